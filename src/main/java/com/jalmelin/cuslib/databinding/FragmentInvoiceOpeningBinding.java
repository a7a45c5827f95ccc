/*
 * Binds the fragment_invoice_opening layout: a FrameLayout root with a pull-to-refresh container,
 * its header and footer, an invoice list, and an included empty-state layout. inflate creates the
 * tree and hands it to bind, which can also be called on a tree made elsewhere. bind resolves five
 * ids in a fixed order, turns the layout_empty view into a nested LayoutEmptyBinding, and throws
 * with the first missing id's name.
 */
package com.jalmelin.cuslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmelin.cuslib.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public final class FragmentInvoiceOpeningBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so only a layout with that root type can be bound.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding built from the layout_empty view rather than the view itself.
   */
  @NonNull
  public final LayoutEmptyBinding layoutEmpty;

  @NonNull
  public final ClassicsFooter refreshFooter;

  @NonNull
  public final ClassicsHeader refreshHeader;

  @NonNull
  public final RecyclerView rvInvoice;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private FragmentInvoiceOpeningBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutEmptyBinding layoutEmpty, @NonNull ClassicsFooter refreshFooter,
      @NonNull ClassicsHeader refreshHeader, @NonNull RecyclerView rvInvoice,
      @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.refreshFooter = refreshFooter;
    this.refreshHeader = refreshHeader;
    this.rvInvoice = rvInvoice;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoiceOpeningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoiceOpeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_invoice_opening, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is updated before each lookup, so a break reports the view that was actually missing.
   */
  @NonNull
  public static FragmentInvoiceOpeningBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layout_empty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // The nested binding is made before the remaining lookups run, so it exists only when
      // layout_empty was found.
      LayoutEmptyBinding layoutEmptyBinding = LayoutEmptyBinding.bind(layoutEmpty);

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

      id = R.id.rv_invoice;
      RecyclerView rvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (rvInvoice == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      return new FragmentInvoiceOpeningBinding((FrameLayout) rootView, layoutEmptyBinding,
          refreshFooter, refreshHeader, rvInvoice, smartRefresh);
    }
    // Example: with every view found except smart_refresh, id holds R.id.smart_refresh and the
    // message ends with id/smart_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
