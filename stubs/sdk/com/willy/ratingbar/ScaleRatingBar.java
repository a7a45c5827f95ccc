// Stand-in for SimpleRatingBar's ScaleRatingBar (com.willy.ratingbar.ScaleRatingBar), not served on Maven Central.
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of five stars; tapping a star sets the rating to its position (1 to 5) and fills the
 * stars up to it. Starts at 0.
 */
public class ScaleRatingBar extends LinearLayout {
    private static final int NUM_STARS = 5;
    private static final int STAR_COLOR = Color.parseColor("#FFB300");

    private int mRating;

    public ScaleRatingBar(Context context) {
        this(context, null);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        for (int i = 0; i < NUM_STARS; i++) {
            TextView star = new TextView(context);
            star.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
            star.setTextColor(STAR_COLOR);
            int position = i + 1;
            star.setOnClickListener(v -> {
                mRating = position;
                showRating();
            });
            addView(star);
        }
        showRating();
    }

    private void showRating() {
        for (int i = 0; i < NUM_STARS; i++) {
            ((TextView) getChildAt(i)).setText(i < mRating ? "★" : "☆");
        }
    }
}
