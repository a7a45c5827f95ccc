/*
 * Binds the adapter_area_picker layout, a FrameLayout with a text view and an image view, for use
 * in list items. inflate creates the layout and bind resolves both children, throwing with the
 * resource name of the first one it cannot find.
 */
package com.jalmelin.cuslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmelin.cuslib.R;

public final class AdapterAreaPickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView areaText;

  @NonNull
  public final ImageView delete;

  private AdapterAreaPickerBinding(@NonNull FrameLayout rootView, @NonNull TextView areaText,
      @NonNull ImageView delete) {
    this.rootView = rootView;
    this.areaText = areaText;
    this.delete = delete;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAreaPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not taken from a container. Callers that
    // inflate list rows usually pass the list as parent through the other overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAreaPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets its type shape the root's layout params. Adding the
    // root to parent happens below only if asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_area_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAreaPickerBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.areaText;
      TextView areaText = ViewBindings.findChildViewById(rootView, id);
      if (areaText == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      // Both lookups succeeded; the root is cast to FrameLayout, which throws if the layout root
      // differs.
      return new AdapterAreaPickerBinding((FrameLayout) rootView, areaText, delete);
    }
    // id holds the lookup that failed, so a missing delete is named even though areaText was
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
