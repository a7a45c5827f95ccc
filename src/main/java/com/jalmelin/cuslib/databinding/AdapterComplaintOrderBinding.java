/*
 * Binds the adapter_complaint_order layout: a ConstraintLayout with a done button, a divider, a
 * FrameLayout wrapper and an included user-info layout exposed as a nested
 * IncludeUserBaseInfo2Binding. bind looks up each child in order and throws on the first missing
 * id. The included layout's root is found by id and handed to the nested binding's own bind, so
 * userInfo gives access to the included views.
 */
package com.jalmelin.cuslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmelin.cuslib.R;

public final class AdapterComplaintOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final View line;

  @NonNull
  public final IncludeUserBaseInfo2Binding userInfo;

  @NonNull
  public final FrameLayout userInfoWrapper;

  private AdapterComplaintOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDone, @NonNull View line, @NonNull IncludeUserBaseInfo2Binding userInfo,
      @NonNull FrameLayout userInfoWrapper) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.line = line;
    this.userInfo = userInfo;
    this.userInfoWrapper = userInfoWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterComplaintOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterComplaintOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_complaint_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterComplaintOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_done;
      TextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.user_info;
      // The include's root is fetched as a plain View because it only serves as the handle passed
      // on; its own children are resolved by IncludeUserBaseInfo2Binding.bind.
      View userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }
      // Exceptions from the nested bind propagate straight out of this call; they are not caught
      // by this block, so their message comes from the nested binding rather than from the code
      // after the block.
      IncludeUserBaseInfo2Binding binding_userInfo = IncludeUserBaseInfo2Binding.bind(userInfo);

      // Searched after the include, so a missing user_info is reported ahead of a missing
      // user_info_wrapper.
      id = R.id.user_info_wrapper;
      FrameLayout userInfoWrapper = ViewBindings.findChildViewById(rootView, id);
      if (userInfoWrapper == null) {
        break missingId;
      }

      return new AdapterComplaintOrderBinding((ConstraintLayout) rootView, btnDone, line,
          binding_userInfo, userInfoWrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
