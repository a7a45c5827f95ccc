/*
 * Binds R.layout.adapter_goods_category_right1, a FrameLayout holding two text views, to typed
 * fields. inflate inflates it and calls bind. bind looks up goods_right_title_name and then
 * goods_right_title_operate, building the binding only if both exist and throwing with the first
 * missing id otherwise.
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
 * Only bind creates instances, after both text views have been found under the root.
 */
public final class AdapterGoodsCategoryRight1Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView goodsRightTitleName;

    @NonNull
    public final TextView goodsRightTitleOperate;

    /**
     * Private; arguments arrive in the same order bind resolves them.
     */
    private AdapterGoodsCategoryRight1Binding(@NonNull FrameLayout rootView,
                                              @NonNull TextView goodsRightTitleName,
                                              @NonNull TextView goodsRightTitleOperate) {
        this.rootView = rootView;
        this.goodsRightTitleName = goodsRightTitleName;
        this.goodsRightTitleOperate = goodsRightTitleOperate;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterGoodsCategoryRight1Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root has no container layout params until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterGoodsCategoryRight1Binding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the inflated root itself because attachToParent is false; the parent only
        // informs layout params.
        View root = inflater.inflate(R.layout.adapter_goods_category_right1, parent, false);
        // Precondition: parent must be non-null when attachToParent is true, since addView is
        // called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterGoodsCategoryRight1Binding bind(@NonNull View rootView) {
        int id;
        // Breaking out leaves id at the lookup that returned null, so the first absent view is the
        // one named: with only the operate view missing, the message names
        // goods_right_title_operate.
        missingId:
        {
            id = R.id.goods_right_title_name;
            TextView goodsRightTitleName = ViewBindings.findChildViewById(rootView, id);
            if (goodsRightTitleName == null) {
                break missingId;
            }

            id = R.id.goods_right_title_operate;
            TextView goodsRightTitleOperate = ViewBindings.findChildViewById(rootView, id);
            if (goodsRightTitleOperate == null) {
                break missingId;
            }

            // Only reached after both lookups succeed. The root must be a FrameLayout or the cast
            // throws.
            return new AdapterGoodsCategoryRight1Binding((FrameLayout) rootView, goodsRightTitleName,
                    goodsRightTitleOperate);
        }
        // Resolves the id to its resource name so the NullPointerException says which view is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
