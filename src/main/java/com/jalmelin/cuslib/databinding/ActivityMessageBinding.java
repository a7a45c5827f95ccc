/*
 * Binds the activity_message layout, exposing the ClassicsFooter, RecyclerView, SmartRefreshLayout
 * and SwitchCompat children of its FrameLayout root. Either inflate overload inflates the layout
 * without attaching it, adds it to a parent if asked, and then passes the root to bind. bind
 * returns an instance only once all four children are found. A missing child or a root that is not
 * a FrameLayout makes bind throw, so no instance exists with a null field.
 */
package com.jalmelin.cuslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmelin.cuslib.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public final class ActivityMessageBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Typed by an imported library class; if the layout declares a different class under
     * refresh_footer, assigning the lookup result in bind throws ClassCastException.
     */
    @NonNull
    public final ClassicsFooter refreshFooter;

    @NonNull
    public final RecyclerView rvMessage;

    @NonNull
    public final SmartRefreshLayout smartRefresh;

    @NonNull
    public final SwitchCompat switchMessage;

    /**
     * Private, so bind, which null-checks all four children first, is the only caller.
     */
    private ActivityMessageBinding(@NonNull FrameLayout rootView, @NonNull ClassicsFooter refreshFooter,
                                   @NonNull RecyclerView rvMessage, @NonNull SmartRefreshLayout smartRefresh,
                                   @NonNull SwitchCompat switchMessage) {
        this.rootView = rootView;
        this.refreshFooter = refreshFooter;
        this.rvMessage = rvMessage;
        this.smartRefresh = smartRefresh;
        this.switchMessage = switchMessage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout's own root. Attaching, when
        // requested, is a separate addView call and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order is refresh_footer, rv_message, smart_refresh, switch_message. If rv_message and
     * switch_message are both absent, rv_message is reported.
     */
    @NonNull
    public static ActivityMessageBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out and is reported by ID.
        int id;
        missingId: {
            // id must be set before each lookup so the code after the block names the one that
            // failed.
            id = R.id.refresh_footer;
            ClassicsFooter refreshFooter = ViewBindings.findChildViewById(rootView, id);
            if (refreshFooter == null) {
                break missingId;
            }

            id = R.id.rv_message;
            RecyclerView rvMessage = ViewBindings.findChildViewById(rootView, id);
            if (rvMessage == null) {
                break missingId;
            }

            id = R.id.smart_refresh;
            SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
            if (smartRefresh == null) {
                break missingId;
            }

            id = R.id.switch_message;
            SwitchCompat switchMessage = ViewBindings.findChildViewById(rootView, id);
            if (switchMessage == null) {
                break missingId;
            }

            // The root cast requires a FrameLayout; any other root class throws ClassCastException
            // here after all lookups succeeded.
            return new ActivityMessageBinding((FrameLayout) rootView, refreshFooter, rvMessage, smartRefresh,
                    switchMessage);
        }
        // Reached only through a break. The label and this local can share the name missingId
        // because Java keeps labels in their own namespace. getResourceName renders the ID as
        // "package:id/entry".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
