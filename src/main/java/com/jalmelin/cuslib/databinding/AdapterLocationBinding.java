/*
 * Gives typed access to the views of the adapter_location layout, either by inflating that layout
 * or by wrapping a root that is already inflated. Both inflate overloads end in bind, which looks
 * up each required child by id under the root and calls the private constructor only when every
 * lookup succeeds. The first failed lookup ends the search and raises an exception that names that
 * id. The object keeps fixed references afterwards, so callers can read its public fields
 * repeatedly without searching again.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmelin.cuslib.R;

public final class AdapterLocationBinding implements ViewBinding {
  /**
   * bind casts the given root to ConstraintLayout, so a root of any other type fails with
   * ClassCastException rather than with the missing-view message.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addressAdd;

  @NonNull
  public final TextView addressSub;

  @NonNull
  public final View lineH;

  @NonNull
  public final TextView loadAddress;

  @NonNull
  public final TextView loadCity;

  @NonNull
  public final TextView loadPlace;

  @NonNull
  public final ImageView loadPlaceImg;

  private AdapterLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addressAdd, @NonNull TextView addressSub, @NonNull View lineH,
      @NonNull TextView loadAddress, @NonNull TextView loadCity, @NonNull TextView loadPlace,
      @NonNull ImageView loadPlaceImg) {
    this.rootView = rootView;
    this.addressAdd = addressAdd;
    this.addressSub = addressSub;
    this.lineH = lineH;
    this.loadAddress = loadAddress;
    this.loadCity = loadCity;
    this.loadPlace = loadPlace;
    this.loadPlaceImg = loadPlaceImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout parameters are not taken
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters for the root.
    // Attaching is done by addView below instead, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLocationBinding bind(@NonNull View rootView) {
    // When a lookup fails, id holds the id of the missing view.
    int id;
    missingId: {
      id = R.id.address_add;
      LinearLayout addressAdd = ViewBindings.findChildViewById(rootView, id);
      if (addressAdd == null) {
        break missingId;
      }

      id = R.id.address_sub;
      TextView addressSub = ViewBindings.findChildViewById(rootView, id);
      if (addressSub == null) {
        break missingId;
      }

      id = R.id.line_h;
      View lineH = ViewBindings.findChildViewById(rootView, id);
      if (lineH == null) {
        break missingId;
      }

      id = R.id.load_address;
      TextView loadAddress = ViewBindings.findChildViewById(rootView, id);
      if (loadAddress == null) {
        break missingId;
      }

      id = R.id.load_city;
      TextView loadCity = ViewBindings.findChildViewById(rootView, id);
      if (loadCity == null) {
        break missingId;
      }

      id = R.id.load_place;
      TextView loadPlace = ViewBindings.findChildViewById(rootView, id);
      if (loadPlace == null) {
        break missingId;
      }

      id = R.id.load_place_img;
      ImageView loadPlaceImg = ViewBindings.findChildViewById(rootView, id);
      if (loadPlaceImg == null) {
        break missingId;
      }

      return new AdapterLocationBinding((ConstraintLayout) rootView, addressAdd, addressSub, lineH,
          loadAddress, loadCity, loadPlace, loadPlaceImg);
    }
    // Example: if address_add, address_sub, line_h and load_address are found but load_city is
    // not, id still holds R.id.load_city here, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
