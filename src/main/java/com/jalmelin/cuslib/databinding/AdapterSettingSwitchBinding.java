/*
 * Binds the adapter_setting_switch layout, whose only required child is title, to a typed holder
 * with a ConstraintLayout root; the inflate overloads build the view tree and hand it to bind.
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

public final class AdapterSettingSwitchBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView title;

    private AdapterSettingSwitchBinding(ConstraintLayout rootView, TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static AdapterSettingSwitchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AdapterSettingSwitchBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout parameters here, and a null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.adapter_setting_switch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdapterSettingSwitchBinding bind(View rootView) {
        // With only one view there is no labeled block, so a missing title throws at once with the
        // resource name of R.id.title.
        int id = R.id.title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new AdapterSettingSwitchBinding((ConstraintLayout) rootView, title);
    }
}
