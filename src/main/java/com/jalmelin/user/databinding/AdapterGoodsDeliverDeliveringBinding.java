/*
 * Binds R.layout.adapter_goods_deliver_delivering, a ConstraintLayout holding two LinearLayout
 * sections, to typed fields. inflate inflates the layout and passes the root to bind. bind looks
 * up national_express, then normal_express, and throws with the first missing id's resource name
 * if either is absent.
 */
package com.jalmelin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmelin.user.R;

/**
 * bind is the only source of instances, so both section fields are non-null.
 */
public final class AdapterGoodsDeliverDeliveringBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * national_express and normal_express are both resolved as LinearLayout, so callers can use
     * them without casting.
     */
    @NonNull
    public final LinearLayout nationalExpress;

    @NonNull
    public final LinearLayout normalExpress;

    /**
     * Private; takes the root and the two sections in lookup order.
     */
    private AdapterGoodsDeliverDeliveringBinding(@NonNull ConstraintLayout rootView,
                                                 @NonNull LinearLayout nationalExpress, @NonNull LinearLayout normalExpress) {
        this.rootView = rootView;
        this.nationalExpress = nationalExpress;
        this.normalExpress = normalExpress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterGoodsDeliverDeliveringBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflate; the caller attaches the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterGoodsDeliverDeliveringBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeping attachToParent false makes the inflater return the inflated root that bind
        // requires.
        View root = inflater.inflate(R.layout.adapter_goods_deliver_delivering, parent, false);
        // A true flag needs a non-null parent, since addView is invoked on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterGoodsDeliverDeliveringBinding bind(@NonNull View rootView) {
        int id;
        // The first null result breaks out with id still set to it; if national_express is
        // missing, normal_express is never checked.
        missingId:
        {
            id = R.id.national_express;
            LinearLayout nationalExpress = ViewBindings.findChildViewById(rootView, id);
            if (nationalExpress == null) {
                break missingId;
            }

            id = R.id.normal_express;
            LinearLayout normalExpress = ViewBindings.findChildViewById(rootView, id);
            if (normalExpress == null) {
                break missingId;
            }

            // Reached only with both sections found. The root must be a ConstraintLayout or the
            // cast throws.
            return new AdapterGoodsDeliverDeliveringBinding((ConstraintLayout) rootView,
                    nationalExpress, normalExpress);
        }
        // Names the missing view by its resource name rather than its numeric id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
