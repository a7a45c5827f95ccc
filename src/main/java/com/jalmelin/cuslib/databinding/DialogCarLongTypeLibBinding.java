/*
 * Holds typed references into the dialog_car_long_type_lib layout: a LinearLayout root, a
 * CustomPopBar and two RecyclerViews, rvCarLong and rvCarType. inflate produces the tree and
 * passes it to bind. bind looks up pop_bar, rv_car_long and rv_car_type in that order, creates the
 * instance only when all three exist, and throws otherwise.
 */
package com.jalmelin.cuslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmelin.cuslib.R;
import com.jalmelin.cuslib.custom.CustomPopBar;

public final class DialogCarLongTypeLibBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the custom CustomPopBar, so the view with id pop_bar must be that class or a subclass
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final CustomPopBar popBar;

  @NonNull
  public final RecyclerView rvCarLong;

  @NonNull
  public final RecyclerView rvCarType;

  private DialogCarLongTypeLibBinding(@NonNull LinearLayout rootView, @NonNull CustomPopBar popBar,
      @NonNull RecyclerView rvCarLong, @NonNull RecyclerView rvCarType) {
    this.rootView = rootView;
    this.popBar = popBar;
    this.rvCarLong = rvCarLong;
    this.rvCarType = rvCarType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCarLongTypeLibBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-derived layout params. Use the three-argument
    // form to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCarLongTypeLibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_car_long_type_lib, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCarLongTypeLibBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pop_bar;
      CustomPopBar popBar = ViewBindings.findChildViewById(rootView, id);
      if (popBar == null) {
        break missingId;
      }

      id = R.id.rv_car_long;
      RecyclerView rvCarLong = ViewBindings.findChildViewById(rootView, id);
      if (rvCarLong == null) {
        break missingId;
      }

      id = R.id.rv_car_type;
      RecyclerView rvCarType = ViewBindings.findChildViewById(rootView, id);
      if (rvCarType == null) {
        break missingId;
      }

      return new DialogCarLongTypeLibBinding((LinearLayout) rootView, popBar, rvCarLong, rvCarType);
    }
    // Reached only through a break. The message takes the resource name of the last assigned id,
    // for instance the one ending in id/rv_car_type when only that list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
