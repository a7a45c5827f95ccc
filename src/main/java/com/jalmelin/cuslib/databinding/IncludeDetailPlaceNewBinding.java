/*
 * Binds the include_detail_place_new layout, whose root is a LinearLayout, to nine typed fields.
 * It uses the same ids as the include_detail_place binding but resolves place_wrapper through
 * OriginToDestinationYmmNewBinding. R ids are shared across layouts, so only the inflated layout
 * resource and the nested binding type differ between the two classes. bind checks all nine ids in
 * order, wraps the place_wrapper subtree, and constructs the instance only when nothing is
 * missing.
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

public final class IncludeDetailPlaceNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView placeMileage;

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
   * A nested binding for the place_wrapper subtree; its type differs from
   * IncludeDetailPlaceBinding's, so the two classes are not interchangeable at call sites.
   */
  @NonNull
  public final OriginToDestinationYmmNewBinding placeWrapper;

  /**
   * Private; instances come only from bind, after every argument has been found non-null.
   */
  private IncludeDetailPlaceNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView placeMileage, @NonNull ImageView placeMileage2,
      @NonNull TextView placeMileage3, @NonNull ImageView placeMileage4,
      @NonNull LinearLayout placeMileageWrapper, @NonNull LinearLayout placeMileageWrapper2,
      @NonNull LinearLayout placeMileageWrapper3, @NonNull LinearLayout placeMileageWrapper4,
      @NonNull OriginToDestinationYmmNewBinding placeWrapper) {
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
  public static IncludeDetailPlaceNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDetailPlaceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate reaches this with a null parent, so the root gets no parent layout
    // parameters. With a parent, attachment happens only through the addView below and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.include_detail_place_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDetailPlaceNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.place_mileage;
      TextView placeMileage = ViewBindings.findChildViewById(rootView, id);
      if (placeMileage == null) {
        break missingId;
      }

      id = R.id.place_mileage2;
      // placeMileage2 and placeMileage4 are resolved as ImageView and the odd-numbered ones as
      // TextView. The generic lookup casts on assignment, so a type mismatch throws
      // ClassCastException before the null check.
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
      View placeWrapper = ViewBindings.findChildViewById(rootView, id);
      if (placeWrapper == null) {
        break missingId;
      }
      // The field stores this nested binding, not the raw placeWrapper view.
      OriginToDestinationYmmNewBinding binding_placeWrapper = OriginToDestinationYmmNewBinding.bind(placeWrapper);

      // Reached only after all nine ids resolve; the cast needs rootView to be the layout's
      // LinearLayout root.
      return new IncludeDetailPlaceNewBinding((LinearLayout) rootView, placeMileage, placeMileage2,
          placeMileage3, placeMileage4, placeMileageWrapper, placeMileageWrapper2,
          placeMileageWrapper3, placeMileageWrapper4, binding_placeWrapper);
    }
    // Example: if place_mileage_wrapper3 is missing, id holds R.id.place_mileage_wrapper3 when the
    // block exits, and getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
