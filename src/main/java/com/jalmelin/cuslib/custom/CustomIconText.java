/*
 * Builds a row with an icon and a label by inflating custom_icon_text and adding it as the only
 * child of this FrameLayout. The constructor reads the icon, the text, the icon width and height,
 * the text size and the gap after the icon from XML attributes. It applies them once and then
 * recycles the attribute array. Afterwards, setIconAndText can swap the icon, hide it or replace
 * the label, which is why both child views are kept in fields.
 */
package com.jalmelin.cuslib.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.jalmelin.cuslib.R;
import com.jalmelin.cuslib.Util;

public class CustomIconText extends FrameLayout {
	
	/**
	 * Kept so that setIconAndText can turn a drawable resource id into a drawable after
	 * construction.
	 */
	private Context mContext;
	private TextView mText;
	private ImageView mIcon;

    public CustomIconText(Context context) {
        this(context, null);
    }

    public CustomIconText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomIconText(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CustomIconText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
		mContext = context;

        // Inflated without attaching, so the child views can be configured before addView places
        // them under this frame.
        View inflate = LayoutInflater.from(context).inflate(R.layout.custom_icon_text, this, false);
		mText = inflate.findViewById(R.id.text);
		mIcon = inflate.findViewById(R.id.icon);

        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.Declare_Icon_Text);
		final Drawable icon = arr.getDrawable(R.styleable.Declare_Icon_Text_icon);
		final String text = arr.getString(R.styleable.Declare_Icon_Text_text);
		// When the attributes are absent, the icon width, icon height and gap default to
		// Util.dip2px applied to 20, 20 and 8.
		float size_w = arr.getDimension(R.styleable.Declare_Icon_Text_sizeW, Util.dip2px(context, 20));
		float size_h = arr.getDimension(R.styleable.Declare_Icon_Text_sizeH, Util.dip2px(context, 20));
		float size_text = arr.getDimension(R.styleable.Declare_Icon_Text_sizeText, 14);
		float padding_right = arr.getDimension(R.styleable.Declare_Icon_Text_sizePadding, Util.dip2px(context, 8));

		// The default 14 is passed straight through as dip. Any other resolved dimension is in
		// pixels and goes through Util.px2dip first. A resolved value that happens to equal 14
		// takes the default path.
		mText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size_text != 14 ? Util.px2dip(context, size_text) : size_text);
		mText.setText(text);
		mIcon.setImageDrawable(icon);

		// The cast requires the icon's parent in the layout to be a LinearLayout; any other parent
		// type throws ClassCastException here.
		LinearLayout.LayoutParams icon_param = (LinearLayout.LayoutParams) mIcon.getLayoutParams();
        icon_param.width = (int) size_w;
        icon_param.height = (int) size_h;
        icon_param.rightMargin = (int)padding_right;
        mIcon.setLayoutParams(icon_param);

        arr.recycle();
        addView(inflate);
    }

    public void setIconAndText(@Nullable Integer icon, String text) {

		// A null id hides the icon with GONE, so it takes no space. A non-null id is unboxed and
		// used as a drawable resource id.
		if (icon != null) {
			// 设置图标
			mIcon.setImageDrawable(mContext.getDrawable(icon));
			mIcon.setVisibility(View.VISIBLE);
		} else {
			mIcon.setVisibility(View.GONE);
		}

		// 设置右侧文本
		if (!TextUtils.isEmpty(text)) {
			mText.setText(text);
		}
    }
}
