/*
 * Binds the fragment_complaint_user layout, a FrameLayout root with a pull-to-refresh container,
 * its header and footer, a list and a LinearLayout for the empty case. inflate turns the layout
 * into a tree and bind resolves its children, so both entry points end in the same checks. bind
 * looks up five ids in a fixed order and returns a binding only when every one is found; otherwise
 * it throws naming the first one absent.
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

public final class FragmentComplaintUserBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts it to FrameLayout, so this binding cannot wrap a tree with
   * another root type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ClassicsFooter refreshFooter;

  @NonNull
  public final ClassicsHeader refreshHeader;

  @NonNull
  public final RecyclerView rvComplaintUser;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Bound to the wrapper_no_order id, the same id name the complaint order layout uses.
   */
  @NonNull
  public final LinearLayout wrapperNoOrder;

  private FragmentComplaintUserBinding(@NonNull FrameLayout rootView,
      @NonNull ClassicsFooter refreshFooter, @NonNull ClassicsHeader refreshHeader,
      @NonNull RecyclerView rvComplaintUser, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull LinearLayout wrapperNoOrder) {
    this.rootView = rootView;
    this.refreshFooter = refreshFooter;
    this.refreshHeader = refreshHeader;
    this.rvComplaintUser = rvComplaintUser;
    this.smartRefresh = smartRefresh;
    this.wrapperNoOrder = wrapperNoOrder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComplaintUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only for layout params; attaching, when requested, happens
   * through addView, which requires a non-null parent.
   */
  @NonNull
  public static FragmentComplaintUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_complaint_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is assigned just before each lookup, so when a check fails and breaks out, it names the
   * view that was not found.
   */
  @NonNull
  public static FragmentComplaintUserBinding bind(@NonNull View rootView) {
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

      id = R.id.rv_complaint_user;
      RecyclerView rvComplaintUser = ViewBindings.findChildViewById(rootView, id);
      if (rvComplaintUser == null) {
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

      return new FragmentComplaintUserBinding((FrameLayout) rootView, refreshFooter, refreshHeader,
          rvComplaintUser, smartRefresh, wrapperNoOrder);
    }
    // Example: with refresh_footer present and refresh_header missing, id holds
    // R.id.refresh_header, and the thrown message ends with the name id/refresh_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
