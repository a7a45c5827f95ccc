/*
 * Holds typed references to the activity_lclexpress layout's FrameLayout root and six child views,
 * including two CustomGoodsInput fields and one untyped View. The inflate overloads inflate the
 * layout and pass its root to bind. bind resolves the six ids in the order the fields are
 * declared, then either constructs the binding or throws with the name of the first id it could
 * not find.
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

import com.jalmelin.cuslib.custom.CustomGoodsInput;
import com.jalmelin.user.R;

public final class ActivityLclexpressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final CustomGoodsInput goodsInputVolume;

  @NonNull
  public final CustomGoodsInput goodsInputWeight;

  @NonNull
  public final TextView goodsIsAbnormal;

  /**
   * Typed as plain View rather than a subclass, so bind accepts any view class under goods_line.
   */
  @NonNull
  public final View goodsLine;

  @NonNull
  public final TextView goodsTitle;

  /**
   * Called only from bind, after all six lookups have returned non-null views.
   */
  private ActivityLclexpressBinding(@NonNull FrameLayout rootView, @NonNull TextView btnNext,
      @NonNull CustomGoodsInput goodsInputVolume, @NonNull CustomGoodsInput goodsInputWeight,
      @NonNull TextView goodsIsAbnormal, @NonNull View goodsLine, @NonNull TextView goodsTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.goodsInputVolume = goodsInputVolume;
    this.goodsInputWeight = goodsInputWeight;
    this.goodsIsAbnormal = goodsIsAbnormal;
    this.goodsLine = goodsLine;
    this.goodsTitle = goodsTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLclexpressBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and gives its layout_* attributes no parent
    // LayoutParams to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLclexpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies LayoutParams here; attaching happens in the next
    // step, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_lclexpress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout because the return statement casts it; the cast runs only after
   * all six ids are found.
   */
  @NonNull
  public static ActivityLclexpressBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // btn_next is checked first, so a layout missing every id reports btn_next.
      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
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

      id = R.id.goods_is_abnormal;
      TextView goodsIsAbnormal = ViewBindings.findChildViewById(rootView, id);
      if (goodsIsAbnormal == null) {
        break missingId;
      }

      id = R.id.goods_line;
      View goodsLine = ViewBindings.findChildViewById(rootView, id);
      if (goodsLine == null) {
        break missingId;
      }

      id = R.id.goods_title;
      TextView goodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (goodsTitle == null) {
        break missingId;
      }

      // Reached only when none of the six lookups broke out of the block.
      return new ActivityLclexpressBinding((FrameLayout) rootView, btnNext, goodsInputVolume,
          goodsInputWeight, goodsIsAbnormal, goodsLine, goodsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name of id, the last value assigned before the
    // break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
