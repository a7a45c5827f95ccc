/*
 * Gives typed access to the views of the adapter_recharge layout, whose root is a LinearLayout.
 * The inflate overloads delegate to bind. bind looks up two text views by id and takes the third
 * reference from the root itself, so only two steps can fail. A failure throws with the missing
 * id's resource name.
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

public final class AdapterRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  /**
   * The same object as the root returned by getRoot, as bind assigns it from rootView.
   */
  @NonNull
  public final LinearLayout amountItem;

  @NonNull
  public final TextView amountZh;

  private AdapterRechargeBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull LinearLayout amountItem, @NonNull TextView amountZh) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountItem = amountItem;
    this.amountZh = amountZh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching goes through addView rather than the inflater, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRechargeBinding bind(@NonNull View rootView) {
    // When a lookup fails, id holds the id of the missing view.
    int id;
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      // amountItem needs no lookup: it is the root itself cast to LinearLayout, so this step
      // cannot fail and leaves id unchanged.
      LinearLayout amountItem = (LinearLayout) rootView;

      id = R.id.amount_zh;
      TextView amountZh = ViewBindings.findChildViewById(rootView, id);
      if (amountZh == null) {
        break missingId;
      }

      return new AdapterRechargeBinding((LinearLayout) rootView, amount, amountItem, amountZh);
    }
    // Example: if amount is found and amount_zh is missing, id holds R.id.amount_zh here and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
