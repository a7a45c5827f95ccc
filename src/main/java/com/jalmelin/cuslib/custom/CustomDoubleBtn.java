/*
 * A ConstraintLayout wrapping a cancel and a confirm text button from custom_double_btn, with
 * labels taken from the cancelText and confirmText XML attributes. It adds no click handling of
 * its own, so callers reach the buttons through the getters and attach their own listeners.
 */
package com.jalmelin.cuslib.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalmelin.cuslib.R;

public class CustomDoubleBtn extends ConstraintLayout {

    private final TextView mCancel;
    private final TextView mConfirm;

    public CustomDoubleBtn(@NonNull Context context) {
        this(context, null);
    }

    public CustomDoubleBtn(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomDoubleBtn(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CustomDoubleBtn(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);


        // custom layout
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(context).inflate(R.layout.custom_double_btn, this, false);
        mCancel = view.findViewById(R.id.cancel);
        mConfirm = view.findViewById(R.id.confirm);

        // custom view
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Declare_Double_Btn);
        String cancel = typedArray.getString(R.styleable.Declare_Double_Btn_cancelText);
        String confirm = typedArray.getString(R.styleable.Declare_Double_Btn_confirmText);
        mCancel.setText(cancel);
        mConfirm.setText(confirm);
        // Recycled after both labels have been read from it.
        typedArray.recycle();

        addView(view);

    }


    /**
     * Returns the views inside this layout, so any listener or text set on them acts on the
     * buttons shown.
     */
    public TextView getCancel() {
        return mCancel;
    }

    public TextView getConfirm() {
        return mConfirm;
    }
}
