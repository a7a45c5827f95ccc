/*
 * Binds the views of the activity_goods_info layout to typed final fields in one pass, so callers
 * reach them without repeated findViewById calls. Callers get an instance from either inflate
 * overload, which inflates the layout and hands its root to bind, or they call bind directly on a
 * root they already hold. bind looks up each required id in a fixed order, then either builds the
 * instance holding the root and twelve child views or throws naming the first id it could not
 * find. Once built, the instance holds no other state, and each field keeps pointing at the same
 * view.
 */
package com.jalmelin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmelin.cuslib.custom.CustomGoodsInput;
import com.jalmelin.user.R;

public final class ActivityGoodsInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which is the one method the ViewBinding interface
   * requires.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView goodsHight;

  @NonNull
  public final CustomGoodsInput goodsInputVolume;

  @NonNull
  public final CustomGoodsInput goodsInputWeight;

  @NonNull
  public final TextView goodsLond;

  @NonNull
  public final TextView goodsPackType;

  @NonNull
  public final TextView goodsReelect;

  @NonNull
  public final TextView goodsSelectedTitle;

  @NonNull
  public final TextView goodsWeightVolume;

  @NonNull
  public final RecyclerView rvGoodsHeight;

  @NonNull
  public final RecyclerView rvGoodsLong;

  @NonNull
  public final RecyclerView rvGoodsPackType;

  @NonNull
  public final RecyclerView rvGoodsSelected;

  /**
   * Private, so the only way to get an instance is through bind, which passes only references it
   * has already checked for null.
   */
  private ActivityGoodsInfoBinding(@NonNull FrameLayout rootView, @NonNull TextView goodsHight,
      @NonNull CustomGoodsInput goodsInputVolume, @NonNull CustomGoodsInput goodsInputWeight,
      @NonNull TextView goodsLond, @NonNull TextView goodsPackType, @NonNull TextView goodsReelect,
      @NonNull TextView goodsSelectedTitle, @NonNull TextView goodsWeightVolume,
      @NonNull RecyclerView rvGoodsHeight, @NonNull RecyclerView rvGoodsLong,
      @NonNull RecyclerView rvGoodsPackType, @NonNull RecyclerView rvGoodsSelected) {
    this.rootView = rootView;
    this.goodsHight = goodsHight;
    this.goodsInputVolume = goodsInputVolume;
    this.goodsInputWeight = goodsInputWeight;
    this.goodsLond = goodsLond;
    this.goodsPackType = goodsPackType;
    this.goodsReelect = goodsReelect;
    this.goodsSelectedTitle = goodsSelectedTitle;
    this.goodsWeightVolume = goodsWeightVolume;
    this.rvGoodsHeight = rvGoodsHeight;
    this.rvGoodsLong = rvGoodsLong;
    this.rvGoodsPackType = rvGoodsPackType;
    this.rvGoodsSelected = rvGoodsSelected;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout, matching the cast that bind applies to
   * the root.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the layout_* attributes on the layout's root element have no parent
   * LayoutParams to resolve against, and the root stays detached.
   */
  @NonNull
  public static ActivityGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams of the parent's
    // type from the root's attributes, while attaching is left to the explicit addView below. If
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_goods_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws with the root already added to parent.
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout because the return statement casts it; a different root class
   * fails with ClassCastException, but only after all twelve lookups succeed.
   */
  @NonNull
  public static ActivityGoodsInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches below the root, so an id matches at any depth. The
      // order of these checks decides which id is reported when several are missing: if both
      // goods_lond and rv_goods_long are absent, only goods_lond is named.
      id = R.id.goods_hight;
      TextView goodsHight = ViewBindings.findChildViewById(rootView, id);
      if (goodsHight == null) {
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

      id = R.id.goods_lond;
      TextView goodsLond = ViewBindings.findChildViewById(rootView, id);
      if (goodsLond == null) {
        break missingId;
      }

      id = R.id.goods_pack_type;
      TextView goodsPackType = ViewBindings.findChildViewById(rootView, id);
      if (goodsPackType == null) {
        break missingId;
      }

      id = R.id.goods_reelect;
      TextView goodsReelect = ViewBindings.findChildViewById(rootView, id);
      if (goodsReelect == null) {
        break missingId;
      }

      id = R.id.goods_selected_title;
      TextView goodsSelectedTitle = ViewBindings.findChildViewById(rootView, id);
      if (goodsSelectedTitle == null) {
        break missingId;
      }

      id = R.id.goods_weight_volume;
      TextView goodsWeightVolume = ViewBindings.findChildViewById(rootView, id);
      if (goodsWeightVolume == null) {
        break missingId;
      }

      // The four RecyclerView lookups come last, so a layout missing only rv_goods_selected runs
      // all eleven earlier lookups before it fails.
      id = R.id.rv_goods_height;
      RecyclerView rvGoodsHeight = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsHeight == null) {
        break missingId;
      }

      id = R.id.rv_goods_long;
      RecyclerView rvGoodsLong = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsLong == null) {
        break missingId;
      }

      id = R.id.rv_goods_pack_type;
      RecyclerView rvGoodsPackType = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsPackType == null) {
        break missingId;
      }

      id = R.id.rv_goods_selected;
      RecyclerView rvGoodsSelected = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsSelected == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; any break skips this statement and
      // leaves id holding the resource id that failed.
      return new ActivityGoodsInfoBinding((FrameLayout) rootView, goodsHight, goodsInputVolume,
          goodsInputWeight, goodsLond, goodsPackType, goodsReelect, goodsSelectedTitle,
          goodsWeightVolume, rvGoodsHeight, rvGoodsLong, rvGoodsPackType, rvGoodsSelected);
    }
    // getResourceName returns package:type/entry, e.g. "com.jalmelin.user:id/goods_hight", so
    // the message names the layout id directly.
    String missingId = rootView.getResources().getResourceName(id);
    // The absent view is reported as a NullPointerException whose message is the fixed prefix
    // followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
