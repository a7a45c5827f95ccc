/*
 * Gives typed access to the my_item_wallet layout: a LinearLayout root holding two text views and
 * two linear layouts. Both inflate overloads end in bind, and callers with an already inflated
 * view call bind directly. bind resolves each child by ID once and keeps it in a final field, so
 * later code reads fields instead of repeating lookups. A layout lacking any of the four IDs fails
 * in bind with a NullPointerException naming the first missing ID.
 */
package com.jalmelin.cuslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmelin.cuslib.R;

public final class MyItemWalletBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the return type from View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView coupon;

  @NonNull
  public final LinearLayout couponCount;

  @NonNull
  public final TextView goWallet;

  @NonNull
  public final LinearLayout integral;

  private MyItemWalletBinding(@NonNull LinearLayout rootView, @NonNull TextView coupon,
      @NonNull LinearLayout couponCount, @NonNull TextView goWallet,
      @NonNull LinearLayout integral) {
    this.rootView = rootView;
    this.coupon = coupon;
    this.couponCount = couponCount;
    this.goWallet = goWallet;
    this.integral = integral;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyItemWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is left detached and its XML layout parameters are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyItemWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout's own root, not the parent;
    // parent only supplies layout parameters. When attachToParent is true, parent must be non-null
    // for the next step.
    View root = inflater.inflate(R.layout.my_item_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyItemWalletBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first miss, breaks out and reports its ID.
    int id;
    missingId: {
      id = R.id.coupon;
      TextView coupon = ViewBindings.findChildViewById(rootView, id);
      if (coupon == null) {
        break missingId;
      }

      id = R.id.coupon_count;
      LinearLayout couponCount = ViewBindings.findChildViewById(rootView, id);
      if (couponCount == null) {
        break missingId;
      }

      id = R.id.go_wallet;
      TextView goWallet = ViewBindings.findChildViewById(rootView, id);
      if (goWallet == null) {
        break missingId;
      }

      id = R.id.integral;
      LinearLayout integral = ViewBindings.findChildViewById(rootView, id);
      if (integral == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException even after all four children were found.
      return new MyItemWalletBinding((LinearLayout) rootView, coupon, couponCount, goWallet,
          integral);
    }
    // Reached only through a break, so id holds the failed lookup: with coupon present but
    // coupon_count absent, id is R.id.coupon_count and the message ends with its full name in
    // package:id/coupon_count form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
