/*
 * Binds the views of the activity_cash layout into typed fields, so callers can use them without
 * looking each one up. Either inflate overload builds the view tree and passes its root to bind.
 * bind finds the balance, balance title, recharge, withdraw and list views by id and hands them to
 * the private constructor. bind also accepts a tree that was inflated elsewhere. It throws rather
 * than return an object with some fields unset.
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

public final class ActivityCashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cashBalance;

  @NonNull
  public final TextView cashBalanceTitle;

  @NonNull
  public final TextView cashRecharge;

  @NonNull
  public final TextView cashWithdraw;

  @NonNull
  public final RecyclerView rvCash;

  /**
   * Private so that bind is the only way to build an instance, which is what lets every field be
   * declared non-null.
   */
  private ActivityCashBinding(@NonNull FrameLayout rootView, @NonNull TextView cashBalance,
      @NonNull TextView cashBalanceTitle, @NonNull TextView cashRecharge,
      @NonNull TextView cashWithdraw, @NonNull RecyclerView rvCash) {
    this.rootView = rootView;
    this.cashBalance = cashBalance;
    this.cashBalanceTitle = cashBalanceTitle;
    this.cashRecharge = cashRecharge;
    this.cashWithdraw = cashWithdraw;
    this.rvCash = rvCash;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root by hand afterwards; the parent is
    // still passed so the root's layout params are taken from it. If attachToParent is true and
    // parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id on the first absent view. For
    // example, if cash_balance and cash_balance_title are found but cash_recharge is not, the
    // block exits there, cash_withdraw and rv_cash are never looked up, and the message names
    // cash_recharge.
    missingId: {
      id = R.id.cash_balance;
      TextView cashBalance = ViewBindings.findChildViewById(rootView, id);
      if (cashBalance == null) {
        break missingId;
      }

      id = R.id.cash_balance_title;
      TextView cashBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (cashBalanceTitle == null) {
        break missingId;
      }

      id = R.id.cash_recharge;
      TextView cashRecharge = ViewBindings.findChildViewById(rootView, id);
      if (cashRecharge == null) {
        break missingId;
      }

      id = R.id.cash_withdraw;
      TextView cashWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (cashWithdraw == null) {
        break missingId;
      }

      id = R.id.rv_cash;
      RecyclerView rvCash = ViewBindings.findChildViewById(rootView, id);
      if (rvCash == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ActivityCashBinding((FrameLayout) rootView, cashBalance, cashBalanceTitle,
          cashRecharge, cashWithdraw, rvCash);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
