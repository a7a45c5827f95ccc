/*
 * Shows a centered, non-cancelable prompt with a title, an optional icon with description, confirm
 * and optional cancel buttons, a close view, and a FrameLayout that callers can fill with extra
 * layouts. The constructor stores all texts. onViewCreated fills the views and wires close, cancel
 * and confirm to dismiss the dialog, onActivityCreated sizes the window, and onResume turns off
 * cancelling. Callers reach the views through the getters once the view exists. An instance
 * restored from saved state closes itself in onCreate.
 */
package com.jalmelin.cuslib.custom;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.jalmelin.cuslib.R;

public class DialogPushFragment extends DialogFragment {
    private final boolean mHasCancel;
    private final String mTitle;
    private final int mResIcon;
    private final String mDescription;
    private final String mConfirmStr;
    private final String mCancelStr;
    private View mClose;
    private TextView mCancel;
    private TextView mConfirm;
    private TextView mTitleView;
    private TextView mDescriptionView;
    private ImageView mIcon;
    private FrameLayout mContainer;

    /**
     * The system calls this when it recreates the dialog; onCreate then closes it, since the
     * button actions that its caller set are not kept.
     */
    public DialogPushFragment() {
        this(false, null, 0, null, null, null);
    }

    public DialogPushFragment(boolean hasCancel, String title, int resIcon, String description, String confirmStr, String cancelStr) {
        mHasCancel = hasCancel;
        mTitle = title;
        mResIcon = resIcon;
        mDescription = description;
        mConfirmStr = confirmStr;
        mCancelStr = cancelStr;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only recreation passes a non-null state, so a first show is unaffected.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_fragment_push, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initEvent();
    }

    /**
     * 初始化
     *
     * @param view
     */
    private void initView(View view) {
        mTitleView = view.findViewById(R.id.title);
        mDescriptionView = view.findViewById(R.id.description);
        mIcon = view.findViewById(R.id.icon);
        mClose = view.findViewById(R.id.close);
        mCancel = view.findViewById(R.id.cancel);
        mConfirm = view.findViewById(R.id.conform);
        mContainer = view.findViewById(R.id.container);

        // Cancel is shown only when hasCancel was true; its text keeps the layout's own value when
        // cancelStr is null or empty.
        mCancel.setVisibility(mHasCancel ? View.VISIBLE : View.GONE);
        mTitleView.setText(mTitle);
        mDescriptionView.setText(mDescription);
        // The icon and the description share one switch: resIcon 0 hides both, so a description
        // passed with no icon is set but never shown.
        if (mResIcon != 0) {
            mIcon.setVisibility(View.VISIBLE);
            mDescriptionView.setVisibility(View.VISIBLE);
            mIcon.setImageDrawable(view.getContext().getDrawable(mResIcon));
        } else {
            mIcon.setVisibility(View.GONE);
            mDescriptionView.setVisibility(View.GONE);
        }
        mConfirm.setText(mConfirmStr);
        if (!TextUtils.isEmpty(mCancelStr)) {
            mCancel.setText(mCancelStr);
        }
    }

    private void initEvent() {
        // One listener serves close and cancel, and confirm gets its own; each only dismisses. A
        // caller that calls setOnClickListener on a view from a getter replaces that default, so
        // its own listener must dismiss if the dialog should close.
        View.OnClickListener listener = v -> {
            if (getDialog() != null && getDialog().isShowing()) {
                getDialog().dismiss();
            }
        };
        mClose.setOnClickListener(listener);
        mCancel.setOnClickListener(listener);
        mConfirm.setOnClickListener(v -> {
            if (getDialog() != null && getDialog().isShowing()) {
                getDialog().dismiss();
            }
        });
    }

    public View getClose() {
        return mClose;
    }

    public TextView getCancel() {
        return mCancel;
    }

    public TextView getConfirm() {
        return mConfirm;
    }

    public TextView getTitleView() {
        return mTitleView;
    }

    public TextView getDescriptionView() {
        return mDescriptionView;
    }

    public ImageView getIcon() {
        return mIcon;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initWindow();
    }

    public FrameLayout addViewToContainer(Integer resId) {
        // Inflating with mContainer as parent but without attaching gives the new view the
        // container's layout params; the view is then appended after any views already added. This
        // needs onViewCreated to have run and an attached activity.
        View view = LayoutInflater.from(getActivity()).inflate(resId, mContainer, false);
        mContainer.addView(view);
        return mContainer;
    }

    /**
     * 初始化配置
     */
    private void initWindow() {
        Window window = getDialog().getWindow();
        getDialog().getWindow().setDimAmount(0.3f);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Display display = window.getWindowManager().getDefaultDisplay();
        // With a 1080-pixel display this gives (int) 988.2, which is 988 pixels.
        window.getAttributes().width = (int) (display.getWidth() * 0.915f);
        window.getAttributes().gravity = Gravity.CENTER;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Keeps back presses and outside touches from closing the dialog.
        getDialog().setCancelable(false);
    }
}
