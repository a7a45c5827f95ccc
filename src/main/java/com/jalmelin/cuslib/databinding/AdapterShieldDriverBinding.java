/*
 * Binds the adapter_shield_driver layout: a cancel TextView, a divider view and an included
 * sub-layout, which is wrapped in its own IncludeUserBaseInfo3Binding. inflate builds the tree and
 * delegates to bind. bind checks the three ids in order and only then binds the include, so the
 * nested binding is built only from a view that was found.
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

public final class AdapterShieldDriverBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView btnCancelShield;

    public final View line;

    /**
     * Holds the nested binding for the included user_info view rather than the raw view.
     */
    public final IncludeUserBaseInfo3Binding userInfo;

    private AdapterShieldDriverBinding(ConstraintLayout rootView, TextView btnCancelShield,
            View line, IncludeUserBaseInfo3Binding userInfo) {
        this.rootView = rootView;
        this.btnCancelShield = btnCancelShield;
        this.line = line;
        this.userInfo = userInfo;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static AdapterShieldDriverBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AdapterShieldDriverBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_shield_driver, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdapterShieldDriverBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out with id still set to the id being searched, so the
        // NullPointerException names the first missing view. For example, it names R.id.line when
        // btn_cancel_shield exists but line does not.
        missingId: {
            id = R.id.btn_cancel_shield;
            TextView btnCancelShield = ViewBindings.findChildViewById(rootView, id);
            if (btnCancelShield == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.user_info;
            View userInfo = ViewBindings.findChildViewById(rootView, id);
            if (userInfo == null) {
                break missingId;
            }
            // A labeled block catches nothing, so an exception thrown inside the nested bind
            // propagates from here unchanged; the block handles only the three null checks above.
            IncludeUserBaseInfo3Binding binding_userInfo = IncludeUserBaseInfo3Binding.bind(userInfo);

            return new AdapterShieldDriverBinding((ConstraintLayout) rootView, btnCancelShield, line, binding_userInfo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
