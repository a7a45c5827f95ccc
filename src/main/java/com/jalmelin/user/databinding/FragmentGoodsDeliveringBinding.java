/*
 * Gives typed access to fragment_goods_delivering, whose FrameLayout root contains a
 * SmartRefreshLayout, a RecyclerView and two ClassicsFooter views from the SmartRefreshLayout
 * library. bind finds the four ids in order and builds the binding, or throws a
 * NullPointerException naming the first missing one. The binding holds references only; refresh
 * listeners and the list adapter are set up by whoever uses it.
 */
package com.jalmelin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmelin.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public final class FragmentGoodsDeliveringBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ClassicsFooter refreshFooter;

  @NonNull
  public final ClassicsFooter refreshHeader;

  @NonNull
  public final RecyclerView rvGoodsDelivering;

  /**
   * Holds the refresh container itself. The ClassicsFooter fields are found separately by id, and
   * this class does not register them with it.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private FragmentGoodsDeliveringBinding(@NonNull FrameLayout rootView,
      @NonNull ClassicsFooter refreshFooter, @NonNull ClassicsFooter refreshHeader,
      @NonNull RecyclerView rvGoodsDelivering, @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.refreshFooter = refreshFooter;
    this.refreshHeader = refreshHeader;
    this.rvGoodsDelivering = rvGoodsDelivering;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsDeliveringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsDeliveringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // In a fragment this is typically called with the container and false, letting the fragment
    // system attach the view; the container then only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_goods_delivering, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsDeliveringBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a break leaves it naming the id that failed;
    // refresh_footer is checked first.
    missingId: {
      id = R.id.refresh_footer;
      ClassicsFooter refreshFooter = ViewBindings.findChildViewById(rootView, id);
      if (refreshFooter == null) {
        break missingId;
      }

      id = R.id.refresh_header;
      ClassicsFooter refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.rv_goods_delivering;
      RecyclerView rvGoodsDelivering = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsDelivering == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentGoodsDeliveringBinding((FrameLayout) rootView, refreshFooter, refreshHeader,
          rvGoodsDelivering, smartRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
