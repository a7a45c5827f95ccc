/*
 * Binds the activity_invoice layout, a LinearLayout root holding a CustomGradientTabLayout and a
 * ViewPager2, to two public fields. inflate creates the view tree and bind resolves both children.
 * Because bind throws on the first missing id, holders of a binding can use both fields without
 * null checks. Any pairing of the tab layout with the pager is left to callers.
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

public final class ActivityInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomGradientTabLayout gradientTabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private, reached only from bind once both children have been found.
   */
  private ActivityInvoiceBinding(@NonNull LinearLayout rootView,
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
  public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attaching off, so root is the LinearLayout itself and not the parent.
    View root = inflater.inflate(R.layout.activity_invoice, parent, false);
    // Calling with attachToParent true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The tab layout is searched first. If both views are missing, the break happens at
    // gradient_tab_layout, so only that id is reported.
    missingId: {
      id = R.id.gradient_tab_layout;
      // A view with this id but another class throws ClassCastException on this assignment.
      CustomGradientTabLayout gradientTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (gradientTabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new ActivityInvoiceBinding((LinearLayout) rootView, gradientTabLayout, viewPager2);
    }
    // Converts the id into its resource name, for example "<package>:id/view_pager2" when only the
    // pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
