/*
 * Shows a centered, non-cancelable dialog with an optional heading, an EditText prefilled with the
 * given text, and a CustomDoubleBtn view that callers reach through getDoubleBtn. The lifecycle
 * does the work in order: onCreateView inflates dialog_fragment_edit, onViewCreated binds and
 * fills the views, onActivityCreated sizes the window, and onResume turns off cancelling. Both
 * getters return null until onViewCreated has run, so callers must reach the views only after the
 * dialog's view exists. An instance restored from saved state closes itself in onCreate.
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
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.jalmelin.cuslib.R;

public class DialogEditFragment extends DialogFragment {
    private final CharSequence mInputLabel;
    private final CharSequence mTitleMain;
    private CustomDoubleBtn mDoubleBtn;
    private EditText mInputLabelEt;

    /**
     * The system calls this when it recreates the dialog; onCreate then closes it, since the
     * button actions that its caller set are not kept.
     */
    public DialogEditFragment() {
        this(null, null);
    }

    public DialogEditFragment(CharSequence inputLabel, CharSequence titleMain) {
        mInputLabel = inputLabel;
        mTitleMain = titleMain;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // savedInstanceState is non-null only on recreation, so a dialog shown for the first time
        // stays open.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_fragment_edit, container, false);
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
        TextView mTitleView = view.findViewById(R.id.title_main);
        mTitleView.setText(mTitleMain);
        // TextUtils.isEmpty treats null and "" alike, so the heading is removed from layout in
        // both cases, including with the no-argument constructor's null title.
        mTitleView.setVisibility(TextUtils.isEmpty(mTitleMain) ? View.GONE : View.VISIBLE);
        mInputLabelEt = view.findViewById(R.id.input_label);
        mInputLabelEt.setText(mInputLabel);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initWindow();
    }

    public CustomDoubleBtn getDoubleBtn() {
        return mDoubleBtn;
    }

    public EditText getInputLabelEt() {
        return mInputLabelEt;
    }

    /**
     * 初始化配置
     */
    private void initWindow() {
        Window window = getDialog().getWindow();
        getDialog().getWindow().setDimAmount(0.3f);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Display display = window.getWindowManager().getDefaultDisplay();
        // For a 1080-pixel-wide display, 1080 * 0.915 = 988.2, which the cast truncates to 988
        // pixels.
        window.getAttributes().width = (int) (display.getWidth() * 0.915f);
        window.getAttributes().gravity = Gravity.CENTER;
    }

    @Override
    public void onResume() {
        super.onResume();
        // With cancelling off, back presses and touches outside the window no longer close the
        // dialog.
        getDialog().setCancelable(false);
    }
}
