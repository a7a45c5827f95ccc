/*
 * Binds a FrameLayout-rooted layout of nineteen TextViews plus two included sub-layouts, which are
 * exposed as their own binding objects rather than as Views. inflate builds the layout and passes
 * it to bind. bind resolves children in declaration order, wraps each include's root in its nested
 * binding as soon as it is found, and constructs the object only when every lookup has succeeded.
 * The first absent id, including either include's id, aborts with a NullPointerException that
 * names it.
 */
package com.jalmelin.cuslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmelin.cuslib.R;

public final class ActivityPersonalInfoDriverBinding implements ViewBinding {
  /**
   * Private root. getRoot returns it typed as FrameLayout, so callers get the concrete type
   * without a cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView carInfoModify;

  @NonNull
  public final TextView carInfoTip;

  @NonNull
  public final TextView carInfoTitle;

  @NonNull
  public final TextView carInfoType;

  @NonNull
  public final TextView carPlate;

  @NonNull
  public final TextView carrierQualification;

  @NonNull
  public final TextView carrierQualificationModify;

  @NonNull
  public final TextView carrierQualificationNumber;

  @NonNull
  public final TextView carrierQualificationState;

  @NonNull
  public final TextView carrierQualificationTitle;

  @NonNull
  public final TextView driveLicenseNumber;

  @NonNull
  public final TextView driveLicenseNumberTitle;

  @NonNull
  public final TextView drivingLicenseCarType;

  @NonNull
  public final TextView drivingLicenseCarTypeTitle;

  @NonNull
  public final TextView drivingLicenseModify;

  @NonNull
  public final TextView drivingLicenseTitle;

  /**
   * Holds a nested binding, not a View. bind finds the include's root by id and passes it to
   * IncludePersonalInfoHeadBinding.bind, so the include's children are reached through infoHead's
   * own fields.
   */
  @NonNull
  public final IncludePersonalInfoHeadBinding infoHead;

  /**
   * Same arrangement as infoHead, for the include with id info_id_card.
   */
  @NonNull
  public final IncludePersonalInfoIdCardBinding infoIdCard;

  @NonNull
  public final TextView roadTransport;

  @NonNull
  public final TextView roadTransportNumber;

  @NonNull
  public final TextView roadTransportState;

  private ActivityPersonalInfoDriverBinding(@NonNull FrameLayout rootView,
      @NonNull TextView carInfoModify, @NonNull TextView carInfoTip, @NonNull TextView carInfoTitle,
      @NonNull TextView carInfoType, @NonNull TextView carPlate,
      @NonNull TextView carrierQualification, @NonNull TextView carrierQualificationModify,
      @NonNull TextView carrierQualificationNumber, @NonNull TextView carrierQualificationState,
      @NonNull TextView carrierQualificationTitle, @NonNull TextView driveLicenseNumber,
      @NonNull TextView driveLicenseNumberTitle, @NonNull TextView drivingLicenseCarType,
      @NonNull TextView drivingLicenseCarTypeTitle, @NonNull TextView drivingLicenseModify,
      @NonNull TextView drivingLicenseTitle, @NonNull IncludePersonalInfoHeadBinding infoHead,
      @NonNull IncludePersonalInfoIdCardBinding infoIdCard, @NonNull TextView roadTransport,
      @NonNull TextView roadTransportNumber, @NonNull TextView roadTransportState) {
    this.rootView = rootView;
    this.carInfoModify = carInfoModify;
    this.carInfoTip = carInfoTip;
    this.carInfoTitle = carInfoTitle;
    this.carInfoType = carInfoType;
    this.carPlate = carPlate;
    this.carrierQualification = carrierQualification;
    this.carrierQualificationModify = carrierQualificationModify;
    this.carrierQualificationNumber = carrierQualificationNumber;
    this.carrierQualificationState = carrierQualificationState;
    this.carrierQualificationTitle = carrierQualificationTitle;
    this.driveLicenseNumber = driveLicenseNumber;
    this.driveLicenseNumberTitle = driveLicenseNumberTitle;
    this.drivingLicenseCarType = drivingLicenseCarType;
    this.drivingLicenseCarTypeTitle = drivingLicenseCarTypeTitle;
    this.drivingLicenseModify = drivingLicenseModify;
    this.drivingLicenseTitle = drivingLicenseTitle;
    this.infoHead = infoHead;
    this.infoIdCard = infoIdCard;
    this.roadTransport = roadTransport;
    this.roadTransportNumber = roadTransportNumber;
    this.roadTransportState = roadTransportState;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalInfoDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no parent LayoutParams and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInfoDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as this layout's own root. A given
    // parent only supplies LayoutParams, and attaching happens by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_personal_info_driver, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalInfoDriverBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Any break below skips the remaining lookups and the constructor. It leaves id set to the
    // failing view so the code after the block can name it.
    missingId: {
      id = R.id.car_info_modify;
      TextView carInfoModify = ViewBindings.findChildViewById(rootView, id);
      if (carInfoModify == null) {
        break missingId;
      }

      id = R.id.car_info_tip;
      TextView carInfoTip = ViewBindings.findChildViewById(rootView, id);
      if (carInfoTip == null) {
        break missingId;
      }

      id = R.id.car_info_title;
      TextView carInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (carInfoTitle == null) {
        break missingId;
      }

      id = R.id.car_info_type;
      TextView carInfoType = ViewBindings.findChildViewById(rootView, id);
      if (carInfoType == null) {
        break missingId;
      }

      id = R.id.car_plate;
      TextView carPlate = ViewBindings.findChildViewById(rootView, id);
      if (carPlate == null) {
        break missingId;
      }

      id = R.id.carrier_qualification;
      TextView carrierQualification = ViewBindings.findChildViewById(rootView, id);
      if (carrierQualification == null) {
        break missingId;
      }

      id = R.id.carrier_qualification_modify;
      TextView carrierQualificationModify = ViewBindings.findChildViewById(rootView, id);
      if (carrierQualificationModify == null) {
        break missingId;
      }

      id = R.id.carrier_qualification_number;
      TextView carrierQualificationNumber = ViewBindings.findChildViewById(rootView, id);
      if (carrierQualificationNumber == null) {
        break missingId;
      }

      id = R.id.carrier_qualification_state;
      TextView carrierQualificationState = ViewBindings.findChildViewById(rootView, id);
      if (carrierQualificationState == null) {
        break missingId;
      }

      id = R.id.carrier_qualification_title;
      TextView carrierQualificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (carrierQualificationTitle == null) {
        break missingId;
      }

      id = R.id.drive_license_number;
      TextView driveLicenseNumber = ViewBindings.findChildViewById(rootView, id);
      if (driveLicenseNumber == null) {
        break missingId;
      }

      id = R.id.drive_license_number_title;
      TextView driveLicenseNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (driveLicenseNumberTitle == null) {
        break missingId;
      }

      id = R.id.driving_license_car_type;
      TextView drivingLicenseCarType = ViewBindings.findChildViewById(rootView, id);
      if (drivingLicenseCarType == null) {
        break missingId;
      }

      id = R.id.driving_license_car_type_title;
      TextView drivingLicenseCarTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (drivingLicenseCarTypeTitle == null) {
        break missingId;
      }

      id = R.id.driving_license_modify;
      TextView drivingLicenseModify = ViewBindings.findChildViewById(rootView, id);
      if (drivingLicenseModify == null) {
        break missingId;
      }

      id = R.id.driving_license_title;
      TextView drivingLicenseTitle = ViewBindings.findChildViewById(rootView, id);
      if (drivingLicenseTitle == null) {
        break missingId;
      }

      id = R.id.info_head;
      // Looked up as a plain View because the field holds the include's binding. This check only
      // proves that the include's root exists.
      View infoHead = ViewBindings.findChildViewById(rootView, id);
      if (infoHead == null) {
        break missingId;
      }
      // The nested bind runs here, in the middle of the sequence, so whatever it does with the
      // include's own children happens before road_transport is searched.
      IncludePersonalInfoHeadBinding binding_infoHead = IncludePersonalInfoHeadBinding.bind(infoHead);

      id = R.id.info_id_card;
      // Same two steps as info_head: find the include root by its id, then wrap it in its binding.
      View infoIdCard = ViewBindings.findChildViewById(rootView, id);
      if (infoIdCard == null) {
        break missingId;
      }
      IncludePersonalInfoIdCardBinding binding_infoIdCard = IncludePersonalInfoIdCardBinding.bind(infoIdCard);

      // The three remaining TextViews come last. If only road_transport_state is absent, the
      // twenty earlier lookups and both nested binds have already run when the break fires with id
      // equal to R.id.road_transport_state.
      id = R.id.road_transport;
      TextView roadTransport = ViewBindings.findChildViewById(rootView, id);
      if (roadTransport == null) {
        break missingId;
      }

      id = R.id.road_transport_number;
      TextView roadTransportNumber = ViewBindings.findChildViewById(rootView, id);
      if (roadTransportNumber == null) {
        break missingId;
      }

      id = R.id.road_transport_state;
      TextView roadTransportState = ViewBindings.findChildViewById(rootView, id);
      if (roadTransportState == null) {
        break missingId;
      }

      // Passes binding_infoHead and binding_infoIdCard rather than the Views found, matching the
      // constructor's binding-typed parameters. The cast requires a FrameLayout root.
      return new ActivityPersonalInfoDriverBinding((FrameLayout) rootView, carInfoModify, carInfoTip,
          carInfoTitle, carInfoType, carPlate, carrierQualification, carrierQualificationModify,
          carrierQualificationNumber, carrierQualificationState, carrierQualificationTitle,
          driveLicenseNumber, driveLicenseNumberTitle, drivingLicenseCarType,
          drivingLicenseCarTypeTitle, drivingLicenseModify, drivingLicenseTitle,
          binding_infoHead, binding_infoIdCard, roadTransport, roadTransportNumber,
          roadTransportState);
    }
    // getResourceName gives the full name, such as package:id/info_head when the header include is
    // the first view absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
