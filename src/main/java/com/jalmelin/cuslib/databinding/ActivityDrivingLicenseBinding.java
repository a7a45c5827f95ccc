/*
 * Maps the driving-licence layout onto typed fields so callers reach its thirteen views without
 * doing their own ID lookups. inflate builds the tree from R.layout.activity_driving_license and
 * hands the new root to bind. bind looks up each view under that root and stops at the first one
 * that is absent. When all of them are found, it passes them to the private constructor. The
 * fields are final and set only there, so a binding keeps pointing at the view tree it was bound
 * to.
 */
package com.jalmelin.cuslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityDrivingLicenseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final CustomLeftTitleRightEdit driveFileNumber;

  @NonNull
  public final CustomLeftTitleRightMore driveLicenseDriveType;

  @NonNull
  public final CustomLoadImg driveLicenseEmblem;

  @NonNull
  public final CustomLeftTitleRightMore driveLicenseEndDate;

  @NonNull
  public final CustomLeftTitleRightMore driveLicenseFirstDate;

  @NonNull
  public final CustomLoadImg driveLicenseHead;

  @NonNull
  public final CustomLeftTitleRightEdit driveLicenseName;

  @NonNull
  public final CustomLeftTitleRightEdit driveLicenseNumber;

  @NonNull
  public final CustomLeftTitleRightMore driveLicenseStartDate;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView uploadAgain;

  @NonNull
  public final ImageView warnIcon;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private ActivityDrivingLicenseBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSave,
      @NonNull CustomLeftTitleRightEdit driveFileNumber,
      @NonNull CustomLeftTitleRightMore driveLicenseDriveType,
      @NonNull CustomLoadImg driveLicenseEmblem,
      @NonNull CustomLeftTitleRightMore driveLicenseEndDate,
      @NonNull CustomLeftTitleRightMore driveLicenseFirstDate,
      @NonNull CustomLoadImg driveLicenseHead, @NonNull CustomLeftTitleRightEdit driveLicenseName,
      @NonNull CustomLeftTitleRightEdit driveLicenseNumber,
      @NonNull CustomLeftTitleRightMore driveLicenseStartDate, @NonNull TextView title,
      @NonNull TextView uploadAgain, @NonNull ImageView warnIcon) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.driveFileNumber = driveFileNumber;
    this.driveLicenseDriveType = driveLicenseDriveType;
    this.driveLicenseEmblem = driveLicenseEmblem;
    this.driveLicenseEndDate = driveLicenseEndDate;
    this.driveLicenseFirstDate = driveLicenseFirstDate;
    this.driveLicenseHead = driveLicenseHead;
    this.driveLicenseName = driveLicenseName;
    this.driveLicenseNumber = driveLicenseNumber;
    this.driveLicenseStartDate = driveLicenseStartDate;
    this.title = title;
    this.uploadAgain = uploadAgain;
    this.warnIcon = warnIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrivingLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere; the caller is left to place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrivingLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false so the inflater only reads layout params from
    // parent; the optional attach is done by hand below, and bind runs on the same root either
    // way.
    View root = inflater.inflate(R.layout.activity_driving_license, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrivingLicenseBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the error names the earliest
      // one here. For example, if both title and warn_icon are absent, binding stops at title and
      // the message names title.
      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.drive_file_number;
      CustomLeftTitleRightEdit driveFileNumber = ViewBindings.findChildViewById(rootView, id);
      if (driveFileNumber == null) {
        break missingId;
      }

      id = R.id.drive_license_drive_type;
      CustomLeftTitleRightMore driveLicenseDriveType = ViewBindings.findChildViewById(rootView, id);
      if (driveLicenseDriveType == null) {
        break missingId;
      }

      id = R.id.drive_license_emblem;
      CustomLoadImg driveLicenseEmblem = ViewBindings.findChildViewById(rootView, id);
      if (driveLicenseEmblem == null) {
        break missingId;
      }

      id = R.id.drive_license_end_date;
      CustomLeftTitleRightMore driveLicenseEndDate = ViewBindings.findChildViewById(rootView, id);
      if (driveLicenseEndDate == null) {
        break missingId;
      }

      id = R.id.drive_license_first_date;
      CustomLeftTitleRightMore driveLicenseFirstDate = ViewBindings.findChildViewById(rootView, id);
      if (driveLicenseFirstDate == null) {
        break missingId;
      }

      id = R.id.drive_license_head;
      CustomLoadImg driveLicenseHead = ViewBindings.findChildViewById(rootView, id);
      if (driveLicenseHead == null) {
        break missingId;
      }

      id = R.id.drive_license_name;
      CustomLeftTitleRightEdit driveLicenseName = ViewBindings.findChildViewById(rootView, id);
      if (driveLicenseName == null) {
        break missingId;
      }

      id = R.id.drive_license_number;
      CustomLeftTitleRightEdit driveLicenseNumber = ViewBindings.findChildViewById(rootView, id);
      if (driveLicenseNumber == null) {
        break missingId;
      }

      id = R.id.drive_license_start_date;
      CustomLeftTitleRightMore driveLicenseStartDate = ViewBindings.findChildViewById(rootView, id);
      if (driveLicenseStartDate == null) {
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

      // Reached only when all thirteen lookups succeeded; the cast expects the layout's root to be
      // a LinearLayout and throws ClassCastException otherwise.
      return new ActivityDrivingLicenseBinding((LinearLayout) rootView, btnSave, driveFileNumber,
          driveLicenseDriveType, driveLicenseEmblem, driveLicenseEndDate, driveLicenseFirstDate,
          driveLicenseHead, driveLicenseName, driveLicenseNumber, driveLicenseStartDate, title,
          uploadAgain, warnIcon);
    }
    // getResourceName turns the int ID into its package:type/entry form, so the message names the
    // view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException, so callers of inflate or bind
    // need no checked-exception handling.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
