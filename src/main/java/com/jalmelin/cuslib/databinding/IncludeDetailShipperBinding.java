/*
 * Inflates the include_detail_shipper layout and holds typed references to its ConstraintLayout
 * root and seven descendants: a round avatar, a new-message image and five text views. Both
 * inflate overloads end in bind, and bind is the only caller of the private constructor, so every
 * instance carries all seven references. A caller that already has an inflated tree can call bind
 * directly.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Each public field holds the descendant whose id is the field name in snake case; for example,
 * shipperTradeCount is found under R.id.shipper_trade_count.
 */
public final class IncludeDetailShipperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView creditShipper;

  @NonNull
  public final ImageView messageNew;

  @NonNull
  public final CircleImageView shipIcon;

  @NonNull
  public final TextView shipName;

  @NonNull
  public final TextView shipperInfo;

  @NonNull
  public final TextView shipperRate;

  @NonNull
  public final TextView shipperTradeCount;

  private IncludeDetailShipperBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView creditShipper, @NonNull ImageView messageNew,
      @NonNull CircleImageView shipIcon, @NonNull TextView shipName,
      @NonNull TextView shipperInfo, @NonNull TextView shipperRate,
      @NonNull TextView shipperTradeCount) {
    this.rootView = rootView;
    this.creditShipper = creditShipper;
    this.messageNew = messageNew;
    this.shipIcon = shipIcon;
    this.shipName = shipName;
    this.shipperInfo = shipperInfo;
    this.shipperRate = shipperRate;
    this.shipperTradeCount = shipperTradeCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so no parent supplies LayoutParams and the root's layout_* attributes
   * are ignored; use the three-argument form when the target container is known.
   */
  @NonNull
  public static IncludeDetailShipperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDetailShipperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root, which bind needs;
    // with true it would return parent, and bind would cast and search the wrong view. Parent
    // still supplies the LayoutParams.
    View root = inflater.inflate(R.layout.include_detail_shipper, parent, false);
    // parent must be non-null here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in a fixed order and stops at the first null, so if several ids are
   * missing only the earliest one is reported (credit_shipper before message_new, and so on).
   */
  @NonNull
  public static IncludeDetailShipperBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with that view's id in "id".
    int id;
    missingId: {
      id = R.id.credit_shipper;
      TextView creditShipper = ViewBindings.findChildViewById(rootView, id);
      if (creditShipper == null) {
        break missingId;
      }

      id = R.id.message_new;
      ImageView messageNew = ViewBindings.findChildViewById(rootView, id);
      if (messageNew == null) {
        break missingId;
      }

      id = R.id.ship_icon;
      CircleImageView shipIcon = ViewBindings.findChildViewById(rootView, id);
      if (shipIcon == null) {
        break missingId;
      }

      id = R.id.ship_name;
      TextView shipName = ViewBindings.findChildViewById(rootView, id);
      if (shipName == null) {
        break missingId;
      }

      id = R.id.shipper_info;
      TextView shipperInfo = ViewBindings.findChildViewById(rootView, id);
      if (shipperInfo == null) {
        break missingId;
      }

      id = R.id.shipper_rate;
      TextView shipperRate = ViewBindings.findChildViewById(rootView, id);
      if (shipperRate == null) {
        break missingId;
      }

      id = R.id.shipper_trade_count;
      TextView shipperTradeCount = ViewBindings.findChildViewById(rootView, id);
      if (shipperTradeCount == null) {
        break missingId;
      }

      // Throws ClassCastException, not the missing-view error, if the root is not a
      // ConstraintLayout.
      return new IncludeDetailShipperBinding((ConstraintLayout) rootView, creditShipper, messageNew,
          shipIcon, shipName, shipperInfo, shipperRate, shipperTradeCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
