/*
 * Binds the tab_layout_item layout, whose root is a single TextView. bind null-checks and casts
 * that view and stores the same object as both root and tabLayoutText, with no lookup by ID.
 */
package com.jalmelin.cuslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalmelin.cuslib.R;

public final class TabLayoutItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tabLayoutText;

  private TabLayoutItemBinding(@NonNull TextView rootView, @NonNull TextView tabLayoutText) {
    this.rootView = rootView;
    this.tabLayoutText = tabLayoutText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the TextView itself as the return value.
    View root = inflater.inflate(R.layout.tab_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabLayoutItemBinding bind(@NonNull View rootView) {
    // Needed because no child lookup runs here that would otherwise fail on null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root; a view that is not a TextView throws ClassCastException here.
    TextView tabLayoutText = (TextView) rootView;

    return new TabLayoutItemBinding((TextView) rootView, tabLayoutText);
  }
}
