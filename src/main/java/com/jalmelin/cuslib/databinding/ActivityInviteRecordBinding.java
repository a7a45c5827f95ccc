/*
 * Binds the activity_invite_record layout, a FrameLayout root holding one RecyclerView, to typed
 * fields. Both inflate overloads route through bind. bind returns a binding only if
 * rv_invited_record is found and otherwise throws a NullPointerException naming that id.
 */
package com.jalmelin.cuslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmelin.cuslib.R;

public final class ActivityInviteRecordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvInvitedRecord;

  /**
   * Only bind calls this, after confirming the RecyclerView exists.
   */
  private ActivityInviteRecordBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvInvitedRecord) {
    this.rootView = rootView;
    this.rvInvitedRecord = rvInvitedRecord;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here; attaching, when asked for, happens below so that root
    // stays the inflated view.
    View root = inflater.inflate(R.layout.activity_invite_record, parent, false);
    // If attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one lookup, a break here can only mean rv_invited_record is missing, and id still holds
    // its value for the message.
    missingId: {
      id = R.id.rv_invited_record;
      RecyclerView rvInvitedRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvInvitedRecord == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ActivityInviteRecordBinding((FrameLayout) rootView, rvInvitedRecord);
    }
    // getResourceName yields a string such as "<package>:id/rv_invited_record" for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
