/*
 * Gives typed access to the views of the adapter_receipt_list layout, whose last entry is an
 * included layout wrapped in IncludeUserBaseInfoBinding. The inflate overloads end in bind. bind
 * searches for three text views and then the include root, and returns a holder only if none is
 * missing. The first missing one ends the search, and its resource name is reported in the
 * exception.
 */
package com.jalmelin.cuslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmelin.cuslib.R;

public final class AdapterReceiptListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView copy;

  @NonNull
  public final TextView logisticsNumber;

  @NonNull
  public final TextView lookOver;

  /**
   * Binding for the included user-info layout, built from the include's root during bind. Its own
   * fields give access to the inner views.
   */
  @NonNull
  public final IncludeUserBaseInfoBinding userInfo;

  private AdapterReceiptListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView copy,
      @NonNull TextView logisticsNumber, @NonNull TextView lookOver,
      @NonNull IncludeUserBaseInfoBinding userInfo) {
    this.rootView = rootView;
    this.copy = copy;
    this.logisticsNumber = logisticsNumber;
    this.lookOver = lookOver;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterReceiptListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterReceiptListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Attaching is done separately by addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_receipt_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterReceiptListBinding bind(@NonNull View rootView) {
    // When a lookup fails, id holds the id of the missing view.
    int id;
    missingId: {
      id = R.id.copy;
      TextView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.logistics_number;
      TextView logisticsNumber = ViewBindings.findChildViewById(rootView, id);
      if (logisticsNumber == null) {
        break missingId;
      }

      id = R.id.look_over;
      TextView lookOver = ViewBindings.findChildViewById(rootView, id);
      if (lookOver == null) {
        break missingId;
      }

      id = R.id.user_info;
      // The include root is looked up as a plain View, and a null result breaks out like any other
      // missing view.
      View userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }
      // The nested binding is built from the include root before the holder is constructed, so the
      // holder never stores a raw include view.
      IncludeUserBaseInfoBinding binding_userInfo = IncludeUserBaseInfoBinding.bind(userInfo);

      return new AdapterReceiptListBinding((ConstraintLayout) rootView, copy, logisticsNumber,
          lookOver, binding_userInfo);
    }
    // Example: if copy and logistics_number are found but look_over is missing, the search stops
    // there, user_info is never looked up, and the message names look_over.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
