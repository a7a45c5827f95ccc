/*
 * Binds the dialog_goods_reelect layout, a LinearLayout root holding an included search layout, a
 * CustomPopBar and two RecyclerViews, to typed fields. inflate creates the root and may attach it;
 * bind then finds the include by id and wraps it in IncludeSearchBinding before resolving the
 * other three views. A binding is returned only when all four ids are found, otherwise a
 * NullPointerException names the first missing one.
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

public final class DialogGoodsReelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a View, built from the view that carries include_search in this
   * layout.
   */
  @NonNull
  public final IncludeSearchBinding includeSearch;

  @NonNull
  public final CustomPopBar popBar;

  @NonNull
  public final RecyclerView rvGoodsLeft;

  @NonNull
  public final RecyclerView rvGoodsRight;

  private DialogGoodsReelectBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeSearchBinding includeSearch, @NonNull CustomPopBar popBar,
      @NonNull RecyclerView rvGoodsLeft, @NonNull RecyclerView rvGoodsRight) {
    this.rootView = rootView;
    this.includeSearch = includeSearch;
    this.popBar = popBar;
    this.rvGoodsLeft = rvGoodsLeft;
    this.rvGoodsRight = rvGoodsRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodsReelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsReelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept off in the inflater so the layout root, not parent, is what bind receives.
    View root = inflater.inflate(R.layout.dialog_goods_reelect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsReelectBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.include_search;
      View includeSearch = ViewBindings.findChildViewById(rootView, id);
      if (includeSearch == null) {
        break missingId;
      }
      // Wrapping happens right after the include is found, so any error from the nested bind
      // surfaces before pop_bar, rv_goods_left and rv_goods_right are looked up.
      IncludeSearchBinding binding_includeSearch = IncludeSearchBinding.bind(includeSearch);

      id = R.id.pop_bar;
      CustomPopBar popBar = ViewBindings.findChildViewById(rootView, id);
      if (popBar == null) {
        break missingId;
      }

      id = R.id.rv_goods_left;
      RecyclerView rvGoodsLeft = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsLeft == null) {
        break missingId;
      }

      id = R.id.rv_goods_right;
      RecyclerView rvGoodsRight = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsRight == null) {
        break missingId;
      }

      return new DialogGoodsReelectBinding((LinearLayout) rootView, binding_includeSearch, popBar,
          rvGoodsLeft, rvGoodsRight);
    }
    // id is the last lookup tried, e.g. rv_goods_right when the first three views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
