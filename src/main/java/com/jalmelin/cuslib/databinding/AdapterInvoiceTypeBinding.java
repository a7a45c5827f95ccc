/*
 * Binds the adapter_invoice_type layout, rooted in a FrameLayout, to an ImageView and three
 * TextViews. Every inflate path ends in bind. bind checks the four children in the order pdf,
 * pdf_date, pdf_size, pdf_title and throws on the first one that is absent.
 */
package com.jalmelin.cuslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmelin.cuslib.R;

public final class AdapterInvoiceTypeBinding implements ViewBinding {
  /**
   * Returned by getRoot as a FrameLayout, and bind's cast requires the layout root to be that
   * class.
   */
  private final FrameLayout rootView;

  public final ImageView pdf;

  public final TextView pdfDate;

  public final TextView pdfSize;

  public final TextView pdfTitle;

  private AdapterInvoiceTypeBinding(FrameLayout rootView, ImageView pdf, TextView pdfDate,
      TextView pdfSize, TextView pdfTitle) {
    this.rootView = rootView;
    this.pdf = pdf;
    this.pdfDate = pdfDate;
    this.pdfSize = pdfSize;
    this.pdfTitle = pdfTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInvoiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params are built for the root until a container adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInvoiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_invoice_type, parent, false);
    // Requires a non-null parent whenever attachToParent is true. Attaching here keeps the
    // inflated root, not the parent, as the view passed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInvoiceTypeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.pdf;
      ImageView pdf = ViewBindings.findChildViewById(rootView, id);
      if (pdf == null) {
        break missingId;
      }

      id = R.id.pdf_date;
      TextView pdfDate = ViewBindings.findChildViewById(rootView, id);
      if (pdfDate == null) {
        break missingId;
      }

      id = R.id.pdf_size;
      TextView pdfSize = ViewBindings.findChildViewById(rootView, id);
      if (pdfSize == null) {
        break missingId;
      }

      id = R.id.pdf_title;
      TextView pdfTitle = ViewBindings.findChildViewById(rootView, id);
      if (pdfTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views. A root that is not a FrameLayout throws
      // ClassCastException here.
      return new AdapterInvoiceTypeBinding((FrameLayout) rootView, pdf, pdfDate, pdfSize,
          pdfTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
