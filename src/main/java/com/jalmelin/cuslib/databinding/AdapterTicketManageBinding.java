/*
 * Binds the adapter_ticket_manage layout, exposing six TextViews (date, fine, look_over, reason,
 * reputation, wait_check) and a divider view on a ConstraintLayout root. inflate creates the view
 * tree and passes it to bind. bind resolves the seven ids in alphabetical order and builds the
 * holder only when all are present. The fields are final, so a holder keeps the views it was bound
 * with.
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

public final class AdapterTicketManageBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView date;

    public final TextView fine;

    public final View line;

    public final TextView lookOver;

    public final TextView reason;

    public final TextView reputation;

    public final TextView waitCheck;

    private AdapterTicketManageBinding(ConstraintLayout rootView, TextView date, TextView fine,
            View line, TextView lookOver, TextView reason, TextView reputation,
            TextView waitCheck) {
        this.rootView = rootView;
        this.date = date;
        this.fine = fine;
        this.line = line;
        this.lookOver = lookOver;
        this.reason = reason;
        this.reputation = reputation;
        this.waitCheck = waitCheck;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static AdapterTicketManageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AdapterTicketManageBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with attachToParent false lets the inflater compute layout parameters
        // without attaching, and the later addView needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_ticket_manage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdapterTicketManageBinding bind(View rootView) {
        int id;
        // Each lookup sets id first and breaks out on null, so when several views are missing the
        // error reports only the first in this order. For example, with both reason and wait_check
        // absent, the message names reason.
        missingId: {
            id = R.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.fine;
            TextView fine = ViewBindings.findChildViewById(rootView, id);
            if (fine == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.look_over;
            TextView lookOver = ViewBindings.findChildViewById(rootView, id);
            if (lookOver == null) {
                break missingId;
            }

            id = R.id.reason;
            TextView reason = ViewBindings.findChildViewById(rootView, id);
            if (reason == null) {
                break missingId;
            }

            id = R.id.reputation;
            TextView reputation = ViewBindings.findChildViewById(rootView, id);
            if (reputation == null) {
                break missingId;
            }

            id = R.id.wait_check;
            TextView waitCheck = ViewBindings.findChildViewById(rootView, id);
            if (waitCheck == null) {
                break missingId;
            }

            // This line is reached only after all seven lookups returned non-null views, and the
            // root must be a ConstraintLayout for the cast to succeed.
            return new AdapterTicketManageBinding((ConstraintLayout) rootView, date, fine, line, lookOver, reason, reputation, waitCheck);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
