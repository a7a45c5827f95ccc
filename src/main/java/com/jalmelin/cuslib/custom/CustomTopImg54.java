/*
 * Shows an image and a text label inflated from custom_top_img54, both taken from XML attributes
 * in the constructor. Neither view is kept in a field, so the content cannot be changed after
 * construction.
 */
package com.jalmelin.cuslib.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalmelin.cuslib.R;

public class CustomTopImg54 extends FrameLayout {

    public CustomTopImg54(Context context) {
        this(context, null);
    }

    public CustomTopImg54(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomTopImg54(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CustomTopImg54(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        View inflate = LayoutInflater.from(context).inflate(R.layout.custom_top_img54, this, false);
        ImageView img = inflate.findViewById(R.id.img);
        TextView text = inflate.findViewById(R.id.text);

        // Reuses the Declare_Icon_Text styleable, so it accepts the same icon and text attributes
        // as CustomIconText. The size and padding attributes of that set are not read here.
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.Declare_Icon_Text);
		final Drawable icon = arr.getDrawable(R.styleable.Declare_Icon_Text_icon);
		final String _text = arr.getString(R.styleable.Declare_Icon_Text_text);

		text.setText(_text);
		img.setImageDrawable(icon);

        arr.recycle();
        addView(inflate);
    }

}
