/*
 * Binds the fragment_goods_often layout to typed fields. inflate builds the view tree and passes
 * its root to bind. bind checks five required ids in order and constructs the binding only when
 * all are present; otherwise it throws, naming the first absent id. The public fields are final
 * and fixed at construction, so a binding stays tied to one view tree, and another view tree needs
 * a new inflate or bind.
 */
package com.jalmelin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmelin.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public final class FragmentGoodsOftenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ClassicsFooter refreshFooter;

  @NonNull
  public final ClassicsHeader refreshHeader;

  @NonNull
  public final RecyclerView rvGoodsDeliverOften;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final LinearLayout wrapperNoOrder;

  private FragmentGoodsOftenBinding(@NonNull FrameLayout rootView,
      @NonNull ClassicsFooter refreshFooter, @NonNull ClassicsHeader refreshHeader,
      @NonNull RecyclerView rvGoodsDeliverOften, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull LinearLayout wrapperNoOrder) {
    this.rootView = rootView;
    this.refreshFooter = refreshFooter;
    this.refreshHeader = refreshHeader;
    this.rvGoodsDeliverOften = rvGoodsDeliverOften;
    this.smartRefresh = smartRefresh;
    this.wrapperNoOrder = wrapperNoOrder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsOftenBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root's layout attributes have no container to size
    // against and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsOftenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root, which bind needs, instead
    // of parent.
    View root = inflater.inflate(R.layout.fragment_goods_often, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsOftenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Check order fixes which id the error names: if both refresh_header and wrapper_no_order are
    // absent, refresh_header is reported.
    missingId: {
      id = R.id.refresh_footer;
      ClassicsFooter refreshFooter = ViewBindings.findChildViewById(rootView, id);
      if (refreshFooter == null) {
        break missingId;
      }

      id = R.id.refresh_header;
      ClassicsHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.rv_goods_deliver_often;
      RecyclerView rvGoodsDeliverOften = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsDeliverOften == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.wrapper_no_order;
      LinearLayout wrapperNoOrder = ViewBindings.findChildViewById(rootView, id);
      if (wrapperNoOrder == null) {
        break missingId;
      }

      // Casts to FrameLayout only after all five lookups succeed, so a wrong root type surfaces as
      // ClassCastException rather than the missing-view error.
      return new FragmentGoodsOftenBinding((FrameLayout) rootView, refreshFooter, refreshHeader,
          rvGoodsDeliverOften, smartRefresh, wrapperNoOrder);
    }
    // The message carries the full resource name, e.g. "com.jalmelin.user:id/smart_refresh".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
