/*
 * Base adapter shared by the three picker grids: a subclass fills mData, and the base builds a
 * fixed-height centred TextView for each row, shows nameOf(item) in it and sends clicks to
 * onItemClick. The subclass alone decides how an item is named and what a click does.
 */
package com.jalmelin.cuslib;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * One grid of the area picker (provinces, cities or areas). Each row is a TextView built in code;
 * a click is handed to onItemClick with the item and its position.
 */
abstract class AreaPickerAdapter<T> extends RecyclerView.Adapter<AreaPickerAdapter.InnerHolder> {

    /**
     * Subclasses replace this list as a whole. getItemCount and binding read it directly, so it
     * must not be null when the grid is laid out.
     */
    protected List<T> mData = new ArrayList<>();

    protected abstract String nameOf(T item);

    protected abstract void onItemClick(T item, int position);

    @NonNull
    @Override
    public InnerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        // Rows match the parent's width and are 36dp tall, converted to pixels with the device
        // density.
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Util.dip2px(parent.getContext(), 36)));
        textView.setGravity(Gravity.CENTER);
        textView.setSingleLine();
        textView.setTextSize(14);
        textView.setBackgroundResource(R.drawable.stroke_area);
        return new InnerHolder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull InnerHolder holder, int position) {
        T item = mData.get(position);
        holder.mName.setText(nameOf(item));
        // The item is fixed at bind time, but the position is read at click time, so it follows
        // later moves of the row.
        holder.itemView.setOnClickListener(v -> onItemClick(item, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public static class InnerHolder extends RecyclerView.ViewHolder {
        private final TextView mName;

        public InnerHolder(@NonNull TextView itemView) {
            super(itemView);
            mName = itemView;
        }
    }
}
