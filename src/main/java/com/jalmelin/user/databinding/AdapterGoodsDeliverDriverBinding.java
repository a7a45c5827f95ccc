/*
 * Binds R.layout.adapter_goods_deliver_driver, whose root is itself a TextView with no child
 * fields. inflate inflates the layout and passes it to bind, which only null-checks and casts the
 * root.
 */
package com.jalmelin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalmelin.user.R;

/**
 * Exposes nothing but the root, so callers work through getRoot for the TextView.
 */
public final class AdapterGoodsDeliverDriverBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private AdapterGoodsDeliverDriverBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterGoodsDeliverDriverBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment; the caller adds the returned TextView itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterGoodsDeliverDriverBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent false makes the inflater return the TextView root rather than the parent.
        View root = inflater.inflate(R.layout.adapter_goods_deliver_driver, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterGoodsDeliverDriverBinding bind(@NonNull View rootView) {
        // With no children to look up, the only check is on the root itself, reported under the
        // name rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the view passed in is not a TextView.
        return new AdapterGoodsDeliverDriverBinding((TextView) rootView);
    }
}
