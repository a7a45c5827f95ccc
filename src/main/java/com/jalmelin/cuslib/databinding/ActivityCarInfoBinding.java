/*
 * Binds the views of the activity_car_info layout to typed, final fields, so callers reach each
 * child without calling findViewById themselves. Either inflate overload produces the layout's
 * root view and hands it to bind. bind looks up each required child by ID, then either passes all
 * of them to the private constructor or throws when one is absent. An instance exists only after
 * every lookup has succeeded, so it is never partly filled.
 */
package com.jalmelin.cuslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmelin.cuslib.R;
import com.jalmelin.cuslib.custom.CustomLeftTitleRightEdit;
import com.jalmelin.cuslib.custom.CustomLeftTitleRightMore;
import com.jalmelin.cuslib.custom.CustomLoadImg;

public final class ActivityCarInfoBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and reached through getRoot as ViewBinding requires.
   * bind casts it to FrameLayout, so a layout whose root is another type throws ClassCastException
   * when the constructor is called.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Public final references set once by the constructor. Each is non-null because bind stops
   * before construction if any lookup returns null.
   */
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final CustomLeftTitleRightEdit carCoreNumb;

  @NonNull
  public final CustomLoadImg carEmblem;

  @NonNull
  public final CustomLoadImg carHead;

  @NonNull
  public final CustomLeftTitleRightMore carLongAndType;

  @NonNull
  public final CustomLeftTitleRightEdit carMass;

  @NonNull
  public final CustomLeftTitleRightEdit carNumber;

  @NonNull
  public final CustomLeftTitleRightEdit carOwner;

  @NonNull
  public final CustomLoadImg carPic;

  @NonNull
  public final TextView carPicTitle;

  @NonNull
  public final TextView carPicUploadAgain;

  @NonNull
  public final ImageView carPicWarnIcon;

  @NonNull
  public final CustomLeftTitleRightEdit carPlateNumber;

  @NonNull
  public final CustomLeftTitleRightMore carRegisterDate;

  @NonNull
  public final CustomLeftTitleRightMore carReleaseDate;

  @NonNull
  public final CustomLeftTitleRightEdit carUseNature;

  @NonNull
  public final TextView carValidityTip;

  @NonNull
  public final CustomLeftTitleRightMore carYearCheckDate;

  @NonNull
  public final CustomLeftTitleRightEdit carrierCarType;

  @NonNull
  public final TextView employedTitle;

  @NonNull
  public final ImageView employedWarnIcon;

  @NonNull
  public final CustomLeftTitleRightMore plateColor;

  @NonNull
  public final CustomLeftTitleRightEdit plateNumber;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView uploadAgain;

  @NonNull
  public final ImageView warnIcon;

  @NonNull
  public final CustomLoadImg yearCheckPic;

  @NonNull
  public final TextView yearCheckUploadAgain;

  /**
   * Private, so bind is the only way to build an instance. It stores each argument unchanged and
   * relies on bind having rejected nulls.
   */
  private ActivityCarInfoBinding(@NonNull FrameLayout rootView, @NonNull TextView btnSave,
      @NonNull CustomLeftTitleRightEdit carCoreNumb, @NonNull CustomLoadImg carEmblem,
      @NonNull CustomLoadImg carHead, @NonNull CustomLeftTitleRightMore carLongAndType,
      @NonNull CustomLeftTitleRightEdit carMass, @NonNull CustomLeftTitleRightEdit carNumber,
      @NonNull CustomLeftTitleRightEdit carOwner, @NonNull CustomLoadImg carPic,
      @NonNull TextView carPicTitle, @NonNull TextView carPicUploadAgain,
      @NonNull ImageView carPicWarnIcon, @NonNull CustomLeftTitleRightEdit carPlateNumber,
      @NonNull CustomLeftTitleRightMore carRegisterDate,
      @NonNull CustomLeftTitleRightMore carReleaseDate,
      @NonNull CustomLeftTitleRightEdit carUseNature, @NonNull TextView carValidityTip,
      @NonNull CustomLeftTitleRightMore carYearCheckDate,
      @NonNull CustomLeftTitleRightEdit carrierCarType, @NonNull TextView employedTitle,
      @NonNull ImageView employedWarnIcon, @NonNull CustomLeftTitleRightMore plateColor,
      @NonNull CustomLeftTitleRightEdit plateNumber, @NonNull TextView title,
      @NonNull TextView uploadAgain, @NonNull ImageView warnIcon,
      @NonNull CustomLoadImg yearCheckPic, @NonNull TextView yearCheckUploadAgain) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.carCoreNumb = carCoreNumb;
    this.carEmblem = carEmblem;
    this.carHead = carHead;
    this.carLongAndType = carLongAndType;
    this.carMass = carMass;
    this.carNumber = carNumber;
    this.carOwner = carOwner;
    this.carPic = carPic;
    this.carPicTitle = carPicTitle;
    this.carPicUploadAgain = carPicUploadAgain;
    this.carPicWarnIcon = carPicWarnIcon;
    this.carPlateNumber = carPlateNumber;
    this.carRegisterDate = carRegisterDate;
    this.carReleaseDate = carReleaseDate;
    this.carUseNature = carUseNature;
    this.carValidityTip = carValidityTip;
    this.carYearCheckDate = carYearCheckDate;
    this.carrierCarType = carrierCarType;
    this.employedTitle = employedTitle;
    this.employedWarnIcon = employedWarnIcon;
    this.plateColor = plateColor;
    this.plateNumber = plateNumber;
    this.title = title;
    this.uploadAgain = uploadAgain;
    this.warnIcon = warnIcon;
    this.yearCheckPic = yearCheckPic;
    this.yearCheckUploadAgain = yearCheckUploadAgain;
  }

  /**
   * Returns the exact view that was passed to bind, so callers can attach or display the whole
   * layout through the binding.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, so the root comes back detached and the
   * inflater applies no layout parameters that depend on a parent.
   */
  @NonNull
  public static ActivityCarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the true case calls
   * parent.addView directly.
   */
  @NonNull
  public static ActivityCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent. The parent is still passed so the root's layout parameters are generated against it.
    // When attachToParent is true the root is added by hand afterwards, and bind still receives
    // the layout root.
    View root = inflater.inflate(R.layout.activity_car_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated view that carries these child IDs, including the one inflate
   * produces. It returns a binding only if every child is found.
   */
  @NonNull
  public static ActivityCarInfoBinding bind(@NonNull View rootView) {
    // Looks up every required child view in turn; the first one missing is reported by its ID.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path after the block,
    // while id still holds the ID just tried. Normal flow never falls out of the block's end
    // because the block finishes with a return.
    missingId: {
      id = R.id.btn_save;
      // findChildViewById is generic, so assigning its result to a TextView inserts a cast. A view
      // with this ID of another type throws ClassCastException here instead of yielding null.
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.car_core_numb;
      CustomLeftTitleRightEdit carCoreNumb = ViewBindings.findChildViewById(rootView, id);
      if (carCoreNumb == null) {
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

      id = R.id.car_long_and_type;
      CustomLeftTitleRightMore carLongAndType = ViewBindings.findChildViewById(rootView, id);
      if (carLongAndType == null) {
        break missingId;
      }

      // Example: if the layout lacks car_mass, the lookups from btn_save through car_long_and_type
      // succeed. id is then set to R.id.car_mass and the lookup returns null. The break skips
      // every remaining lookup and the return.
      id = R.id.car_mass;
      CustomLeftTitleRightEdit carMass = ViewBindings.findChildViewById(rootView, id);
      if (carMass == null) {
        break missingId;
      }

      id = R.id.car_number;
      CustomLeftTitleRightEdit carNumber = ViewBindings.findChildViewById(rootView, id);
      if (carNumber == null) {
        break missingId;
      }

      id = R.id.car_owner;
      CustomLeftTitleRightEdit carOwner = ViewBindings.findChildViewById(rootView, id);
      if (carOwner == null) {
        break missingId;
      }

      id = R.id.car_pic;
      CustomLoadImg carPic = ViewBindings.findChildViewById(rootView, id);
      if (carPic == null) {
        break missingId;
      }

      id = R.id.car_pic_title;
      TextView carPicTitle = ViewBindings.findChildViewById(rootView, id);
      if (carPicTitle == null) {
        break missingId;
      }

      id = R.id.car_pic_upload_again;
      TextView carPicUploadAgain = ViewBindings.findChildViewById(rootView, id);
      if (carPicUploadAgain == null) {
        break missingId;
      }

      id = R.id.car_pic_warn_icon;
      ImageView carPicWarnIcon = ViewBindings.findChildViewById(rootView, id);
      if (carPicWarnIcon == null) {
        break missingId;
      }

      id = R.id.car_plate_number;
      CustomLeftTitleRightEdit carPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (carPlateNumber == null) {
        break missingId;
      }

      id = R.id.car_register_date;
      CustomLeftTitleRightMore carRegisterDate = ViewBindings.findChildViewById(rootView, id);
      if (carRegisterDate == null) {
        break missingId;
      }

      id = R.id.car_release_date;
      CustomLeftTitleRightMore carReleaseDate = ViewBindings.findChildViewById(rootView, id);
      if (carReleaseDate == null) {
        break missingId;
      }

      id = R.id.car_use_nature;
      CustomLeftTitleRightEdit carUseNature = ViewBindings.findChildViewById(rootView, id);
      if (carUseNature == null) {
        break missingId;
      }

      id = R.id.car_validity_tip;
      TextView carValidityTip = ViewBindings.findChildViewById(rootView, id);
      if (carValidityTip == null) {
        break missingId;
      }

      id = R.id.car_year_check_date;
      CustomLeftTitleRightMore carYearCheckDate = ViewBindings.findChildViewById(rootView, id);
      if (carYearCheckDate == null) {
        break missingId;
      }

      id = R.id.carrier_car_type;
      CustomLeftTitleRightEdit carrierCarType = ViewBindings.findChildViewById(rootView, id);
      if (carrierCarType == null) {
        break missingId;
      }

      id = R.id.employed_title;
      TextView employedTitle = ViewBindings.findChildViewById(rootView, id);
      if (employedTitle == null) {
        break missingId;
      }

      id = R.id.employed_warn_icon;
      ImageView employedWarnIcon = ViewBindings.findChildViewById(rootView, id);
      if (employedWarnIcon == null) {
        break missingId;
      }

      id = R.id.plate_color;
      CustomLeftTitleRightMore plateColor = ViewBindings.findChildViewById(rootView, id);
      if (plateColor == null) {
        break missingId;
      }

      id = R.id.plate_number;
      CustomLeftTitleRightEdit plateNumber = ViewBindings.findChildViewById(rootView, id);
      if (plateNumber == null) {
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

      id = R.id.year_check_pic;
      CustomLoadImg yearCheckPic = ViewBindings.findChildViewById(rootView, id);
      if (yearCheckPic == null) {
        break missingId;
      }

      id = R.id.year_check_upload_again;
      TextView yearCheckUploadAgain = ViewBindings.findChildViewById(rootView, id);
      if (yearCheckUploadAgain == null) {
        break missingId;
      }

      // Arguments are positional and many share a type such as CustomLeftTitleRightEdit, so
      // swapping two of them here would still compile but bind the wrong views to fields.
      return new ActivityCarInfoBinding((FrameLayout) rootView, btnSave, carCoreNumb, carEmblem,
          carHead, carLongAndType, carMass, carNumber, carOwner, carPic, carPicTitle,
          carPicUploadAgain, carPicWarnIcon, carPlateNumber, carRegisterDate, carReleaseDate,
          carUseNature, carValidityTip, carYearCheckDate, carrierCarType, employedTitle,
          employedWarnIcon, plateColor, plateNumber, title, uploadAgain, warnIcon, yearCheckPic,
          yearCheckUploadAgain);
    }
    // getResourceName turns the integer ID into its full resource name of the form
    // package:type/entry, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull contract, and both inflate
    // overloads pass its result straight through. In the car_mass example the message is the fixed
    // prefix followed by that view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
