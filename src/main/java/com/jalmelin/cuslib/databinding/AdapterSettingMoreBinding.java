/*
 * Wraps the adapter_setting_more layout and exposes its line, more_arrow and title views as typed
 * fields. Either inflate overload builds the view tree and passes it to bind, which resolves each
 * id in turn and builds the holder. bind can also be called on a root that is already inflated.
 */
package com.jalmelin.cuslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmelin.cuslib.R;

public final class AdapterSettingMoreBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final View line;

    public final TextView moreArrow;

    public final TextView title;

    private AdapterSettingMoreBinding(ConstraintLayout rootView, View line, TextView moreArrow,
            TextView title) {
        this.rootView = rootView;
        this.line = line;
        this.moreArrow = moreArrow;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static AdapterSettingMoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AdapterSettingMoreBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated with attachToParent false, so the parent only supplies layout
        // parameters. Attaching happens in addView below, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.adapter_setting_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdapterSettingMoreBinding bind(View rootView) {
        int id;
        // Any failed lookup jumps straight to the error code while id still holds the id being
        // searched, so the message names the first missing view. For example, if more_arrow is
        // absent, id equals R.id.more_arrow when the block is left.
        missingId: {
            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.more_arrow;
            TextView moreArrow = ViewBindings.findChildViewById(rootView, id);
            if (moreArrow == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new AdapterSettingMoreBinding((ConstraintLayout) rootView, line, moreArrow, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
