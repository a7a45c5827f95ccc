/*
 * Binds the activity_my_car layout: a FrameLayout root holding a TextView, a RecyclerView and a
 * NestedScrollView. inflate produces the view tree, and bind resolves the three children by ID.
 * bind returns the holder only if each child is found, and otherwise throws with the missing ID's
 * name.
 */
package com.jalmelin.cuslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmelin.cuslib.R;

public final class ActivityMyCarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnAddCar;

  @NonNull
  public final RecyclerView rvMyCar;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Private, so it only receives children that bind has already checked for null.
   */
  private ActivityMyCarBinding(@NonNull FrameLayout rootView, @NonNull TextView btnAddCar,
      @NonNull RecyclerView rvMyCar, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.btnAddCar = btnAddCar;
    this.rvMyCar = rvMyCar;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root. A true attachToParent then calls
    // addView on parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_my_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks btn_add_car, then rv_my_car, then scroll_view; the first absent one is the ID named in
   * the exception.
   */
  @NonNull
  public static ActivityMyCarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.btn_add_car;
      TextView btnAddCar = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCar == null) {
        break missingId;
      }

      id = R.id.rv_my_car;
      RecyclerView rvMyCar = ViewBindings.findChildViewById(rootView, id);
      if (rvMyCar == null) {
        break missingId;
      }

      // Each lookup searches all descendants of the root by ID, so nesting depth does not matter
      // and no lookup depends on an earlier result.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout; any other root class throws ClassCastException here.
      return new ActivityMyCarBinding((FrameLayout) rootView, btnAddCar, rvMyCar, scrollView);
    }
    // id still holds the ID that failed, so getResourceName yields its "package:id/entry" name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
