/*
 * Shows a single-choice list of strings, each row with a check icon, the text and a divider line.
 * onBindViewHolder draws the checked icon only on the row whose position equals mCurrentPosition.
 * A row click reports the string and position to the registered listener, then moves the check to
 * that row and redraws every row. A click on the already-checked row, or any click while no
 * listener is registered, changes nothing.
 */
package com.jalmelin.user.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmelin.user.R;

import java.util.ArrayList;
import java.util.List;

public class AroundLoadAdapter extends RecyclerView.Adapter<AroundLoadAdapter.InnerHolder> {

    private List<String> mDataList = new ArrayList<>();
    private OnItemClickListener mListen = null;
    /**
     * -1 means no row is checked at first, because no adapter position is negative.
     */
    private int mCurrentPosition = -1;

    public AroundLoadAdapter() {
        super();
    }

    public AroundLoadAdapter(List<String> dataList) {
        super();
        // The list reference is stored directly; a null list makes getItemCount return 0.
        mDataList = dataList;
    }

    @NonNull
    @Override
    public InnerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_around_load, parent, false);
        return new InnerHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InnerHolder holder, int position) {
        if (mCurrentPosition == position) {
            holder.iconCheck.setImageResource(R.drawable.gouxuan);
        } else {
            holder.iconCheck.setImageResource(R.drawable.gouxuan_no);
        }

        holder.bind(mDataList, position);

        holder.itemView.setOnClickListener(v -> {
            if (mCurrentPosition == position) return;
            if (mListen != null) {
                mListen.onItemClick(mDataList.get(position), position);
                // The selection moves only after the listener has run. notifyDataSetChanged
                // redraws all rows, so the old row loses its check icon and the new row gains one.
                mCurrentPosition = position;
                notifyDataSetChanged();
            }
        });

    }

    public void registerOnItemClickListener(OnItemClickListener listener) {
        mListen = listener;
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    public static class InnerHolder extends RecyclerView.ViewHolder {
        private final ImageView iconCheck;
        private final View line;
        private final TextView mRange;

        public InnerHolder(@NonNull View itemView) {
            super(itemView);
            iconCheck = itemView.findViewById(R.id.icon_check);
            line = itemView.findViewById(R.id.line);
            mRange = itemView.findViewById(R.id.range);
        }

        public void bind(List<String> data, int position) {
            mRange.setText(data.get(position));
            // Only the last row hides its divider; for a 3-item list that is position 2.
            if (position == data.size() - 1) {
                line.setVisibility(View.GONE);
            } else {
                line.setVisibility(View.VISIBLE);
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(String content, int position);
    }

}
