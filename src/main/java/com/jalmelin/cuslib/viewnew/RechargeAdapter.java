/*
 * Shows six recharge-amount cells, of which exactly one is highlighted. The index field holds the
 * highlighted position, and each bind compares its own position to it to pick the blue or gray
 * background and the matching text color. Tapping a cell stores its position and redraws every
 * cell, which clears the old highlight.
 */
package com.jalmelin.cuslib.viewnew;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmelin.cuslib.R;

public class RechargeAdapter extends RecyclerView.Adapter<RechargeAdapter.InnerHolder> {

    /**
     * Position of the highlighted cell. It starts at 0, so the first cell is highlighted before
     * any tap.
     */
    private int index;

    @NonNull
    @Override
    public RechargeAdapter.InnerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_recharge, parent, false);
        return new RechargeAdapter.InnerHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RechargeAdapter.InnerHolder holder, int position) {
        // Both branches set all three views, because recycled holders may still carry the other
        // state.
        if (index == position) {
            holder.mAmountItem.setBackgroundResource(R.drawable.bg_recharge_blue);
            holder.mAmount.setTextColor(Color.parseColor("#3AA3FF"));
            holder.mAmountZh.setTextColor(Color.parseColor("#3AA3FF"));
        } else {
            holder.mAmountItem.setBackgroundResource(R.drawable.bg_recharge_gray);
            holder.mAmount.setTextColor(Color.parseColor("#090909"));
            holder.mAmountZh.setTextColor(Color.parseColor("#090909"));
        }
        holder.itemView.setOnClickListener(v -> {
            index = position;
            // A full redraw is used because both the newly chosen cell and the previously chosen
            // cell must be rebound.
            notifyDataSetChanged();
        });
    }
    @Override
    public int getItemCount() {
        // The count is fixed at six. The adapter sets no text, so each cell shows whatever the
        // inflated layout defines.
        return 6;
    }

    public static class InnerHolder extends RecyclerView.ViewHolder {

        private final LinearLayout mAmountItem;
        private final TextView mAmount;
        private final TextView mAmountZh;

        public InnerHolder(@NonNull View view) {
            super(view);
            mAmountItem = view.findViewById(R.id.amount_item);
            mAmount = view.findViewById(R.id.amount);
            mAmountZh = view.findViewById(R.id.amount_zh);
        }
    }

}
