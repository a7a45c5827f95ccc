/*
 * Wraps the R.layout.activity_receipt_list view tree, whose FrameLayout root holds a
 * ClassicsFooter, a RecyclerView and a SmartRefreshLayout from the SmartRefreshLayout library.
 * bind finds each of these by id. inflate builds the tree and then delegates to bind, so both
 * entry points apply the same presence checks.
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

public final class ActivityReceiptListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ClassicsFooter refreshFooter;

  @NonNull
  public final RecyclerView rvReceipt;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private ActivityReceiptListBinding(@NonNull FrameLayout rootView,
      @NonNull ClassicsFooter refreshFooter, @NonNull RecyclerView rvReceipt,
      @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.refreshFooter = refreshFooter;
    this.rvReceipt = rvReceipt;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiptListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiptListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so parent only supplies layout params. It is added by hand
    // only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_receipt_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiptListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order footer, list, refresh layout. The first null breaks out of the
    // block with id left at that view's id, so the exception reports that view alone.
    missingId: {
      id = R.id.refresh_footer;
      ClassicsFooter refreshFooter = ViewBindings.findChildViewById(rootView, id);
      if (refreshFooter == null) {
        break missingId;
      }

      id = R.id.rv_receipt;
      RecyclerView rvReceipt = ViewBindings.findChildViewById(rootView, id);
      if (rvReceipt == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // The FrameLayout cast comes last, so a wrong root type surfaces only once all three
      // children have been found.
      return new ActivityReceiptListBinding((FrameLayout) rootView, refreshFooter, rvReceipt,
          smartRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
