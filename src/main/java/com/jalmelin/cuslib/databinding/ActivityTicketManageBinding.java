/*
 * Binds the activity_ticket_manage layout, a LinearLayout root holding an included action bar, a
 * tab strip inside a wrapper, and a ViewPager2. inflate creates the layout and defers to bind.
 * bind finds the children in order, wraps the included action bar in LayoutActionBarBinding, and
 * throws with the first missing id's resource name.
 */
package com.jalmelin.cuslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.jalmelin.cuslib.R;
import com.jalmelin.cuslib.custom.CustomTabLayout;

public final class ActivityTicketManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding for the included action-bar layout, made by LayoutActionBarBinding.bind
   * on the child found under R.id.action_bar.
   */
  @NonNull
  public final LayoutActionBarBinding actionBar;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final FrameLayout tabLayoutWrapper;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityTicketManageBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutActionBarBinding actionBar, @NonNull CustomTabLayout tabLayout,
      @NonNull FrameLayout tabLayoutWrapper, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.tabLayout = tabLayout;
    this.tabLayoutWrapper = tabLayoutWrapper;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; it is added to parent below only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_ticket_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketManageBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.action_bar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // A failure inside the nested bind escapes from here with its own message, so tab_layout and
      // later ids are not checked in that case.
      LayoutActionBarBinding binding_actionBar = LayoutActionBarBinding.bind(actionBar);

      id = R.id.tab_layout;
      CustomTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout_wrapper;
      FrameLayout tabLayoutWrapper = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutWrapper == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityTicketManageBinding((LinearLayout) rootView, binding_actionBar, tabLayout,
          tabLayoutWrapper, viewPager);
    }
    // id still holds whichever lookup broke out, so, for example, a missing view_pager yields a
    // message ending in its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
