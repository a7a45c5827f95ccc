/*
 * Binds the order-confirmation layout's views to typed, final fields so callers avoid repeated id
 * lookups. Both inflate overloads inflate R.layout.activity_order_confirm and pass the root to
 * bind. bind looks up eleven child views by id in a fixed order. If all are present it builds the
 * binding; otherwise it throws, naming the first id it could not find. The fields are assigned
 * once in the constructor, so a binding always refers to the view tree it was built from.
 */
package com.jalmelin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmelin.cuslib.custom.CustomLeftTitleRightMore;
import com.jalmelin.user.R;

/**
 * Instances come only from bind, so every public field is guaranteed non-null once an object
 * exists.
 */
public final class ActivityOrderConfirmBinding implements ViewBinding {
    /**
     * Typed as LinearLayout because bind casts the inflated root to that class; getRoot hands it
     * back unchanged.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnDeliverConfirm;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView expectPrice;

    /**
     * Five of the fields share the CustomLeftTitleRightMore type, so bind looks them up with that
     * type and they need no cast at the call site.
     */
    @NonNull
    public final CustomLeftTitleRightMore loadDate;

    @NonNull
    public final CustomLeftTitleRightMore loadTime;

    @NonNull
    public final TextView platformSecurityDesc;

    @NonNull
    public final TextView platformSecurityTitle;

    @NonNull
    public final CustomLeftTitleRightMore receipt;

    @NonNull
    public final CustomLeftTitleRightMore serviceAndNote;

    @NonNull
    public final CustomLeftTitleRightMore unloadDate;

    @NonNull
    public final CustomLeftTitleRightMore unloadTime;

    /**
     * Private, so the only way to get an instance is through bind, after every lookup has
     * succeeded.
     */
    private ActivityOrderConfirmBinding(@NonNull LinearLayout rootView,
                                        @NonNull TextView btnDeliverConfirm, @NonNull CheckBox checkBox,
                                        @NonNull TextView expectPrice, @NonNull CustomLeftTitleRightMore loadDate,
                                        @NonNull CustomLeftTitleRightMore loadTime,
                                        @NonNull TextView platformSecurityDesc,
                                        @NonNull TextView platformSecurityTitle,
                                        @NonNull CustomLeftTitleRightMore receipt,
                                        @NonNull CustomLeftTitleRightMore serviceAndNote,
                                        @NonNull CustomLeftTitleRightMore unloadDate,
                                        @NonNull CustomLeftTitleRightMore unloadTime) {
        this.rootView = rootView;
        this.btnDeliverConfirm = btnDeliverConfirm;
        this.checkBox = checkBox;
        this.expectPrice = expectPrice;
        this.loadDate = loadDate;
        this.loadTime = loadTime;
        this.platformSecurityDesc = platformSecurityDesc;
        this.platformSecurityTitle = platformSecurityTitle;
        this.receipt = receipt;
        this.serviceAndNote = serviceAndNote;
        this.unloadDate = unloadDate;
        this.unloadTime = unloadTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout params from a
        // container until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for the root, but
        // attachToParent is false here so the call returns the inflated root itself rather than
        // the parent.
        View root = inflater.inflate(R.layout.activity_order_confirm, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOrderConfirmBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so that after a break it still holds the id whose
        // lookup just failed.
        int id;
        // Each lookup breaks out of this block on null, so the code after the block runs only for
        // a missing view. Lookups stop at the first miss: if expect_price is absent, id stays
        // R.id.expect_price and the last eight lookups never run.
        missingId:
        {
            id = R.id.btn_deliver_confirm;
            TextView btnDeliverConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnDeliverConfirm == null) {
                break missingId;
            }

            id = R.id.check_box;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.expect_price;
            TextView expectPrice = ViewBindings.findChildViewById(rootView, id);
            if (expectPrice == null) {
                break missingId;
            }

            id = R.id.load_date;
            CustomLeftTitleRightMore loadDate = ViewBindings.findChildViewById(rootView, id);
            if (loadDate == null) {
                break missingId;
            }

            id = R.id.load_time;
            CustomLeftTitleRightMore loadTime = ViewBindings.findChildViewById(rootView, id);
            if (loadTime == null) {
                break missingId;
            }

            id = R.id.platform_security_desc;
            TextView platformSecurityDesc = ViewBindings.findChildViewById(rootView, id);
            if (platformSecurityDesc == null) {
                break missingId;
            }

            id = R.id.platform_security_title;
            TextView platformSecurityTitle = ViewBindings.findChildViewById(rootView, id);
            if (platformSecurityTitle == null) {
                break missingId;
            }

            id = R.id.receipt;
            CustomLeftTitleRightMore receipt = ViewBindings.findChildViewById(rootView, id);
            if (receipt == null) {
                break missingId;
            }

            id = R.id.service_and_note;
            CustomLeftTitleRightMore serviceAndNote = ViewBindings.findChildViewById(rootView, id);
            if (serviceAndNote == null) {
                break missingId;
            }

            id = R.id.unload_date;
            CustomLeftTitleRightMore unloadDate = ViewBindings.findChildViewById(rootView, id);
            if (unloadDate == null) {
                break missingId;
            }

            id = R.id.unload_time;
            CustomLeftTitleRightMore unloadTime = ViewBindings.findChildViewById(rootView, id);
            if (unloadTime == null) {
                break missingId;
            }

            // Reached only when all eleven views were found. The cast throws ClassCastException if
            // the root view is not a LinearLayout.
            return new ActivityOrderConfirmBinding((LinearLayout) rootView, btnDeliverConfirm, checkBox,
                    expectPrice, loadDate, loadTime, platformSecurityDesc, platformSecurityTitle, receipt,
                    serviceAndNote, unloadDate, unloadTime);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the exception
        // message names the missing view (for example, ending in id/check_box) rather than showing
        // a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
