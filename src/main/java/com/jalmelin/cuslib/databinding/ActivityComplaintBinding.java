/*
 * Binds the activity_complaint layout, a confirm button, five CustomLeftTitleRightMore rows, a
 * free-text reason field, a FrameLayout and a reason list, into typed fields. The inflate
 * overloads create the tree and pass its root to bind. bind resolves the nine ids one at a time
 * and gives them to the private constructor in the same order. The first id that cannot be found
 * stops the process with a NullPointerException that names that id. No instance with a missing
 * view can therefore exist.
 */
package com.jalmelin.cuslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmelin.cuslib.R;
import com.jalmelin.cuslib.custom.CustomLeftTitleRightMore;

public final class ActivityComplaintBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final CustomLeftTitleRightMore customCompany;

  @NonNull
  public final CustomLeftTitleRightMore customLoadPlace;

  @NonNull
  public final CustomLeftTitleRightMore customName;

  @NonNull
  public final CustomLeftTitleRightMore customPrice;

  @NonNull
  public final CustomLeftTitleRightMore customUnloadPlace;

  @NonNull
  public final EditText otherReason;

  @NonNull
  public final FrameLayout radioGroupMode;

  @NonNull
  public final RecyclerView rvComplaintReason;

  /**
   * Parameter order must match the argument order in bind's return statement, because five
   * parameters share the same type and a swap would still compile.
   */
  private ActivityComplaintBinding(@NonNull FrameLayout rootView, @NonNull TextView btnConfirm,
      @NonNull CustomLeftTitleRightMore customCompany,
      @NonNull CustomLeftTitleRightMore customLoadPlace,
      @NonNull CustomLeftTitleRightMore customName, @NonNull CustomLeftTitleRightMore customPrice,
      @NonNull CustomLeftTitleRightMore customUnloadPlace, @NonNull EditText otherReason,
      @NonNull FrameLayout radioGroupMode, @NonNull RecyclerView rvComplaintReason) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.customCompany = customCompany;
    this.customLoadPlace = customLoadPlace;
    this.customName = customName;
    this.customPrice = customPrice;
    this.customUnloadPlace = customUnloadPlace;
    this.otherReason = otherReason;
    this.radioGroupMode = radioGroupMode;
    this.rvComplaintReason = rvComplaintReason;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, for example for setContentView, where no parent is
    // available yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; when it is true, the root is added to
    // parent afterwards, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplaintBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order btn_confirm, the five custom rows, other_reason, radio_group_mode,
    // then rv_complaint_reason. id always holds the id being tried. For example, if only
    // custom_price is missing, four lookups succeed, the fifth breaks out, and the message names
    // custom_price.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.custom_company;
      // The generic lookup result is cast through the declared local type. A view that has this id
      // but is not a CustomLeftTitleRightMore throws ClassCastException, not the missing-view
      // error.
      CustomLeftTitleRightMore customCompany = ViewBindings.findChildViewById(rootView, id);
      if (customCompany == null) {
        break missingId;
      }

      id = R.id.custom_load_place;
      CustomLeftTitleRightMore customLoadPlace = ViewBindings.findChildViewById(rootView, id);
      if (customLoadPlace == null) {
        break missingId;
      }

      id = R.id.custom_name;
      CustomLeftTitleRightMore customName = ViewBindings.findChildViewById(rootView, id);
      if (customName == null) {
        break missingId;
      }

      id = R.id.custom_price;
      CustomLeftTitleRightMore customPrice = ViewBindings.findChildViewById(rootView, id);
      if (customPrice == null) {
        break missingId;
      }

      id = R.id.custom_unload_place;
      CustomLeftTitleRightMore customUnloadPlace = ViewBindings.findChildViewById(rootView, id);
      if (customUnloadPlace == null) {
        break missingId;
      }

      id = R.id.other_reason;
      // The same typed cast applies here: the view with this id must be an EditText or a subclass
      // of it.
      EditText otherReason = ViewBindings.findChildViewById(rootView, id);
      if (otherReason == null) {
        break missingId;
      }

      id = R.id.radio_group_mode;
      FrameLayout radioGroupMode = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupMode == null) {
        break missingId;
      }

      id = R.id.rv_complaint_reason;
      RecyclerView rvComplaintReason = ViewBindings.findChildViewById(rootView, id);
      if (rvComplaintReason == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so the layout's top element must be one. The nine
      // arguments follow the constructor's parameter order.
      return new ActivityComplaintBinding((FrameLayout) rootView, btnConfirm, customCompany,
          customLoadPlace, customName, customPrice, customUnloadPlace, otherReason, radioGroupMode,
          rvComplaintReason);
    }
    // Resolves the int id to its resource name so the error shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
