/*
 * Binds R.layout.adapter_goods_deliver_banner, whose FrameLayout root holds one com.youth.banner
 * Banner view. inflate inflates the layout and calls bind. bind finds the banner by id and throws
 * with its resource name if it is absent.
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

import com.jalmelin.user.R;
import com.youth.banner.Banner;

/**
 * Created only by bind, so banner is always the Banner found under the root.
 */
public final class AdapterGoodsDeliverBannerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Banner banner;

    private AdapterGoodsDeliverBannerBinding(@NonNull FrameLayout rootView, @NonNull Banner banner) {
        this.rootView = rootView;
        this.banner = banner;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterGoodsDeliverBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root is neither attached nor given container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterGoodsDeliverBannerBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the inflated root, not the parent, because attachment is left to the explicit
        // addView.
        View root = inflater.inflate(R.layout.adapter_goods_deliver_banner, parent, false);
        // Callers passing true must pass a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterGoodsDeliverBannerBinding bind(@NonNull View rootView) {
        // With a single lookup, no labelled block is needed: the failure is reported inline right
        // after the null check.
        int id = R.id.banner;
        Banner banner = ViewBindings.findChildViewById(rootView, id);
        if (banner == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must be a FrameLayout; the cast throws ClassCastException otherwise.
        return new AdapterGoodsDeliverBannerBinding((FrameLayout) rootView, banner);
    }
}
