/*
 * Wraps the custom_left_title_right_edit layout, a ConstraintLayout root holding an EditText and a
 * TextView, so callers reach them as fields instead of repeated lookups. Instances come from
 * inflate, which calls bind, or from bind alone on a tree inflated elsewhere. The private
 * constructor is reached only after every lookup has succeeded.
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

public final class CustomLeftTitleRightEditBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as ConstraintLayout rather than plain
   * View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView title;

  private CustomLeftTitleRightEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etInput, @NonNull TextView title) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLeftTitleRightEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: the null parent and false mean the view is neither attached nor given
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLeftTitleRightEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_left_title_right_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLeftTitleRightEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the bound root is a ConstraintLayout, so a view of another type passed to
      // bind throws ClassCastException here even when both children exist.
      return new CustomLeftTitleRightEditBinding((ConstraintLayout) rootView, etInput, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
