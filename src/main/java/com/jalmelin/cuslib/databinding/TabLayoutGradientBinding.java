/*
 * Binds the tab_layout_gradient layout, a LinearLayout holding an indicator view and a text view.
 * Either inflate overload inflates the layout and passes its root to bind, which resolves both
 * children by ID once and stores them in final fields. A missing child stops bind with a
 * NullPointerException naming its ID; tab_indicate is checked first, so it is the one named when
 * both are absent.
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

public final class TabLayoutGradientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept as a plain View, so only generic view properties are reachable through this field.
   */
  @NonNull
  public final View tabIndicate;

  @NonNull
  public final TextView tabText;

  private TabLayoutGradientBinding(@NonNull LinearLayout rootView, @NonNull View tabIndicate,
      @NonNull TextView tabText) {
    this.rootView = rootView;
    this.tabIndicate = tabIndicate;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabLayoutGradientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabLayoutGradientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the inflated root as the return value; parent, when given, only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.tab_layout_gradient, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabLayoutGradientBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first miss, breaks out and reports its ID.
    int id;
    missingId: {
      id = R.id.tab_indicate;
      View tabIndicate = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicate == null) {
        break missingId;
      }

      id = R.id.tab_text;
      TextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new TabLayoutGradientBinding((LinearLayout) rootView, tabIndicate, tabText);
    }
    // id holds the failed lookup, reported by its package:id/name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
