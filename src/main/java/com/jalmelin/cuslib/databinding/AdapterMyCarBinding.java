/*
 * Gives typed access to the views of the adapter_my_car layout, one of which is the project's own
 * CustomIconText. The inflate overloads produce a root and pass it to bind. bind checks the six
 * required children one by one under that root. Only when all of them exist does it return a
 * holder whose final fields keep those references. A missing child turns into a
 * NullPointerException whose message carries the child's resource name.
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
import com.jalmelin.cuslib.custom.CustomIconText;

public final class AdapterMyCarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView carChoose;

  @NonNull
  public final TextView carDelete;

  @NonNull
  public final TextView carInfoTip;

  /**
   * Typed as the custom CustomIconText widget rather than a platform view, so the view under
   * car_status must be of that class.
   */
  @NonNull
  public final CustomIconText carStatus;

  @NonNull
  public final TextView colorLongType;

  @NonNull
  public final TextView plateNumber;

  private AdapterMyCarBinding(@NonNull ConstraintLayout rootView, @NonNull TextView carChoose,
      @NonNull TextView carDelete, @NonNull TextView carInfoTip,
      @NonNull CustomIconText carStatus, @NonNull TextView colorLongType,
      @NonNull TextView plateNumber) {
    this.rootView = rootView;
    this.carChoose = carChoose;
    this.carDelete = carDelete;
    this.carInfoTip = carInfoTip;
    this.carStatus = carStatus;
    this.colorLongType = colorLongType;
    this.plateNumber = plateNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMyCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root whose layout parameters are not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters here. Real attachment happens through addView, so
    // passing true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.adapter_my_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyCarBinding bind(@NonNull View rootView) {
    // When a lookup fails, id holds the id of the missing view.
    int id;
    missingId: {
      id = R.id.car_choose;
      TextView carChoose = ViewBindings.findChildViewById(rootView, id);
      if (carChoose == null) {
        break missingId;
      }

      id = R.id.car_delete;
      TextView carDelete = ViewBindings.findChildViewById(rootView, id);
      if (carDelete == null) {
        break missingId;
      }

      id = R.id.car_info_tip;
      TextView carInfoTip = ViewBindings.findChildViewById(rootView, id);
      if (carInfoTip == null) {
        break missingId;
      }

      id = R.id.car_status;
      // findChildViewById is generic, so the cast to CustomIconText happens at this assignment. A
      // view with this id but of another class throws ClassCastException instead of reaching the
      // missing-view path.
      CustomIconText carStatus = ViewBindings.findChildViewById(rootView, id);
      if (carStatus == null) {
        break missingId;
      }

      id = R.id.color_long_type;
      TextView colorLongType = ViewBindings.findChildViewById(rootView, id);
      if (colorLongType == null) {
        break missingId;
      }

      id = R.id.plate_number;
      TextView plateNumber = ViewBindings.findChildViewById(rootView, id);
      if (plateNumber == null) {
        break missingId;
      }

      return new AdapterMyCarBinding((ConstraintLayout) rootView, carChoose, carDelete, carInfoTip,
          carStatus, colorLongType, plateNumber);
    }
    // getResourceName turns the numeric id left by the failed step into a readable name, for
    // example one ending in id/plate_number when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
