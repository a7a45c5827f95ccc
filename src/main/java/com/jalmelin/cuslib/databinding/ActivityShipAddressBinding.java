/*
 * Holds typed references to the views of the activity_ship_address layout so callers skip repeated
 * id lookups. Both inflate overloads create the layout and pass its root to bind. bind finds each
 * required child by id, wraps the included empty-state layout in its own binding, and passes
 * everything to the private constructor. A missing child makes bind throw rather than return a
 * partly filled binding, and the fields never change after construction.
 */
package com.jalmelin.cuslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmelin.cuslib.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public final class ActivityShipAddressBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, as the ViewBinding interface expects.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAddAddress;

  /**
   * Holds a nested binding that LayoutEmptyBinding.bind builds from the child found under
   * R.id.layout_empty, not the raw View.
   */
  @NonNull
  public final LayoutEmptyBinding layoutEmpty;

  @NonNull
  public final ClassicsFooter refreshFooter;

  @NonNull
  public final ClassicsHeader refreshHeader;

  @NonNull
  public final FrameLayout refreshWrapper;

  @NonNull
  public final RecyclerView rvShipAddress;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private ActivityShipAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAddAddress, @NonNull LayoutEmptyBinding layoutEmpty,
      @NonNull ClassicsFooter refreshFooter, @NonNull ClassicsHeader refreshHeader,
      @NonNull FrameLayout refreshWrapper, @NonNull RecyclerView rvShipAddress,
      @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.btnAddAddress = btnAddAddress;
    this.layoutEmpty = layoutEmpty;
    this.refreshFooter = refreshFooter;
    this.refreshHeader = refreshHeader;
    this.refreshWrapper = refreshWrapper;
    this.rvShipAddress = rvShipAddress;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShipAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShipAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, yet passing parent still lets it build layout
    // params of the parent's type. Attaching happens by hand below, so bind sees the same root in
    // both cases.
    View root = inflater.inflate(R.layout.activity_ship_address, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShipAddressBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_add_address;
      TextView btnAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAddress == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // The included layout is bound at once, so a child missing inside it is reported by that
      // nested bind before any later id here is checked.
      LayoutEmptyBinding binding_layoutEmpty = LayoutEmptyBinding.bind(layoutEmpty);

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

      id = R.id.refresh_wrapper;
      FrameLayout refreshWrapper = ViewBindings.findChildViewById(rootView, id);
      if (refreshWrapper == null) {
        break missingId;
      }

      id = R.id.rv_ship_address;
      RecyclerView rvShipAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvShipAddress == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityShipAddressBinding((ConstraintLayout) rootView, btnAddAddress,
          binding_layoutEmpty, refreshFooter, refreshHeader, refreshWrapper, rvShipAddress,
          smartRefresh);
    }
    // This line is reached only through a break, with id still holding the last id tried. For
    // example, if refresh_header is absent, the message names R.id.refresh_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
