/*
 * Shows a growing list of submitted feedback entries, each row giving its type, content and
 * creation date, and opens FeedbackRecordActivity with that row's content and formatted date when
 * a row is tapped. Rows arrive through addData, which appends to the adapter's own list and
 * redraws everything. clearAndNotifyData empties the list and redraws, while clearData empties it
 * without notifying, so the caller must notify before the list is drawn again.
 */
package com.jalmelin.cuslib.view;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.jalmelin.cuslib.R;
import com.jalmelin.cuslib.bean.FeedbackListBean;

import java.util.ArrayList;
import java.util.List;

public class FeedbackListAdapter extends RecyclerView.Adapter<FeedbackListAdapter.InnerHolder> {

    private List<FeedbackListBean.DataDTOX.Feedback> mFeedbacks = new ArrayList<>();

    @NonNull
    @Override
    public InnerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_reputation, parent, false);
        return new InnerHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull InnerHolder holder, int position) {
        holder.bind(mFeedbacks, position);
    }

    @Override
    public int getItemCount() {
        return mFeedbacks.size();
    }

    public void addData(List<FeedbackListBean.DataDTOX.Feedback> feedbacks) {
        mFeedbacks.addAll(feedbacks);
        notifyDataSetChanged();
    }

    public void clearData() {
        mFeedbacks.clear();
    }

    public void clearAndNotifyData(){
        mFeedbacks.clear();
        notifyDataSetChanged();
    }

    public static class InnerHolder extends RecyclerView.ViewHolder {

        private final TextView mTitle;
        private final TextView mReason;
        private final TextView mDate;
        private final View mLine;
        private final Context mContext;


        public InnerHolder(@NonNull View itemView) {
            super(itemView);
            mContext = itemView.getContext();
            // The score view is hidden once when the holder is created, and binding never shows it
            // again.
            itemView.findViewById(R.id.score).setVisibility(View.GONE);
            mTitle = itemView.findViewById(R.id.title);
            mReason = itemView.findViewById(R.id.reason);
            mDate = itemView.findViewById(R.id.date);
            mLine = itemView.findViewById(R.id.line);
        }

        public void bind(List<FeedbackListBean.DataDTOX.Feedback> feedbacks, int position) {
            // The divider is hidden only on the last row: with 3 items, position 2 hides it and
            // positions 0 and 1 show it. Because addData notifies the whole list, a row that used
            // to be last is rebound and gets its divider back.
            mLine.setVisibility((position == feedbacks.size() - 1) ? View.GONE : View.VISIBLE);
            FeedbackListBean.DataDTOX.Feedback feedback = feedbacks.get(position);
            mTitle.setText(feedback.getSuggest_type());
            mReason.setText(feedback.getContent());
            // The creation time is treated as epoch milliseconds, and the formatted string is
            // reused in the click extras, so the detail screen shows the same date text as the
            // row.
            String date = TimeUtils.millis2String(feedback.getCreate_time(), "yyyy-MM-dd");
            mDate.setText(date);
            // The listener captures this bind's feedback and date, and each bind replaces it, so a
            // recycled holder opens the row it currently shows.
            itemView.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, FeedbackRecordActivity.class);
                intent.putExtra("reason", feedback.getContent());
                intent.putExtra("date", date);
                mContext.startActivity(intent);
            });
        }
    }
}
