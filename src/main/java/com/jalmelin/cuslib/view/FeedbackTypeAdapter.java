/*
 * Lists feedback types as single-choice rows with a check icon and reports the id of the tapped
 * type through OnFeedbackTypeClickListener. The adapter keeps the selected position itself. A
 * click records that position and redraws every row, so only that row shows the checked drawable.
 * setData replaces the whole list and notifies.
 */
package com.jalmelin.cuslib.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmelin.cuslib.R;
import com.jalmelin.cuslib.bean.FeedbackTypeBean;

import java.util.ArrayList;
import java.util.List;

public class FeedbackTypeAdapter extends RecyclerView.Adapter<FeedbackTypeAdapter.InnerHolder> {

    private List<FeedbackTypeBean.FeedbackType> mFeedbackTypes = new ArrayList<>();

    /**
     * A value of -1 means no selection, so every row starts unchecked. setData leaves this value
     * unchanged, so it keeps pointing at the same position in the new list.
     */
    private int selectedIndex = -1;

    private OnFeedbackTypeClickListener mListener = null;

    @NonNull
    @Override
    public InnerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_feedback, parent, false);
        return new InnerHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull InnerHolder holder, int position) {
        // The icon is set on every bind because holders are recycled and could otherwise keep a
        // checked icon from another row.
        if (position == selectedIndex) {
            holder.mCheck.setImageResource(R.drawable.gouxuan);
        } else {
            holder.mCheck.setImageResource(R.drawable.gouxuan_no);
        }
        holder.bind(mFeedbackTypes, position);
        FeedbackTypeBean.FeedbackType feedbackType = mFeedbackTypes.get(position);
        // A click changes the selection only when a listener is set; without one, tapping does
        // nothing. The captured position stays current because the full notify rebinds every row.
        holder.itemView.setOnClickListener(v -> {
            if (mListener != null) {
                // The listener receives the id before the selection moves and before the rows are
                // redrawn.
                mListener.onFeedbackClick(feedbackType.getSuggest_type_id());
                selectedIndex = position;
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mFeedbackTypes.size();
    }

    public void setData(List<FeedbackTypeBean.FeedbackType> feedbackTypes) {
        mFeedbackTypes.clear();
        mFeedbackTypes.addAll(feedbackTypes);
        notifyDataSetChanged();
    }

    public void setOnFeedbackTypeClickListener(OnFeedbackTypeClickListener listener) {
        mListener = listener;
    }

    public interface OnFeedbackTypeClickListener {
        void onFeedbackClick(int id);
    }

    public static class InnerHolder extends RecyclerView.ViewHolder {

        private final ImageView mCheck;
        private final TextView mFeedbackType;

        public InnerHolder(@NonNull View itemView) {
            super(itemView);
            mCheck = itemView.findViewById(R.id.check);
            mFeedbackType = itemView.findViewById(R.id.feedback_type);
        }

        public void bind(List<FeedbackTypeBean.FeedbackType> feedbackTypes, int position) {
            FeedbackTypeBean.FeedbackType feedbackType = feedbackTypes.get(position);
            mFeedbackType.setText(feedbackType.getSuggest_type());
        }
    }
}
