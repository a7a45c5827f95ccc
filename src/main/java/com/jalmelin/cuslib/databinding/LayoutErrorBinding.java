/*
 * Inflates or wraps the layout_error layout and keeps typed references to its FrameLayout root and
 * the reload TextView. Both inflate overloads end in bind. bind resolves the single reload id and
 * either builds the binding or throws NullPointerException with that id's resource name.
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
 * errorView
 */
public final class LayoutErrorBinding implements ViewBinding {
    /**
     * Returned by getRoot; filled by casting the view passed to bind to FrameLayout.
     */
    private final FrameLayout rootView;

    public final TextView reload;

    private LayoutErrorBinding(FrameLayout rootView, TextView reload) {
        this.rootView = rootView;
        this.reload = reload;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static LayoutErrorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutErrorBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates against parent for layout params without attaching; addView below attaches only
        // on request. A null parent with attachToParent true throws.
        View root = inflater.inflate(R.layout.layout_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutErrorBinding bind(View rootView) {
        // With a single lookup, no labeled block is needed, and the error is raised inline.
        int id = R.id.reload;
        TextView reload = ViewBindings.findChildViewById(rootView, id);
        if (reload == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast comes after the lookup, so a root that is not a FrameLayout fails here with
        // ClassCastException.
        return new LayoutErrorBinding((FrameLayout) rootView, reload);
    }
}
