/*
 * Gives typed access to dialog_mileage_calc_normal: four TextViews directly and three included
 * sections as their own binding objects. bind finds each id under the root in order. For
 * detail_goods, detail_place and detail_shipper it passes the found view to that section's bind,
 * so nested views are reached through detailGoods, detailPlace and detailShipper rather than
 * through this class. The root is cast to LinearLayout, and the first id not found is reported in
 * a NullPointerException.
 */
package com.jalmelin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmelin.cuslib.databinding.IncludeDetailGoodsBinding;
import com.jalmelin.cuslib.databinding.IncludeDetailPlaceNewBinding;
import com.jalmelin.cuslib.databinding.IncludeDetailShipperBinding;
import com.jalmelin.user.R;

public final class DialogMileageCalcNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding, not a View; its root is the view that bind found under detail_goods.
   */
  @NonNull
  public final IncludeDetailGoodsBinding detailGoods;

  @NonNull
  public final IncludeDetailPlaceNewBinding detailPlace;

  @NonNull
  public final IncludeDetailShipperBinding detailShipper;

  @NonNull
  public final TextView modifyPrice;

  @NonNull
  public final TextView orderState;

  @NonNull
  public final TextView orderStateDescription;

  @NonNull
  public final TextView singleBtn;

  private DialogMileageCalcNormalBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeDetailGoodsBinding detailGoods,
      @NonNull IncludeDetailPlaceNewBinding detailPlace,
      @NonNull IncludeDetailShipperBinding detailShipper, @NonNull TextView modifyPrice,
      @NonNull TextView orderState, @NonNull TextView orderStateDescription,
      @NonNull TextView singleBtn) {
    this.rootView = rootView;
    this.detailGoods = detailGoods;
    this.detailPlace = detailPlace;
    this.detailShipper = detailShipper;
    this.modifyPrice = modifyPrice;
    this.orderState = orderState;
    this.orderStateDescription = orderStateDescription;
    this.singleBtn = singleBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMileageCalcNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMileageCalcNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the returned view the layout root rather than the parent,
    // which bind needs; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_mileage_calc_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMileageCalcNormalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.detail_goods;
      // Kept as a plain View; only the nested IncludeDetailGoodsBinding.bind maps the children
      // inside it.
      View detailGoods = ViewBindings.findChildViewById(rootView, id);
      if (detailGoods == null) {
        break missingId;
      }
      // The nested bind runs before detail_place is looked up, so anything it throws surfaces
      // before any later id is checked.
      IncludeDetailGoodsBinding binding_detailGoods = IncludeDetailGoodsBinding.bind(detailGoods);

      id = R.id.detail_place;
      View detailPlace = ViewBindings.findChildViewById(rootView, id);
      if (detailPlace == null) {
        break missingId;
      }
      IncludeDetailPlaceNewBinding binding_detailPlace = IncludeDetailPlaceNewBinding.bind(detailPlace);

      id = R.id.detail_shipper;
      View detailShipper = ViewBindings.findChildViewById(rootView, id);
      if (detailShipper == null) {
        break missingId;
      }
      IncludeDetailShipperBinding binding_detailShipper = IncludeDetailShipperBinding.bind(detailShipper);

      id = R.id.modify_price;
      TextView modifyPrice = ViewBindings.findChildViewById(rootView, id);
      if (modifyPrice == null) {
        break missingId;
      }

      id = R.id.order_state;
      TextView orderState = ViewBindings.findChildViewById(rootView, id);
      if (orderState == null) {
        break missingId;
      }

      id = R.id.order_state_description;
      TextView orderStateDescription = ViewBindings.findChildViewById(rootView, id);
      if (orderStateDescription == null) {
        break missingId;
      }

      id = R.id.single_btn;
      TextView singleBtn = ViewBindings.findChildViewById(rootView, id);
      if (singleBtn == null) {
        break missingId;
      }

      // Reached only when all seven ids resolved; a root other than LinearLayout throws
      // ClassCastException here.
      return new DialogMileageCalcNormalBinding((LinearLayout) rootView, binding_detailGoods,
          binding_detailPlace, binding_detailShipper, modifyPrice, orderState,
          orderStateDescription, singleBtn);
    }
    // If modify_price is missing, id still holds R.id.modify_price from the assignment before its
    // lookup, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
