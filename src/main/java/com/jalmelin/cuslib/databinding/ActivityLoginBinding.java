/*
 * Wraps the activity_login layout in a typed holder, so callers reach its twenty child views
 * through final fields instead of repeated ID lookups. Control enters through either inflate
 * overload, which inflates the layout and passes the root to bind. bind can also be called
 * directly on a root that was inflated elsewhere. bind resolves every required child by ID and
 * calls the private constructor only when all of them are found, so an instance never holds a null
 * field. A layout that lacks any of these IDs, or whose root is not a FrameLayout, fails inside
 * bind rather than later at first use.
 */
package com.jalmelin.cuslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmelin.cuslib.R;
import com.jalmelin.cuslib.custom.CustomLoginInput;

/**
 * Instances cannot change once built: every field is final and set once in the constructor, and
 * the static factories below are the only way to obtain one.
 */
public final class ActivityLoginBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which meets the ViewBinding contract; its
     * FrameLayout type is enforced by the cast in bind.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Each public field holds the child whose ID matches its name. The declared type is enforced
     * when bind assigns the lookup result, so a view of another class under that ID throws a
     * ClassCastException there.
     */
    @NonNull
    public final TextView agreementContent;

    @NonNull
    public final FrameLayout agreementWrapper;

    @NonNull
    public final CheckBox checkAgreement;

    @NonNull
    public final TextView contactCustomer;

    @NonNull
    public final TextView forgetPassword;

    @NonNull
    public final CustomLoginInput inputPassword;

    @NonNull
    public final CustomLoginInput inputPhone;

    @NonNull
    public final CustomLoginInput inputVerification;

    @NonNull
    public final CustomLoginInput inviteCode;

    @NonNull
    public final TextView lawPolicy;

    @NonNull
    public final LinearLayout lawPolicyWrapper;

    @NonNull
    public final TextView loginOrRegister;

    @NonNull
    public final LinearLayout loginWrapper;

    @NonNull
    public final TextView sendVerification;

    @NonNull
    public final TextView switchInterface;

    @NonNull
    public final TextView titleLeft;

    @NonNull
    public final TextView titleRight;

    @NonNull
    public final TextView useHelp;

    @NonNull
    public final LinearLayout verificationWrapper;

    private ActivityLoginBinding(@NonNull FrameLayout rootView, @NonNull TextView agreementContent,
                                 @NonNull FrameLayout agreementWrapper, @NonNull CheckBox checkAgreement,
                                 @NonNull TextView contactCustomer, @NonNull TextView forgetPassword,
                                 @NonNull CustomLoginInput inputPassword, @NonNull CustomLoginInput inputPhone,
                                 @NonNull CustomLoginInput inputVerification, @NonNull CustomLoginInput inviteCode,
                                 @NonNull TextView lawPolicy, @NonNull LinearLayout lawPolicyWrapper,
                                 @NonNull TextView loginOrRegister, @NonNull LinearLayout loginWrapper,
                                 @NonNull TextView sendVerification, @NonNull TextView switchInterface,
                                 @NonNull TextView titleLeft, @NonNull TextView titleRight, @NonNull TextView useHelp,
                                 @NonNull LinearLayout verificationWrapper) {
        this.rootView = rootView;
        this.agreementContent = agreementContent;
        this.agreementWrapper = agreementWrapper;
        this.checkAgreement = checkAgreement;
        this.contactCustomer = contactCustomer;
        this.forgetPassword = forgetPassword;
        this.inputPassword = inputPassword;
        this.inputPhone = inputPhone;
        this.inputVerification = inputVerification;
        this.inviteCode = inviteCode;
        this.lawPolicy = lawPolicy;
        this.lawPolicyWrapper = lawPolicyWrapper;
        this.loginOrRegister = loginOrRegister;
        this.loginWrapper = loginWrapper;
        this.sendVerification = sendVerification;
        this.switchInterface = switchInterface;
        this.titleLeft = titleLeft;
        this.titleRight = titleRight;
        this.useHelp = useHelp;
        this.verificationWrapper = verificationWrapper;
    }

    /**
     * Returns the same root view that was passed to bind, so the binding and its view hierarchy
     * stay one-to-one.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no container to build layout params for the root, and the
     * root is attached nowhere; the caller must place it.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing a parent lets the inflater build layout params for the root from that parent, while
     * attaching is done separately by addView. A true attachToParent needs a non-null parent,
     * since parent.addView is called on it directly.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // the parent, and bind needs that root to search beneath it.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so if an ID is missing the exception is thrown with the root
        // already added to the parent.
        return bind(root);
    }

    /**
     * Lookups run in field order, so when several IDs are missing the exception names the first in
     * this sequence. For example, with both check_agreement and use_help absent it reports
     * check_agreement.
     */
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out and is reported by ID.
        int id;
        // The label and the String local named missingId below sit in separate Java namespaces and
        // do not clash. A break out of this block is the only way to reach the throw, because a
        // full pass returns inside it.
        missingId: {
            // id is reassigned before every lookup, so after a break it still holds exactly the ID
            // that came back null.
            id = R.id.agreement_content;
            // findChildViewById searches the descendants of rootView rather than the root itself,
            // and returns null when none of them has the ID.
            TextView agreementContent = ViewBindings.findChildViewById(rootView, id);
            if (agreementContent == null) {
                break missingId;
            }

            id = R.id.agreement_wrapper;
            FrameLayout agreementWrapper = ViewBindings.findChildViewById(rootView, id);
            if (agreementWrapper == null) {
                break missingId;
            }

            id = R.id.check_agreement;
            CheckBox checkAgreement = ViewBindings.findChildViewById(rootView, id);
            if (checkAgreement == null) {
                break missingId;
            }

            id = R.id.contact_customer;
            TextView contactCustomer = ViewBindings.findChildViewById(rootView, id);
            if (contactCustomer == null) {
                break missingId;
            }

            id = R.id.forget_password;
            TextView forgetPassword = ViewBindings.findChildViewById(rootView, id);
            if (forgetPassword == null) {
                break missingId;
            }

            id = R.id.input_password;
            CustomLoginInput inputPassword = ViewBindings.findChildViewById(rootView, id);
            if (inputPassword == null) {
                break missingId;
            }

            id = R.id.input_phone;
            CustomLoginInput inputPhone = ViewBindings.findChildViewById(rootView, id);
            if (inputPhone == null) {
                break missingId;
            }

            id = R.id.input_verification;
            CustomLoginInput inputVerification = ViewBindings.findChildViewById(rootView, id);
            if (inputVerification == null) {
                break missingId;
            }

            id = R.id.invite_code;
            CustomLoginInput inviteCode = ViewBindings.findChildViewById(rootView, id);
            if (inviteCode == null) {
                break missingId;
            }

            id = R.id.law_policy;
            TextView lawPolicy = ViewBindings.findChildViewById(rootView, id);
            if (lawPolicy == null) {
                break missingId;
            }

            id = R.id.law_policy_wrapper;
            LinearLayout lawPolicyWrapper = ViewBindings.findChildViewById(rootView, id);
            if (lawPolicyWrapper == null) {
                break missingId;
            }

            id = R.id.login_or_register;
            TextView loginOrRegister = ViewBindings.findChildViewById(rootView, id);
            if (loginOrRegister == null) {
                break missingId;
            }

            id = R.id.login_wrapper;
            LinearLayout loginWrapper = ViewBindings.findChildViewById(rootView, id);
            if (loginWrapper == null) {
                break missingId;
            }

            id = R.id.send_verification;
            TextView sendVerification = ViewBindings.findChildViewById(rootView, id);
            if (sendVerification == null) {
                break missingId;
            }

            id = R.id.switch_interface;
            TextView switchInterface = ViewBindings.findChildViewById(rootView, id);
            if (switchInterface == null) {
                break missingId;
            }

            id = R.id.title_left;
            TextView titleLeft = ViewBindings.findChildViewById(rootView, id);
            if (titleLeft == null) {
                break missingId;
            }

            id = R.id.title_right;
            TextView titleRight = ViewBindings.findChildViewById(rootView, id);
            if (titleRight == null) {
                break missingId;
            }

            id = R.id.use_help;
            TextView useHelp = ViewBindings.findChildViewById(rootView, id);
            if (useHelp == null) {
                break missingId;
            }

            id = R.id.verification_wrapper;
            LinearLayout verificationWrapper = ViewBindings.findChildViewById(rootView, id);
            if (verificationWrapper == null) {
                break missingId;
            }

            // The cast assumes the layout root is a FrameLayout; any other root class throws
            // ClassCastException here even though every child was found.
            return new ActivityLoginBinding((FrameLayout) rootView, agreementContent, agreementWrapper,
                    checkAgreement, contactCustomer, forgetPassword, inputPassword, inputPhone, inputVerification,
                    inviteCode, lawPolicy, lawPolicyWrapper, loginOrRegister, loginWrapper, sendVerification,
                    switchInterface, titleLeft, titleRight, useHelp, verificationWrapper);
        }
        // getResourceName turns the numeric ID into its "package:type/entry" form, so the message
        // reads like "<package>:id/agreement_content" instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Nothing in bind catches this, so it also propagates out of both inflate overloads and no
        // binding is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
