/*
 * Builds a login field from a title and an EditText inflated from custom_login_input. The
 * constructor takes the title, the hint and two flags from XML attributes and combines the flags
 * into one input type. getInput and getTitle expose the views to callers.
 */
package com.jalmelin.cuslib.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jalmelin.cuslib.R;

public class CustomLoginInput extends FrameLayout {

    private TextView mTitle;
	private final EditText mInput;

    public CustomLoginInput(Context context) {
        this(context, null);
    }

    public CustomLoginInput(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomLoginInput(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CustomLoginInput(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        View inflate = LayoutInflater.from(context).inflate(R.layout.custom_login_input, this, false);

        mTitle = inflate.findViewById(R.id.title);
		mInput = inflate.findViewById(R.id.input);

        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.Declare_Login_Input);
		final String title = arr.getString(R.styleable.Declare_Login_Input_title);
		final String hint = arr.getString(R.styleable.Declare_Login_Input_hint);
		// Both flags default to false, which yields plain TYPE_CLASS_TEXT.
		final boolean isPassword = arr.getBoolean(R.styleable.Declare_Login_Input_isPassword, false);
		final boolean isNumber = arr.getBoolean(R.styleable.Declare_Login_Input_isNumber, false);
		mTitle.setText(title);
		mInput.setHint(hint);
		// The class and the variation are ORed together. isNumber plus isPassword gives
		// TYPE_CLASS_NUMBER | TYPE_NUMBER_VARIATION_PASSWORD, and isPassword alone gives
		// TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD. Neither flag gives TYPE_CLASS_TEXT with
		// variation 0. The password variation is chosen by isNumber so that it matches the class,
		// and the layout's input type is always overridden.
		mInput.setInputType(
			(isNumber ? InputType.TYPE_CLASS_NUMBER : InputType.TYPE_CLASS_TEXT)
			| (isPassword ? (isNumber ? InputType.TYPE_NUMBER_VARIATION_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD) : 0)
		);
        arr.recycle();
        addView(inflate);
    }

	public EditText getInput() {
		return mInput;
	}

	public TextView getTitle() {
		return mTitle;
	}
}
