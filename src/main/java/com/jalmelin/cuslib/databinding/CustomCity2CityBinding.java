/*
 * Binds the custom_city_2_city layout, a LinearLayout root with two TextViews, city1 and city2.
 * inflate creates the tree and delegates to bind, which requires both views and otherwise throws a
 * NullPointerException naming the first one missing.
 */
package com.jalmelin.cuslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmelin.cuslib.R;

public final class CustomCity2CityBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView city1;

    public final TextView city2;

    private CustomCity2CityBinding(LinearLayout rootView, TextView city1, TextView city2) {
        this.rootView = rootView;
        this.city1 = city1;
        this.city2 = city2;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CustomCity2CityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CustomCity2CityBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached so the parent only supplies layout parameters; addView does the
        // attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.custom_city_2_city, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CustomCity2CityBinding bind(View rootView) {
        int id;
        // city1 is checked before city2, so if both are missing the message names city1.
        missingId: {
            id = R.id.city1;
            TextView city1 = ViewBindings.findChildViewById(rootView, id);
            if (city1 == null) {
                break missingId;
            }

            id = R.id.city2;
            TextView city2 = ViewBindings.findChildViewById(rootView, id);
            if (city2 == null) {
                break missingId;
            }

            // A root of any type other than LinearLayout throws ClassCastException at this cast.
            return new CustomCity2CityBinding((LinearLayout) rootView, city1, city2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
