/*
 * Wraps the R.layout.activity_reputation view tree, whose FrameLayout root contains a
 * ClassicsFooter, a RecyclerView and a SmartRefreshLayout. bind finds each of these by id and
 * builds the object only if all three exist. Both inflate overloads create the tree and then go
 * through bind, so every instance passes the same checks.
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

public final class ActivityReputationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ClassicsFooter refreshFooter;

  @NonNull
  public final RecyclerView rvReputation;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private ActivityReputationBinding(@NonNull FrameLayout rootView,
      @NonNull ClassicsFooter refreshFooter, @NonNull RecyclerView rvReputation,
      @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.refreshFooter = refreshFooter;
    this.rvReputation = rvReputation;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReputationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReputationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; parent only supplies layout params. The explicit
    // addView runs only when attachToParent is true, and it throws if parent is null.
    View root = inflater.inflate(R.layout.activity_reputation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReputationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The three ids are checked in order: footer, list, refresh layout. A missing view stops the
    // search at once, leaving id set to that view's id for the exception below.
    missingId: {
      id = R.id.refresh_footer;
      ClassicsFooter refreshFooter = ViewBindings.findChildViewById(rootView, id);
      if (refreshFooter == null) {
        break missingId;
      }

      id = R.id.rv_reputation;
      RecyclerView rvReputation = ViewBindings.findChildViewById(rootView, id);
      if (rvReputation == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // The FrameLayout cast happens only once every child has been found, so a root of another
      // type gives a ClassCastException rather than a missing-id error.
      return new ActivityReputationBinding((FrameLayout) rootView, refreshFooter, rvReputation,
          smartRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
