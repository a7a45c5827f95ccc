/*
 * Turns the adapter_coupon layout into typed view references. Both inflate overloads build the
 * view tree and hand its root to bind, which finds each required child by id and passes them, with
 * the root ConstraintLayout, to the private constructor. Because every path ends in bind, a
 * returned object never holds a null view.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmelin.cuslib.R;

public final class AdapterCouponBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView amount;

  public final TextView couponOperate;

  public final TextView couponTime;

  public final TextView couponType;

  public final Guideline guideline;

  public final Guideline guideline2;

  public final ImageView imgCouponBg;

  private AdapterCouponBinding(ConstraintLayout rootView, TextView amount, TextView couponOperate,
      TextView couponTime, TextView couponType, Guideline guideline, Guideline guideline2,
      ImageView imgCouponBg) {
    this.rootView = rootView;
    this.amount = amount;
    this.couponOperate = couponOperate;
    this.couponTime = couponTime;
    this.couponType = couponType;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.imgCouponBg = imgCouponBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the inflated root comes back rather than the parent, while the
    // parent can still supply layout params. Attaching is done by hand below, and asking for it
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCouponBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names the view that was not found.
    int id;
    missingId: {
      // Lookups run in field order, so the first absent id in that order is the one reported. If
      // both coupon_time and img_coupon_bg are missing, the error names coupon_time.
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.coupon_operate;
      TextView couponOperate = ViewBindings.findChildViewById(rootView, id);
      if (couponOperate == null) {
        break missingId;
      }

      id = R.id.coupon_time;
      TextView couponTime = ViewBindings.findChildViewById(rootView, id);
      if (couponTime == null) {
        break missingId;
      }

      id = R.id.coupon_type;
      TextView couponType = ViewBindings.findChildViewById(rootView, id);
      if (couponType == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.img_coupon_bg;
      ImageView imgCouponBg = ViewBindings.findChildViewById(rootView, id);
      if (imgCouponBg == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. A root of any other type throws
      // ClassCastException here even when every child was found.
      return new AdapterCouponBinding((ConstraintLayout) rootView, amount, couponOperate,
          couponTime, couponType, guideline, guideline2, imgCouponBg);
    }
    // Converts the failing int id to its resource name, so the message shows the id as written in
    // the layout rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
