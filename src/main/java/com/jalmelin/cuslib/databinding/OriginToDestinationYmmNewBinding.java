/*
 * Binds the origin_to_destination_ymm_new layout, a ConstraintLayout whose loading and unloading
 * sides each pair an icon text with a RecyclerView list. Both inflate overloads inflate the layout
 * and pass its root to bind, which resolves the four children once and keeps them in final fields
 * for callers to fill. The lists are exposed as they are: this class sets no adapter or layout
 * manager on either of them. A missing child stops bind with a NullPointerException naming its ID.
 */
package com.jalmelin.cuslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmelin.cuslib.R;

public final class OriginToDestinationYmmNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView loadIcon;

  /**
   * List for the loading side; whatever fills it must also give it an adapter, since nothing here
   * does.
   */
  @NonNull
  public final RecyclerView rvLoad;

  @NonNull
  public final RecyclerView rvUnload;

  @NonNull
  public final TextView unloadIcon;

  private OriginToDestinationYmmNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView loadIcon, @NonNull RecyclerView rvLoad, @NonNull RecyclerView rvUnload,
      @NonNull TextView unloadIcon) {
    this.rootView = rootView;
    this.loadIcon = loadIcon;
    this.rvLoad = rvLoad;
    this.rvUnload = rvUnload;
    this.unloadIcon = unloadIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OriginToDestinationYmmNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OriginToDestinationYmmNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the inflated root as the return value bind needs; parent only contributes
    // layout parameters.
    View root = inflater.inflate(R.layout.origin_to_destination_ymm_new, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OriginToDestinationYmmNewBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first miss, breaks out and reports its ID.
    int id;
    missingId: {
      // Lookups run in field order; with both lists missing, the message names rv_load because it
      // is checked before rv_unload.
      id = R.id.load_icon;
      TextView loadIcon = ViewBindings.findChildViewById(rootView, id);
      if (loadIcon == null) {
        break missingId;
      }

      id = R.id.rv_load;
      RecyclerView rvLoad = ViewBindings.findChildViewById(rootView, id);
      if (rvLoad == null) {
        break missingId;
      }

      id = R.id.rv_unload;
      RecyclerView rvUnload = ViewBindings.findChildViewById(rootView, id);
      if (rvUnload == null) {
        break missingId;
      }

      id = R.id.unload_icon;
      TextView unloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (unloadIcon == null) {
        break missingId;
      }

      // Casting requires the layout root to be a ConstraintLayout; otherwise ClassCastException is
      // thrown after all lookups succeed.
      return new OriginToDestinationYmmNewBinding((ConstraintLayout) rootView, loadIcon, rvLoad,
          rvUnload, unloadIcon);
    }
    // id is the failed lookup's ID, turned into its package:id/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
