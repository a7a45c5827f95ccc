/*
 * Binds the fragment_order layout, whose root is a LinearLayout, to its tab layout and ViewPager2
 * fields. inflate creates the view tree and hands its root to bind, which requires both ids and
 * throws otherwise. The fields are final and set once.
 */
package com.jalmelin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.jalmelin.cuslib.custom.CustomGradientTabLayout;
import com.jalmelin.user.R;

public final class FragmentOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomGradientTabLayout gradientTabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  private FragmentOrderBinding(@NonNull LinearLayout rootView,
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
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root; parent, if given, only supplies
    // layout params until addView below attaches the root, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // gradient_tab_layout is checked before view_pager2, so if both are missing the exception
      // names gradient_tab_layout.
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

      return new FragmentOrderBinding((LinearLayout) rootView, gradientTabLayout, viewPager2);
    }
    // getResourceName turns the int id into a readable name for the message, e.g.
    // "com.jalmelin.user:id/view_pager2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
