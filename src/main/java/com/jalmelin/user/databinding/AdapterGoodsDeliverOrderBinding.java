/*
 * Gives typed access to the eight child views of the adapter_goods_deliver_order layout, whose
 * root must be a FrameLayout. inflate builds the layout from resources, optionally adds it to a
 * parent, and then delegates to bind, the single place where views are resolved. bind resolves the
 * children in a fixed order and builds the binding only if none is missing, so holders of an
 * instance can use every field without null checks. A layout missing any of these ids makes bind
 * throw a NullPointerException carrying that id's resource name.
 */
package com.jalmelin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmelin.cuslib.custom.CustomCity2City;
import com.jalmelin.user.R;

public final class AdapterGoodsDeliverOrderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomCity2City city2City;

  @NonNull
  public final TextView deliverAgain;

  @NonNull
  public final TextView deliverDate;

  @NonNull
  public final TextView goodsDetail;

  @NonNull
  public final TextView labelDeliverDelete;

  @NonNull
  public final TextView labelDelivering;

  @NonNull
  public final View line;

  @NonNull
  public final TextView saveOftenDeliver;

  private AdapterGoodsDeliverOrderBinding(@NonNull FrameLayout rootView,
      @NonNull CustomCity2City city2City, @NonNull TextView deliverAgain,
      @NonNull TextView deliverDate, @NonNull TextView goodsDetail,
      @NonNull TextView labelDeliverDelete, @NonNull TextView labelDelivering, @NonNull View line,
      @NonNull TextView saveOftenDeliver) {
    this.rootView = rootView;
    this.city2City = city2City;
    this.deliverAgain = deliverAgain;
    this.deliverDate = deliverDate;
    this.goodsDetail = goodsDetail;
    this.labelDeliverDelete = labelDeliverDelete;
    this.labelDelivering = labelDelivering;
    this.line = line;
    this.saveOftenDeliver = saveOftenDeliver;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGoodsDeliverOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false, leaving
    // the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGoodsDeliverOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always passed as false to the inflater, because with it true inflate would
    // return parent instead of this layout's root; the optional add is done by hand so bind gets
    // the right view.
    View root = inflater.inflate(R.layout.adapter_goods_deliver_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGoodsDeliverOrderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups run in the declared field order, so when several ids are missing the error reports
      // only the first, here city_2_city before the others.
      id = R.id.city_2_city;
      CustomCity2City city2City = ViewBindings.findChildViewById(rootView, id);
      if (city2City == null) {
        break missingId;
      }

      id = R.id.deliver_again;
      TextView deliverAgain = ViewBindings.findChildViewById(rootView, id);
      if (deliverAgain == null) {
        break missingId;
      }

      id = R.id.deliver_date;
      TextView deliverDate = ViewBindings.findChildViewById(rootView, id);
      if (deliverDate == null) {
        break missingId;
      }

      id = R.id.goods_detail;
      TextView goodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetail == null) {
        break missingId;
      }

      id = R.id.label_deliver_delete;
      TextView labelDeliverDelete = ViewBindings.findChildViewById(rootView, id);
      if (labelDeliverDelete == null) {
        break missingId;
      }

      id = R.id.label_delivering;
      TextView labelDelivering = ViewBindings.findChildViewById(rootView, id);
      if (labelDelivering == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.save_often_deliver;
      TextView saveOftenDeliver = ViewBindings.findChildViewById(rootView, id);
      if (saveOftenDeliver == null) {
        break missingId;
      }

      return new AdapterGoodsDeliverOrderBinding((FrameLayout) rootView, city2City, deliverAgain,
          deliverDate, goodsDetail, labelDeliverDelete, labelDelivering, line, saveOftenDeliver);
    }
    // For example, a layout with city_2_city through label_delivering but no line reports line's
    // name, since id was last set to R.id.line before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
