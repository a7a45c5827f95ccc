/*
 * Binds R.layout.adapter_goods_deliver_filter, a FrameLayout whose only bound child is an included
 * layout exposed as an IncludeParamFilterBinding. inflate inflates the layout and calls bind. bind
 * finds include_filter by id, wraps it in its own binding, and throws with the id's resource name
 * if it is absent.
 */
package com.jalmelin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmelin.cuslib.databinding.IncludeParamFilterBinding;
import com.jalmelin.user.R;

/**
 * Created only by bind, so includeFilter always wraps a view found under this root.
 */
public final class AdapterGoodsDeliverFilterBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * A nested binding rather than a view: callers reach the included layout's children through
     * this object.
     */
    @NonNull
    public final IncludeParamFilterBinding includeFilter;

    private AdapterGoodsDeliverFilterBinding(@NonNull FrameLayout rootView,
                                             @NonNull IncludeParamFilterBinding includeFilter) {
        this.rootView = rootView;
        this.includeFilter = includeFilter;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterGoodsDeliverFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflate; the root is left unattached for the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterGoodsDeliverFilterBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the new root because attaching is done separately, by the addView call below.
        View root = inflater.inflate(R.layout.adapter_goods_deliver_filter, parent, false);
        // A true flag requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterGoodsDeliverFilterBinding bind(@NonNull View rootView) {
        // One lookup, so failure is reported inline without a labelled block.
        int id = R.id.include_filter;
        View includeFilter = ViewBindings.findChildViewById(rootView, id);
        if (includeFilter == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The included layout's root is handed to its own bind, which resolves that layout's
        // views.
        IncludeParamFilterBinding binding_includeFilter = IncludeParamFilterBinding.bind(includeFilter);

        // Requires the inflated root to be a FrameLayout; any other class makes the cast throw.
        return new AdapterGoodsDeliverFilterBinding((FrameLayout) rootView, binding_includeFilter);
    }
}
