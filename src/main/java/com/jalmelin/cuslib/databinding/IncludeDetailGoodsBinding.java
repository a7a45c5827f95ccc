/*
 * Binds the include_detail_goods layout, whose root is a LinearLayout, to twelve typed child
 * fields. These are a CustomCity2City view, four ImageViews and four TextViews with numbered ids,
 * an inner LinearLayout, and two more TextViews. bind walks the ids one by one and stops at the
 * first absent one with an exception. A layout edit that drops or renames any of these ids
 * therefore breaks binding at runtime rather than leaving a null field. The inflate overloads only
 * create the tree and delegate to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmelin.cuslib.R;
import com.jalmelin.cuslib.custom.CustomCity2City;

public final class IncludeDetailGoodsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed as LinearLayout because bind casts the
   * passed root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomCity2City orderCity;

  @NonNull
  public final ImageView orderDetailIcon;

  @NonNull
  public final ImageView orderDetailIcon2;

  @NonNull
  public final ImageView orderDetailIcon3;

  @NonNull
  public final ImageView orderDetailIcon4;

  @NonNull
  public final TextView orderDetailText;

  @NonNull
  public final TextView orderDetailText2;

  @NonNull
  public final TextView orderDetailText3;

  @NonNull
  public final TextView orderDetailText4;

  @NonNull
  public final LinearLayout orderDetailWrapper;

  @NonNull
  public final TextView orderMileage;

  @NonNull
  public final TextView orderPrice;

  /**
   * Private, so bind is the only way to get an instance; every argument has already been checked
   * non-null there.
   */
  private IncludeDetailGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomCity2City orderCity, @NonNull ImageView orderDetailIcon,
      @NonNull ImageView orderDetailIcon2, @NonNull ImageView orderDetailIcon3,
      @NonNull ImageView orderDetailIcon4, @NonNull TextView orderDetailText,
      @NonNull TextView orderDetailText2, @NonNull TextView orderDetailText3,
      @NonNull TextView orderDetailText4, @NonNull LinearLayout orderDetailWrapper,
      @NonNull TextView orderMileage, @NonNull TextView orderPrice) {
    this.rootView = rootView;
    this.orderCity = orderCity;
    this.orderDetailIcon = orderDetailIcon;
    this.orderDetailIcon2 = orderDetailIcon2;
    this.orderDetailIcon3 = orderDetailIcon3;
    this.orderDetailIcon4 = orderDetailIcon4;
    this.orderDetailText = orderDetailText;
    this.orderDetailText2 = orderDetailText2;
    this.orderDetailText3 = orderDetailText3;
    this.orderDetailText4 = orderDetailText4;
    this.orderDetailWrapper = orderDetailWrapper;
    this.orderMileage = orderMileage;
    this.orderPrice = orderPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDetailGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDetailGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout parameters for the
    // root. addView then attaches the root only on request, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.include_detail_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDetailGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.order_city;
      // findChildViewById returns a generic type, so the assignment casts to CustomCity2City. A
      // view of another type with this id throws ClassCastException here rather than reaching the
      // null check.
      CustomCity2City orderCity = ViewBindings.findChildViewById(rootView, id);
      if (orderCity == null) {
        break missingId;
      }

      // The four icon ids and the four text ids are each checked on their own, in numeric order;
      // none of them is optional.
      id = R.id.order_detail_icon;
      ImageView orderDetailIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailIcon == null) {
        break missingId;
      }

      id = R.id.order_detail_icon2;
      ImageView orderDetailIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailIcon2 == null) {
        break missingId;
      }

      id = R.id.order_detail_icon3;
      ImageView orderDetailIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailIcon3 == null) {
        break missingId;
      }

      id = R.id.order_detail_icon4;
      ImageView orderDetailIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailIcon4 == null) {
        break missingId;
      }

      id = R.id.order_detail_text;
      TextView orderDetailText = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailText == null) {
        break missingId;
      }

      id = R.id.order_detail_text2;
      TextView orderDetailText2 = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailText2 == null) {
        break missingId;
      }

      id = R.id.order_detail_text3;
      TextView orderDetailText3 = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailText3 == null) {
        break missingId;
      }

      id = R.id.order_detail_text4;
      TextView orderDetailText4 = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailText4 == null) {
        break missingId;
      }

      id = R.id.order_detail_wrapper;
      LinearLayout orderDetailWrapper = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailWrapper == null) {
        break missingId;
      }

      id = R.id.order_mileage;
      TextView orderMileage = ViewBindings.findChildViewById(rootView, id);
      if (orderMileage == null) {
        break missingId;
      }

      id = R.id.order_price;
      TextView orderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) {
        break missingId;
      }

      // The cast to LinearLayout relies on rootView being the layout's own root; any other root
      // type throws ClassCastException.
      return new IncludeDetailGoodsBinding((LinearLayout) rootView, orderCity, orderDetailIcon,
          orderDetailIcon2, orderDetailIcon3, orderDetailIcon4, orderDetailText, orderDetailText2,
          orderDetailText3, orderDetailText4, orderDetailWrapper, orderMileage, orderPrice);
    }
    // Example: if only order_price is missing, all eleven earlier lookups succeed, id ends as
    // R.id.order_price, and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
