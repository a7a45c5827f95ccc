/*
 * Inflates or wraps the my_item_user_card layout and keeps typed references to its LinearLayout
 * root and eight children. They are two CustomIconText views, a CircleImageView, four TextViews
 * and a nested LinearLayout. Both inflate overloads end in bind. bind looks the eight ids up in a
 * fixed order and builds the binding only when every lookup succeeds. Otherwise it throws
 * NullPointerException with the resource name of the first id not found, so every one of these
 * views must exist in the layout.
 */
package com.jalmelin.cuslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmelin.cuslib.R;
import com.jalmelin.cuslib.custom.CustomIconText;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 用户名片
 */
public final class MyItemUserCardBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the given view to LinearLayout only after all eight lookups
     * pass; a root of another type fails with ClassCastException.
     */
    private final LinearLayout rootView;

    public final CustomIconText certification;

    public final CircleImageView headIcon;

    public final TextView name;

    public final TextView userCardAttentionPeople;

    public final TextView userCardFindGoodsRecord;

    /**
     * Held as a LinearLayout, so the view with id user_card_new_order must be a LinearLayout or
     * the assignment in bind fails with ClassCastException.
     */
    public final LinearLayout userCardNewOrder;

    public final CustomIconText userCardReputation;

    public final TextView userInfo;

    private MyItemUserCardBinding(LinearLayout rootView, CustomIconText certification,
            CircleImageView headIcon, TextView name, TextView userCardAttentionPeople,
            TextView userCardFindGoodsRecord, LinearLayout userCardNewOrder,
            CustomIconText userCardReputation, TextView userInfo) {
        this.rootView = rootView;
        this.certification = certification;
        this.headIcon = headIcon;
        this.name = name;
        this.userCardAttentionPeople = userCardAttentionPeople;
        this.userCardFindGoodsRecord = userCardFindGoodsRecord;
        this.userCardNewOrder = userCardNewOrder;
        this.userCardReputation = userCardReputation;
        this.userInfo = userInfo;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static MyItemUserCardBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root is inflated detached and its layout params are not derived
        // from a parent.
        return inflate(inflater, null, false);
    }

    public static MyItemUserCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater is never asked to attach. parent only shapes layout params, and attaching
        // happens below by addView, which requires parent to be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.my_item_user_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MyItemUserCardBinding bind(View rootView) {
        int id;
        // id is reassigned before each lookup so that, after a break, it names the first view that
        // was missing. For example, if certification, head_icon and name resolve but
        // user_card_attention_people does not, id is R.id.user_card_attention_people and the
        // remaining four lookups are skipped.
        missingId: {
            id = R.id.certification;
            CustomIconText certification = ViewBindings.findChildViewById(rootView, id);
            if (certification == null) {
                break missingId;
            }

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

            id = R.id.user_card_attention_people;
            TextView userCardAttentionPeople = ViewBindings.findChildViewById(rootView, id);
            if (userCardAttentionPeople == null) {
                break missingId;
            }

            id = R.id.user_card_find_goods_record;
            TextView userCardFindGoodsRecord = ViewBindings.findChildViewById(rootView, id);
            if (userCardFindGoodsRecord == null) {
                break missingId;
            }

            id = R.id.user_card_new_order;
            LinearLayout userCardNewOrder = ViewBindings.findChildViewById(rootView, id);
            if (userCardNewOrder == null) {
                break missingId;
            }

            id = R.id.user_card_reputation;
            CustomIconText userCardReputation = ViewBindings.findChildViewById(rootView, id);
            if (userCardReputation == null) {
                break missingId;
            }

            id = R.id.user_info;
            TextView userInfo = ViewBindings.findChildViewById(rootView, id);
            if (userInfo == null) {
                break missingId;
            }

            // Only reached when all eight lookups returned non-null; the argument order must match
            // the constructor's parameter order.
            return new MyItemUserCardBinding((LinearLayout) rootView, certification, headIcon, name,
                    userCardAttentionPeople, userCardFindGoodsRecord, userCardNewOrder,
                    userCardReputation, userInfo);
        }
        // Turns the recorded id into its resource name so the exception names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
