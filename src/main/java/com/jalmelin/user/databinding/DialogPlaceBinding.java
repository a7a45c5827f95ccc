/*
 * Gives typed access to dialog_place: two CustomAreaPicker views, two tab TextViews and two plain
 * marker Views. inflate builds the tree without attaching it, optionally adds it to the parent,
 * and passes the layout root to bind. bind resolves the six ids in order and stops at the first
 * one not found, reporting its resource name in a NullPointerException.
 */
package com.jalmelin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmelin.cuslib.custom.CustomAreaPicker;
import com.jalmelin.user.R;

public final class DialogPlaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomAreaPicker areaPickerEnd;

  @NonNull
  public final CustomAreaPicker areaPickerStart;

  /**
   * Declared as a plain View, so the layout may use any View class under mark_left; callers get
   * only View methods unless they cast.
   */
  @NonNull
  public final View markLeft;

  @NonNull
  public final View markRight;

  @NonNull
  public final TextView tabLeft;

  @NonNull
  public final TextView tabRight;

  private DialogPlaceBinding(@NonNull LinearLayout rootView,
      @NonNull CustomAreaPicker areaPickerEnd, @NonNull CustomAreaPicker areaPickerStart,
      @NonNull View markLeft, @NonNull View markRight, @NonNull TextView tabLeft,
      @NonNull TextView tabRight) {
    this.rootView = rootView;
    this.areaPickerEnd = areaPickerEnd;
    this.areaPickerStart = areaPickerStart;
    this.markLeft = markLeft;
    this.markRight = markRight;
    this.tabLeft = tabLeft;
    this.tabRight = tabRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * For content with no parent, such as a dialog; equivalent to passing null and false.
   */
  @NonNull
  public static DialogPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlaceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order. The first null breaks out with id still set to that lookup's
    // resource id, so later ids are never checked; if area_picker_end is missing,
    // area_picker_start is not even looked up.
    missingId: {
      id = R.id.area_picker_end;
      CustomAreaPicker areaPickerEnd = ViewBindings.findChildViewById(rootView, id);
      if (areaPickerEnd == null) {
        break missingId;
      }

      id = R.id.area_picker_start;
      CustomAreaPicker areaPickerStart = ViewBindings.findChildViewById(rootView, id);
      if (areaPickerStart == null) {
        break missingId;
      }

      id = R.id.mark_left;
      View markLeft = ViewBindings.findChildViewById(rootView, id);
      if (markLeft == null) {
        break missingId;
      }

      id = R.id.mark_right;
      View markRight = ViewBindings.findChildViewById(rootView, id);
      if (markRight == null) {
        break missingId;
      }

      id = R.id.tab_left;
      TextView tabLeft = ViewBindings.findChildViewById(rootView, id);
      if (tabLeft == null) {
        break missingId;
      }

      id = R.id.tab_right;
      TextView tabRight = ViewBindings.findChildViewById(rootView, id);
      if (tabRight == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of another type throws ClassCastException
      // even when all six children were found.
      return new DialogPlaceBinding((LinearLayout) rootView, areaPickerEnd, areaPickerStart,
          markLeft, markRight, tabLeft, tabRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
