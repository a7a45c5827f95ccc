/*
 * Gives typed handles to the views of the activity_wallet layout, a FrameLayout root with balance
 * and coupon labels, a coupon-pack row and a coupon list. Either inflate overload creates the
 * layout and hands the root to bind. bind resolves ten required children one after another,
 * keeping the id being tried in a shared local. On the first miss it leaves the labeled block and
 * throws with that id's resource name; otherwise it calls the private constructor once with every
 * view.
 */
package com.jalmelin.cuslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmelin.cuslib.R;

public final class ActivityWalletBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cashBalance;

  @NonNull
  public final TextView cashBalanceTitle;

  @NonNull
  public final TextView cashCoupon;

  @NonNull
  public final TextView cashCouponTitle;

  @NonNull
  public final TextView couponArrow;

  @NonNull
  public final TextView couponCount;

  /**
   * Typed as LinearLayout, so bind throws ClassCastException if the view under R.id.coupon_pack is
   * any other class.
   */
  @NonNull
  public final LinearLayout couponPack;

  @NonNull
  public final TextView couponPackageTitle;

  @NonNull
  public final TextView payRuleTitle;

  @NonNull
  public final RecyclerView rvCoupon;

  private ActivityWalletBinding(@NonNull FrameLayout rootView, @NonNull TextView cashBalance,
      @NonNull TextView cashBalanceTitle, @NonNull TextView cashCoupon,
      @NonNull TextView cashCouponTitle, @NonNull TextView couponArrow,
      @NonNull TextView couponCount, @NonNull LinearLayout couponPack,
      @NonNull TextView couponPackageTitle, @NonNull TextView payRuleTitle,
      @NonNull RecyclerView rvCoupon) {
    this.rootView = rootView;
    this.cashBalance = cashBalance;
    this.cashBalanceTitle = cashBalanceTitle;
    this.cashCoupon = cashCoupon;
    this.cashCouponTitle = cashCouponTitle;
    this.couponArrow = couponArrow;
    this.couponCount = couponCount;
    this.couponPack = couponPack;
    this.couponPackageTitle = couponPackageTitle;
    this.payRuleTitle = payRuleTitle;
    this.rvCoupon = rvCoupon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes a null parent and no attach, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The root is added by addView afterwards,
    // so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cash_balance;
      // The result is cast to TextView on assignment, because findChildViewById infers its return
      // type from this declaration.
      TextView cashBalance = ViewBindings.findChildViewById(rootView, id);
      if (cashBalance == null) {
        break missingId;
      }

      id = R.id.cash_balance_title;
      TextView cashBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (cashBalanceTitle == null) {
        break missingId;
      }

      id = R.id.cash_coupon;
      TextView cashCoupon = ViewBindings.findChildViewById(rootView, id);
      if (cashCoupon == null) {
        break missingId;
      }

      id = R.id.cash_coupon_title;
      TextView cashCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (cashCouponTitle == null) {
        break missingId;
      }

      id = R.id.coupon_arrow;
      TextView couponArrow = ViewBindings.findChildViewById(rootView, id);
      if (couponArrow == null) {
        break missingId;
      }

      id = R.id.coupon_count;
      TextView couponCount = ViewBindings.findChildViewById(rootView, id);
      if (couponCount == null) {
        break missingId;
      }

      id = R.id.coupon_pack;
      LinearLayout couponPack = ViewBindings.findChildViewById(rootView, id);
      if (couponPack == null) {
        break missingId;
      }

      id = R.id.coupon_package_title;
      TextView couponPackageTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponPackageTitle == null) {
        break missingId;
      }

      id = R.id.pay_rule_title;
      TextView payRuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (payRuleTitle == null) {
        break missingId;
      }

      id = R.id.rv_coupon;
      RecyclerView rvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rvCoupon == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views. The root must be a FrameLayout for this
      // cast.
      return new ActivityWalletBinding((FrameLayout) rootView, cashBalance, cashBalanceTitle,
          cashCoupon, cashCouponTitle, couponArrow, couponCount, couponPack, couponPackageTitle,
          payRuleTitle, rvCoupon);
    }
    // Lookups run in declaration order and stop at the first gap. If only rv_coupon is missing,
    // the nine earlier lookups succeed and the message names rv_coupon; if coupon_count is also
    // missing, only coupon_count is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
