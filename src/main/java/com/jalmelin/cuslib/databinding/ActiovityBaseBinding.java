/*
 * Wraps an inflated layout whose root is a LinearLayout and gives typed access to two children:
 * the action bar, held as a nested LayoutActionBarBinding, and a FrameLayout container. Both
 * inflate overloads end in bind. bind looks up each required child id in order and either builds
 * the binding or throws, naming the first id it could not find.
 */
package com.jalmelin.cuslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmelin.cuslib.R;

public final class ActiovityBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LayoutActionBarBinding actionBar;

  @NonNull
  public final FrameLayout container;

  /**
   * Holds the same LinearLayout object as rootView_, the one getRoot returns, because bind passes
   * the one cast root into both constructor slots.
   */
  @NonNull
  public final LinearLayout rootView;

  private ActiovityBaseBinding(@NonNull LinearLayout rootView_,
      @NonNull LayoutActionBarBinding actionBar, @NonNull FrameLayout container,
      @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.actionBar = actionBar;
    this.container = container;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActiovityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiovityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from parent without
    // being attached, and makes inflate return the layout's own root rather than parent. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.actiovity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiovityBaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.action_bar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // The found action bar view is handed to LayoutActionBarBinding.bind, so its own children
      // are resolved before the container lookup starts.
      LayoutActionBarBinding binding_actionBar = LayoutActionBarBinding.bind(actionBar);

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      LinearLayout rootView1 = (LinearLayout) rootView;

      return new ActiovityBaseBinding((LinearLayout) rootView, binding_actionBar, container,
          rootView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
