/*
 * Binds the include_user_base_info2 layout, resolving four descendants of a ConstraintLayout root:
 * the carInfo and name text views, a CustomCity2City and a round avatar. Both inflate overloads
 * end in bind, the single route to the private constructor, so a returned binding always has all
 * four views.
 */
package com.jalmelin.cuslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmelin.cuslib.R;
import com.jalmelin.cuslib.custom.CustomCity2City;

import de.hdodenhof.circleimageview.CircleImageView;

public final class IncludeUserBaseInfo2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView carInfo;

  /**
   * Found under R.id.city_2_city; the view there must be a CustomCity2City or a subclass, or the
   * assignment from the lookup throws ClassCastException.
   */
  @NonNull
  public final CustomCity2City city2City;

  @NonNull
  public final CircleImageView headIcon;

  @NonNull
  public final TextView name;

  private IncludeUserBaseInfo2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView carInfo, @NonNull CustomCity2City city2City,
      @NonNull CircleImageView headIcon, @NonNull TextView name) {
    this.rootView = rootView;
    this.carInfo = carInfo;
    this.city2City = city2City;
    this.headIcon = headIcon;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeUserBaseInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeUserBaseInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the layout root for bind; parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.include_user_base_info2, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when the flag is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeUserBaseInfo2Binding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with that view's id in "id".
    int id;
    // The order is car_info, city_2_city, head_icon, name; the first null ends the block, so with
    // head_icon and name both absent the error names head_icon.
    missingId: {
      id = R.id.car_info;
      TextView carInfo = ViewBindings.findChildViewById(rootView, id);
      if (carInfo == null) {
        break missingId;
      }

      id = R.id.city_2_city;
      CustomCity2City city2City = ViewBindings.findChildViewById(rootView, id);
      if (city2City == null) {
        break missingId;
      }

      id = R.id.head_icon;
      CircleImageView headIcon = ViewBindings.findChildViewById(rootView, id);
      if (headIcon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException.
      return new IncludeUserBaseInfo2Binding((ConstraintLayout) rootView, carInfo, city2City,
          headIcon, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
