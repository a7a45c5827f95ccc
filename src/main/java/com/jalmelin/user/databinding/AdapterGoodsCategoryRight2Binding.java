/*
 * Binds R.layout.adapter_goods_category_right2, a FrameLayout with a single TextView, to a typed
 * field. inflate inflates the layout and hands the root to bind. bind resolves goods_right_content
 * and either wraps it or throws with that id's resource name.
 */
package com.jalmelin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmelin.user.R;

/**
 * Instances exist only after bind has found goods_right_content under the root.
 */
public final class AdapterGoodsCategoryRight2Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView goodsRightContent;

    private AdapterGoodsCategoryRight2Binding(@NonNull FrameLayout rootView,
                                              @NonNull TextView goodsRightContent) {
        this.rootView = rootView;
        this.goodsRightContent = goodsRightContent;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterGoodsCategoryRight2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without a parent, leaving placement to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterGoodsCategoryRight2Binding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is false so the returned view is the new root; the parent is used only
        // for layout params.
        View root = inflater.inflate(R.layout.adapter_goods_category_right2, parent, false);
        // With attachToParent true, parent must be non-null, since addView runs on it
        // unconditionally.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterGoodsCategoryRight2Binding bind(@NonNull View rootView) {
        int id;
        // Even with one lookup, the same break-and-report shape is used: a missing view exits the
        // block with id still set.
        missingId:
        {
            id = R.id.goods_right_content;
            TextView goodsRightContent = ViewBindings.findChildViewById(rootView, id);
            if (goodsRightContent == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a FrameLayout.
            return new AdapterGoodsCategoryRight2Binding((FrameLayout) rootView, goodsRightContent);
        }
        // The resource name turns the numeric id into a readable name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
