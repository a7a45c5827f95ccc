/*
 * Gives typed access to the views of the activity_ship_address_edit layout, whose root is a
 * FrameLayout. Either inflate overload creates the layout and calls bind. bind looks up nine
 * required children in a fixed order and builds the binding only when all of them are found.
 * Otherwise it throws with the resource name of the first id it could not find.
 */
package com.jalmelin.cuslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmelin.cuslib.R;
import com.jalmelin.cuslib.custom.CustomLeftTitleRightEdit;

public final class ActivityShipAddressEditBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object bind received, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomLeftTitleRightEdit address;

  @NonNull
  public final TextView btnAddOrEdit;

  @NonNull
  public final TextView defaultAddressTitle;

  @NonNull
  public final CustomLeftTitleRightEdit detail;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final CustomLeftTitleRightEdit name;

  @NonNull
  public final CustomLeftTitleRightEdit phone;

  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final SwitchCompat switchDefaultAddress;

  private ActivityShipAddressEditBinding(@NonNull FrameLayout rootView,
      @NonNull CustomLeftTitleRightEdit address, @NonNull TextView btnAddOrEdit,
      @NonNull TextView defaultAddressTitle, @NonNull CustomLeftTitleRightEdit detail,
      @NonNull TextView labelTitle, @NonNull CustomLeftTitleRightEdit name,
      @NonNull CustomLeftTitleRightEdit phone, @NonNull RecyclerView rvLabel,
      @NonNull SwitchCompat switchDefaultAddress) {
    this.rootView = rootView;
    this.address = address;
    this.btnAddOrEdit = btnAddOrEdit;
    this.defaultAddressTitle = defaultAddressTitle;
    this.detail = detail;
    this.labelTitle = labelTitle;
    this.name = name;
    this.phone = phone;
    this.rvLabel = rvLabel;
    this.switchDefaultAddress = switchDefaultAddress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShipAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add getRoot() to a container or
    // set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShipAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards keeps one code path into
    // bind. The parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_ship_address_edit, parent, false);
    // Calling addView on a null parent fails, so attachToParent true requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShipAddressEditBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.address;
      // findChildViewById is generic, so its result is cast to CustomLeftTitleRightEdit on
      // assignment. A view with this id but of another class throws ClassCastException instead of
      // taking the break.
      CustomLeftTitleRightEdit address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.btn_add_or_edit;
      TextView btnAddOrEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnAddOrEdit == null) {
        break missingId;
      }

      id = R.id.default_address_title;
      TextView defaultAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (defaultAddressTitle == null) {
        break missingId;
      }

      id = R.id.detail;
      CustomLeftTitleRightEdit detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.label_title;
      TextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      id = R.id.name;
      CustomLeftTitleRightEdit name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      CustomLeftTitleRightEdit phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.rv_label;
      RecyclerView rvLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvLabel == null) {
        break missingId;
      }

      id = R.id.switch_default_address;
      SwitchCompat switchDefaultAddress = ViewBindings.findChildViewById(rootView, id);
      if (switchDefaultAddress == null) {
        break missingId;
      }

      // Every local passed here was checked non-null above, which backs the @NonNull fields. The
      // FrameLayout cast throws if the layout root changes type.
      return new ActivityShipAddressEditBinding((FrameLayout) rootView, address, btnAddOrEdit,
          defaultAddressTitle, detail, labelTitle, name, phone, rvLabel, switchDefaultAddress);
    }
    // The order of the checks sets which id is named. If both name and phone are missing, only
    // name is reported because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
