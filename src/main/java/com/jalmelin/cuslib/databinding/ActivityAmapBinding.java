/*
 * Binds a ConstraintLayout-rooted screen holding an AutoCompleteTextView, an AMap MapView and a
 * RecyclerView. inflate creates the tree from R.layout.activity_amap and passes it to bind. bind
 * resolves keyWord, map and rv_map_location in that order and builds the binding only if all three
 * exist; otherwise it throws with the first missing id.
 */
package com.jalmelin.cuslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.jalmelin.cuslib.R;

public final class ActivityAmapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView keyWord;

  @NonNull
  public final MapView map;

  @NonNull
  public final RecyclerView rvMapLocation;

  private ActivityAmapBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView keyWord, @NonNull MapView map,
      @NonNull RecyclerView rvMapLocation) {
    this.rootView = rootView;
    this.keyWord = keyWord;
    this.map = map;
    this.rvMapLocation = rvMapLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAmapBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and never attaches, so the caller adds the root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, so root
    // can be handed directly to bind; attaching, when asked for, is done by addView below.
    View root = inflater.inflate(R.layout.activity_amap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAmapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // keyWord is checked before map and rv_map_location, so when keyWord is absent neither of
      // the later lookups runs.
      id = R.id.keyWord;
      AutoCompleteTextView keyWord = ViewBindings.findChildViewById(rootView, id);
      if (keyWord == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.rv_map_location;
      RecyclerView rvMapLocation = ViewBindings.findChildViewById(rootView, id);
      if (rvMapLocation == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null; the cast expects the layout root
      // to be a ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityAmapBinding((ConstraintLayout) rootView, keyWord, map, rvMapLocation);
    }
    // id still holds the last value assigned before the break, for example R.id.map when keyWord
    // was found but map was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
