/*
 * Builds a labelled input row, with a title on the left and an EditText on the right, inflated
 * from custom_left_title_right_edit into this frame. The constructor reads the title, hint,
 * initial text, bold-title flag and numeric-input flag from XML attributes once. Callers read the
 * entered value and attach listeners through getEtInput.
 */
package com.jalmelin.cuslib.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalmelin.cuslib.R;

public class CustomLeftTitleRightEdit extends FrameLayout {

	/**
	 * The only view kept after construction; the title is configured once in the constructor and
	 * not referenced again.
	 */
	private EditText mEtInput;

    public CustomLeftTitleRightEdit(@NonNull Context context) {
        this(context, null);
    }

    public CustomLeftTitleRightEdit(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomLeftTitleRightEdit(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CustomLeftTitleRightEdit(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        View inflate = LayoutInflater.from(context).inflate(R.layout.custom_left_title_right_edit, this, false);
        TextView title = inflate.findViewById(R.id.title);
        mEtInput = inflate.findViewById(R.id.et_input);

        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.Declare_Left_Title_Right_Edit);
		final String title_arr = arr.getString(R.styleable.Declare_Left_Title_Right_Edit_titleEdit);
		final String hint_arr = arr.getString(R.styleable.Declare_Left_Title_Right_Edit_hintEdit);
		final String text_arr = arr.getString(R.styleable.Declare_Left_Title_Right_Edit_textEdit);
		// Both flags default to false, which leaves the layout's typeface and input type
		// unchanged.
		final boolean titleBold = arr.getBoolean(R.styleable.Declare_Left_Title_Right_Edit_titleBoldEdit, false);
		final boolean textNum = arr.getBoolean(R.styleable.Declare_Left_Title_Right_Edit_textNumEdit, false);
		if (titleBold) {
			title.setTypeface(Typeface.DEFAULT_BOLD);
		}
		title.setText(title_arr);
		mEtInput.setText(text_arr);
		mEtInput.setHint(hint_arr);
		// TYPE_CLASS_NUMBER replaces the whole input type from the layout, so any flags set there
		// are dropped when this attribute is true.
		if (textNum) {
			mEtInput.setInputType(InputType.TYPE_CLASS_NUMBER);
		}

        arr.recycle();
        addView(inflate);
    }

    /**
     * Returns the live EditText, so reading its text or setting listeners acts directly on the
     * displayed field.
     */
    public EditText getEtInput() {
        return mEtInput;
    }
}
