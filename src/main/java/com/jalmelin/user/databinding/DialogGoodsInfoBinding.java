/*
 * Binds the dialog_goods_info layout, rooted in a LinearLayout, where one child is an included
 * layout exposed through its own IncludeSearchBinding instead of a raw view. bind finds the
 * include's root by id, wraps it, then resolves the remaining two views and returns a binding only
 * if all three ids were found.
 */
package com.jalmelin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmelin.cuslib.custom.CustomPopBar;
import com.jalmelin.cuslib.databinding.IncludeSearchBinding;
import com.jalmelin.user.R;

public final class DialogGoodsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding object, not a View; it is built from the view found under
   * action_search.
   */
  @NonNull
  public final IncludeSearchBinding actionSearch;

  @NonNull
  public final CustomPopBar popBar;

  @NonNull
  public final RecyclerView rvGoodsName;

  private DialogGoodsInfoBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeSearchBinding actionSearch, @NonNull CustomPopBar popBar,
      @NonNull RecyclerView rvGoodsName) {
    this.rootView = rootView;
    this.actionSearch = actionSearch;
    this.popBar = popBar;
    this.rvGoodsName = rvGoodsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, keeping the returned view as the layout root for bind; parent,
    // if given, only supplies layout params until the explicit addView.
    View root = inflater.inflate(R.layout.dialog_goods_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.action_search;
      View actionSearch = ViewBindings.findChildViewById(rootView, id);
      if (actionSearch == null) {
        break missingId;
      }
      // The nested bind runs before pop_bar and rv_goods_name are checked, so any error it raises
      // surfaces ahead of a missing later id.
      IncludeSearchBinding binding_actionSearch = IncludeSearchBinding.bind(actionSearch);

      id = R.id.pop_bar;
      CustomPopBar popBar = ViewBindings.findChildViewById(rootView, id);
      if (popBar == null) {
        break missingId;
      }

      id = R.id.rv_goods_name;
      RecyclerView rvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsName == null) {
        break missingId;
      }

      return new DialogGoodsInfoBinding((LinearLayout) rootView, binding_actionSearch, popBar,
          rvGoodsName);
    }
    // A missing action_search reports its own name here, just as either later view would.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
