/*
 * Binds the adapter_goods_name layout, a ConstraintLayout root with two TextViews and a plain
 * View, to typed fields. Every inflate path ends in bind, which finds the three children by id and
 * only returns a binding when all exist.
 */
package com.jalmelin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmelin.user.R;

public final class AdapterGoodsNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addToGoods;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final View line;

  private AdapterGoodsNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addToGoods, @NonNull TextView goodsName, @NonNull View line) {
    this.rootView = rootView;
    this.addToGoods = addToGoods;
    this.goodsName = goodsName;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGoodsNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGoodsNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater so the returned view is always the layout
    // root; if requested it is added to parent afterwards.
    View root = inflater.inflate(R.layout.adapter_goods_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGoodsNameBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.add_to_goods;
      TextView addToGoods = ViewBindings.findChildViewById(rootView, id);
      if (addToGoods == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root cast fails with ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new AdapterGoodsNameBinding((ConstraintLayout) rootView, addToGoods, goodsName, line);
    }
    // id still holds the lookup that failed, so the exception names goods_name when add_to_goods
    // was found but goods_name was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
