/*
 * Binds the fragment_complaint_order layout: a FrameLayout root holding a pull-to-refresh
 * container with header and footer, a list, and a LinearLayout shown for the no-order case.
 * inflate builds the tree and passes it to bind; bind can also be used on a tree made elsewhere.
 * bind checks five ids in a fixed order and only builds the binding when all five are present,
 * otherwise it throws with the first missing name.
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

public final class FragmentComplaintOrderBinding implements ViewBinding {
  /**
   * Returned by getRoot; only a FrameLayout root can be bound, because bind casts to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ClassicsFooter refreshFooter;

  @NonNull
  public final ClassicsHeader refreshHeader;

  @NonNull
  public final RecyclerView rvComplaintOrder;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final LinearLayout wrapperNoOrder;

  private FragmentComplaintOrderBinding(@NonNull FrameLayout rootView,
      @NonNull ClassicsFooter refreshFooter, @NonNull ClassicsHeader refreshHeader,
      @NonNull RecyclerView rvComplaintOrder, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull LinearLayout wrapperNoOrder) {
    this.rootView = rootView;
    this.refreshFooter = refreshFooter;
    this.refreshHeader = refreshHeader;
    this.rvComplaintOrder = rvComplaintOrder;
    this.smartRefresh = smartRefresh;
    this.wrapperNoOrder = wrapperNoOrder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComplaintOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the root is not added anywhere, so the caller must place getRoot
   * itself; with true, parent must be non-null or addView fails.
   */
  @NonNull
  public static FragmentComplaintOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_complaint_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The five lookups are independent, so their order only decides which id is reported when
   * several are missing; assigning id before each lookup keeps the report correct.
   */
  @NonNull
  public static FragmentComplaintOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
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

      id = R.id.rv_complaint_order;
      RecyclerView rvComplaintOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvComplaintOrder == null) {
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

      return new FragmentComplaintOrderBinding((FrameLayout) rootView, refreshFooter, refreshHeader,
          rvComplaintOrder, smartRefresh, wrapperNoOrder);
    }
    // Example: if rv_complaint_order and wrapper_no_order are both absent, the loop of checks
    // stops at rv_complaint_order, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
