/*
 * Binds the include_detail_shipper_often_send layout: it inflates the layout or takes an existing
 * tree, finds five descendants by id (an avatar and four text views) and keeps them with the
 * ConstraintLayout root in final fields. The two inflate overloads feed bind, which alone builds
 * instances through the private constructor, so no instance exists with a missing reference.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class IncludeDetailShipperOftenSendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView shipIcon;

  @NonNull
  public final TextView shipName;

  /**
   * Found under R.id.ship_ofter_send; the field name follows that id as it stands.
   */
  @NonNull
  public final TextView shipOfterSend;

  @NonNull
  public final TextView shipperRate;

  @NonNull
  public final TextView shipperTradeCount;

  private IncludeDetailShipperOftenSendBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView shipIcon, @NonNull TextView shipName,
      @NonNull TextView shipOfterSend, @NonNull TextView shipperRate,
      @NonNull TextView shipperTradeCount) {
    this.rootView = rootView;
    this.shipIcon = shipIcon;
    this.shipName = shipName;
    this.shipOfterSend = shipOfterSend;
    this.shipperRate = shipperRate;
    this.shipperTradeCount = shipperTradeCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDetailShipperOftenSendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are ignored because nothing generates
    // LayoutParams for them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDetailShipperOftenSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only supplies LayoutParams here; attaching is done separately
    // below, so the returned view is still the layout root that bind casts.
    View root = inflater.inflate(R.layout.include_detail_shipper_often_send, parent, false);
    // A true flag with a null parent fails on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDetailShipperOftenSendBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with that view's id in "id".
    int id;
    // Lookups run in the order ship_icon, ship_name, ship_ofter_send, shipper_rate,
    // shipper_trade_count; the first null ends the block, and "id" still names that view.
    missingId: {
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

      id = R.id.ship_ofter_send;
      TextView shipOfterSend = ViewBindings.findChildViewById(rootView, id);
      if (shipOfterSend == null) {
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

      return new IncludeDetailShipperOftenSendBinding((ConstraintLayout) rootView, shipIcon,
          shipName, shipOfterSend, shipperRate, shipperTradeCount);
    }
    // The message carries the full resource name, for example one ending in id/shipper_rate when
    // only that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
