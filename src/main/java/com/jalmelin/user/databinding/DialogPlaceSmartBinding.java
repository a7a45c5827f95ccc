/*
 * Gives typed access to dialog_place_smart, whose LinearLayoutCompat root holds a RecyclerView and
 * a confirm TextView. bind looks up both ids and returns a binding pointing at those views, or
 * throws a NullPointerException naming the first id not found.
 */
package com.jalmelin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmelin.user.R;

public final class DialogPlaceSmartBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvPlaceSmart;

  @NonNull
  public final TextView smartConfirm;

  private DialogPlaceSmartBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvPlaceSmart, @NonNull TextView smartConfirm) {
    this.rootView = rootView;
    this.rvPlaceSmart = rvPlaceSmart;
    this.smartConfirm = smartConfirm;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlaceSmartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlaceSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which bind needs; the parent
    // only supplies layout params unless attachToParent asks for addView.
    View root = inflater.inflate(R.layout.dialog_place_smart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlaceSmartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // rvPlaceSmart is looked up before smart_confirm, so if both are absent the message names only
    // rvPlaceSmart.
    missingId: {
      id = R.id.rvPlaceSmart;
      RecyclerView rvPlaceSmart = ViewBindings.findChildViewById(rootView, id);
      if (rvPlaceSmart == null) {
        break missingId;
      }

      id = R.id.smart_confirm;
      TextView smartConfirm = ViewBindings.findChildViewById(rootView, id);
      if (smartConfirm == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat; a root of any other class throws
      // ClassCastException.
      return new DialogPlaceSmartBinding((LinearLayoutCompat) rootView, rvPlaceSmart, smartConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
