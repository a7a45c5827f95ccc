/*
 * Shows a centered, non-cancelable tip dialog with a title line, an optional second heading, and a
 * CustomDoubleBtn view that callers reach through getDoubleBtn. onCreateView inflates
 * dialog_fragment_tip, onViewCreated fills the texts, onActivityCreated sizes the window, and
 * onResume turns off cancelling. getDoubleBtn returns null until the view exists. An instance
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
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.jalmelin.cuslib.R;

public class DialogTipFragment extends DialogFragment {
    private final CharSequence mTitle;
    private final CharSequence mTitleMain;
    private CustomDoubleBtn mDoubleBtn;

    /**
     * The system calls this when it recreates the dialog; onCreate then closes it, since the
     * button actions that its caller set are not kept.
     */
    public DialogTipFragment() {
        this("");
    }

    /**
     * titleMain defaults to "", which keeps the second heading hidden.
     */
    public DialogTipFragment(CharSequence title) {
        mTitle = title;
        mTitleMain = "";
    }

    public DialogTipFragment(CharSequence title, CharSequence titleMain) {
        mTitle = title;
        mTitleMain = titleMain;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The dialog is dismissed right away on recreation; a first show passes null state and
            // stays open.
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_fragment_tip, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    /**
     * 初始化
     *
     * @param view
     */
    private void initView(View view) {
        mDoubleBtn = view.findViewById(R.id.double_btn);
        TextView mTitleView = view.findViewById(R.id.tip_title);
        // tip_title is always visible, even when title is "" as with the no-argument constructor.
        mTitleView.setText(mTitle);
        TextView mTitleMainView = view.findViewById(R.id.title_main);
        mTitleMainView.setText(mTitleMain);
        // isEmpty covers both null and "", so either one removes title_main from layout.
        mTitleMainView.setVisibility(TextUtils.isEmpty(mTitleMain) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initWindow();
    }

    public CustomDoubleBtn getDoubleBtn() {
        return mDoubleBtn;
    }

    /**
     * 初始化配置
     */
    private void initWindow() {
        Window window = getDialog().getWindow();
        getDialog().getWindow().setDimAmount(0.3f);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Display display = window.getWindowManager().getDefaultDisplay();
        // For a 1080-pixel display, (int) (1080 * 0.915) gives 988.
        window.getAttributes().width = (int) (display.getWidth() * 0.915f);
        window.getAttributes().gravity = Gravity.CENTER;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back presses and outside touches no longer close the tip.
        getDialog().setCancelable(false);
    }
}
