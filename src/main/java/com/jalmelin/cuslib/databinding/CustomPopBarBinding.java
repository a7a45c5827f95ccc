/*
 * Provides the four TextViews of the custom_pop_bar layout, left, right, textWithBg and title,
 * under a FrameLayout root. Both inflate overloads end in bind, and bind can also be used alone on
 * an inflated tree. It looks up the children in declaration order and stops at the first miss, so
 * the private constructor runs only when every one is present.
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

public final class CustomPopBarBinding implements ViewBinding {
  /**
   * Returned by getRoot as a FrameLayout. bind casts the passed view to that type, so only a
   * FrameLayout root can be bound.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView left;

  @NonNull
  public final TextView right;

  @NonNull
  public final TextView textWithBg;

  @NonNull
  public final TextView title;

  private CustomPopBarBinding(@NonNull FrameLayout rootView, @NonNull TextView left,
      @NonNull TextView right, @NonNull TextView textWithBg, @NonNull TextView title) {
    this.rootView = rootView;
    this.left = left;
    this.right = right;
    this.textWithBg = textWithBg;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPopBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, leaving the caller to place
    // the root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_pop_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPopBarBinding bind(@NonNull View rootView) {
    int id;
    // For example, if a tree has left and right but no text_with_bg, id ends as R.id.text_with_bg
    // and the title lookup never runs.
    missingId: {
      id = R.id.left;
      TextView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.right;
      TextView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.text_with_bg;
      TextView textWithBg = ViewBindings.findChildViewById(rootView, id);
      if (textWithBg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CustomPopBarBinding((FrameLayout) rootView, left, right, textWithBg, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
