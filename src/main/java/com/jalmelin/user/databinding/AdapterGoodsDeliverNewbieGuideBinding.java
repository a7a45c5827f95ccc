/*
 * Exposes the views of the adapter_goods_deliver_newbie_guide layout as typed fields under a
 * ConstraintLayout root. Both inflate overloads inflate the layout and hand the root to bind,
 * which can also be called on a view inflated elsewhere. bind looks up each of the five children
 * by id and constructs an instance only when all are found, so every public field is non-null;
 * otherwise it throws naming the first absent id.
 */
package com.jalmelin.user.databinding;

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

import com.jalmelin.user.R;

public final class AdapterGoodsDeliverNewbieGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView guideContent1;

  @NonNull
  public final TextView guideContent2;

  @NonNull
  public final TextView guideGo1;

  @NonNull
  public final TextView guideGo2;

  @NonNull
  public final ImageView guideIcon;

  private AdapterGoodsDeliverNewbieGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView guideContent1, @NonNull TextView guideContent2, @NonNull TextView guideGo1,
      @NonNull TextView guideGo2, @NonNull ImageView guideIcon) {
    this.rootView = rootView;
    this.guideContent1 = guideContent1;
    this.guideContent2 = guideContent2;
    this.guideGo1 = guideGo1;
    this.guideGo2 = guideGo2;
    this.guideIcon = guideIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGoodsDeliverNewbieGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given layout params from a container, so the
    // caller must add it to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGoodsDeliverNewbieGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, because with attaching on it would return parent
    // rather than this layout's root; parent only supplies layout params here, and the add is done
    // explicitly below.
    View root = inflater.inflate(R.layout.adapter_goods_deliver_newbie_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGoodsDeliverNewbieGuideBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.guide_content1;
      TextView guideContent1 = ViewBindings.findChildViewById(rootView, id);
      if (guideContent1 == null) {
        break missingId;
      }

      id = R.id.guide_content2;
      TextView guideContent2 = ViewBindings.findChildViewById(rootView, id);
      if (guideContent2 == null) {
        break missingId;
      }

      id = R.id.guide_go1;
      TextView guideGo1 = ViewBindings.findChildViewById(rootView, id);
      if (guideGo1 == null) {
        break missingId;
      }

      id = R.id.guide_go2;
      TextView guideGo2 = ViewBindings.findChildViewById(rootView, id);
      if (guideGo2 == null) {
        break missingId;
      }

      id = R.id.guide_icon;
      ImageView guideIcon = ViewBindings.findChildViewById(rootView, id);
      if (guideIcon == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException instead of the missing-view error.
      return new AdapterGoodsDeliverNewbieGuideBinding((ConstraintLayout) rootView, guideContent1,
          guideContent2, guideGo1, guideGo2, guideIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
