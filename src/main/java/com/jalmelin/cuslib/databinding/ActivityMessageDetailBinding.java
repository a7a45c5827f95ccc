/*
 * Binds the activity_message_detail layout, whose FrameLayout root holds the TextViews
 * message_detail_content and message_detail_time. inflate builds the view tree and forwards its
 * root to bind. bind looks both TextViews up by ID and constructs the holder only when each one is
 * present. If either lookup fails, bind throws a NullPointerException that names the missing ID.
 */
package com.jalmelin.cuslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmelin.cuslib.R;

public final class ActivityMessageDetailBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView messageDetailContent;

    @NonNull
    public final TextView messageDetailTime;

    /**
     * Private, so bind, which null-checks both arguments first, is the only caller.
     */
    private ActivityMessageDetailBinding(@NonNull FrameLayout rootView, @NonNull TextView messageDetailContent,
                                         @NonNull TextView messageDetailTime) {
        this.rootView = rootView;
        this.messageDetailContent = messageDetailContent;
        this.messageDetailTime = messageDetailTime;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // The layout is inflated detached from the parent, so the result is this layout's root.
        // addView then attaches it when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_message_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If both IDs are missing, message_detail_content is the one reported, since it is checked
     * first.
     */
    @NonNull
    public static ActivityMessageDetailBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out and is reported by ID.
        int id;
        missingId: {
            id = R.id.message_detail_content;
            TextView messageDetailContent = ViewBindings.findChildViewById(rootView, id);
            if (messageDetailContent == null) {
                break missingId;
            }

            id = R.id.message_detail_time;
            TextView messageDetailTime = ViewBindings.findChildViewById(rootView, id);
            if (messageDetailTime == null) {
                break missingId;
            }

            // Casting to FrameLayout means a root of any other class fails here with
            // ClassCastException, after both lookups have succeeded.
            return new ActivityMessageDetailBinding((FrameLayout) rootView, messageDetailContent, messageDetailTime);
        }
        // Turns the ID that id held at the break into its "package:id/entry" name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
