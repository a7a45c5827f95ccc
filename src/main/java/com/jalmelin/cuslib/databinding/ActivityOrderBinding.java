/*
 * Binds the activity_order layout, a LinearLayout root holding a CustomGradientTabLayout and a
 * ViewPager2. inflate creates the view tree and hands its root to bind. bind looks both children
 * up by ID and returns the holder only if both exist; otherwise it throws with the missing ID's
 * name.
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

public final class ActivityOrderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomGradientTabLayout gradientTabLayout;

    @NonNull
    public final ViewPager2 viewPager2;

    /**
     * Called only from bind after both lookups succeeded, so neither field is null.
     */
    private ActivityOrderBinding(@NonNull LinearLayout rootView, @NonNull CustomGradientTabLayout gradientTabLayout,
                                 @NonNull ViewPager2 viewPager2) {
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
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // attachToRoot false makes inflate return this layout's root. Attaching through addView,
        // when requested, needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * gradient_tab_layout is checked before view_pager2, so it is the one reported when both are
     * absent.
     */
    @NonNull
    public static ActivityOrderBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out and is reported by ID.
        int id;
        missingId:
        {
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

            // The root is cast to LinearLayout; a root of any other class throws
            // ClassCastException.
            return new ActivityOrderBinding((LinearLayout) rootView, gradientTabLayout, viewPager2);
        }
        // getResourceName expands the failing id to its "package:id/entry" name, for example
        // "<package>:id/view_pager2".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
