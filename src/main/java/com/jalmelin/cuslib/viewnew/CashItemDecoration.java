/*
 * Adds spacing between RecyclerView items: an 8dp gap below every item, and an 8dp gap on the left
 * of all but every third item. It holds the activity only to convert dp to pixels.
 */
package com.jalmelin.cuslib.viewnew;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmelin.cuslib.Util;

class CashItemDecoration extends RecyclerView.ItemDecoration {
    private final CashActivity activity;

    CashItemDecoration(CashActivity cashActivity) {
        this.activity = cashActivity;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Converted per call through the activity, so the gap follows the screen density.
        outRect.bottom = Util.dip2px(activity, 8);
        // Positions 0, 3, 6 … get no left gap, and 1, 2, 4, 5 … do, so in each run of three only
        // the first item lacks it.
        if (parent.getChildLayoutPosition(view) % 3 != 0) {
            outRect.left = Util.dip2px(activity, 8);
        }
    }
}
