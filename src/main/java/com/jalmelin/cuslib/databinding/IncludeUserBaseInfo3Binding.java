/*
 * Inflates or wraps the include_user_base_info3 layout and keeps typed references to its
 * ConstraintLayout root and six child views, so callers reach them as fields instead of repeated
 * lookups. Both inflate overloads end in bind, which looks each child up by id in a fixed order.
 * bind then either builds the binding through the private constructor or throws, naming the first
 * id it could not find. All references are final, so a binding keeps pointing at the same views
 * for its whole life.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class IncludeUserBaseInfo3Binding implements ViewBinding {
    /**
     * Exposed through getRoot. bind casts the passed view to ConstraintLayout only after every
     * child lookup succeeds, so a root of another type fails there with ClassCastException.
     */
    private final ConstraintLayout rootView;

    public final TextView city;

    public final CircleImageView headIcon;

    public final TextView name;

    public final TextView oftenSend;

    public final TextView rate;

    public final TextView tradeCount;

    private IncludeUserBaseInfo3Binding(ConstraintLayout rootView, TextView city,
            CircleImageView headIcon, TextView name, TextView oftenSend, TextView rate,
            TextView tradeCount) {
        this.rootView = rootView;
        this.city = city;
        this.headIcon = headIcon;
        this.name = name;
        this.oftenSend = oftenSend;
        this.rate = rate;
        this.tradeCount = tradeCount;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static IncludeUserBaseInfo3Binding inflate(LayoutInflater inflater) {
        // A null parent means the layout's root gets no layout params from a parent and stays
        // detached; the caller must add getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    public static IncludeUserBaseInfo3Binding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told never to attach. parent only supplies layout params, and attaching
        // is done below so bind sees the same root either way. When attachToParent is true, parent
        // must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.include_user_base_info3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IncludeUserBaseInfo3Binding bind(View rootView) {
        int id;
        // Each step stores the id before its lookup, so a break leaves id at the first missing
        // view. For example, if city is found but head_icon is not, id is R.id.head_icon and the
        // lookups for name onward never run.
        missingId: {
            id = R.id.city;
            TextView city = ViewBindings.findChildViewById(rootView, id);
            if (city == null) {
                break missingId;
            }

            id = R.id.head_icon;
            CircleImageView headIcon = ViewBindings.findChildViewById(rootView, id);
            if (headIcon == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.often_send;
            TextView oftenSend = ViewBindings.findChildViewById(rootView, id);
            if (oftenSend == null) {
                break missingId;
            }

            id = R.id.rate;
            TextView rate = ViewBindings.findChildViewById(rootView, id);
            if (rate == null) {
                break missingId;
            }

            id = R.id.trade_count;
            TextView tradeCount = ViewBindings.findChildViewById(rootView, id);
            if (tradeCount == null) {
                break missingId;
            }

            return new IncludeUserBaseInfo3Binding((ConstraintLayout) rootView, city, headIcon,
                    name, oftenSend, rate, tradeCount);
        }
        // Reached only through a break. getResourceName turns the int id into its
        // package:type/entry name, so the message ends in something like id/head_icon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
