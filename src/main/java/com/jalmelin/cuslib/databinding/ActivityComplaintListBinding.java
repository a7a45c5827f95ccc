/*
 * Binds the activity_complaint_list layout, an embedded action bar, a custom tab layout, the
 * FrameLayout wrapping it and a ViewPager2, into typed fields. Control runs from either inflate
 * overload into bind, which collects the views in order and builds the object. The action bar is
 * not kept as a raw view; bind wraps it in its own LayoutActionBarBinding. Any missing id ends
 * bind with a NullPointerException naming that id.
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

public final class ActivityComplaintListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding for the included action bar, so its child views are reached through it
   * rather than through this class.
   */
  @NonNull
  public final LayoutActionBarBinding actionBar;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final FrameLayout tabLayoutWrapper;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Root type is LinearLayout here, so getRoot returns that type.
   */
  private ActivityComplaintListBinding(@NonNull LinearLayout rootView,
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
  public static ActivityComplaintListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplaintListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root its layout params; attaching happens
    // only through the addView below.
    View root = inflater.inflate(R.layout.activity_complaint_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplaintListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, with the action bar present but view_pager absent, three lookups succeed, id
    // ends on R.id.view_pager, and the message names view_pager.
    missingId: {
      id = R.id.action_bar;
      // Looked up as a plain View because it is only handed to LayoutActionBarBinding.bind and not
      // stored itself.
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // The nested bind runs before tab_layout, tab_layout_wrapper and view_pager are checked, so
      // any exception it throws surfaces first and the remaining ids go unchecked.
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

      // The cast requires a LinearLayout root; a different top element throws ClassCastException
      // here.
      return new ActivityComplaintListBinding((LinearLayout) rootView, binding_actionBar, tabLayout,
          tabLayoutWrapper, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
