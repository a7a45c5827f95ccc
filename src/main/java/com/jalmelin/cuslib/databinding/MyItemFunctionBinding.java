/*
 * Inflates or wraps the my_item_function layout and keeps typed references to its LinearLayout
 * root, an ImageView icon and a TextView title. Both inflate overloads end in bind. bind looks up
 * icon and then title, and builds the binding only when both exist. Otherwise it throws
 * NullPointerException naming the first missing id.
 */
package com.jalmelin.cuslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmelin.cuslib.R;

/**
 * 我的功能
 */
public final class MyItemFunctionBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the given view to LinearLayout after both lookups, so
     * another root type throws ClassCastException.
     */
    private final LinearLayout rootView;

    public final ImageView icon;

    public final TextView title;

    private MyItemFunctionBinding(LinearLayout rootView, ImageView icon, TextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static MyItemFunctionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MyItemFunctionBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attaching is left out of the inflate call and done by addView below. parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.my_item_function, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MyItemFunctionBinding bind(View rootView) {
        int id;
        // id is set before each lookup so the error path knows which failed. If icon is missing,
        // id stays R.id.icon and title is never searched.
        missingId: {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new MyItemFunctionBinding((LinearLayout) rootView, icon, title);
        }
        // Resolves the failed id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
