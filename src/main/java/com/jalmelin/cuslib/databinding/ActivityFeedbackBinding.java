/*
 * Binds the feedback layout to typed fields. inflate builds R.layout.activity_feedback, and bind
 * looks up six children under the ConstraintLayout root, then constructs the binding. The
 * action_bar child is an included layout and is wrapped in a LayoutActionBarBinding, so its inner
 * views are reached through actionBar. Binding stops at the first absent ID and throws a
 * NullPointerException carrying that ID's resource name.
 */
package com.jalmelin.cuslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmelin.cuslib.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutActionBarBinding actionBar;

  @NonNull
  public final TextView btnAddFeedback;

  @NonNull
  public final EditText feedbackContent;

  @NonNull
  public final LinearLayout feedbackText;

  @NonNull
  public final LinearLayout feedbackType;

  @NonNull
  public final RecyclerView rvFeedback;

  private ActivityFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutActionBarBinding actionBar, @NonNull TextView btnAddFeedback,
      @NonNull EditText feedbackContent, @NonNull LinearLayout feedbackText,
      @NonNull LinearLayout feedbackType, @NonNull RecyclerView rvFeedback) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.btnAddFeedback = btnAddFeedback;
    this.feedbackContent = feedbackContent;
    this.feedbackText = feedbackText;
    this.feedbackType = feedbackType;
    this.rvFeedback = rvFeedback;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the attach, if requested, is done separately below.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    // A true flag needs a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // action_bar is checked first, so a layout missing both action_bar and rv_feedback reports
      // action_bar.
      id = R.id.action_bar;
      // Located as a plain View and passed straight to LayoutActionBarBinding.bind; the field
      // keeps the nested binding, not this raw view.
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      LayoutActionBarBinding binding_actionBar = LayoutActionBarBinding.bind(actionBar);

      id = R.id.btn_add_feedback;
      TextView btnAddFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFeedback == null) {
        break missingId;
      }

      id = R.id.feedback_content;
      EditText feedbackContent = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContent == null) {
        break missingId;
      }

      id = R.id.feedback_text;
      LinearLayout feedbackText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackText == null) {
        break missingId;
      }

      id = R.id.feedback_type;
      LinearLayout feedbackType = ViewBindings.findChildViewById(rootView, id);
      if (feedbackType == null) {
        break missingId;
      }

      id = R.id.rv_feedback;
      RecyclerView rvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rvFeedback == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, matching the type getRoot returns.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, binding_actionBar,
          btnAddFeedback, feedbackContent, feedbackText, feedbackType, rvFeedback);
    }
    // Turns the numeric ID into its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
