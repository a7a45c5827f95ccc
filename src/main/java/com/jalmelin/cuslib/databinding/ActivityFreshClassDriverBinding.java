/*
 * Binds the class-driver list layout: a FrameLayout root holding a RecyclerView, a
 * SmartRefreshLayout with its ClassicsFooter, and a driver_class view. inflate builds
 * R.layout.activity_fresh_class_driver and passes the root to bind. bind resolves four IDs in
 * order and constructs the binding only when all of them exist. Otherwise it throws a
 * NullPointerException naming the first missing ID.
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

public final class ActivityFreshClassDriverBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View driverClass;

  @NonNull
  public final ClassicsFooter refreshFooter;

  @NonNull
  public final RecyclerView rvDriverClass;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private ActivityFreshClassDriverBinding(@NonNull FrameLayout rootView, @NonNull View driverClass,
      @NonNull ClassicsFooter refreshFooter, @NonNull RecyclerView rvDriverClass,
      @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.driverClass = driverClass;
    this.refreshFooter = refreshFooter;
    this.rvDriverClass = rvDriverClass;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreshClassDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreshClassDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent serves only for layout params and attachment happens
    // in the step below.
    View root = inflater.inflate(R.layout.activity_fresh_class_driver, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreshClassDriverBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // driver_class is looked up first, so if it and any later ID are both missing, the error
      // names driver_class.
      id = R.id.driver_class;
      // Fetched as View, so this lookup succeeds for any widget type that carries the driver_class
      // ID.
      View driverClass = ViewBindings.findChildViewById(rootView, id);
      if (driverClass == null) {
        break missingId;
      }

      id = R.id.refresh_footer;
      ClassicsFooter refreshFooter = ViewBindings.findChildViewById(rootView, id);
      if (refreshFooter == null) {
        break missingId;
      }

      id = R.id.rv_driver_class;
      RecyclerView rvDriverClass = ViewBindings.findChildViewById(rootView, id);
      if (rvDriverClass == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type makes this cast throw ClassCastException
      // after all lookups have passed.
      return new ActivityFreshClassDriverBinding((FrameLayout) rootView, driverClass, refreshFooter,
          rvDriverClass, smartRefresh);
    }
    // Resolves the numeric ID of the first missing view to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
