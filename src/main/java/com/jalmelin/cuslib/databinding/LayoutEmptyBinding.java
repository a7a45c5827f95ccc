/*
 * Inflates or wraps the layout_empty layout, whose binding holds only its FrameLayout root and no
 * child references. inflate leads to bind, which does no id lookups, only a null check and a cast.
 */
package com.jalmelin.cuslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.jalmelin.cuslib.R;

/**
 * emptyView
 */
public final class LayoutEmptyBinding implements ViewBinding {
    private final FrameLayout rootView;

    /**
     * Stores the root as given; bind has already rejected null.
     */
    private LayoutEmptyBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static LayoutEmptyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutEmptyBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching, then adds to parent only when asked. attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutEmptyBinding bind(View rootView) {
        // With no child lookups, nothing else would reject a null root before the cast, so it is
        // checked explicitly here.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a FrameLayout throws ClassCastException here.
        return new LayoutEmptyBinding((FrameLayout) rootView);
    }
}
