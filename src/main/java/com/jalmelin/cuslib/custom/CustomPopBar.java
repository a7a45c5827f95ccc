/*
 * Lays out a bar with a left label, a title, a right label and a label with its own background,
 * inflated from custom_pop_bar. No XML attributes are read, and content arrives only through
 * initPopBar, which fills or hides each of the four labels independently. Getters return the
 * labels so callers can attach click handlers or restyle them.
 */
package com.jalmelin.cuslib.custom;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jalmelin.cuslib.R;

public class CustomPopBar extends FrameLayout {

	private final TextView mLeftPop;
	private final TextView mTitlePop;
	private final TextView mRightPop;
	private final TextView mTextWithBg;

    public CustomPopBar(Context context) {
        this(context, null);
    }

    public CustomPopBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomPopBar(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CustomPopBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        View inflate = LayoutInflater.from(context).inflate(R.layout.custom_pop_bar, this, false);
		mLeftPop = inflate.findViewById(R.id.left);
		mTitlePop = inflate.findViewById(R.id.title);
		mRightPop = inflate.findViewById(R.id.right);
		mTextWithBg = inflate.findViewById(R.id.text_with_bg);

        addView(inflate);
    }

    /**
     * Each argument follows the same rule: null or empty clears the label and hides it with GONE,
     * and anything else sets the text and makes it VISIBLE. For example, initPopBar("Cancel",
     * "Title", null, null) shows only the left label and the title. Calling it again fully
     * replaces the previous state.
     */
    public void initPopBar(String left, String title, String right, String textWithBg) {

    	if (TextUtils.isEmpty(left)) {
    		// The text is cleared as well as hidden, so a later getLeftPop().getText() returns
    		// empty text instead of the old value.
    		mLeftPop.setText("");
    		mLeftPop.setVisibility(GONE);
		} else {
			mLeftPop.setText(left);
			mLeftPop.setVisibility(VISIBLE);
		}

    	if (TextUtils.isEmpty(title)) {
    		mTitlePop.setText("");
    		mTitlePop.setVisibility(GONE);
		} else {
			mTitlePop.setText(title);
			mTitlePop.setVisibility(VISIBLE);
		}

    	if (TextUtils.isEmpty(right)) {
    		mRightPop.setText("");
    		mRightPop.setVisibility(GONE);
		} else {
			mRightPop.setText(right);
			mRightPop.setVisibility(VISIBLE);
		}

    	if (TextUtils.isEmpty(textWithBg)) {
    		mTextWithBg.setText("");
    		mTextWithBg.setVisibility(GONE);
		} else {
			mTextWithBg.setText(textWithBg);
			mTextWithBg.setVisibility(VISIBLE);
		}
	}

    public TextView getLeftPop() {
        return mLeftPop;
    }

    public TextView getRightPop() {
        return mRightPop;
    }

    public TextView getTextWithBg() {
        return mTextWithBg;
    }

	public TextView getTitlePop() {
		return mTitlePop;
	}
}
