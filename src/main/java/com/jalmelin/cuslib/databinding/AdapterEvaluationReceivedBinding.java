/*
 * Binds the adapter_evaluation_received layout to typed fields. inflate builds the tree from that
 * layout and always hands the root to bind. bind looks up seven children by id, including a
 * CustomCity2City and a CircleImageView, and gives them with the root ConstraintLayout to the
 * private constructor. An instance exists only when every lookup succeeded, and its final fields
 * are never reassigned.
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

public final class AdapterEvaluationReceivedBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CustomCity2City city2City;

  public final TextView driverDetail;

  public final TextView evaluationMine;

  public final TextView evaluationMineTitle;

  public final TextView evaluationState;

  public final CircleImageView headIcon;

  /**
   * Typed as plain View, so only View members are available on it, and bind accepts any view class
   * under this id.
   */
  public final View line;

  private AdapterEvaluationReceivedBinding(ConstraintLayout rootView,
      CustomCity2City city2City, TextView driverDetail, TextView evaluationMine,
      TextView evaluationMineTitle, TextView evaluationState, CircleImageView headIcon, View line) {
    this.rootView = rootView;
    this.city2City = city2City;
    this.driverDetail = driverDetail;
    this.evaluationMine = evaluationMine;
    this.evaluationMineTitle = evaluationMineTitle;
    this.evaluationState = evaluationState;
    this.headIcon = headIcon;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEvaluationReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without a container and its layout_ attributes
    // get no layout params from one. Use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEvaluationReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that bind receives the inflated root itself. A true attachToParent
    // then needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.adapter_evaluation_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEvaluationReceivedBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.city_2_city;
      // findChildViewById returns the match cast to the assigned type. A view under this id of
      // another class fails here with ClassCastException rather than being reported as missing.
      CustomCity2City city2City = ViewBindings.findChildViewById(rootView, id);
      if (city2City == null) {
        break missingId;
      }

      id = R.id.driver_detail;
      TextView driverDetail = ViewBindings.findChildViewById(rootView, id);
      if (driverDetail == null) {
        break missingId;
      }

      id = R.id.evaluation_mine;
      TextView evaluationMine = ViewBindings.findChildViewById(rootView, id);
      if (evaluationMine == null) {
        break missingId;
      }

      id = R.id.evaluation_mine_title;
      TextView evaluationMineTitle = ViewBindings.findChildViewById(rootView, id);
      if (evaluationMineTitle == null) {
        break missingId;
      }

      id = R.id.evaluation_state;
      TextView evaluationState = ViewBindings.findChildViewById(rootView, id);
      if (evaluationState == null) {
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

      return new AdapterEvaluationReceivedBinding((ConstraintLayout) rootView, city2City,
          driverDetail, evaluationMine, evaluationMineTitle, evaluationState, headIcon, line);
    }
    // Reached only through a break, with id still set to the failing lookup. For example, it holds
    // R.id.evaluation_state when the first four lookups succeeded and that one returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
