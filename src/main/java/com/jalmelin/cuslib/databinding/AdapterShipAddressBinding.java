/*
 * Binds the adapter_ship_address layout, giving typed access to its address, name, phone and label
 * text, an edit icon and a divider. inflate creates the view tree and hands it to bind. bind looks
 * up the six ids in the order address, edit_icon, label, line, name, phone and builds the holder
 * only if every one is present.
 */
package com.jalmelin.cuslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmelin.cuslib.R;

public final class AdapterShipAddressBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView address;

    public final ImageView editIcon;

    public final TextView label;

    public final View line;

    public final TextView name;

    public final TextView phone;

    private AdapterShipAddressBinding(ConstraintLayout rootView, TextView address,
            ImageView editIcon, TextView label, View line, TextView name, TextView phone) {
        this.rootView = rootView;
        this.address = address;
        this.editIcon = editIcon;
        this.label = label;
        this.line = line;
        this.name = name;
        this.phone = phone;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static AdapterShipAddressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AdapterShipAddressBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToParent false and then calling addView keeps the inflater from
        // attaching; passing attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.adapter_ship_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdapterShipAddressBinding bind(View rootView) {
        int id;
        // Any null lookup leaves this block early. Because id is reassigned just before each
        // search, it identifies the view that was not found when control reaches the error code.
        missingId: {
            id = R.id.address;
            TextView address = ViewBindings.findChildViewById(rootView, id);
            if (address == null) {
                break missingId;
            }

            id = R.id.edit_icon;
            ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
            if (editIcon == null) {
                break missingId;
            }

            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.phone;
            TextView phone = ViewBindings.findChildViewById(rootView, id);
            if (phone == null) {
                break missingId;
            }

            // Reaching this line means all six lookups succeeded, and the cast requires the root
            // to be a ConstraintLayout.
            return new AdapterShipAddressBinding((ConstraintLayout) rootView, address, editIcon,
                    label, line, name, phone);
        }
        // Example: if the layout lacks name, the lookups for address through line succeed, id is
        // R.id.name when the block breaks, and the message ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
