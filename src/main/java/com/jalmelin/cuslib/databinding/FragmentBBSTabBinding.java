/*
 * Gives typed access to the views of the fragment_b_b_s_tab layout, so screen code reaches them
 * through fields instead of repeated id lookups. An instance comes from inflate, which builds the
 * view tree and hands it to bind, or from bind directly on a tree inflated elsewhere. bind finds
 * each required child in a fixed order, wraps the bbs_empty view in a nested LayoutEmptyBinding,
 * and throws with the name of the first id it cannot find.
 */
package com.jalmelin.cuslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmelin.cuslib.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public final class FragmentBBSTabBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the given view to FrameLayout, so a layout with any other root
   * type fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding made from the bbs_empty view, not the view itself.
   */
  @NonNull
  public final LayoutEmptyBinding bbsEmpty;

  @NonNull
  public final ClassicsFooter refreshFooter;

  @NonNull
  public final RecyclerView rvBbsTab;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private FragmentBBSTabBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutEmptyBinding bbsEmpty, @NonNull ClassicsFooter refreshFooter,
      @NonNull RecyclerView rvBbsTab, @NonNull NestedScrollView scrollView,
      @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.bbsEmpty = bbsEmpty;
    this.refreshFooter = refreshFooter;
    this.rvBbsTab = rvBbsTab;
    this.scrollView = scrollView;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBBSTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBBSTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root from the parent while leaving
    // attachment to the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_b_b_s_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search below rootView, and id is set before each one so that a break leaves it naming
   * the view that was missing.
   */
  @NonNull
  public static FragmentBBSTabBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bbs_empty;
      View bbsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (bbsEmpty == null) {
        break missingId;
      }
      LayoutEmptyBinding bbsEmptyBinding = LayoutEmptyBinding.bind(bbsEmpty);

      id = R.id.refresh_footer;
      ClassicsFooter refreshFooter = ViewBindings.findChildViewById(rootView, id);
      if (refreshFooter == null) {
        break missingId;
      }

      id = R.id.rv_bbs_tab;
      RecyclerView rvBbsTab = ViewBindings.findChildViewById(rootView, id);
      if (rvBbsTab == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      return new FragmentBBSTabBinding((FrameLayout) rootView, bbsEmptyBinding, refreshFooter,
          rvBbsTab, scrollView, smartRefresh);
    }
    // Example: bbs_empty is found but refresh_footer is not, so id still holds R.id.refresh_footer
    // and the message ends with that resource's name, id/refresh_footer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
