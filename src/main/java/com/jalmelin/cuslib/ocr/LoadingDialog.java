/*
 * Shows a modal loading indicator: a dialog fragment whose icon spins continuously while it is
 * visible. onViewCreated builds the rotation and starts it, onStop clears it, and onStart restarts
 * the same stored animation when the dialog becomes visible again. onActivityCreated and onResume
 * set up the window: half dim behind it, a transparent background, centred placement, and no
 * dismissal by tapping outside or pressing back.
 */
package com.jalmelin.cuslib.ocr;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.jalmelin.cuslib.R;

public class LoadingDialog extends DialogFragment {

    /**
     * Assigned in onViewCreated and null before then, which is why onStart checks it.
     */
    private ImageView mLoadingIcon;

    /**
     * Kept so that onStart can restart the same animation after onStop has cleared it from the
     * icon.
     */
    private RotateAnimation mAnimation;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_loading, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mLoadingIcon = view.findViewById(R.id.loading_icon);
        // Pivot values of 0.5 relative to the icon's own width and height make it spin about its
        // centre, from 0 to 360 degrees.
        RotateAnimation animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setInterpolator(new LinearInterpolator());
        // One full turn every 2 * 1000 = 2000 ms. With the linear interpolator that is a steady
        // 180 degrees per second, repeated without end.
        animation.setDuration(2 * 1000);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setFillAfter(true);
        mAnimation = animation;
        mLoadingIcon.startAnimation(animation);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Resumes the rotation cleared in onStop when the dialog is shown again.
        if (mLoadingIcon != null && mAnimation != null && mLoadingIcon.getAnimation() == null) {
            mLoadingIcon.startAnimation(mAnimation);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the endless rotation while the dialog is not visible. After this, getAnimation
        // returns null, which is the condition onStart tests before restarting.
        mLoadingIcon.clearAnimation();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initWindow reads the dialog's window, so it must run only once getDialog() returns the
        // created dialog.
        initWindow();
    }

    private void initWindow() {
        Window window = getDialog().getWindow();
        // A dim of 0.5 sits halfway between none (0) and fully dark (1). The transparent
        // background leaves only the inflated layout visible, centred on screen.
        getDialog().getWindow().setDimAmount(0.5f);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.getAttributes().gravity = Gravity.CENTER;
    }

    @Override
    public void onResume() {
        super.onResume();
        // 点击外部或者返回键不消失
        getDialog().setCancelable(false);
    }
}
