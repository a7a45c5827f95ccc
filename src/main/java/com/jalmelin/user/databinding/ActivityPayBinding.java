/*
 * Binds the payment screen's layout to typed fields, including a nested binding for an included
 * action bar. The inflate overloads inflate R.layout.activity_pay and pass its root to bind. bind
 * resolves fourteen ids in a fixed order and stops at the first one that is absent. It then throws
 * with that id's resource name; otherwise it returns a binding over a ConstraintLayout root.
 * Lookups run in field order, so the order of the steps in bind decides which missing id gets
 * reported.
 */
package com.jalmelin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmelin.cuslib.custom.CustomLeftTitleRightMore;
import com.jalmelin.cuslib.databinding.LayoutActionBarBinding;
import com.jalmelin.user.R;

/**
 * Created only by bind, which guarantees each field below refers to a view found under the same
 * root.
 */
public final class ActivityPayBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds a binding object, not a view: bind wraps the included layout's root in
     * LayoutActionBarBinding before storing it.
     */
    @NonNull
    public final LayoutActionBarBinding actionBar;

    @NonNull
    public final CustomLeftTitleRightMore actualPay;

    @NonNull
    public final CustomLeftTitleRightMore amount;

    @NonNull
    public final TextView btnPayNow;

    @NonNull
    public final CustomLeftTitleRightMore deposit;

    /**
     * line and lineOff are looked up as plain View, so any view class with these ids satisfies
     * bind.
     */
    @NonNull
    public final View line;

    @NonNull
    public final View lineOff;

    /**
     * payOffline and payOnline are ConstraintLayout containers, each paired with a state ImageView
     * and a title TextView that are also resolved from the root by id.
     */
    @NonNull
    public final ConstraintLayout payOffline;

    @NonNull
    public final ImageView payOfflineState;

    @NonNull
    public final TextView payOfflineTitle;

    @NonNull
    public final ConstraintLayout payOnline;

    @NonNull
    public final ImageView payOnlineState;

    @NonNull
    public final TextView payOnlineTitle;

    @NonNull
    public final LinearLayout payVoucher;

    /**
     * Private, taking all fourteen resolved parts in the same order bind finds them.
     */
    private ActivityPayBinding(@NonNull ConstraintLayout rootView,
                               @NonNull LayoutActionBarBinding actionBar,
                               @NonNull CustomLeftTitleRightMore actualPay,
                               @NonNull CustomLeftTitleRightMore amount, @NonNull TextView btnPayNow,
                               @NonNull CustomLeftTitleRightMore deposit, @NonNull View line,
                               @NonNull View lineOff, @NonNull ConstraintLayout payOffline,
                               @NonNull ImageView payOfflineState, @NonNull TextView payOfflineTitle,
                               @NonNull ConstraintLayout payOnline, @NonNull ImageView payOnlineState,
                               @NonNull TextView payOnlineTitle, @NonNull LinearLayout payVoucher) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.actualPay = actualPay;
        this.amount = amount;
        this.btnPayNow = btnPayNow;
        this.deposit = deposit;
        this.line = line;
        this.lineOff = lineOff;
        this.payOffline = payOffline;
        this.payOfflineState = payOfflineState;
        this.payOfflineTitle = payOfflineTitle;
        this.payOnline = payOnline;
        this.payOnlineState = payOnlineState;
        this.payOnlineTitle = payOnlineTitle;
        this.payVoucher = payVoucher;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload: no parent, no attachment, so the caller positions the returned
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false makes the call return the new root, which bind
        // needs. The parent still supplies layout params.
        View root = inflater.inflate(R.layout.activity_pay, parent, false);
        // When attachToParent is true, the parent must be non-null, since addView is called on it
        // unconditionally.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPayBinding bind(@NonNull View rootView) {
        // Kept outside the block so the id of the failed lookup survives the break and reaches the
        // error message.
        int id;
        // The first null result breaks here. With fourteen lookups, a layout missing only
        // pay_voucher still runs the first thirteen before reporting R.id.pay_voucher.
        missingId:
        {
            id = R.id.action_bar;
            // Found as a plain View because it is the root of an included layout, not a widget
            // stored directly.
            View actionBar = ViewBindings.findChildViewById(rootView, id);
            if (actionBar == null) {
                break missingId;
            }
            // Wrapped at once, so the included layout is bound before any later id is checked.
            LayoutActionBarBinding binding_actionBar = LayoutActionBarBinding.bind(actionBar);

            id = R.id.actual_pay;
            CustomLeftTitleRightMore actualPay = ViewBindings.findChildViewById(rootView, id);
            if (actualPay == null) {
                break missingId;
            }

            id = R.id.amount;
            CustomLeftTitleRightMore amount = ViewBindings.findChildViewById(rootView, id);
            if (amount == null) {
                break missingId;
            }

            id = R.id.btn_pay_now;
            TextView btnPayNow = ViewBindings.findChildViewById(rootView, id);
            if (btnPayNow == null) {
                break missingId;
            }

            id = R.id.deposit;
            CustomLeftTitleRightMore deposit = ViewBindings.findChildViewById(rootView, id);
            if (deposit == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.line_off;
            View lineOff = ViewBindings.findChildViewById(rootView, id);
            if (lineOff == null) {
                break missingId;
            }

            id = R.id.pay_offline;
            ConstraintLayout payOffline = ViewBindings.findChildViewById(rootView, id);
            if (payOffline == null) {
                break missingId;
            }

            id = R.id.pay_offline_state;
            ImageView payOfflineState = ViewBindings.findChildViewById(rootView, id);
            if (payOfflineState == null) {
                break missingId;
            }

            id = R.id.pay_offline_title;
            TextView payOfflineTitle = ViewBindings.findChildViewById(rootView, id);
            if (payOfflineTitle == null) {
                break missingId;
            }

            id = R.id.pay_online;
            ConstraintLayout payOnline = ViewBindings.findChildViewById(rootView, id);
            if (payOnline == null) {
                break missingId;
            }

            id = R.id.pay_online_state;
            ImageView payOnlineState = ViewBindings.findChildViewById(rootView, id);
            if (payOnlineState == null) {
                break missingId;
            }

            id = R.id.pay_online_title;
            TextView payOnlineTitle = ViewBindings.findChildViewById(rootView, id);
            if (payOnlineTitle == null) {
                break missingId;
            }

            id = R.id.pay_voucher;
            LinearLayout payVoucher = ViewBindings.findChildViewById(rootView, id);
            if (payVoucher == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast throws ClassCastException if the
            // root is not a ConstraintLayout.
            return new ActivityPayBinding((ConstraintLayout) rootView, binding_actionBar, actualPay,
                    amount, btnPayNow, deposit, line, lineOff, payOffline, payOfflineState, payOfflineTitle,
                    payOnline, payOnlineState, payOnlineTitle, payVoucher);
        }
        // Converts the id left by the break into its package:type/name string for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
