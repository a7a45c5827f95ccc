/*
 * Wraps the dialog_goods_package layout, a LinearLayout root with a title TextView, a CustomPopBar
 * and a RecyclerView, in typed fields. Both inflate overloads funnel into bind, which looks the
 * three children up in order and builds the binding only when none is missing.
 */
package com.jalmelin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmelin.cuslib.custom.CustomPopBar;
import com.jalmelin.user.R;

public final class DialogGoodsPackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView packWayTitle;

  @NonNull
  public final CustomPopBar popBar;

  @NonNull
  public final RecyclerView rvPackWay;

  private DialogGoodsPackageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView packWayTitle, @NonNull CustomPopBar popBar,
      @NonNull RecyclerView rvPackWay) {
    this.rootView = rootView;
    this.packWayTitle = packWayTitle;
    this.popBar = popBar;
    this.rvPackWay = rvPackWay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodsPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; adding it to a view hierarchy is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so inflate returns the layout root itself instead of parent, keeping bind's
    // cast valid; attachment is done by addView when requested.
    View root = inflater.inflate(R.layout.dialog_goods_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsPackageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.pack_way_title;
      TextView packWayTitle = ViewBindings.findChildViewById(rootView, id);
      if (packWayTitle == null) {
        break missingId;
      }

      id = R.id.pop_bar;
      CustomPopBar popBar = ViewBindings.findChildViewById(rootView, id);
      if (popBar == null) {
        break missingId;
      }

      id = R.id.rv_pack_way;
      RecyclerView rvPackWay = ViewBindings.findChildViewById(rootView, id);
      if (rvPackWay == null) {
        break missingId;
      }

      // The cast ties this binding to a LinearLayout root; another root type fails with
      // ClassCastException.
      return new DialogGoodsPackageBinding((LinearLayout) rootView, packWayTitle, popBar,
          rvPackWay);
    }
    // Reports the lookup that failed; for example pack_way_title found but pop_bar absent gives
    // pop_bar's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
