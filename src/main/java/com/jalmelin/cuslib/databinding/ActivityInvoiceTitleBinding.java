/*
 * Binds the activity_invoice_title layout, a FrameLayout root, to a TextView for adding an invoice
 * title and a RecyclerView for the title list. Both inflate overloads inflate and then call bind.
 * bind checks add_invoice_title and then rv_invoice_title, returns the binding when both exist and
 * otherwise throws with the first missing id.
 */
package com.jalmelin.cuslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmelin.cuslib.R;

public final class ActivityInvoiceTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addInvoiceTitle;

  @NonNull
  public final RecyclerView rvInvoiceTitle;

  /**
   * Private so every instance comes from bind with both views verified.
   */
  private ActivityInvoiceTitleBinding(@NonNull FrameLayout rootView,
      @NonNull TextView addInvoiceTitle, @NonNull RecyclerView rvInvoiceTitle) {
    this.rootView = rootView;
    this.addInvoiceTitle = addInvoiceTitle;
    this.rvInvoiceTitle = rvInvoiceTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller receives the standalone root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so the returned view is the inflated root that
    // bind expects.
    View root = inflater.inflate(R.layout.activity_invoice_title, parent, false);
    // parent must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup. If add_invoice_title exists but rv_invoice_title does not, the
    // break leaves id as R.id.rv_invoice_title.
    missingId: {
      id = R.id.add_invoice_title;
      TextView addInvoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (addInvoiceTitle == null) {
        break missingId;
      }

      id = R.id.rv_invoice_title;
      RecyclerView rvInvoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvInvoiceTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a FrameLayout.
      return new ActivityInvoiceTitleBinding((FrameLayout) rootView, addInvoiceTitle,
          rvInvoiceTitle);
    }
    // The resource name, such as "<package>:id/rv_invoice_title", makes the exception message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
