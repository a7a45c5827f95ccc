/*
 * Inflates or wraps the my_item_vip layout and keeps typed references to its LinearLayout root and
 * one TextView, tvHh. Both inflate overloads end in bind. bind resolves the tv_hh id and either
 * builds the binding or throws NullPointerException with that id's resource name.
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

/**
 * 我的会员
 */
public final class MyItemVipBinding implements ViewBinding {
    /**
     * Returned by getRoot; set by casting the view passed to bind to LinearLayout.
     */
    private final LinearLayout rootView;

    public final TextView tvHh;

    private MyItemVipBinding(LinearLayout rootView, TextView tvHh) {
        this.rootView = rootView;
        this.tvHh = tvHh;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static MyItemVipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MyItemVipBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so parent only provides layout params; addView below attaches
        // on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.my_item_vip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MyItemVipBinding bind(View rootView) {
        // A single lookup needs no labeled block; a missing tv_hh throws right here.
        int id = R.id.tv_hh;
        TextView tvHh = ViewBindings.findChildViewById(rootView, id);
        if (tvHh == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast runs after the lookup, so a root that is not a LinearLayout fails here with
        // ClassCastException.
        return new MyItemVipBinding((LinearLayout) rootView, tvHh);
    }
}
