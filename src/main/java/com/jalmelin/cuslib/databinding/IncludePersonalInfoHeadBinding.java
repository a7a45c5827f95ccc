/*
 * Binds the include_personal_info_head layout: a ConstraintLayout root with eight descendants,
 * namely a round avatar, an editable phone-number field, a CustomIconText and five text views.
 * Both inflate overloads inflate without attaching, optionally add the root to a parent, then hand
 * it to bind, which resolves each view by id or throws. Instances only come from bind through the
 * private constructor, so all eight fields are non-null.
 */
package com.jalmelin.cuslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmelin.cuslib.R;
import com.jalmelin.cuslib.custom.CustomIconText;

import de.hdodenhof.circleimageview.CircleImageView;

public final class IncludePersonalInfoHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView headIcon;

  @NonNull
  public final TextView infoStateDriver;

  @NonNull
  public final TextView infoStateShipper;

  @NonNull
  public final TextView mobilePhone;

  @NonNull
  public final TextView mobilePhoneModify;

  /**
   * Typed as EditText, not TextView: the view under R.id.mobile_phone_number must be an EditText
   * or one of its subclasses.
   */
  @NonNull
  public final EditText mobilePhoneNumber;

  @NonNull
  public final CustomIconText modifyAvatar;

  @NonNull
  public final TextView name;

  private IncludePersonalInfoHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView headIcon, @NonNull TextView infoStateDriver,
      @NonNull TextView infoStateShipper, @NonNull TextView mobilePhone,
      @NonNull TextView mobilePhoneModify, @NonNull EditText mobilePhoneNumber,
      @NonNull CustomIconText modifyAvatar, @NonNull TextView name) {
    this.rootView = rootView;
    this.headIcon = headIcon;
    this.infoStateDriver = infoStateDriver;
    this.infoStateShipper = infoStateShipper;
    this.mobilePhone = mobilePhone;
    this.mobilePhoneModify = mobilePhoneModify;
    this.mobilePhoneNumber = mobilePhoneNumber;
    this.modifyAvatar = modifyAvatar;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePersonalInfoHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's own layout_* attributes have nothing to resolve against
    // and are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePersonalInfoHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for LayoutParams; inflate then returns the layout root rather than parent,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.include_personal_info_head, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePersonalInfoHeadBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with that view's id in "id".
    int id;
    // Eight lookups run in field order, head_icon first and name last; the first null exits with
    // "id" on that view, so each call reports at most one missing id.
    missingId: {
      id = R.id.head_icon;
      CircleImageView headIcon = ViewBindings.findChildViewById(rootView, id);
      if (headIcon == null) {
        break missingId;
      }

      id = R.id.info_state_driver;
      TextView infoStateDriver = ViewBindings.findChildViewById(rootView, id);
      if (infoStateDriver == null) {
        break missingId;
      }

      id = R.id.info_state_shipper;
      TextView infoStateShipper = ViewBindings.findChildViewById(rootView, id);
      if (infoStateShipper == null) {
        break missingId;
      }

      id = R.id.mobile_phone;
      TextView mobilePhone = ViewBindings.findChildViewById(rootView, id);
      if (mobilePhone == null) {
        break missingId;
      }

      id = R.id.mobile_phone_modify;
      TextView mobilePhoneModify = ViewBindings.findChildViewById(rootView, id);
      if (mobilePhoneModify == null) {
        break missingId;
      }

      id = R.id.mobile_phone_number;
      // The result type is inferred as EditText, so a plain TextView under this id throws
      // ClassCastException here instead of reaching the missing-view error.
      EditText mobilePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobilePhoneNumber == null) {
        break missingId;
      }

      id = R.id.modify_avatar;
      CustomIconText modifyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (modifyAvatar == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Also throws ClassCastException if the root is not a ConstraintLayout.
      return new IncludePersonalInfoHeadBinding((ConstraintLayout) rootView, headIcon,
          infoStateDriver, infoStateShipper, mobilePhone, mobilePhoneModify, mobilePhoneNumber,
          modifyAvatar, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
