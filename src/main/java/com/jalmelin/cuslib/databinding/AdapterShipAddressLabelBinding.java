/*
 * Binds the adapter_ship_address_label layout, a FrameLayout root holding one label TextView; the
 * inflate overloads create the tree and defer to bind, which checks the single id and builds the
 * holder.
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

public final class AdapterShipAddressLabelBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final TextView label;

    private AdapterShipAddressLabelBinding(FrameLayout rootView, TextView label) {
        this.rootView = rootView;
        this.label = label;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static AdapterShipAddressLabelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AdapterShipAddressLabelBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout parameters; attaching is done below and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.adapter_ship_address_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdapterShipAddressLabelBinding bind(View rootView) {
        // A single lookup needs no labeled block, so a missing label throws immediately with its
        // resource name.
        int id = R.id.label;
        TextView label = ViewBindings.findChildViewById(rootView, id);
        if (label == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // A root that is not a FrameLayout throws ClassCastException here.
        return new AdapterShipAddressLabelBinding((FrameLayout) rootView, label);
    }
}
