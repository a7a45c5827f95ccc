/*
 * Binds the activity_my_evaluation layout, exposing six children of its FrameLayout root: two
 * TextViews, an ImageView, a LinearLayout, a ViewPager2 and a CustomGradientTabLayout. Either
 * inflate overload inflates without attaching, adds the root to a parent on request, and passes it
 * to bind. bind resolves the children one by one and builds the instance only when every one was
 * found. Otherwise it throws a NullPointerException that names the first missing ID.
 */
package com.jalmelin.cuslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.jalmelin.cuslib.R;
import com.jalmelin.cuslib.custom.CustomGradientTabLayout;

public final class ActivityMyEvaluationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView favorableRate;

  /**
   * Holds whatever view carries gradient_tab_layout, typed as CustomGradientTabLayout. A view of
   * another class under that ID fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final CustomGradientTabLayout gradientTabLayout;

  @NonNull
  public final ImageView headIcon;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout progressWrapper;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private, so every argument has passed bind's null checks before it is stored.
   */
  private ActivityMyEvaluationBinding(@NonNull FrameLayout rootView,
      @NonNull TextView favorableRate, @NonNull CustomGradientTabLayout gradientTabLayout,
      @NonNull ImageView headIcon, @NonNull TextView name, @NonNull LinearLayout progressWrapper,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.favorableRate = favorableRate;
    this.gradientTabLayout = gradientTabLayout;
    this.headIcon = headIcon;
    this.name = name;
    this.progressWrapper = progressWrapper;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the return value is the layout root. A true attachToParent adds
    // it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in this order: favorable_rate, gradient_tab_layout, head_icon, name,
   * progress_wrapper, view_pager2. With head_icon and view_pager2 both missing, the message names
   * head_icon.
   */
  @NonNull
  public static ActivityMyEvaluationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // Setting id first keeps it equal to the ID being tried, which the code after the block
      // reads.
      id = R.id.favorable_rate;
      TextView favorableRate = ViewBindings.findChildViewById(rootView, id);
      if (favorableRate == null) {
        break missingId;
      }

      id = R.id.gradient_tab_layout;
      CustomGradientTabLayout gradientTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (gradientTabLayout == null) {
        break missingId;
      }

      id = R.id.head_icon;
      ImageView headIcon = ViewBindings.findChildViewById(rootView, id);
      if (headIcon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.progress_wrapper;
      LinearLayout progressWrapper = ViewBindings.findChildViewById(rootView, id);
      if (progressWrapper == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // All six arguments are non-null here. The root cast requires a FrameLayout and throws
      // ClassCastException otherwise.
      return new ActivityMyEvaluationBinding((FrameLayout) rootView, favorableRate,
          gradientTabLayout, headIcon, name, progressWrapper, viewPager2);
    }
    // Only a break reaches this. getResourceName expands the failing id to "package:id/entry",
    // giving for example "Missing required view with ID: <package>:id/head_icon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
