/*
 * Binds the feedback list layout to a RecyclerView and a SmartRefreshLayout pull-to-refresh
 * container with its ClassicsFooter, all under a FrameLayout root. inflate builds
 * R.layout.activity_feedbacl_list, and bind resolves the three views by ID, throwing on the first
 * absent one.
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

public final class ActivityFeedbaclListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Held as its own field, so callers can reach the footer directly rather than through
   * smartRefresh.
   */
  @NonNull
  public final ClassicsFooter refreshFooter;

  @NonNull
  public final RecyclerView rvFeedback;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private ActivityFeedbaclListBinding(@NonNull FrameLayout rootView,
      @NonNull ClassicsFooter refreshFooter, @NonNull RecyclerView rvFeedback,
      @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.refreshFooter = refreshFooter;
    this.rvFeedback = rvFeedback;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbaclListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbaclListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent contributes layout params only.
    View root = inflater.inflate(R.layout.activity_feedbacl_list, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbaclListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // refresh_footer is checked before the list and the refresh container, so it is the ID
      // reported whenever it is among the missing ones.
      id = R.id.refresh_footer;
      ClassicsFooter refreshFooter = ViewBindings.findChildViewById(rootView, id);
      if (refreshFooter == null) {
        break missingId;
      }

      id = R.id.rv_feedback;
      RecyclerView rvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rvFeedback == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // Reached only once all three lookups return views; the root must be a FrameLayout for the
      // cast to succeed.
      return new ActivityFeedbaclListBinding((FrameLayout) rootView, refreshFooter, rvFeedback,
          smartRefresh);
    }
    // Converts the failing int ID into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
