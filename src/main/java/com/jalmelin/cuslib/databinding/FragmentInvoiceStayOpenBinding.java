/*
 * Binds the fragment_invoice_stay_open layout, a ConstraintLayout root holding a TextView used as
 * a button, an included empty-state layout, a pull-to-refresh container with header and footer,
 * and an invoice list. inflate creates the tree and passes it to bind, which can also take a tree
 * made elsewhere. bind checks six ids in a fixed order, wraps the layout_empty view in a nested
 * LayoutEmptyBinding, and returns a binding only when all are present; otherwise it throws naming
 * the first id not found.
 */
package com.jalmelin.cuslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentInvoiceStayOpenBinding implements ViewBinding {
  /**
   * Unlike the other invoice layout, this root is a ConstraintLayout, and bind casts to that type,
   * so a different root fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a TextView, so only TextView members are available without a cast.
   */
  @NonNull
  public final TextView btnGoInvoice;

  /**
   * Nested binding built from the layout_empty view, not the view itself.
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

  private FragmentInvoiceStayOpenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnGoInvoice, @NonNull LayoutEmptyBinding layoutEmpty,
      @NonNull ClassicsFooter refreshFooter, @NonNull ClassicsHeader refreshHeader,
      @NonNull RecyclerView rvInvoice, @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.btnGoInvoice = btnGoInvoice;
    this.layoutEmpty = layoutEmpty;
    this.refreshFooter = refreshFooter;
    this.refreshHeader = refreshHeader;
    this.rvInvoice = rvInvoice;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoiceStayOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoiceStayOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; when attachToParent is true the root is added by
    // addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_invoice_stay_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups do not depend on each other, so their order only decides which id is reported when
   * several are missing; id is set before each one to keep that report right.
   */
  @NonNull
  public static FragmentInvoiceStayOpenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_go_invoice;
      TextView btnGoInvoice = ViewBindings.findChildViewById(rootView, id);
      if (btnGoInvoice == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // Made right after its view is found, so the nested binding exists only when layout_empty is
      // present.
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

      // Reached only after all six checks pass, so every field of the new binding is non-null.
      return new FragmentInvoiceStayOpenBinding((ConstraintLayout) rootView, btnGoInvoice,
          layoutEmptyBinding, refreshFooter, refreshHeader, rvInvoice, smartRefresh);
    }
    // Example: if btn_go_invoice is missing, the first check breaks at once and the message ends
    // with id/btn_go_invoice, whatever else is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
