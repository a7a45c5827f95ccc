/*
 * Binds the include_detail_place layout, whose root is a LinearLayout, to nine typed fields. These
 * are four numbered place_mileage views, four numbered wrapper LinearLayouts, and a nested
 * OriginToDestinationYmmBinding for the place_wrapper subtree. bind checks each id in turn, wraps
 * the place_wrapper view in its own binding, and only then constructs the instance, so any absent
 * id ends in an exception. The inflate overloads create the tree and finish in bind.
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

public final class IncludeDetailPlaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView placeMileage;

  /**
   * Despite the shared name stem, this field and placeMileage4 are ImageViews, while placeMileage
   * and placeMileage3 are TextViews; code touching them must use the matching type.
   */
  @NonNull
  public final ImageView placeMileage2;

  @NonNull
  public final TextView placeMileage3;

  @NonNull
  public final ImageView placeMileage4;

  @NonNull
  public final LinearLayout placeMileageWrapper;

  @NonNull
  public final LinearLayout placeMileageWrapper2;

  @NonNull
  public final LinearLayout placeMileageWrapper3;

  @NonNull
  public final LinearLayout placeMileageWrapper4;

  /**
   * Holds a nested binding object, not a view; the underlying view is the one found under
   * place_wrapper.
   */
  @NonNull
  public final OriginToDestinationYmmBinding placeWrapper;

  private IncludeDetailPlaceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView placeMileage, @NonNull ImageView placeMileage2,
      @NonNull TextView placeMileage3, @NonNull ImageView placeMileage4,
      @NonNull LinearLayout placeMileageWrapper, @NonNull LinearLayout placeMileageWrapper2,
      @NonNull LinearLayout placeMileageWrapper3, @NonNull LinearLayout placeMileageWrapper4,
      @NonNull OriginToDestinationYmmBinding placeWrapper) {
    this.rootView = rootView;
    this.placeMileage = placeMileage;
    this.placeMileage2 = placeMileage2;
    this.placeMileage3 = placeMileage3;
    this.placeMileage4 = placeMileage4;
    this.placeMileageWrapper = placeMileageWrapper;
    this.placeMileageWrapper2 = placeMileageWrapper2;
    this.placeMileageWrapper3 = placeMileageWrapper3;
    this.placeMileageWrapper4 = placeMileageWrapper4;
    this.placeWrapper = placeWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDetailPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDetailPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if given, only provides layout parameters here. Attaching is done by the addView
    // below and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.include_detail_place, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDetailPlaceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.place_mileage;
      TextView placeMileage = ViewBindings.findChildViewById(rootView, id);
      if (placeMileage == null) {
        break missingId;
      }

      id = R.id.place_mileage2;
      // The assignment casts findChildViewById's generic result to ImageView, so a place_mileage2
      // view of another type throws ClassCastException here instead of reaching the null check.
      ImageView placeMileage2 = ViewBindings.findChildViewById(rootView, id);
      if (placeMileage2 == null) {
        break missingId;
      }

      id = R.id.place_mileage3;
      TextView placeMileage3 = ViewBindings.findChildViewById(rootView, id);
      if (placeMileage3 == null) {
        break missingId;
      }

      id = R.id.place_mileage4;
      ImageView placeMileage4 = ViewBindings.findChildViewById(rootView, id);
      if (placeMileage4 == null) {
        break missingId;
      }

      id = R.id.place_mileage_wrapper;
      LinearLayout placeMileageWrapper = ViewBindings.findChildViewById(rootView, id);
      if (placeMileageWrapper == null) {
        break missingId;
      }

      id = R.id.place_mileage_wrapper2;
      LinearLayout placeMileageWrapper2 = ViewBindings.findChildViewById(rootView, id);
      if (placeMileageWrapper2 == null) {
        break missingId;
      }

      id = R.id.place_mileage_wrapper3;
      LinearLayout placeMileageWrapper3 = ViewBindings.findChildViewById(rootView, id);
      if (placeMileageWrapper3 == null) {
        break missingId;
      }

      id = R.id.place_mileage_wrapper4;
      LinearLayout placeMileageWrapper4 = ViewBindings.findChildViewById(rootView, id);
      if (placeMileageWrapper4 == null) {
        break missingId;
      }

      id = R.id.place_wrapper;
      // Looked up as a plain View because it is only handed to the nested binding's bind below.
      View placeWrapper = ViewBindings.findChildViewById(rootView, id);
      if (placeWrapper == null) {
        break missingId;
      }
      OriginToDestinationYmmBinding binding_placeWrapper = OriginToDestinationYmmBinding.bind(placeWrapper);

      // Requires the passed root to be the layout's LinearLayout; otherwise the cast throws
      // ClassCastException.
      return new IncludeDetailPlaceBinding((LinearLayout) rootView, placeMileage, placeMileage2,
          placeMileage3, placeMileage4, placeMileageWrapper, placeMileageWrapper2,
          placeMileageWrapper3, placeMileageWrapper4, binding_placeWrapper);
    }
    // Example: with place_wrapper absent, the eight mileage lookups succeed but are dropped, and
    // the message names place_wrapper.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
