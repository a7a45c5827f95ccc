/*
 * Inflates or wraps the layout_action_bar layout and keeps typed references to its FrameLayout
 * root and nine children. These are a back TextView, a plain View, three CustomIconText views, a
 * FrameLayout for search with its EditText and ImageView, and a title TextView. Both inflate
 * overloads end in bind. bind looks the nine ids up in a fixed order and builds the binding only
 * when every one resolves. Otherwise it throws NullPointerException naming the first id not found,
 * so a layout that drops any of these views cannot be bound at all.
 */
package com.jalmelin.cuslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmelin.cuslib.R;
import com.jalmelin.cuslib.custom.CustomIconText;

/**
 * actionBar
 */
public final class LayoutActionBarBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the given view to FrameLayout only after all nine lookups
     * pass, so a different root type gives ClassCastException.
     */
    private final FrameLayout rootView;

    public final TextView actionBack;

    /**
     * Typed as plain View, so any kind of view carrying the action_blank id satisfies the lookup.
     */
    public final View actionBlank;

    public final CustomIconText actionLeft;

    public final CustomIconText actionRight1;

    public final CustomIconText actionRight2;

    /**
     * Held as a FrameLayout, so the view with id action_search must be a FrameLayout.
     * actionSearchBox and actionSearchIcon are looked up by their own ids rather than through this
     * field.
     */
    public final FrameLayout actionSearch;

    public final EditText actionSearchBox;

    public final ImageView actionSearchIcon;

    public final TextView actionTitle;

    private LayoutActionBarBinding(FrameLayout rootView, TextView actionBack, View actionBlank,
            CustomIconText actionLeft, CustomIconText actionRight1, CustomIconText actionRight2,
            FrameLayout actionSearch, EditText actionSearchBox, ImageView actionSearchIcon,
            TextView actionTitle) {
        this.rootView = rootView;
        this.actionBack = actionBack;
        this.actionBlank = actionBlank;
        this.actionLeft = actionLeft;
        this.actionRight1 = actionRight1;
        this.actionRight2 = actionRight2;
        this.actionSearch = actionSearch;
        this.actionSearchBox = actionSearchBox;
        this.actionSearchIcon = actionSearchIcon;
        this.actionTitle = actionTitle;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static LayoutActionBarBinding inflate(LayoutInflater inflater) {
        // Passes a null parent: the root comes back detached, and its layout params are not
        // derived from any parent.
        return inflate(inflater, null, false);
    }

    public static LayoutActionBarBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Never attaches through the inflater. parent only lends layout params, and the optional
        // addView below does the attaching. That means attachToParent true requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.layout_action_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutActionBarBinding bind(View rootView) {
        int id;
        // Before each lookup id is set to the id being tried, so a break leaves it pointing at the
        // first failure. For example, if action_left and action_right_1 resolve but action_right_2
        // does not, id is R.id.action_right_2 and the search and title lookups are skipped.
        missingId: {
            id = R.id.action_back;
            TextView actionBack = ViewBindings.findChildViewById(rootView, id);
            if (actionBack == null) {
                break missingId;
            }

            id = R.id.action_blank;
            View actionBlank = ViewBindings.findChildViewById(rootView, id);
            if (actionBlank == null) {
                break missingId;
            }

            id = R.id.action_left;
            CustomIconText actionLeft = ViewBindings.findChildViewById(rootView, id);
            if (actionLeft == null) {
                break missingId;
            }

            id = R.id.action_right_1;
            CustomIconText actionRight1 = ViewBindings.findChildViewById(rootView, id);
            if (actionRight1 == null) {
                break missingId;
            }

            id = R.id.action_right_2;
            CustomIconText actionRight2 = ViewBindings.findChildViewById(rootView, id);
            if (actionRight2 == null) {
                break missingId;
            }

            id = R.id.action_search;
            FrameLayout actionSearch = ViewBindings.findChildViewById(rootView, id);
            if (actionSearch == null) {
                break missingId;
            }

            id = R.id.action_search_box;
            EditText actionSearchBox = ViewBindings.findChildViewById(rootView, id);
            if (actionSearchBox == null) {
                break missingId;
            }

            id = R.id.action_search_icon;
            ImageView actionSearchIcon = ViewBindings.findChildViewById(rootView, id);
            if (actionSearchIcon == null) {
                break missingId;
            }

            id = R.id.action_title;
            TextView actionTitle = ViewBindings.findChildViewById(rootView, id);
            if (actionTitle == null) {
                break missingId;
            }

            // Reached only when all nine lookups returned non-null; the argument order here must
            // match the constructor's parameter order.
            return new LayoutActionBarBinding((FrameLayout) rootView, actionBack, actionBlank,
                    actionLeft, actionRight1, actionRight2, actionSearch, actionSearchBox,
                    actionSearchIcon, actionTitle);
        }
        // The int id is turned into its resource name so the exception identifies which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
