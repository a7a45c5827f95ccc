/*
 * Inflates or wraps the include_user_base_info layout and keeps typed references to its
 * ConstraintLayout root, a CircleImageView and three TextViews (name, rate, trade_count). Both
 * inflate overloads finish in bind. bind resolves the four children in order and constructs the
 * binding only when none is null; otherwise it throws NullPointerException naming the first
 * missing id.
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

public final class IncludeUserBaseInfoBinding implements ViewBinding {
    /**
     * Backing field for getRoot. bind fills it by casting the view it was given to
     * ConstraintLayout once all children are found.
     */
    private final ConstraintLayout rootView;

    public final CircleImageView headIcon;

    public final TextView name;

    public final TextView rate;

    public final TextView tradeCount;

    private IncludeUserBaseInfoBinding(ConstraintLayout rootView, CircleImageView headIcon,
            TextView name, TextView rate, TextView tradeCount) {
        this.rootView = rootView;
        this.headIcon = headIcon;
        this.name = name;
        this.rate = rate;
        this.tradeCount = tradeCount;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static IncludeUserBaseInfoBinding inflate(LayoutInflater inflater) {
        // Uses no parent, so the root is inflated detached and without parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    public static IncludeUserBaseInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attaching is kept out of the inflater call and done by addView below. Either way bind
        // receives the inflated root itself, not the parent. A null parent with attachToParent
        // true fails at addView.
        View root = inflater.inflate(R.layout.include_user_base_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IncludeUserBaseInfoBinding bind(View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path. id always
        // holds the last id tried. For example, if rate is absent, the break leaves id as
        // R.id.rate and trade_count is never looked up.
        missingId: {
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

            return new IncludeUserBaseInfoBinding((ConstraintLayout) rootView, headIcon, name, rate,
                    tradeCount);
        }
        // Builds the error text from the resource name of whichever id was last assigned before
        // the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
