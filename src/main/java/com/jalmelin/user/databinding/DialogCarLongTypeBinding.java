/*
 * Resolves the views of the dialog_car_long_type layout, rooted in a LinearLayout, into typed
 * fields, mixing platform widgets, RecyclerViews and custom views from the cuslib package. inflate
 * only creates and optionally attaches the root; bind does all lookups, checking each of the seven
 * ids in turn and constructing the binding only when every one resolves. The first unresolved id
 * aborts binding with a NullPointerException naming it, so callers get either a fully populated
 * binding or none.
 */
package com.jalmelin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmelin.cuslib.custom.CustomGoodsInput;
import com.jalmelin.cuslib.custom.CustomPopBar;
import com.jalmelin.user.R;

public final class DialogCarLongTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView carLongTitle;

  @NonNull
  public final CustomGoodsInput occupyCarLong;

  @NonNull
  public final TextView occupyCarLongTitle;

  /**
   * Itself a bound view; lookups search the root's whole subtree, so views nested inside this
   * layout are still found by their own ids.
   */
  @NonNull
  public final ConstraintLayout occupyCarLongWrapper;

  @NonNull
  public final CustomPopBar popBar;

  @NonNull
  public final RecyclerView rvCarLong;

  @NonNull
  public final RecyclerView rvCarType;

  private DialogCarLongTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView carLongTitle, @NonNull CustomGoodsInput occupyCarLong,
      @NonNull TextView occupyCarLongTitle, @NonNull ConstraintLayout occupyCarLongWrapper,
      @NonNull CustomPopBar popBar, @NonNull RecyclerView rvCarLong,
      @NonNull RecyclerView rvCarType) {
    this.rootView = rootView;
    this.carLongTitle = carLongTitle;
    this.occupyCarLong = occupyCarLong;
    this.occupyCarLongTitle = occupyCarLongTitle;
    this.occupyCarLongWrapper = occupyCarLongWrapper;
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
  public static DialogCarLongTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCarLongTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning this layout's root rather than parent; attachment,
    // when asked for, is done with addView just after.
    View root = inflater.inflate(R.layout.dialog_car_long_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCarLongTypeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.car_long_title;
      TextView carLongTitle = ViewBindings.findChildViewById(rootView, id);
      if (carLongTitle == null) {
        break missingId;
      }

      id = R.id.occupy_car_long;
      // The generic lookup hands the view back already typed as CustomGoodsInput, so a view of
      // another class under this id would fail with ClassCastException at this assignment.
      CustomGoodsInput occupyCarLong = ViewBindings.findChildViewById(rootView, id);
      if (occupyCarLong == null) {
        break missingId;
      }

      id = R.id.occupy_car_long_title;
      TextView occupyCarLongTitle = ViewBindings.findChildViewById(rootView, id);
      if (occupyCarLongTitle == null) {
        break missingId;
      }

      id = R.id.occupy_car_long_wrapper;
      ConstraintLayout occupyCarLongWrapper = ViewBindings.findChildViewById(rootView, id);
      if (occupyCarLongWrapper == null) {
        break missingId;
      }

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

      // Only reachable once all seven lookups succeed; the cast expects the layout root to be a
      // LinearLayout.
      return new DialogCarLongTypeBinding((LinearLayout) rootView, carLongTitle, occupyCarLong,
          occupyCarLongTitle, occupyCarLongWrapper, popBar, rvCarLong, rvCarType);
    }
    // id names the lookup that broke out, e.g. rv_car_type if only that RecyclerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
