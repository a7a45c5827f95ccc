/*
 * Binds the activity_coupon_pack layout's two section titles and their two lists into typed
 * fields. The inflate overloads create the view tree and always end in bind, which may also be
 * used alone on an existing root. bind looks up the four ids in order and returns a new instance
 * only when every one is present. Otherwise it throws a NullPointerException whose message names
 * the first id it could not find.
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

public final class ActivityCouponPackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cashCouponTitle;

  @NonNull
  public final TextView couponTitle;

  @NonNull
  public final RecyclerView rvCashCoupon;

  @NonNull
  public final RecyclerView rvCoupon;

  /**
   * Private; bind supplies all four views only after checking that each is non-null.
   */
  private ActivityCouponPackBinding(@NonNull FrameLayout rootView,
      @NonNull TextView cashCouponTitle, @NonNull TextView couponTitle,
      @NonNull RecyclerView rvCashCoupon, @NonNull RecyclerView rvCoupon) {
    this.rootView = rootView;
    this.cashCouponTitle = cashCouponTitle;
    this.couponTitle = couponTitle;
    this.rvCashCoupon = rvCashCoupon;
    this.rvCoupon = rvCoupon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponPackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView call below, not by the inflater; a true flag with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_coupon_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponPackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is cash_coupon_title, coupon_title, rv_cash_coupon, rv_coupon. For example, if both
    // titles exist but rv_cash_coupon does not, the block breaks with id on rv_cash_coupon, and
    // rv_coupon is never searched.
    missingId: {
      id = R.id.cash_coupon_title;
      TextView cashCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (cashCouponTitle == null) {
        break missingId;
      }

      id = R.id.coupon_title;
      TextView couponTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponTitle == null) {
        break missingId;
      }

      id = R.id.rv_cash_coupon;
      // The assignment casts the lookup result to RecyclerView, so a view with this id of another
      // class throws ClassCastException.
      RecyclerView rvCashCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rvCashCoupon == null) {
        break missingId;
      }

      id = R.id.rv_coupon;
      RecyclerView rvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rvCoupon == null) {
        break missingId;
      }

      // Requires the layout's root to be a FrameLayout.
      return new ActivityCouponPackBinding((FrameLayout) rootView, cashCouponTitle, couponTitle,
          rvCashCoupon, rvCoupon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
