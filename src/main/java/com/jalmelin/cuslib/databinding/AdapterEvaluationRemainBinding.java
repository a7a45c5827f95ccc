/*
 * Resolves the adapter_evaluation_remain layout into six typed child views plus its root
 * ConstraintLayout. The inflate overloads only create the tree and optionally attach it, and all
 * id checking happens in bind. Code that inflates the layout some other way can therefore call
 * bind directly on the root view and get the same checks.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterEvaluationRemainBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CustomCity2City city2City;

  public final TextView doEvaluation;

  public final TextView driverDetail;

  public final CircleImageView headIcon;

  public final View line;

  public final TextView obtainIntegral;

  private AdapterEvaluationRemainBinding(ConstraintLayout rootView,
      CustomCity2City city2City, TextView doEvaluation, TextView driverDetail,
      CircleImageView headIcon, View line, TextView obtainIntegral) {
    this.rootView = rootView;
    this.city2City = city2City;
    this.doEvaluation = doEvaluation;
    this.driverDetail = driverDetail;
    this.headIcon = headIcon;
    this.line = line;
    this.obtainIntegral = obtainIntegral;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEvaluationRemainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEvaluationRemainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_evaluation_remain, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation instead of through the inflater, so the view given to
      // bind is always the inflated root. A null parent with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEvaluationRemainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.city_2_city;
      CustomCity2City city2City = ViewBindings.findChildViewById(rootView, id);
      if (city2City == null) {
        break missingId;
      }

      // With city_2_city present and do_evaluation missing, the later lookups never run. The error
      // names do_evaluation even if later ids are missing too.
      id = R.id.do_evaluation;
      TextView doEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (doEvaluation == null) {
        break missingId;
      }

      id = R.id.driver_detail;
      TextView driverDetail = ViewBindings.findChildViewById(rootView, id);
      if (driverDetail == null) {
        break missingId;
      }

      id = R.id.head_icon;
      CircleImageView headIcon = ViewBindings.findChildViewById(rootView, id);
      if (headIcon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.obtain_integral;
      TextView obtainIntegral = ViewBindings.findChildViewById(rootView, id);
      if (obtainIntegral == null) {
        break missingId;
      }

      // All six children are non-null here. The root cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new AdapterEvaluationRemainBinding((ConstraintLayout) rootView, city2City, doEvaluation,
          driverDetail, headIcon, line, obtainIntegral);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as a NullPointerException carrying the resource name, never as a
    // null return, so callers never see a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
