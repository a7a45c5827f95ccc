/*
 * Binds the activity_do_evaluation layout into typed fields: an embedded action bar, a
 * city-to-city view, driver text, a round head image, an integral text, an order-detail container
 * and a rating bar with its title and result. Either inflate overload passes the inflated root to
 * bind. bind resolves each id in turn, wraps the action bar in its own LayoutActionBarBinding, and
 * builds the object from the collected views. The first id that is absent ends bind with a
 * NullPointerException naming it. Every field of a returned instance is therefore set.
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
import com.jalmelin.cuslib.custom.CustomCity2City;
import com.willy.ratingbar.ScaleRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityDoEvaluationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included action bar; its inner views are reached through this object.
   */
  @NonNull
  public final LayoutActionBarBinding actionBar;

  @NonNull
  public final CustomCity2City city2City;

  @NonNull
  public final TextView driverDetail;

  @NonNull
  public final CircleImageView headIcon;

  @NonNull
  public final TextView obtainIntegral;

  /**
   * A ConstraintLayout nested inside the root, separate from the root view that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout orderDetail;

  @NonNull
  public final ScaleRatingBar rateBar;

  @NonNull
  public final TextView rateResult;

  @NonNull
  public final TextView rateTitle;

  /**
   * Argument order in bind's return must line up with these parameters, because several of them
   * are TextViews and a swap would still compile.
   */
  private ActivityDoEvaluationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutActionBarBinding actionBar, @NonNull CustomCity2City city2City,
      @NonNull TextView driverDetail, @NonNull CircleImageView headIcon,
      @NonNull TextView obtainIntegral, @NonNull ConstraintLayout orderDetail,
      @NonNull ScaleRatingBar rateBar, @NonNull TextView rateResult, @NonNull TextView rateTitle) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.city2City = city2City;
    this.driverDetail = driverDetail;
    this.headIcon = headIcon;
    this.obtainIntegral = obtainIntegral;
    this.orderDetail = orderDetail;
    this.rateBar = rateBar;
    this.rateResult = rateResult;
    this.rateTitle = rateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately by addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_do_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoEvaluationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress. For example, if everything up to order_detail is found but
    // rate_bar is missing, the block breaks with id on R.id.rate_bar, and rate_result and
    // rate_title are never searched.
    missingId: {
      id = R.id.action_bar;
      // Fetched as a plain View, because only its LayoutActionBarBinding wrapper is kept.
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // The nested bind runs before the remaining eight ids are checked, so any exception it
      // throws surfaces first.
      LayoutActionBarBinding binding_actionBar = LayoutActionBarBinding.bind(actionBar);

      id = R.id.city_2_city;
      CustomCity2City city2City = ViewBindings.findChildViewById(rootView, id);
      if (city2City == null) {
        break missingId;
      }

      id = R.id.driver_detail;
      TextView driverDetail = ViewBindings.findChildViewById(rootView, id);
      if (driverDetail == null) {
        break missingId;
      }

      id = R.id.head_icon;
      // The lookup result is cast to the library's CircleImageView; a view with this id of another
      // class throws ClassCastException.
      CircleImageView headIcon = ViewBindings.findChildViewById(rootView, id);
      if (headIcon == null) {
        break missingId;
      }

      id = R.id.obtain_integral;
      TextView obtainIntegral = ViewBindings.findChildViewById(rootView, id);
      if (obtainIntegral == null) {
        break missingId;
      }

      id = R.id.order_detail;
      ConstraintLayout orderDetail = ViewBindings.findChildViewById(rootView, id);
      if (orderDetail == null) {
        break missingId;
      }

      id = R.id.rate_bar;
      // Same typed cast, here to the rating-bar library's ScaleRatingBar.
      ScaleRatingBar rateBar = ViewBindings.findChildViewById(rootView, id);
      if (rateBar == null) {
        break missingId;
      }

      id = R.id.rate_result;
      TextView rateResult = ViewBindings.findChildViewById(rootView, id);
      if (rateResult == null) {
        break missingId;
      }

      id = R.id.rate_title;
      TextView rateTitle = ViewBindings.findChildViewById(rootView, id);
      if (rateTitle == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout top element, and the arguments follow the
      // constructor's parameter order.
      return new ActivityDoEvaluationBinding((ConstraintLayout) rootView, binding_actionBar,
          city2City, driverDetail, headIcon, obtainIntegral, orderDetail, rateBar, rateResult,
          rateTitle);
    }
    // Converts the int id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
