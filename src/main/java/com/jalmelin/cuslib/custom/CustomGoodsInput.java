/*
 * A FrameLayout combining an input field with a unit label from custom_goods_input. The hintInput
 * and unitInput XML attributes set the field's hint and the unit text once, at construction. Only
 * the EditText is kept, and getEtInput gives callers access to read or change the entered value.
 */
package com.jalmelin.cuslib.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalmelin.cuslib.R;

public class CustomGoodsInput extends FrameLayout {

    private EditText mEtInput;

    public CustomGoodsInput(@NonNull Context context) {
        this(context, null);
    }

    public CustomGoodsInput(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomGoodsInput(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CustomGoodsInput(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);


        // custom layout
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(context).inflate(R.layout.custom_goods_input, this, false);
        mEtInput = view.findViewById(R.id.et_input);
        // Kept local because the unit text is set only here; nothing changes it after
        // construction.
        TextView tvUnit = view.findViewById(R.id.tv_unit);

        // custom view
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Declare_Goods_Input);
        String hintInput = typedArray.getString(R.styleable.Declare_Goods_Input_hintInput);
        String unitInput = typedArray.getString(R.styleable.Declare_Goods_Input_unitInput);
        // If hintInput is missing, the hint is null and the field shows no hint.
        mEtInput.setHint(hintInput);

        tvUnit.setText(unitInput);
        typedArray.recycle();

        addView(view);
    }


    /**
     * Callers read the typed value from this view; the class itself holds no copy of it.
     */
    public EditText getEtInput() {
        return mEtInput;
    }
}
