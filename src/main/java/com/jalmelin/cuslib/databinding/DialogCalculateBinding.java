/*
 * Gathers the fourteen child views of the dialog_calculate layout under their ConstraintLayout
 * root into public fields: a CustomGoodsInput, two plain Views, three LinearLayouts and eight
 * TextViews. Instances come from inflate, which builds the tree and calls bind, or from bind on a
 * tree inflated elsewhere. bind resolves the ids in alphabetical field order and returns only when
 * all fourteen are found. The first gap ends the search and is reported by resource name in the
 * thrown exception.
 */
package com.jalmelin.cuslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmelin.cuslib.R;
import com.jalmelin.cuslib.custom.CustomGoodsInput;

public final class DialogCalculateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView calcAmount;

  @NonNull
  public final TextView endPoint;

  /**
   * Declared as the custom CustomGoodsInput type, so the view under input_mileage_price must be
   * that class or a subclass. Anything else fails with ClassCastException at its assignment in
   * bind.
   */
  @NonNull
  public final CustomGoodsInput inputMileagePrice;

  /**
   * line1 and line2 are held only as View, so any view type under those ids is accepted.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView markEnd;

  @NonNull
  public final TextView markStart;

  /**
   * The three mileage fields are LinearLayout containers, separate from the TextViews noHigh,
   * shorter and timer, which are looked up by their own ids.
   */
  @NonNull
  public final LinearLayout mileageNoHigh;

  @NonNull
  public final LinearLayout mileageShorter;

  @NonNull
  public final LinearLayout mileageTimer;

  @NonNull
  public final TextView noHigh;

  @NonNull
  public final TextView shorter;

  @NonNull
  public final TextView startPoint;

  @NonNull
  public final TextView timer;

  /**
   * Every argument is stored as is. Because the constructor is private, the only path to an
   * instance is bind after all fourteen lookups succeed.
   */
  private DialogCalculateBinding(@NonNull ConstraintLayout rootView, @NonNull TextView calcAmount,
      @NonNull TextView endPoint, @NonNull CustomGoodsInput inputMileagePrice, @NonNull View line1,
      @NonNull View line2, @NonNull TextView markEnd, @NonNull TextView markStart,
      @NonNull LinearLayout mileageNoHigh, @NonNull LinearLayout mileageShorter,
      @NonNull LinearLayout mileageTimer, @NonNull TextView noHigh, @NonNull TextView shorter,
      @NonNull TextView startPoint, @NonNull TextView timer) {
    this.rootView = rootView;
    this.calcAmount = calcAmount;
    this.endPoint = endPoint;
    this.inputMileagePrice = inputMileagePrice;
    this.line1 = line1;
    this.line2 = line2;
    this.markEnd = markEnd;
    this.markStart = markStart;
    this.mileageNoHigh = mileageNoHigh;
    this.mileageShorter = mileageShorter;
    this.mileageTimer = mileageTimer;
    this.noHigh = noHigh;
    this.shorter = shorter;
    this.startPoint = startPoint;
    this.timer = timer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCalculateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalculateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent and false supplies parent-based layout params while leaving attachment
    // to the addView call, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_calculate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalculateBinding bind(@NonNull View rootView) {
    int id;
    // Because id is overwritten before each lookup, a tree lacking both mark_start and timer
    // reports mark_start: the block is left at the first null, and later ids are never assigned.
    missingId: {
      id = R.id.calc_amount;
      TextView calcAmount = ViewBindings.findChildViewById(rootView, id);
      if (calcAmount == null) {
        break missingId;
      }

      id = R.id.end_point;
      TextView endPoint = ViewBindings.findChildViewById(rootView, id);
      if (endPoint == null) {
        break missingId;
      }

      id = R.id.input_mileage_price;
      CustomGoodsInput inputMileagePrice = ViewBindings.findChildViewById(rootView, id);
      if (inputMileagePrice == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.mark_end;
      TextView markEnd = ViewBindings.findChildViewById(rootView, id);
      if (markEnd == null) {
        break missingId;
      }

      id = R.id.mark_start;
      TextView markStart = ViewBindings.findChildViewById(rootView, id);
      if (markStart == null) {
        break missingId;
      }

      id = R.id.mileage_no_high;
      LinearLayout mileageNoHigh = ViewBindings.findChildViewById(rootView, id);
      if (mileageNoHigh == null) {
        break missingId;
      }

      id = R.id.mileage_shorter;
      LinearLayout mileageShorter = ViewBindings.findChildViewById(rootView, id);
      if (mileageShorter == null) {
        break missingId;
      }

      id = R.id.mileage_timer;
      LinearLayout mileageTimer = ViewBindings.findChildViewById(rootView, id);
      if (mileageTimer == null) {
        break missingId;
      }

      id = R.id.no_high;
      TextView noHigh = ViewBindings.findChildViewById(rootView, id);
      if (noHigh == null) {
        break missingId;
      }

      id = R.id.shorter;
      TextView shorter = ViewBindings.findChildViewById(rootView, id);
      if (shorter == null) {
        break missingId;
      }

      id = R.id.start_point;
      TextView startPoint = ViewBindings.findChildViewById(rootView, id);
      if (startPoint == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all child lookups, so a wrong root
      // type surfaces as ClassCastException rather than the missing-view message.
      return new DialogCalculateBinding((ConstraintLayout) rootView, calcAmount, endPoint,
          inputMileagePrice, line1, line2, markEnd, markStart, mileageNoHigh, mileageShorter,
          mileageTimer, noHigh, shorter, startPoint, timer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
