/*
 * Maps the adapter_invite_record layout to fields for its root ConstraintLayout and five children,
 * among them a CircleImageView and a plain View. The two inflate overloads funnel into bind. bind
 * checks the children one by one in a fixed order and builds the object only after all five are
 * found.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterInviteRecordBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView countRate;

  public final CircleImageView head;

  /**
   * Held as plain View, so bind accepts whatever view class carries this id.
   */
  public final View line;

  public final TextView name;

  public final TextView oftenSend;

  private AdapterInviteRecordBinding(ConstraintLayout rootView, TextView countRate,
      CircleImageView head, View line, TextView name, TextView oftenSend) {
    this.rootView = rootView;
    this.countRate = countRate;
    this.head = head;
    this.line = line;
    this.name = name;
    this.oftenSend = oftenSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInviteRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout_ attributes produce no layout params until some
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInviteRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so that bind gets the inflated root and not the parent. Attachment is
    // done by hand, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_invite_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInviteRecordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names the view that was not found.
    int id;
    missingId: {
      // If count_rate resolves but head does not, the error names head and the remaining three ids
      // are never searched.
      id = R.id.count_rate;
      TextView countRate = ViewBindings.findChildViewById(rootView, id);
      if (countRate == null) {
        break missingId;
      }

      id = R.id.head;
      CircleImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.often_send;
      TextView oftenSend = ViewBindings.findChildViewById(rootView, id);
      if (oftenSend == null) {
        break missingId;
      }

      return new AdapterInviteRecordBinding((ConstraintLayout) rootView, countRate, head, line,
          name, oftenSend);
    }
    // Only reached via break, with id left at the value of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
