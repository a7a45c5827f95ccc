/*
 * Shows a remote image over a placeholder. The constructor inflates custom_load_img and sets an
 * optional placeholder drawable and a caption from XML attributes. setLoadImg hands the URL to
 * Glide and hides the placeholder and its wrapper. clearLoadImg cancels the Glide request, empties
 * the image and shows the placeholder again, so the two calls switch between the loaded and empty
 * states.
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

import com.bumptech.glide.Glide;
import com.jalmelin.cuslib.R;

public class CustomLoadImg extends FrameLayout {

	private ImageView mLoadImg;
	private ImageView mLoadIconPlaceholder;
	private View mLoadIconWrapper;

    public CustomLoadImg(Context context) {
        this(context, null);
    }

    public CustomLoadImg(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomLoadImg(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CustomLoadImg(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        View inflate = LayoutInflater.from(context).inflate(R.layout.custom_load_img, this, false);

		mLoadImg = inflate.findViewById(R.id.load_img);
		mLoadIconPlaceholder = inflate.findViewById(R.id.load_icon_placeholder);
		mLoadIconWrapper = inflate.findViewById(R.id.load_icon_wrapper);
		TextView loadText = inflate.findViewById(R.id.load_text);

        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.Declare_Load_Img);
		final Drawable imgPlace = arr.getDrawable(R.styleable.Declare_Load_Img_load_img_placeholder);
		final String text = arr.getString(R.styleable.Declare_Load_Img_load_text);
		// Without the attribute, the placeholder keeps whatever drawable the layout gives it.
		if (imgPlace != null) {
			mLoadIconPlaceholder.setImageDrawable(imgPlace);
		}
		loadText.setText(text);

        arr.recycle();
        addView(inflate);
    }

    public void setLoadImg(Context context, String url) {
    	// A null URL returns early, leaving the current image and placeholder state unchanged.
    	if (url == null) {
    		return;
		}

    	Glide.with(context).load(url).into(mLoadImg);
    	// INVISIBLE rather than GONE, so the placeholder and wrapper keep their space in the
    	// layout while hidden.
    	mLoadIconPlaceholder.setVisibility(INVISIBLE);
    	mLoadIconWrapper.setVisibility(INVISIBLE);
    }

    public void clearLoadImg() {
    	// Uses the application context, so clearing does not depend on the context passed to
    	// setLoadImg. The drawable is then set to null so no earlier image remains visible.
    	Glide.with(getContext().getApplicationContext()).clear(mLoadImg);
    	mLoadImg.setImageDrawable(null);
    	mLoadIconPlaceholder.setVisibility(VISIBLE);
    	mLoadIconWrapper.setVisibility(VISIBLE);
	}

}
