/*
 * Builds a tappable selection row with a title, a right-side value that falls back to a hint when
 * empty, and an optional arrow, inflated from custom_left_title_right_more. A text watcher on the
 * value view keeps exactly one of the value and the hint visible. Callers that set text through
 * getSelectedText therefore need not toggle visibility themselves. A click anywhere on this frame
 * is forwarded to the registered OnMoreClickListener.
 */
package com.jalmelin.cuslib.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalmelin.cuslib.R;
import com.jalmelin.cuslib.Util;

public class CustomLeftTitleRightMore extends FrameLayout {

	private TextView mTitle;
	private TextView mHint;
	private TextView mText;
	private View mMoreArrow;

    public CustomLeftTitleRightMore(@NonNull Context context) {
        this(context, null);
    }

    public CustomLeftTitleRightMore(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomLeftTitleRightMore(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CustomLeftTitleRightMore(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        View inflate = LayoutInflater.from(context).inflate(R.layout.custom_left_title_right_more, this, false);

		mTitle = inflate.findViewById(R.id.title);
		mHint = inflate.findViewById(R.id.hint);
		mText = inflate.findViewById(R.id.text);
		mMoreArrow = inflate.findViewById(R.id.more_arrow);

        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.Declare_Left_Title_Right_More);
		final String title = arr.getString(R.styleable.Declare_Left_Title_Right_More_titleMore);
		final String hint = arr.getString(R.styleable.Declare_Left_Title_Right_More_hintMore);
		final String text = arr.getString(R.styleable.Declare_Left_Title_Right_More_textMore);
		// The title size defaults to 15, used as dip, and the arrow is shown by default.
		float titleSize = arr.getDimension(R.styleable.Declare_Left_Title_Right_More_titleMoreSize, 15);
		boolean hasArrow = arr.getBoolean(R.styleable.Declare_Left_Title_Right_More_hasArrowMore, true);
		mTitle.setText(title);
		// The value 15 is used as dip unchanged. Any other resolved dimension is treated as pixels
		// and converted with Util.px2dip, for example a 45px attribute becomes
		// Util.px2dip(context, 45).
		mTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, titleSize != 15 ? Util.px2dip(context, titleSize) : titleSize);
		mHint.setText(hint);
		mText.setText(text);
		mMoreArrow.setVisibility(hasArrow ? View.VISIBLE : View.GONE);
		// Needed here because the watcher is attached only below, so the initial text from XML
		// would not otherwise set the visibility.
		showTextOrHint();

		// mOnClickListener is set by a field initializer, which runs before this constructor body,
		// so it is already non-null here.
		setOnClickListener(mOnClickListener);

		mText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Runs on every change. For example, setting "" hides the value and shows the
				// hint, and setting "A" does the reverse.
				showTextOrHint();
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

        arr.recycle();
        addView(inflate);
    }

	/**
	 * TextUtils.isEmpty treats both null and zero-length text as empty.
	 */
	private void showTextOrHint() {
		if (TextUtils.isEmpty(mText.getText())) {
			mText.setVisibility(GONE);
			mHint.setVisibility(VISIBLE);
		} else {
			mText.setVisibility(VISIBLE);
			mHint.setVisibility(GONE);
		}
	}

	public TextView getSelectedText() {
		return mText;
	}

	public TextView getTitle() {
		return mTitle;
	}

	public interface OnMoreClickListener {
		void onMoreClick();
	}

	/**
	 * Stays null until setOnMoreClickListener is called, and clicks before then do nothing.
	 * Passing null unregisters the listener.
	 */
	private OnMoreClickListener mListener = null;

	public void setOnMoreClickListener(OnMoreClickListener listener) {
		this.mListener = listener;
	}

	/**
	 * Registered on the whole frame, not just the arrow. It reads mListener at click time, so a
	 * listener set later still takes effect.
	 */
	OnClickListener mOnClickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			if (mListener != null)
				mListener.onMoreClick();
		}
	};
}
