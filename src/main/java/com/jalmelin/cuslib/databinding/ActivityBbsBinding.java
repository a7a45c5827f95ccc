/*
 * Binds a LinearLayout-rooted screen that pairs a CustomGradientTabLayout with a ViewPager2.
 * inflate produces the view tree from R.layout.activity_bbs and passes it to bind. bind looks up
 * the tab layout first and the pager second, returning a binding only when both are found and
 * throwing with the missing id otherwise.
 */
package com.jalmelin.cuslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.jalmelin.cuslib.R;
import com.jalmelin.cuslib.custom.CustomGradientTabLayout;

public final class ActivityBbsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomGradientTabLayout gradientTabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityBbsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomGradientTabLayout gradientTabLayout, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.gradientTabLayout = gradientTabLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBbsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root, so bind receives that root
    // whether or not addView attaches it below.
    View root = inflater.inflate(R.layout.activity_bbs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBbsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If the tab layout is missing, the pager is never looked up, so the message names
      // gradient_tab_layout even when both views are absent.
      id = R.id.gradient_tab_layout;
      CustomGradientTabLayout gradientTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (gradientTabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Both children were found; the cast then expects the layout's root to be a LinearLayout and
      // throws ClassCastException for any other type.
      return new ActivityBbsBinding((LinearLayout) rootView, gradientTabLayout, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
