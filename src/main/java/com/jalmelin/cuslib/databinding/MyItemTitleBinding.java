/*
 * Inflates or wraps the my_item_title layout and keeps typed references to its FrameLayout root
 * and two TextViews, left_tv and right_tv. Both inflate overloads end in bind. bind resolves
 * left_tv and then right_tv, and builds the binding only if both are found. Otherwise it throws
 * NullPointerException naming the first absent id.
 */
package com.jalmelin.cuslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmelin.cuslib.R;

/**
 * 我的标题栏
 */
public final class MyItemTitleBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind fills it by casting the given view to FrameLayout once both
     * children are found.
     */
    private final FrameLayout rootView;

    public final TextView leftTv;

    public final TextView rightTv;

    private MyItemTitleBinding(FrameLayout rootView, TextView leftTv, TextView rightTv) {
        this.rootView = rootView;
        this.leftTv = leftTv;
        this.rightTv = rightTv;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static MyItemTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MyItemTitleBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates against parent without attaching so layout params are applied. The addView
        // below attaches on request and throws NullPointerException when parent is null.
        View root = inflater.inflate(R.layout.my_item_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MyItemTitleBinding bind(View rootView) {
        int id;
        // Each id is stored before its lookup. For example, if left_tv exists but right_tv does
        // not, the break leaves id as R.id.right_tv.
        missingId: {
            id = R.id.left_tv;
            TextView leftTv = ViewBindings.findChildViewById(rootView, id);
            if (leftTv == null) {
                break missingId;
            }

            id = R.id.right_tv;
            TextView rightTv = ViewBindings.findChildViewById(rootView, id);
            if (rightTv == null) {
                break missingId;
            }

            return new MyItemTitleBinding((FrameLayout) rootView, leftTv, rightTv);
        }
        // Converts the failed id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
