/*
 * Binds the adapter_black_list layout, a ConstraintLayout row with a circular head icon, a name,
 * two text fields oftenDeliver and oftenPlace, and an operation button. Either inflate overload
 * passes the new root to bind, which looks up the five children in order and throws a
 * NullPointerException naming the first absent id; otherwise it builds the binding with every
 * reference set. The fields are public and final, so callers set text and listeners on them
 * directly.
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

public final class AdapterBlackListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnOperation;

  @NonNull
  public final CircleImageView headIcon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView oftenDeliver;

  @NonNull
  public final TextView oftenPlace;

  private AdapterBlackListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnOperation, @NonNull CircleImageView headIcon, @NonNull TextView name,
      @NonNull TextView oftenDeliver, @NonNull TextView oftenPlace) {
    this.rootView = rootView;
    this.btnOperation = btnOperation;
    this.headIcon = headIcon;
    this.name = name;
    this.oftenDeliver = oftenDeliver;
    this.oftenPlace = oftenPlace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller is responsible for placing
    // getRoot() in a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout's own root; with true the
    // inflater would return parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.adapter_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBlackListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order btn_operation, head_icon, name, often_deliver, often_place. The
    // first null breaks out with id still naming that view, so only one missing view is reported
    // even when several are absent.
    missingId: {
      id = R.id.btn_operation;
      TextView btnOperation = ViewBindings.findChildViewById(rootView, id);
      if (btnOperation == null) {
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

      id = R.id.often_deliver;
      TextView oftenDeliver = ViewBindings.findChildViewById(rootView, id);
      if (oftenDeliver == null) {
        break missingId;
      }

      id = R.id.often_place;
      TextView oftenPlace = ViewBindings.findChildViewById(rootView, id);
      if (oftenPlace == null) {
        break missingId;
      }

      return new AdapterBlackListBinding((ConstraintLayout) rootView, btnOperation, headIcon, name,
          oftenDeliver, oftenPlace);
    }
    // Runs only after a break from the block above, turning the failing id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
