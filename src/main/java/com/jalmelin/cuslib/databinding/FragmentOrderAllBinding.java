/*
 * Gives typed access to five views of the fragment_order_all layout, which has a FrameLayout root.
 * Both inflate overloads end in bind, which is also the entry point for a tree inflated elsewhere.
 * bind resolves every id before constructing the object, so each public field is non-null once an
 * instance exists. The fields are final and set only in the private constructor, so a binding
 * never changes which views it refers to.
 */
package com.jalmelin.cuslib.databinding;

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

import com.jalmelin.cuslib.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public final class FragmentOrderAllBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ClassicsFooter refreshFooter;

  @NonNull
  public final ClassicsHeader refreshHeader;

  @NonNull
  public final RecyclerView rvOrderAll;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final LinearLayout wrapperNoOrder;

  private FragmentOrderAllBinding(@NonNull FrameLayout rootView,
      @NonNull ClassicsFooter refreshFooter, @NonNull ClassicsHeader refreshHeader,
      @NonNull RecyclerView rvOrderAll, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull LinearLayout wrapperNoOrder) {
    this.rootView = rootView;
    this.refreshFooter = refreshFooter;
    this.refreshHeader = refreshHeader;
    this.rvOrderAll = rvOrderAll;
    this.smartRefresh = smartRefresh;
    this.wrapperNoOrder = wrapperNoOrder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attaching off lets the inflater use the parent's layout parameters
    // without adding the view. The addView below does the attaching, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_order_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderAllBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order, which only decides which id is reported when several are
      // missing. All five must exist for the constructor to be reached.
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

      id = R.id.rvOrderAll;
      RecyclerView rvOrderAll = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderAll == null) {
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

      // rootView must be the FrameLayout at the top of the layout; otherwise this cast throws
      // ClassCastException.
      return new FragmentOrderAllBinding((FrameLayout) rootView, refreshFooter, refreshHeader,
          rvOrderAll, smartRefresh, wrapperNoOrder);
    }
    // getResourceName turns the numeric id left in id into its full resource name for the message;
    // for example, when only refresh_header is absent, the header's name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
