/*
 * Binds the feedback-record layout, whose root is a FrameLayout, to four typed views: date, name
 * and reason texts plus a head image drawn as a circle by the CircleImageView library. inflate
 * builds R.layout.activity_feedback_record and passes the root to bind. bind looks each ID up in
 * turn and throws on the first one that is missing.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityFeedbackRecordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final CircleImageView headIcon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView reason;

  private ActivityFeedbackRecordBinding(@NonNull FrameLayout rootView, @NonNull TextView date,
      @NonNull CircleImageView headIcon, @NonNull TextView name, @NonNull TextView reason) {
    this.rootView = rootView;
    this.date = date;
    this.headIcon = headIcon;
    this.name = name;
    this.reason = reason;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off so parent only supplies layout params; attaching is handled by the
    // check below.
    View root = inflater.inflate(R.layout.activity_feedback_record, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackRecordBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Order matters for errors: if date and reason are both absent, the exception names date.
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.head_icon;
      CircleImageView headIcon = ViewBindings.findChildViewById(rootView, id);
      if (headIcon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.reason;
      TextView reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      // Built only after all four views are found; the root must be a FrameLayout or the cast
      // throws.
      return new ActivityFeedbackRecordBinding((FrameLayout) rootView, date, headIcon, name,
          reason);
    }
    // getResourceName gives the readable package:type/entry name of the ID that stopped binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
