/*
 * Shows a centered, non-cancelable dialog with a title, a text body and a close view that
 * dismisses it. onCreateView inflates dialog_fragment_scroll, onViewCreated finds the views and
 * wires close, onActivityCreated sizes the window to 86% of the display width, and onResume turns
 * off cancelling. The title and body text come through setters after creation rather than through
 * constructor arguments.
 */
package com.jalmelin.cuslib.custom;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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

public class DialogScrollFragment extends DialogFragment {
    private View mClose;
    private TextView mTitle;
    private TextView mContent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_fragment_scroll, container, false);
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
        mClose = view.findViewById(R.id.close);
        mTitle = view.findViewById(R.id.title);
        mContent = view.findViewById(R.id.tv_content);
    }

    private void initEvent() {
        // Close dismisses only when a dialog exists and is showing; a caller that sets its own
        // listener on getClose() replaces this one.
        View.OnClickListener listener = v -> {
            if (getDialog() != null && getDialog().isShowing()) {
                getDialog().dismiss();
            }
        };
        mClose.setOnClickListener(listener);
    }

    public void setTitleText(String str) {
        // Before onViewCreated the views are null and the text is silently dropped, so call this
        // only after the dialog's view exists.
        if (mTitle != null) {
            mTitle.setText(str);
        }
    }

    public void setContent(String str) {
        if (mContent != null) {
            mContent.setText(str);
        }
    }

    public View getClose() {
        return mClose;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initWindow();
    }

    /**
     * 初始化配置
     */
    private void initWindow() {
        Window window = getDialog().getWindow();
        getDialog().getWindow().setDimAmount(0.3f);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Display display = window.getWindowManager().getDefaultDisplay();
        // For a 1080-pixel display, 1080 * 0.86 = 928.8, which the cast truncates to 928.
        window.getAttributes().width = (int) (display.getWidth() * 0.86f);
        window.getAttributes().gravity = Gravity.CENTER;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back presses and outside touches then no longer close the dialog, which leaves the close
        // view as the built-in way to close it.
        getDialog().setCancelable(false);
    }
}
