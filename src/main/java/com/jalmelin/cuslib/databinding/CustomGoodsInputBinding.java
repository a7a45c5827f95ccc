/*
 * Binds the custom_goods_input layout, an EditText for input and a TextView for the unit on a
 * ConstraintLayout root; inflate creates the view tree and passes it to bind, which requires both
 * views before building the holder.
 */
package com.jalmelin.cuslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmelin.cuslib.R;

public final class CustomGoodsInputBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final EditText etInput;

    public final TextView tvUnit;

    private CustomGoodsInputBinding(ConstraintLayout rootView, EditText etInput, TextView tvUnit) {
        this.rootView = rootView;
        this.etInput = etInput;
        this.tvUnit = tvUnit;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static CustomGoodsInputBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CustomGoodsInputBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater gets the parent only for layout parameters. When attachToParent is true,
        // addView attaches the root, and the parent must be non-null.
        View root = inflater.inflate(R.layout.custom_goods_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CustomGoodsInputBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.et_input;
            // The generic lookup casts to EditText on assignment, so a view of an unrelated class
            // under et_input throws ClassCastException here rather than breaking out.
            EditText etInput = ViewBindings.findChildViewById(rootView, id);
            if (etInput == null) {
                break missingId;
            }

            id = R.id.tv_unit;
            TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvUnit == null) {
                break missingId;
            }

            return new CustomGoodsInputBinding((ConstraintLayout) rootView, etInput, tvUnit);
        }
        // Reached only after a break, when id holds et_input or tv_unit, whichever lookup returned
        // null first; its resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
