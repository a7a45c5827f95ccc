/*
 * Binds the activity_cash_coupon layout's balance, balance title, withdraw and list views into
 * typed fields. The inflate overloads build the tree and always finish in bind. bind may also be
 * called on a root that was already inflated. bind looks up the four ids in a fixed order and
 * builds the object only when all four exist; otherwise it throws with the first missing id.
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

public final class ActivityCashCouponBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cashBalance;

  @NonNull
  public final TextView cashBalanceTitle;

  @NonNull
  public final TextView cashWithdraw;

  @NonNull
  public final RecyclerView rvCash;

  /**
   * Only bind calls this, after each argument has passed its null check.
   */
  private ActivityCashCouponBinding(@NonNull FrameLayout rootView, @NonNull TextView cashBalance,
      @NonNull TextView cashBalanceTitle, @NonNull TextView cashWithdraw,
      @NonNull RecyclerView rvCash) {
    this.rootView = rootView;
    this.cashBalance = cashBalance;
    this.cashBalanceTitle = cashBalanceTitle;
    this.cashWithdraw = cashWithdraw;
    this.rvCash = rvCash;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching is done by the
    // explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cash_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashCouponBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Unlike the cash layout, there is no recharge lookup. For example, if cash_withdraw is
    // missing, id still holds R.id.cash_withdraw when the block breaks, rv_cash is skipped, and
    // the exception names cash_withdraw.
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

      // Reached only when all four lookups succeed; casting the root to FrameLayout fails if the
      // layout's top element is another type.
      return new ActivityCashCouponBinding((FrameLayout) rootView, cashBalance, cashBalanceTitle,
          cashWithdraw, rvCash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
