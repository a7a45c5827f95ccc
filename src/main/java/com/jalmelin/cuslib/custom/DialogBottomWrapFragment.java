/*
 * Shows a bottom dialog that uses the same dialog_fragment_bottom layout and setup as
 * DialogBottomFragment, except that the window height wraps its content instead of using a fixed
 * value. The view is inflated in onCreateView, the scroll container is found in onViewCreated, and
 * the window is configured in onActivityCreated. addViewToContainer must therefore be called after
 * the view exists.
 */
package com.jalmelin.cuslib.custom;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;

import com.jalmelin.cuslib.R;

public class DialogBottomWrapFragment extends DialogFragment {
    /**
     * Stays null until onViewCreated; addViewToContainer depends on it.
     */
    private NestedScrollView mContainer;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_fragment_bottom, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    private void initView(View v) {

        mContainer = (NestedScrollView) v.findViewById(R.id.container);

    }

    /**
     * Inflates res with the container as parent for layout params but without attaching it, then
     * adds it. NestedScrollView allows one direct child, so a call when the container already has
     * a child throws IllegalStateException.
     */
    public NestedScrollView addViewToContainer(Integer res) {
        View rootView = LayoutInflater.from(getActivity()).inflate(res, mContainer, false);
        mContainer.addView(rootView);
        return mContainer;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initWindow();
    }

    private void initWindow() {
        Window win = getDialog().getWindow();
        getDialog().getWindow().setDimAmount(.3f);
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // WRAP_CONTENT lets the dialog's height follow the added view, full width and
        // bottom-aligned, with a 0.3 dim over a transparent background.
        win.getAttributes().height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
        win.getAttributes().gravity = Gravity.BOTTOM;
    }


}
