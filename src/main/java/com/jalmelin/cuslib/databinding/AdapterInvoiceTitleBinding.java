/*
 * Wraps the adapter_invoice_title layout: a root ConstraintLayout plus two TextViews and an
 * ImageView. inflate creates the tree and passes it to bind. bind finds the three children by id
 * in the order ein, icon_status, title, and builds the object only when all are present.
 */
package com.jalmelin.cuslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmelin.cuslib.R;

public final class AdapterInvoiceTitleBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView ein;

  public final ImageView iconStatus;

  public final TextView title;

  private AdapterInvoiceTitleBinding(ConstraintLayout rootView, TextView ein, ImageView iconStatus,
      TextView title) {
    this.rootView = rootView;
    this.ein = ein;
    this.iconStatus = iconStatus;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInvoiceTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes without layout params until a container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInvoiceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_invoice_title, parent, false);
    // Attachment is done here rather than by the inflater, so bind always receives the inflated
    // root. A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInvoiceTitleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.ein;
      TextView ein = ViewBindings.findChildViewById(rootView, id);
      if (ein == null) {
        break missingId;
      }

      id = R.id.icon_status;
      ImageView iconStatus = ViewBindings.findChildViewById(rootView, id);
      if (iconStatus == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AdapterInvoiceTitleBinding((ConstraintLayout) rootView, ein, iconStatus, title);
    }
    // For example, a layout with ein and icon_status but no title reaches here with id equal to
    // R.id.title, and the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
