/*
 * Binds the custom_double_btn layout, a ConstraintLayout root holding cancel and confirm
 * TextViews, to a typed holder; inflate builds the tree and hands it to bind, which resolves both
 * ids before building the holder.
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

public final class CustomDoubleBtnBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView cancel;

    public final TextView confirm;

    private CustomDoubleBtnBinding(ConstraintLayout rootView, TextView cancel, TextView confirm) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.confirm = confirm;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static CustomDoubleBtnBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CustomDoubleBtnBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is forced to false here and honoured by addView below, so a null parent
        // is allowed only when attachToParent is false.
        View root = inflater.inflate(R.layout.custom_double_btn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CustomDoubleBtnBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so after a break it still holds the missing view's id;
        // with confirm absent, id is R.id.confirm.
        missingId: {
            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.confirm;
            TextView confirm = ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }

            // Both views were found at this point, and the cast requires a ConstraintLayout root.
            return new CustomDoubleBtnBinding((ConstraintLayout) rootView, cancel, confirm);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
