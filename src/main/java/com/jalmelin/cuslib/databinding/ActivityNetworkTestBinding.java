/*
 * Binds the activity_network_test layout, whose ConstraintLayout root holds an action bar section,
 * two ImageViews and two TextViews. inflate produces the view tree and passes the root to bind,
 * which resolves the children by ID in order. The action bar is found as a plain View and wrapped
 * by LayoutActionBarBinding.bind, so this holder keeps a nested binding for it rather than a raw
 * view. An instance is built only when every child is found; otherwise a NullPointerException
 * names the first missing ID.
 */
package com.jalmelin.cuslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmelin.cuslib.R;

public final class ActivityNetworkTestBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Stores the LayoutActionBarBinding built from the view under action_bar, rather than that
     * view itself.
     */
    @NonNull
    public final LayoutActionBarBinding actionBar;

    @NonNull
    public final TextView btnTestAgain;

    @NonNull
    public final ImageView networkNormal;

    @NonNull
    public final TextView networkStatus;

    @NonNull
    public final ImageView networkTesting;

    /**
     * Private, so the only caller is bind, once every lookup has succeeded.
     */
    private ActivityNetworkTestBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull LayoutActionBarBinding actionBar, @NonNull TextView btnTestAgain,
                                       @NonNull ImageView networkNormal, @NonNull TextView networkStatus,
                                       @NonNull ImageView networkTesting) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.btnTestAgain = btnTestAgain;
        this.networkNormal = networkNormal;
        this.networkStatus = networkStatus;
        this.networkTesting = networkTesting;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNetworkTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNetworkTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // attachToRoot false keeps the returned view as this layout's own root. A true
        // attachToParent then calls addView on parent, which must be non-null.
        View root = inflater.inflate(R.layout.activity_network_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks action_bar, btn_test_again, network_normal, network_status and network_testing in
     * that order, and reports the first one that is absent.
     */
    @NonNull
    public static ActivityNetworkTestBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out and is reported by ID.
        int id;
        missingId:
        {
            id = R.id.action_bar;
            // Looked up as a generic View, because this code only tests it for null; any further
            // typing is left to LayoutActionBarBinding.bind.
            View actionBar = ViewBindings.findChildViewById(rootView, id);
            if (actionBar == null) {
                break missingId;
            }
            // This runs before the remaining lookups, so the nested binding is already built even
            // when a later ID turns out to be missing and bind throws.
            LayoutActionBarBinding binding_actionBar = LayoutActionBarBinding.bind(actionBar);

            id = R.id.btn_test_again;
            TextView btnTestAgain = ViewBindings.findChildViewById(rootView, id);
            if (btnTestAgain == null) {
                break missingId;
            }

            id = R.id.network_normal;
            ImageView networkNormal = ViewBindings.findChildViewById(rootView, id);
            if (networkNormal == null) {
                break missingId;
            }

            id = R.id.network_status;
            TextView networkStatus = ViewBindings.findChildViewById(rootView, id);
            if (networkStatus == null) {
                break missingId;
            }

            id = R.id.network_testing;
            ImageView networkTesting = ViewBindings.findChildViewById(rootView, id);
            if (networkTesting == null) {
                break missingId;
            }

            // The root cast requires a ConstraintLayout, unlike the FrameLayout roots of the
            // sibling bindings; any other root class throws ClassCastException here.
            return new ActivityNetworkTestBinding((ConstraintLayout) rootView, binding_actionBar, btnTestAgain,
                    networkNormal, networkStatus, networkTesting);
        }
        // id holds the ID whose lookup returned null, and getResourceName expands it to
        // "package:id/entry" for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
