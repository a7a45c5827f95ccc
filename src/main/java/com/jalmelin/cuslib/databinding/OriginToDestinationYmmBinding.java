/*
 * Binds the origin_to_destination_ymm layout, a ConstraintLayout split into a loading side and an
 * unloading side, each with an icon text, a city text, an address text, a place text and a place
 * image, plus a divider view between them. Callers get an instance from either inflate overload,
 * which inflates the layout and hands its root to bind, or by calling bind on a view they inflated
 * themselves. bind resolves all eleven children once and stores them in final fields. Every child
 * is required: the first ID not found under the root stops binding with a NullPointerException
 * that names it, and no partial binding is ever returned.
 */
package com.jalmelin.cuslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmelin.cuslib.R;

public final class OriginToDestinationYmmBinding implements ViewBinding {
  /**
   * Held privately; getRoot returns it typed as ConstraintLayout so callers can use
   * constraint-specific APIs without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View because the code only needs it as a view to show, hide or resize, not
   * any subclass behaviour.
   */
  @NonNull
  public final View lineH;

  @NonNull
  public final TextView loadAddress;

  @NonNull
  public final TextView loadCity;

  @NonNull
  public final TextView loadIcon;

  @NonNull
  public final TextView loadPlace;

  /**
   * Each side pairs its place text with an image view; the load and unload fields mirror each
   * other name for name.
   */
  @NonNull
  public final ImageView loadPlaceImg;

  @NonNull
  public final TextView unloadAddress;

  @NonNull
  public final TextView unloadCity;

  @NonNull
  public final TextView unloadIcon;

  @NonNull
  public final TextView unloadPlace;

  @NonNull
  public final ImageView unloadPlaceImg;

  private OriginToDestinationYmmBinding(@NonNull ConstraintLayout rootView, @NonNull View lineH,
      @NonNull TextView loadAddress, @NonNull TextView loadCity, @NonNull TextView loadIcon,
      @NonNull TextView loadPlace, @NonNull ImageView loadPlaceImg,
      @NonNull TextView unloadAddress, @NonNull TextView unloadCity, @NonNull TextView unloadIcon,
      @NonNull TextView unloadPlace, @NonNull ImageView unloadPlaceImg) {
    this.rootView = rootView;
    this.lineH = lineH;
    this.loadAddress = loadAddress;
    this.loadCity = loadCity;
    this.loadIcon = loadIcon;
    this.loadPlace = loadPlace;
    this.loadPlaceImg = loadPlaceImg;
    this.unloadAddress = unloadAddress;
    this.unloadCity = unloadCity;
    this.unloadIcon = unloadIcon;
    this.unloadPlace = unloadPlace;
    this.unloadPlaceImg = unloadPlaceImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OriginToDestinationYmmBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller decides later where the
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OriginToDestinationYmmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so inflate returns the layout root itself, which bind needs;
    // parent, when given, still provides layout parameters for that root.
    View root = inflater.inflate(R.layout.origin_to_destination_ymm, parent, false);
    if (attachToParent) {
      // Adding manually after inflating gives the same result as inflating with attach true, but
      // only works when parent is non-null; attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OriginToDestinationYmmBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first miss, breaks out and reports its ID.
    int id;
    missingId: {
      // Children are resolved in this fixed order, so when several are missing the reported ID is
      // the earliest one in the sequence, for example line_h before load_address.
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

      id = R.id.load_icon;
      TextView loadIcon = ViewBindings.findChildViewById(rootView, id);
      if (loadIcon == null) {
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

      id = R.id.unload_address;
      TextView unloadAddress = ViewBindings.findChildViewById(rootView, id);
      if (unloadAddress == null) {
        break missingId;
      }

      id = R.id.unload_city;
      TextView unloadCity = ViewBindings.findChildViewById(rootView, id);
      if (unloadCity == null) {
        break missingId;
      }

      id = R.id.unload_icon;
      TextView unloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (unloadIcon == null) {
        break missingId;
      }

      id = R.id.unload_place;
      TextView unloadPlace = ViewBindings.findChildViewById(rootView, id);
      if (unloadPlace == null) {
        break missingId;
      }

      id = R.id.unload_place_img;
      ImageView unloadPlaceImg = ViewBindings.findChildViewById(rootView, id);
      if (unloadPlaceImg == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a bound view of another type
      // throws ClassCastException at this point, after all eleven lookups succeeded.
      return new OriginToDestinationYmmBinding((ConstraintLayout) rootView, lineH, loadAddress,
          loadCity, loadIcon, loadPlace, loadPlaceImg, unloadAddress, unloadCity, unloadIcon,
          unloadPlace, unloadPlaceImg);
    }
    // Only a break reaches here, so id still holds the lookup that returned null; getResourceName
    // turns it into the full package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
