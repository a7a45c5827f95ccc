/*
 * Binds the activity_normal_express layout, whose root is a LinearLayout, to twenty-five typed
 * fields. Twenty-four of them are direct view references. detailPlace is instead a nested
 * IncludeDetailPlaceNewBinding, built from the view found under detail_place, so the included
 * views are reached through that object. inflate creates the tree and hands its root to bind,
 * which resolves the ids in the order the fields are declared. bind then either constructs the
 * binding or throws with the resource name of the first id it could not find.
 */
package com.jalmelin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmelin.cuslib.custom.CustomGoodsInput;
import com.jalmelin.cuslib.databinding.IncludeDetailPlaceNewBinding;
import com.jalmelin.user.R;

public final class ActivityNormalExpressBinding implements ViewBinding {
  /**
   * Unlike the FrameLayout roots of the other bindings here, this root is a LinearLayout, so
   * getRoot and the cast in bind use that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDeliver;

  @NonNull
  public final TextView carLongTypeMore;

  @NonNull
  public final TextView carLongTypeTitle;

  /**
   * Holds a whole binding for the included layout, not a View, so callers reach the included views
   * through its own fields and its getRoot.
   */
  @NonNull
  public final IncludeDetailPlaceNewBinding detailPlace;

  @NonNull
  public final TextView explain1;

  @NonNull
  public final TextView explain2;

  @NonNull
  public final TextView goodsInfoMore;

  @NonNull
  public final FrameLayout goodsInfoWrapper;

  /**
   * The same CustomGoodsInput class is used by goodsInputWeight and myBidInput; each of the three
   * is resolved by its own id, so a matching type says nothing about which one was found.
   */
  @NonNull
  public final CustomGoodsInput goodsInputVolume;

  @NonNull
  public final CustomGoodsInput goodsInputWeight;

  @NonNull
  public final TextView goodsPackageMore;

  @NonNull
  public final FrameLayout goodsPackageWrapper;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final TextView invoiceType;

  @NonNull
  public final TextView invoiceTypeOperate;

  @NonNull
  public final TextView modifyBid;

  @NonNull
  public final CustomGoodsInput myBidInput;

  @NonNull
  public final TextView myBidTitle;

  @NonNull
  public final RadioGroup radioGroupMode;

  @NonNull
  public final LinearLayout radioLeft;

  @NonNull
  public final LinearLayout raidoRight;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView weightOrVolume;

  /**
   * Arguments follow field order. Many share the TextView type, so swapping two of them would
   * compile but bind the wrong views to the fields.
   */
  private ActivityNormalExpressBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDeliver,
      @NonNull TextView carLongTypeMore, @NonNull TextView carLongTypeTitle,
      @NonNull IncludeDetailPlaceNewBinding detailPlace, @NonNull TextView explain1,
      @NonNull TextView explain2, @NonNull TextView goodsInfoMore,
      @NonNull FrameLayout goodsInfoWrapper, @NonNull CustomGoodsInput goodsInputVolume,
      @NonNull CustomGoodsInput goodsInputWeight, @NonNull TextView goodsPackageMore,
      @NonNull FrameLayout goodsPackageWrapper, @NonNull ImageView icon1, @NonNull ImageView icon2,
      @NonNull TextView invoiceType, @NonNull TextView invoiceTypeOperate,
      @NonNull TextView modifyBid, @NonNull CustomGoodsInput myBidInput,
      @NonNull TextView myBidTitle, @NonNull RadioGroup radioGroupMode,
      @NonNull LinearLayout radioLeft, @NonNull LinearLayout raidoRight, @NonNull TextView title1,
      @NonNull TextView title2, @NonNull TextView weightOrVolume) {
    this.rootView = rootView;
    this.btnDeliver = btnDeliver;
    this.carLongTypeMore = carLongTypeMore;
    this.carLongTypeTitle = carLongTypeTitle;
    this.detailPlace = detailPlace;
    this.explain1 = explain1;
    this.explain2 = explain2;
    this.goodsInfoMore = goodsInfoMore;
    this.goodsInfoWrapper = goodsInfoWrapper;
    this.goodsInputVolume = goodsInputVolume;
    this.goodsInputWeight = goodsInputWeight;
    this.goodsPackageMore = goodsPackageMore;
    this.goodsPackageWrapper = goodsPackageWrapper;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.invoiceType = invoiceType;
    this.invoiceTypeOperate = invoiceTypeOperate;
    this.modifyBid = modifyBid;
    this.myBidInput = myBidInput;
    this.myBidTitle = myBidTitle;
    this.radioGroupMode = radioGroupMode;
    this.radioLeft = radioLeft;
    this.raidoRight = raidoRight;
    this.title1 = title1;
    this.title2 = title2;
    this.weightOrVolume = weightOrVolume;
  }

  /**
   * Returns the LinearLayout root, matching the cast in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNormalExpressBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_* attributes on the LinearLayout root are not resolved
    // against any parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNormalExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams during inflation; if attachToParent is true, it must be
    // non-null because addView is called on it next.
    View root = inflater.inflate(R.layout.activity_normal_express, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws with the root already added to parent.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout because the return statement casts it; the cast runs only
   * after all twenty-five lookups succeed.
   */
  @NonNull
  public static ActivityNormalExpressBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // btn_deliver is checked first, so a layout missing every id reports btn_deliver.
      id = R.id.btn_deliver;
      TextView btnDeliver = ViewBindings.findChildViewById(rootView, id);
      if (btnDeliver == null) {
        break missingId;
      }

      id = R.id.car_long_type_more;
      TextView carLongTypeMore = ViewBindings.findChildViewById(rootView, id);
      if (carLongTypeMore == null) {
        break missingId;
      }

      id = R.id.car_long_type_title;
      TextView carLongTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (carLongTypeTitle == null) {
        break missingId;
      }

      id = R.id.detail_place;
      // The include is fetched as a plain View because only its id is checked here; its child
      // views are left to the nested binding.
      View detailPlace = ViewBindings.findChildViewById(rootView, id);
      if (detailPlace == null) {
        break missingId;
      }
      // The nested bind runs right away, so any lookups it makes under the include happen before
      // explain1 and the later ids are checked. It receives the include's root rather than
      // rootView, so its lookups are limited to that subtree.
      IncludeDetailPlaceNewBinding binding_detailPlace = IncludeDetailPlaceNewBinding.bind(detailPlace);

      id = R.id.explain1;
      TextView explain1 = ViewBindings.findChildViewById(rootView, id);
      if (explain1 == null) {
        break missingId;
      }

      id = R.id.explain2;
      TextView explain2 = ViewBindings.findChildViewById(rootView, id);
      if (explain2 == null) {
        break missingId;
      }

      id = R.id.goods_info_more;
      TextView goodsInfoMore = ViewBindings.findChildViewById(rootView, id);
      if (goodsInfoMore == null) {
        break missingId;
      }

      // goods_info_wrapper and goods_package_wrapper must be FrameLayouts, because
      // findChildViewById returns them typed for these variables.
      id = R.id.goods_info_wrapper;
      FrameLayout goodsInfoWrapper = ViewBindings.findChildViewById(rootView, id);
      if (goodsInfoWrapper == null) {
        break missingId;
      }

      id = R.id.goods_input_volume;
      CustomGoodsInput goodsInputVolume = ViewBindings.findChildViewById(rootView, id);
      if (goodsInputVolume == null) {
        break missingId;
      }

      id = R.id.goods_input_weight;
      CustomGoodsInput goodsInputWeight = ViewBindings.findChildViewById(rootView, id);
      if (goodsInputWeight == null) {
        break missingId;
      }

      id = R.id.goods_package_more;
      TextView goodsPackageMore = ViewBindings.findChildViewById(rootView, id);
      if (goodsPackageMore == null) {
        break missingId;
      }

      id = R.id.goods_package_wrapper;
      FrameLayout goodsPackageWrapper = ViewBindings.findChildViewById(rootView, id);
      if (goodsPackageWrapper == null) {
        break missingId;
      }

      // icon1 and icon2 are ImageViews; the title and explain ids around them are TextViews, so
      // moving an id to a different view class changes the type that this lookup must return.
      id = R.id.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.invoice_type;
      TextView invoiceType = ViewBindings.findChildViewById(rootView, id);
      if (invoiceType == null) {
        break missingId;
      }

      id = R.id.invoice_type_operate;
      TextView invoiceTypeOperate = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTypeOperate == null) {
        break missingId;
      }

      id = R.id.modify_bid;
      TextView modifyBid = ViewBindings.findChildViewById(rootView, id);
      if (modifyBid == null) {
        break missingId;
      }

      // my_bid_input is checked after modify_bid and before my_bid_title, following the field
      // order rather than any grouping in the layout.
      id = R.id.my_bid_input;
      CustomGoodsInput myBidInput = ViewBindings.findChildViewById(rootView, id);
      if (myBidInput == null) {
        break missingId;
      }

      id = R.id.my_bid_title;
      TextView myBidTitle = ViewBindings.findChildViewById(rootView, id);
      if (myBidTitle == null) {
        break missingId;
      }

      // radio_group_mode is checked before radio_left and raido_right, so a layout missing all
      // three reports radio_group_mode.
      id = R.id.radio_group_mode;
      RadioGroup radioGroupMode = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupMode == null) {
        break missingId;
      }

      id = R.id.radio_left;
      LinearLayout radioLeft = ViewBindings.findChildViewById(rootView, id);
      if (radioLeft == null) {
        break missingId;
      }

      // The id keeps the spelling raido_right, and the field uses the same spelling.
      id = R.id.raido_right;
      LinearLayout raidoRight = ViewBindings.findChildViewById(rootView, id);
      if (raidoRight == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      // weight_or_volume is the last lookup; reaching it means all twenty-four earlier ids,
      // including the include, were found.
      id = R.id.weight_or_volume;
      TextView weightOrVolume = ViewBindings.findChildViewById(rootView, id);
      if (weightOrVolume == null) {
        break missingId;
      }

      // The detailPlace slot receives binding_detailPlace, the nested binding, rather than the raw
      // include view found under detail_place.
      return new ActivityNormalExpressBinding((LinearLayout) rootView, btnDeliver, carLongTypeMore,
          carLongTypeTitle, binding_detailPlace, explain1, explain2, goodsInfoMore, goodsInfoWrapper,
          goodsInputVolume, goodsInputWeight, goodsPackageMore, goodsPackageWrapper, icon1, icon2,
          invoiceType, invoiceTypeOperate, modifyBid, myBidInput, myBidTitle, radioGroupMode,
          radioLeft, raidoRight, title1, title2, weightOrVolume);
    }
    // For example, "com.jalmelin.user:id/detail_place" is reported when the include itself is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name of the last id assigned before
    // the break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
