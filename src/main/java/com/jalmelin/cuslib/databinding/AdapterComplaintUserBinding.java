/*
 * Binds the adapter_complaint_user layout, a ConstraintLayout with a done button, a divider and an
 * included user-info layout wrapped in an IncludeUserBaseInfoBinding. bind resolves the two plain
 * children and the include root in order, throwing with the first missing id's resource name. It
 * then builds the nested binding from the include root before constructing this one.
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

public final class AdapterComplaintUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final View line;

  @NonNull
  public final IncludeUserBaseInfoBinding userInfo;

  private AdapterComplaintUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDone, @NonNull View line, @NonNull IncludeUserBaseInfoBinding userInfo) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.line = line;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterComplaintUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterComplaintUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for LayoutParams; attaching is left to the step below so bind
    // always receives the row root.
    View root = inflater.inflate(R.layout.adapter_complaint_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterComplaintUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks each lookup, so a break reports btn_done, line or user_info, whichever is absent
    // first.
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
      View userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }
      // The nested type here is IncludeUserBaseInfoBinding, distinct from the
      // IncludeUserBaseInfo2Binding used by AdapterComplaintOrderBinding, and exceptions from its
      // bind pass straight through.
      IncludeUserBaseInfoBinding binding_userInfo = IncludeUserBaseInfoBinding.bind(userInfo);

      // The root cast requires a ConstraintLayout root element, and the nested binding is passed
      // in place of the raw include view.
      return new AdapterComplaintUserBinding((ConstraintLayout) rootView, btnDone, line,
          binding_userInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
