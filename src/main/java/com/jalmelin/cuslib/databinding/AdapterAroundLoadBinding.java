/*
 * Binds the adapter_around_load layout, a ConstraintLayout holding a check icon, a plain divider
 * view and a text label. inflate creates the layout and passes it to bind. bind looks up the three
 * children in order and throws with the first missing id's resource name. The binding keeps the
 * root for getRoot and exposes each child as a final field.
 */
package com.jalmelin.cuslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmelin.cuslib.R;

public final class AdapterAroundLoadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconCheck;

  /**
   * Declared as a plain View, so any view class with this id satisfies the lookup in bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView range;

  private AdapterAroundLoadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconCheck, @NonNull View line, @NonNull TextView range) {
    this.rootView = rootView;
    this.iconCheck = iconCheck;
    this.line = line;
    this.range = range;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAroundLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAroundLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Attachment is done by addView below when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_around_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAroundLoadBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.icon_check;
      ImageView iconCheck = ViewBindings.findChildViewById(rootView, id);
      if (iconCheck == null) {
        break missingId;
      }

      id = R.id.line;
      // With View as the target type, the generic result needs no narrowing cast, so only a
      // missing id can make this check fail.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.range;
      TextView range = ViewBindings.findChildViewById(rootView, id);
      if (range == null) {
        break missingId;
      }

      // The ConstraintLayout cast assumes the layout root keeps that type.
      return new AdapterAroundLoadBinding((ConstraintLayout) rootView, iconCheck, line, range);
    }
    // The message names the id from the failed lookup; for example, a missing range reports
    // R.id.range.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
