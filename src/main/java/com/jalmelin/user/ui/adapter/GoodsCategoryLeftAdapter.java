/*
 * Draws a fixed column of eight category rows, with one row marked as selected. The selected row
 * gets a white background and a visible side mark; the others get another background colour and
 * hide the mark. A click stores the row as selected, reports its position to the registered
 * listener and redraws all rows so the previous mark is cleared. No text is bound, so each row
 * shows whatever its layout holds.
 */
package com.jalmelin.user.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmelin.user.R;

public class GoodsCategoryLeftAdapter extends RecyclerView.Adapter<GoodsCategoryLeftAdapter.InnerHolder> {

    /**
     * Row 0 starts selected, so the first category is marked before any click.
     */
    private int currentSelected = 0;
    private OnGoodsLeftClickListener mListener = null;

    @NonNull
    @Override
    public InnerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_goods_category_left, parent, false);
        return new InnerHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InnerHolder holder, int position) {

        View itemView = holder.itemView;
        if (currentSelected == position) {
            itemView.setBackgroundColor(itemView.getContext().getColor(R.color.white));
            holder.mLeftMark.setVisibility(View.VISIBLE);
        } else {
            // The unselected background colour comes from another library's resource class, not
            // this app's R.
            itemView.setBackgroundColor(itemView.getContext().getColor(com.amap.api.navi.R.color.c_1_d));
            holder.mLeftMark.setVisibility(View.GONE);
        }

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is stored whether or not a listener is registered. Clicking the
                // row that is already selected still notifies the listener and redraws.
                currentSelected = position;
                if (mListener != null) mListener.onGoodsLeftClick(position);
                notifyDataSetChanged();
            }
        });

    }

    public void registerOnGoodsLeftClickListener(OnGoodsLeftClickListener listener) {
        mListener = listener;
    }

    @Override
    public int getItemCount() {
        // The row count is fixed at eight and does not depend on any data.
        return 8;
    }

    public interface OnGoodsLeftClickListener {
        void onGoodsLeftClick(int position);
    }

    public static class InnerHolder extends RecyclerView.ViewHolder {

        private final TextView mLeftText;
        private final View mLeftMark;

        public InnerHolder(@NonNull View itemView) {
            super(itemView);
            mLeftText = itemView.findViewById(R.id.goods_left_text);
            mLeftMark = itemView.findViewById(R.id.goods_left_mark);
        }

    }
}
