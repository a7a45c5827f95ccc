/*
 * Binds a FrameLayout-rooted screen holding a ClassicsFooter, a RecyclerView and a
 * SmartRefreshLayout. inflate builds the tree from R.layout.activity_black_list and passes it to
 * bind. bind resolves the three ids in a fixed order and returns a binding only when each is
 * found; the first missing one is reported by resource name in a NullPointerException.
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

public final class ActivityBlackListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ClassicsFooter refreshFooter;

  @NonNull
  public final RecyclerView rvBlackList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private ActivityBlackListBinding(@NonNull FrameLayout rootView,
      @NonNull ClassicsFooter refreshFooter, @NonNull RecyclerView rvBlackList,
      @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.refreshFooter = refreshFooter;
    this.rvBlackList = rvBlackList;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and never attaches, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns this layout's root, not parent; addView below
    // attaches it only when requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlackListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order is refresh_footer, rv_black_list, smart_refresh. A layout lacking
      // rv_black_list fails with that name after the footer has been found.
      id = R.id.refresh_footer;
      ClassicsFooter refreshFooter = ViewBindings.findChildViewById(rootView, id);
      if (refreshFooter == null) {
        break missingId;
      }

      id = R.id.rv_black_list;
      RecyclerView rvBlackList = ViewBindings.findChildViewById(rootView, id);
      if (rvBlackList == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast requires a FrameLayout root.
      return new ActivityBlackListBinding((FrameLayout) rootView, refreshFooter, rvBlackList,
          smartRefresh);
    }
    // id holds the value from the failed lookup, for example R.id.smart_refresh when only that
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
