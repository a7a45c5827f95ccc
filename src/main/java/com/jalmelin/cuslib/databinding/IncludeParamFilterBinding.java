/*
 * Binds the include_param_filter layout, whose LinearLayout root holds a CustomIconText filter and
 * three LinearLayout rows (start, smart, end), each paired with its own TextView. Inflation goes
 * through bind, which resolves all seven descendants or throws. Only bind reaches the private
 * constructor, so each public field is set once and is never null.
 */
package com.jalmelin.cuslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmelin.cuslib.R;
import com.jalmelin.cuslib.custom.CustomIconText;

public final class IncludeParamFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomIconText filter;

  /**
   * The place* layouts and their *Text views are separate lookups, so a layout can have the row
   * while lacking its text view, and bind then fails on the text id.
   */
  @NonNull
  public final LinearLayout placeEnd;

  @NonNull
  public final TextView placeEndText;

  @NonNull
  public final LinearLayout placeSmart;

  @NonNull
  public final TextView placeSmartText;

  @NonNull
  public final LinearLayout placeStart;

  @NonNull
  public final TextView placeStartText;

  private IncludeParamFilterBinding(@NonNull LinearLayout rootView, @NonNull CustomIconText filter,
      @NonNull LinearLayout placeEnd, @NonNull TextView placeEndText,
      @NonNull LinearLayout placeSmart, @NonNull TextView placeSmartText,
      @NonNull LinearLayout placeStart, @NonNull TextView placeStartText) {
    this.rootView = rootView;
    this.filter = filter;
    this.placeEnd = placeEnd;
    this.placeEndText = placeEndText;
    this.placeSmart = placeSmart;
    this.placeSmartText = placeSmartText;
    this.placeStart = placeStart;
    this.placeStartText = placeStartText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrowed to LinearLayout, the type bind cast the root to.
    return rootView;
  }

  @NonNull
  public static IncludeParamFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeParamFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value on the layout root; the flag below
    // does the attaching.
    View root = inflater.inflate(R.layout.include_param_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeParamFilterBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with that view's id in "id".
    int id;
    // The order is filter, place_end, place_end_text, place_smart, place_smart_text, place_start,
    // place_start_text; for example, with place_end_text and place_start both absent, the error
    // names place_end_text, because the block is left at the first null.
    missingId: {
      id = R.id.filter;
      CustomIconText filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.place_end;
      LinearLayout placeEnd = ViewBindings.findChildViewById(rootView, id);
      if (placeEnd == null) {
        break missingId;
      }

      id = R.id.place_end_text;
      TextView placeEndText = ViewBindings.findChildViewById(rootView, id);
      if (placeEndText == null) {
        break missingId;
      }

      id = R.id.place_smart;
      LinearLayout placeSmart = ViewBindings.findChildViewById(rootView, id);
      if (placeSmart == null) {
        break missingId;
      }

      id = R.id.place_smart_text;
      TextView placeSmartText = ViewBindings.findChildViewById(rootView, id);
      if (placeSmartText == null) {
        break missingId;
      }

      id = R.id.place_start;
      LinearLayout placeStart = ViewBindings.findChildViewById(rootView, id);
      if (placeStart == null) {
        break missingId;
      }

      id = R.id.place_start_text;
      TextView placeStartText = ViewBindings.findChildViewById(rootView, id);
      if (placeStartText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, even after every
      // child was found.
      return new IncludeParamFilterBinding((LinearLayout) rootView, filter, placeEnd, placeEndText,
          placeSmart, placeSmartText, placeStart, placeStartText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
