/*
 * Binds the views of the fragment_goods_history layout to typed fields. inflate builds the view
 * tree from the layout resource and hands its root to bind. bind looks up six required ids in a
 * fixed order and builds the instance only if all are found. The included filter layout is wrapped
 * in its own binding class rather than exposed as a plain view. Instances hold no other state;
 * every field is final and set once in the private constructor.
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

public final class FragmentGoodsHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds a binding for the included filter layout, not the view itself; that binding wraps the
   * view found under include_goods_filter.
   */
  @NonNull
  public final AdapterGoodsDeliverFilterBinding includeGoodsFilter;

  @NonNull
  public final ClassicsFooter refreshFooter;

  @NonNull
  public final ClassicsHeader refreshHeader;

  @NonNull
  public final RecyclerView rvGoodsDeliverHistory;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final LinearLayout wrapperNoOrder;

  /**
   * Private, so instances come only from bind, which supplies non-null views after every lookup
   * succeeds.
   */
  private FragmentGoodsHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull AdapterGoodsDeliverFilterBinding includeGoodsFilter,
      @NonNull ClassicsFooter refreshFooter, @NonNull ClassicsHeader refreshHeader,
      @NonNull RecyclerView rvGoodsDeliverHistory, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull LinearLayout wrapperNoOrder) {
    this.rootView = rootView;
    this.includeGoodsFilter = includeGoodsFilter;
    this.refreshFooter = refreshFooter;
    this.refreshHeader = refreshHeader;
    this.rvGoodsDeliverHistory = rvGoodsDeliverHistory;
    this.smartRefresh = smartRefresh;
    this.wrapperNoOrder = wrapperNoOrder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout attributes have no container to apply to and the
    // view is left unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so the call returns the
    // layout root rather than parent; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_goods_history, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.include_goods_filter;
      View includeGoodsFilter = ViewBindings.findChildViewById(rootView, id);
      if (includeGoodsFilter == null) {
        break missingId;
      }
      // Wraps the found view right after its own lookup, before the remaining ids are checked.
      AdapterGoodsDeliverFilterBinding binding_includeGoodsFilter = AdapterGoodsDeliverFilterBinding.bind(includeGoodsFilter);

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

      id = R.id.rv_goods_deliver_history;
      RecyclerView rvGoodsDeliverHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsDeliverHistory == null) {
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

      // The cast assumes the layout root is a FrameLayout; any other view type raises
      // ClassCastException here, after every child lookup has passed.
      return new FragmentGoodsHistoryBinding((FrameLayout) rootView, binding_includeGoodsFilter,
          refreshFooter, refreshHeader, rvGoodsDeliverHistory, smartRefresh, wrapperNoOrder);
    }
    // Reports only the first missing id in check order, e.g.
    // "com.jalmelin.user:id/refresh_footer"; views after it go unexamined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
