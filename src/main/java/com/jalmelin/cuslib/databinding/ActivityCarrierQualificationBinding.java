/*
 * Gives the activity_carrier_qualification layout a binding object whose public final fields point
 * at its child views, including the LinearLayout wrappers around the height, long and width rows.
 * An inflate overload creates the root, bind resolves each child ID in a fixed order, and the
 * private constructor stores the results. A missing child aborts the process with a
 * NullPointerException naming its ID. The root must be a FrameLayout because bind casts it when
 * constructing.
 */
package com.jalmelin.cuslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmelin.cuslib.R;
import com.jalmelin.cuslib.custom.CustomLeftTitleRightEdit;
import com.jalmelin.cuslib.custom.CustomLeftTitleRightMore;
import com.jalmelin.cuslib.custom.CustomLoadImg;

public final class ActivityCarrierQualificationBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot. It is the same object bind received, cast to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final CustomLoadImg carEmblem;

  @NonNull
  public final CustomLoadImg carHead;

  @NonNull
  public final CustomLeftTitleRightEdit carrierCarHeight;

  /**
   * The three wrapper fields are typed LinearLayout, so the views with these IDs must be
   * LinearLayouts. Otherwise the lookup in bind fails with a ClassCastException rather than a
   * missing-view error.
   */
  @NonNull
  public final LinearLayout carrierCarHeightWrapper;

  @NonNull
  public final CustomLeftTitleRightEdit carrierCarLong;

  @NonNull
  public final LinearLayout carrierCarLongWrapper;

  @NonNull
  public final CustomLeftTitleRightEdit carrierCarType;

  @NonNull
  public final CustomLeftTitleRightEdit carrierCarWidth;

  @NonNull
  public final LinearLayout carrierCarWidthWrapper;

  @NonNull
  public final CustomLeftTitleRightMore carrierDate;

  @NonNull
  public final CustomLeftTitleRightEdit carrierLicenseNumber;

  @NonNull
  public final CustomLeftTitleRightEdit carrierName;

  @NonNull
  public final CustomLeftTitleRightEdit carrierNumber;

  @NonNull
  public final CustomLeftTitleRightEdit carrierPlate;

  @NonNull
  public final CustomLeftTitleRightMore employedDate;

  @NonNull
  public final CustomLoadImg employedEmblem;

  @NonNull
  public final CustomLoadImg employedHead;

  @NonNull
  public final CustomLeftTitleRightEdit employedNumber;

  @NonNull
  public final TextView employedTitle;

  @NonNull
  public final TextView employedUploadAgain;

  @NonNull
  public final ImageView employedWarnIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView uploadAgain;

  @NonNull
  public final ImageView warnIcon;

  /**
   * Only bind calls this constructor. It assigns each argument unchanged, so the fields are
   * exactly the views found in the layout at bind time.
   */
  private ActivityCarrierQualificationBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnSave, @NonNull CustomLoadImg carEmblem, @NonNull CustomLoadImg carHead,
      @NonNull CustomLeftTitleRightEdit carrierCarHeight,
      @NonNull LinearLayout carrierCarHeightWrapper,
      @NonNull CustomLeftTitleRightEdit carrierCarLong,
      @NonNull LinearLayout carrierCarLongWrapper, @NonNull CustomLeftTitleRightEdit carrierCarType,
      @NonNull CustomLeftTitleRightEdit carrierCarWidth,
      @NonNull LinearLayout carrierCarWidthWrapper, @NonNull CustomLeftTitleRightMore carrierDate,
      @NonNull CustomLeftTitleRightEdit carrierLicenseNumber,
      @NonNull CustomLeftTitleRightEdit carrierName,
      @NonNull CustomLeftTitleRightEdit carrierNumber,
      @NonNull CustomLeftTitleRightEdit carrierPlate,
      @NonNull CustomLeftTitleRightMore employedDate, @NonNull CustomLoadImg employedEmblem,
      @NonNull CustomLoadImg employedHead, @NonNull CustomLeftTitleRightEdit employedNumber,
      @NonNull TextView employedTitle, @NonNull TextView employedUploadAgain,
      @NonNull ImageView employedWarnIcon, @NonNull TextView title,
      @NonNull TextView uploadAgain, @NonNull ImageView warnIcon) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.carEmblem = carEmblem;
    this.carHead = carHead;
    this.carrierCarHeight = carrierCarHeight;
    this.carrierCarHeightWrapper = carrierCarHeightWrapper;
    this.carrierCarLong = carrierCarLong;
    this.carrierCarLongWrapper = carrierCarLongWrapper;
    this.carrierCarType = carrierCarType;
    this.carrierCarWidth = carrierCarWidth;
    this.carrierCarWidthWrapper = carrierCarWidthWrapper;
    this.carrierDate = carrierDate;
    this.carrierLicenseNumber = carrierLicenseNumber;
    this.carrierName = carrierName;
    this.carrierNumber = carrierNumber;
    this.carrierPlate = carrierPlate;
    this.employedDate = employedDate;
    this.employedEmblem = employedEmblem;
    this.employedHead = employedHead;
    this.employedNumber = employedNumber;
    this.employedTitle = employedTitle;
    this.employedUploadAgain = employedUploadAgain;
    this.employedWarnIcon = employedWarnIcon;
    this.title = title;
    this.uploadAgain = uploadAgain;
    this.warnIcon = warnIcon;
  }

  /**
   * Implements ViewBinding by returning the root view that inflate produced or that the caller
   * passed to bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment, so the inflated root comes back unattached to any
   * view group.
   */
  @NonNull
  public static ActivityCarrierQualificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced with addView.
   */
  @NonNull
  public static ActivityCarrierQualificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root instead of parent. Adding it to
    // parent afterwards gives the same attachment while bind still receives the root.
    View root = inflater.inflate(R.layout.activity_carrier_qualification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws rather than returning null when any required child is absent, so a returned binding
   * always has every field set.
   */
  @NonNull
  public static ActivityCarrierQualificationBinding bind(@NonNull View rootView) {
    // Looks up every required child view in turn; the first one missing is reported by its ID.
    int id;
    // Each failed check breaks out of this block to the code after it. id is assigned before every
    // lookup so that code knows which one failed.
    missingId: {
      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.car_emblem;
      CustomLoadImg carEmblem = ViewBindings.findChildViewById(rootView, id);
      if (carEmblem == null) {
        break missingId;
      }

      id = R.id.car_head;
      CustomLoadImg carHead = ViewBindings.findChildViewById(rootView, id);
      if (carHead == null) {
        break missingId;
      }

      id = R.id.carrier_car_height;
      CustomLeftTitleRightEdit carrierCarHeight = ViewBindings.findChildViewById(rootView, id);
      if (carrierCarHeight == null) {
        break missingId;
      }

      id = R.id.carrier_car_height_wrapper;
      // Assigning to LinearLayout casts the generic result. A null result passes the cast and is
      // caught by the check below.
      LinearLayout carrierCarHeightWrapper = ViewBindings.findChildViewById(rootView, id);
      if (carrierCarHeightWrapper == null) {
        break missingId;
      }

      id = R.id.carrier_car_long;
      CustomLeftTitleRightEdit carrierCarLong = ViewBindings.findChildViewById(rootView, id);
      if (carrierCarLong == null) {
        break missingId;
      }

      id = R.id.carrier_car_long_wrapper;
      LinearLayout carrierCarLongWrapper = ViewBindings.findChildViewById(rootView, id);
      if (carrierCarLongWrapper == null) {
        break missingId;
      }

      id = R.id.carrier_car_type;
      CustomLeftTitleRightEdit carrierCarType = ViewBindings.findChildViewById(rootView, id);
      if (carrierCarType == null) {
        break missingId;
      }

      id = R.id.carrier_car_width;
      CustomLeftTitleRightEdit carrierCarWidth = ViewBindings.findChildViewById(rootView, id);
      if (carrierCarWidth == null) {
        break missingId;
      }

      id = R.id.carrier_car_width_wrapper;
      LinearLayout carrierCarWidthWrapper = ViewBindings.findChildViewById(rootView, id);
      if (carrierCarWidthWrapper == null) {
        break missingId;
      }

      id = R.id.carrier_date;
      CustomLeftTitleRightMore carrierDate = ViewBindings.findChildViewById(rootView, id);
      if (carrierDate == null) {
        break missingId;
      }

      id = R.id.carrier_license_number;
      CustomLeftTitleRightEdit carrierLicenseNumber = ViewBindings.findChildViewById(rootView, id);
      if (carrierLicenseNumber == null) {
        break missingId;
      }

      // Example: with carrier_name absent, btn_save through carrier_license_number are found, and
      // then this lookup returns null. id equals R.id.carrier_name, and control leaves the block
      // without looking up carrier_number or any later ID.
      id = R.id.carrier_name;
      CustomLeftTitleRightEdit carrierName = ViewBindings.findChildViewById(rootView, id);
      if (carrierName == null) {
        break missingId;
      }

      id = R.id.carrier_number;
      CustomLeftTitleRightEdit carrierNumber = ViewBindings.findChildViewById(rootView, id);
      if (carrierNumber == null) {
        break missingId;
      }

      id = R.id.carrier_plate;
      CustomLeftTitleRightEdit carrierPlate = ViewBindings.findChildViewById(rootView, id);
      if (carrierPlate == null) {
        break missingId;
      }

      id = R.id.employed_date;
      CustomLeftTitleRightMore employedDate = ViewBindings.findChildViewById(rootView, id);
      if (employedDate == null) {
        break missingId;
      }

      id = R.id.employed_emblem;
      CustomLoadImg employedEmblem = ViewBindings.findChildViewById(rootView, id);
      if (employedEmblem == null) {
        break missingId;
      }

      id = R.id.employed_head;
      CustomLoadImg employedHead = ViewBindings.findChildViewById(rootView, id);
      if (employedHead == null) {
        break missingId;
      }

      id = R.id.employed_number;
      CustomLeftTitleRightEdit employedNumber = ViewBindings.findChildViewById(rootView, id);
      if (employedNumber == null) {
        break missingId;
      }

      id = R.id.employed_title;
      TextView employedTitle = ViewBindings.findChildViewById(rootView, id);
      if (employedTitle == null) {
        break missingId;
      }

      id = R.id.employed_upload_again;
      TextView employedUploadAgain = ViewBindings.findChildViewById(rootView, id);
      if (employedUploadAgain == null) {
        break missingId;
      }

      id = R.id.employed_warn_icon;
      ImageView employedWarnIcon = ViewBindings.findChildViewById(rootView, id);
      if (employedWarnIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.upload_again;
      TextView uploadAgain = ViewBindings.findChildViewById(rootView, id);
      if (uploadAgain == null) {
        break missingId;
      }

      id = R.id.warn_icon;
      ImageView warnIcon = ViewBindings.findChildViewById(rootView, id);
      if (warnIcon == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameters exactly. Several neighbouring
      // parameters share a type, so a swap compiles but assigns views to the wrong fields.
      return new ActivityCarrierQualificationBinding((FrameLayout) rootView, btnSave, carEmblem,
          carHead, carrierCarHeight, carrierCarHeightWrapper, carrierCarLong,
          carrierCarLongWrapper, carrierCarType, carrierCarWidth, carrierCarWidthWrapper,
          carrierDate, carrierLicenseNumber, carrierName, carrierNumber, carrierPlate, employedDate,
          employedEmblem, employedHead, employedNumber, employedTitle, employedUploadAgain,
          employedWarnIcon, title, uploadAgain, warnIcon);
    }
    // Converts the numeric ID into its resource name so the exception message names the view, for
    // example the carrier_name entry in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined with that name. Callers of inflate see this exception
    // unchanged because inflate returns bind's result directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
