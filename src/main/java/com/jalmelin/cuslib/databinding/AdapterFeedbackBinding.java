/*
 * Binds the adapter_feedback layout, whose root is a LinearLayout, to its two children: an
 * ImageView and a TextView. inflate creates the tree and delegates to bind, which finds both by id
 * and throws if either is absent.
 */
package com.jalmelin.cuslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmelin.cuslib.R;

public final class AdapterFeedbackBinding implements ViewBinding {
  /**
   * Returned by getRoot, and typed LinearLayout because bind casts the root to that class.
   */
  private final LinearLayout rootView;

  public final ImageView check;

  public final TextView feedbackType;

  private AdapterFeedbackBinding(LinearLayout rootView, ImageView check, TextView feedbackType) {
    this.rootView = rootView;
    this.check = check;
    this.feedbackType = feedbackType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFeedbackBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names the view that was not found.
    int id;
    missingId: {
      // If check is missing, feedback_type is never looked up and the message names check. If
      // check is present but feedback_type is missing, the message names feedback_type.
      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.feedback_type;
      TextView feedbackType = ViewBindings.findChildViewById(rootView, id);
      if (feedbackType == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout, even with both
      // children found.
      return new AdapterFeedbackBinding((LinearLayout) rootView, check, feedbackType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
