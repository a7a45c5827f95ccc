/*
 * Inflates or wraps the include_user_base_info4 layout and keeps typed references to its
 * ConstraintLayout root, a CircleImageView and two TextViews. Both inflate overloads lead to bind,
 * which checks head_icon, name and trade_count in that order. It builds the binding only when all
 * three are present; otherwise it throws with the name of the first one absent.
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

public final class IncludeUserBaseInfo4Binding implements ViewBinding {
    /**
     * Returned by getRoot. The ConstraintLayout cast in bind runs after the lookups, so a wrong
     * root type surfaces as ClassCastException rather than the missing-id error.
     */
    private final ConstraintLayout rootView;

    public final CircleImageView headIcon;

    public final TextView name;

    public final TextView tradeCount;

    private IncludeUserBaseInfo4Binding(ConstraintLayout rootView, CircleImageView headIcon,
            TextView name, TextView tradeCount) {
        this.rootView = rootView;
        this.headIcon = headIcon;
        this.name = name;
        this.tradeCount = tradeCount;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static IncludeUserBaseInfo4Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IncludeUserBaseInfo4Binding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates with parent for layout params but without attaching, then adds the root
        // manually if asked. attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.include_user_base_info4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IncludeUserBaseInfo4Binding bind(View rootView) {
        int id;
        // id is rewritten before each lookup, so after a break it names the failed view. For
        // example, if name is missing, id is R.id.name and trade_count is never checked.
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

            id = R.id.trade_count;
            TextView tradeCount = ViewBindings.findChildViewById(rootView, id);
            if (tradeCount == null) {
                break missingId;
            }

            return new IncludeUserBaseInfo4Binding((ConstraintLayout) rootView, headIcon, name,
                    tradeCount);
        }
        // Converts the failed int id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
