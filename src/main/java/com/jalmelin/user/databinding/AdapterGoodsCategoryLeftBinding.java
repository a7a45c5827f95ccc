/*
 * Binds a two-view layout, R.layout.adapter_goods_category_left, consisting of a marker view and a
 * text view under a FrameLayout root. inflate inflates the layout and delegates to bind. bind
 * resolves goods_left_mark, then goods_left_text, and throws with the resource name of the first
 * one missing.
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
 * Constructed only via bind, so both child fields are non-null.
 */
public final class AdapterGoodsCategoryLeftBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Looked up as plain View, so bind accepts any view class carrying this id.
     */
    @NonNull
    public final View goodsLeftMark;

    @NonNull
    public final TextView goodsLeftText;

    private AdapterGoodsCategoryLeftBinding(@NonNull FrameLayout rootView,
                                            @NonNull View goodsLeftMark, @NonNull TextView goodsLeftText) {
        this.rootView = rootView;
        this.goodsLeftMark = goodsLeftMark;
        this.goodsLeftText = goodsLeftText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterGoodsCategoryLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterGoodsCategoryLeftBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is forced false here so the inflater returns the item root; any attaching
        // is done by addView below.
        View root = inflater.inflate(R.layout.adapter_goods_category_left, parent, false);
        // A true flag with a null parent fails at addView, so callers passing true must supply a
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterGoodsCategoryLeftBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out with id set to the failing id; if goods_left_mark is missing,
        // goods_left_text is never looked up.
        missingId:
        {
            id = R.id.goods_left_mark;
            View goodsLeftMark = ViewBindings.findChildViewById(rootView, id);
            if (goodsLeftMark == null) {
                break missingId;
            }

            id = R.id.goods_left_text;
            TextView goodsLeftText = ViewBindings.findChildViewById(rootView, id);
            if (goodsLeftText == null) {
                break missingId;
            }

            // Casts the root to FrameLayout; a layout with a different root class throws
            // ClassCastException here.
            return new AdapterGoodsCategoryLeftBinding((FrameLayout) rootView, goodsLeftMark,
                    goodsLeftText);
        }
        // The resource name of the missing id makes the exception identify the absent view by
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
