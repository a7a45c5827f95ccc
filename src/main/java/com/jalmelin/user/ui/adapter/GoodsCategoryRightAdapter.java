/*
 * Fills a list of twenty rows using two layouts. Positions 0 and 4 inflate a title layout, and
 * every other position inflates a content layout. onBindViewHolder binds nothing, so each row
 * shows its layout exactly as inflated and the holders only carry the views.
 */
package com.jalmelin.user.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmelin.user.R;

public class GoodsCategoryRightAdapter extends RecyclerView.Adapter<GoodsCategoryRightAdapter.BaseHolder> {

    /**
     * The two view types only need to differ from each other. onCreateViewHolder checks for
     * TYPE_TITLE and treats any other value as content.
     */
    private static final int TYPE_TITLE = 1;
    private static final int TYPE_CONTENT = 2;

    @NonNull
    @Override
    public GoodsCategoryRightAdapter.BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == TYPE_TITLE) {
            return new TitleHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_goods_category_right1, parent, false));
        } else {
            return new ContentHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_goods_category_right2, parent, false));
        }

    }

    @Override
    public void onBindViewHolder(@NonNull GoodsCategoryRightAdapter.BaseHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 20;
    }

    @Override
    public int getItemViewType(int position) {
        // With 20 rows this gives two title rows (0 and 4) and eighteen content rows.
        if (position == 0 || position == 4) return TYPE_TITLE;
        return TYPE_CONTENT;
    }

    /**
     * Common base type that lets onCreateViewHolder return either holder.
     */
    public static class BaseHolder extends RecyclerView.ViewHolder {

        public BaseHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    private static class TitleHolder extends BaseHolder {

        public TitleHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    private class ContentHolder extends BaseHolder {

        public ContentHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
