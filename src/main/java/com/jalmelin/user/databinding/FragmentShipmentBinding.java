/*
 * Binds the fragment_shipment layout to typed fields: an action bar wrapped in its own cuslib
 * binding, a circular image, a custom tab layout with its wrapper frame, and a ViewPager2. inflate
 * builds the view tree and passes its root to bind. bind checks five ids in order and returns an
 * instance only when all resolve. Fields are final and set once in the private constructor.
 */
package com.jalmelin.user.databinding;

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

import com.jalmelin.cuslib.custom.CustomTabLayout;
import com.jalmelin.cuslib.databinding.LayoutActionBarBinding;
import com.jalmelin.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentShipmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding object for the included action bar, so its inner views are reached through it rather
   * than directly from this class.
   */
  @NonNull
  public final LayoutActionBarBinding actionBar;

  @NonNull
  public final CircleImageView headIcon;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final FrameLayout tabLayoutWrapper;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentShipmentBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutActionBarBinding actionBar, @NonNull CircleImageView headIcon,
      @NonNull CustomTabLayout tabLayout, @NonNull FrameLayout tabLayoutWrapper,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.headIcon = headIcon;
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
  public static FragmentShipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns this layout's root; attaching, when requested, is
    // done by addView below and fails with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_shipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShipmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.action_bar;
      View actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }
      // The found view is passed to the cuslib binding's bind, and the resulting object, not the
      // view, goes into the actionBar field.
      LayoutActionBarBinding binding_actionBar = LayoutActionBarBinding.bind(actionBar);

      id = R.id.head_icon;
      CircleImageView headIcon = ViewBindings.findChildViewById(rootView, id);
      if (headIcon == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      CustomTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout_wrapper;
      // tab_layout is looked up before its wrapper frame, so a layout missing both reports
      // tab_layout.
      FrameLayout tabLayoutWrapper = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutWrapper == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise the cast throws ClassCastException after all
      // lookups pass.
      return new FragmentShipmentBinding((LinearLayout) rootView, binding_actionBar, headIcon,
          tabLayout, tabLayoutWrapper, viewPager);
    }
    // Names only the first absent id in check order, e.g. "com.jalmelin.user:id/head_icon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
