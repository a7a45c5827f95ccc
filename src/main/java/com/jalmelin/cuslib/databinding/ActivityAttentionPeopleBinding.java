/*
 * Binds a FrameLayout-rooted screen made of a title TextView, a SmartRefreshLayout, a
 * ClassicsFooter and a RecyclerView. Both inflate overloads end in bind, which finds the four
 * children by id in a fixed order. A complete set yields the binding, while the first absent id
 * ends the search and is reported in a NullPointerException built from its resource name.
 */
package com.jalmelin.cuslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmelin.cuslib.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public final class ActivityAttentionPeopleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView attentionTitle;

  @NonNull
  public final ClassicsFooter refreshFooter;

  @NonNull
  public final RecyclerView rvAttentionPeopleMine;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private ActivityAttentionPeopleBinding(@NonNull FrameLayout rootView,
      @NonNull TextView attentionTitle, @NonNull ClassicsFooter refreshFooter,
      @NonNull RecyclerView rvAttentionPeopleMine, @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.attentionTitle = attentionTitle;
    this.refreshFooter = refreshFooter;
    this.rvAttentionPeopleMine = rvAttentionPeopleMine;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttentionPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and never attaches, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttentionPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root, not parent; addView below
    // attaches it only when requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_attention_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttentionPeopleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of checks is attention_title, refresh_footer, rv_attention_people_mine,
      // smart_refresh. With only smart_refresh missing, the three earlier lookups succeed and the
      // error names smart_refresh.
      id = R.id.attention_title;
      TextView attentionTitle = ViewBindings.findChildViewById(rootView, id);
      if (attentionTitle == null) {
        break missingId;
      }

      id = R.id.refresh_footer;
      ClassicsFooter refreshFooter = ViewBindings.findChildViewById(rootView, id);
      if (refreshFooter == null) {
        break missingId;
      }

      id = R.id.rv_attention_people_mine;
      RecyclerView rvAttentionPeopleMine = ViewBindings.findChildViewById(rootView, id);
      if (rvAttentionPeopleMine == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // The cast demands a FrameLayout root; a layout with another root type would throw
      // ClassCastException here even though every child was found.
      return new ActivityAttentionPeopleBinding((FrameLayout) rootView, attentionTitle,
          refreshFooter, rvAttentionPeopleMine, smartRefresh);
    }
    // The id left from the failed lookup is turned into its resource name so the message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
