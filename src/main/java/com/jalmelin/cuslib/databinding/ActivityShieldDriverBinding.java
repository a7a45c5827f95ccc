/*
 * Wraps the R.layout.activity_shield_driver view tree, whose FrameLayout root holds a
 * ClassicsFooter, a RecyclerView and a SmartRefreshLayout. bind locates each of these by id and
 * creates the object only when all three are found. inflate produces the tree and then calls bind,
 * so both routes share the same checks and the same failure message.
 */
package com.jalmelin.cuslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmelin.cuslib.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public final class ActivityShieldDriverBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ClassicsFooter refreshFooter;

  @NonNull
  public final RecyclerView rvShieldDriver;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private ActivityShieldDriverBinding(@NonNull FrameLayout rootView,
      @NonNull ClassicsFooter refreshFooter, @NonNull RecyclerView rvShieldDriver,
      @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.refreshFooter = refreshFooter;
    this.rvShieldDriver = rvShieldDriver;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShieldDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShieldDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view on its own, so parent only supplies layout params. The
    // explicit addView runs only for attachToParent true and throws on a null parent.
    View root = inflater.inflate(R.layout.activity_shield_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShieldDriverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The footer is checked first, then the list, then the refresh layout. The first lookup that
    // returns null exits the block with id set to that view's id, so the exception names only that
    // view.
    missingId: {
      id = R.id.refresh_footer;
      ClassicsFooter refreshFooter = ViewBindings.findChildViewById(rootView, id);
      if (refreshFooter == null) {
        break missingId;
      }

      id = R.id.rv_shield_driver;
      RecyclerView rvShieldDriver = ViewBindings.findChildViewById(rootView, id);
      if (rvShieldDriver == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // The FrameLayout cast is reached only after all three children are found, so a wrong root
      // type gives a ClassCastException instead of the missing-id message.
      return new ActivityShieldDriverBinding((FrameLayout) rootView, refreshFooter, rvShieldDriver,
          smartRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
