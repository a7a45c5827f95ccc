/*
 * Shows one image, loaded by Glide, in a full-screen dialog with a heavy 0.9 dim behind a
 * transparent background. onCreateView inflates dialog_fragment_img, onViewCreated looks up the
 * ImageView, and onActivityCreated stretches the window to match the screen in both directions.
 * Unlike the other dialogs here, it keeps the default cancelable setting and does not close itself
 * when restored.
 */
package com.jalmelin.cuslib.custom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.jalmelin.cuslib.R;

public class DialogImgFragment extends DialogFragment {
    private ImageView mImg;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_fragment_img, container, false);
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
        mImg = view.findViewById(R.id.dialog_img);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initWindow();
    }

    /**
     * mImg is set only once onViewCreated has run, so call this after the view exists; the context
     * passed decides which lifecycle Glide ties the request to.
     */
    public void setImg(String url, Context context) {
        Glide.with(context).load(url).into(mImg);
    }

    public ImageView getImg() {
        return mImg;
    }

    /**
     * 初始化配置
     */
    private void initWindow() {
        Window window = getDialog().getWindow();
        getDialog().getWindow().setDimAmount(0.9f);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.getAttributes().height = WindowManager.LayoutParams.MATCH_PARENT;
        window.getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
        window.getAttributes().gravity = Gravity.CENTER;
    }
}
