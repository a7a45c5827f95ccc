/*
 * Binds the custom_left_title_right_more layout: a ConstraintLayout root and four TextViews
 * exposed as hint, moreArrow, text and title. inflate builds the tree and defers to bind. bind
 * finds the four children by id in a fixed order and throws on the first it cannot find, so a
 * returned instance carries four non-null views.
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

public final class CustomLeftTitleRightMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All four child fields are public final and set once by the private constructor, so they point
   * at the same views for the binding's lifetime.
   */
  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView moreArrow;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  private CustomLeftTitleRightMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView hint, @NonNull TextView moreArrow, @NonNull TextView text,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.hint = hint;
    this.moreArrow = moreArrow;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLeftTitleRightMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLeftTitleRightMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_left_title_right_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLeftTitleRightMoreBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run hint, more_arrow, text, title. If both text and title were absent, the message
    // would name text, because the block is left at the first miss.
    missingId: {
      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.more_arrow;
      TextView moreArrow = ViewBindings.findChildViewById(rootView, id);
      if (moreArrow == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CustomLeftTitleRightMoreBinding((ConstraintLayout) rootView, hint, moreArrow, text,
          title);
    }
    // getResourceName yields the full name in package:type/entry form, so the message identifies
    // the absent view rather than printing its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
