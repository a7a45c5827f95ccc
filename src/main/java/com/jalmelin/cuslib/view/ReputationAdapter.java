/*
 * Binds reputation history entries: a title, a score, a reason and a creation time formatted as
 * "yyyy-MM-dd HH:mm". The adapter's list is append-only and is shared with each holder by
 * position, so a holder can tell whether it is binding the last row and hide that row's divider.
 */
package com.jalmelin.cuslib.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.jalmelin.cuslib.R;
import com.jalmelin.cuslib.bean.ReputationBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ReputationAdapter extends RecyclerView.Adapter<ReputationAdapter.InnerHolder> {
    /**
     * Final and append-only; addData is the only way to change it.
     */
    private final List<ReputationBean.Data.DataList> mDataList = new ArrayList<>();

    @NonNull
    @Override
    public InnerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_reputation, parent, false);
        return new InnerHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull InnerHolder holder, int position) {
        holder.onBind(mDataList, position);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public void addData(List<ReputationBean.Data.DataList> dataList){
        mDataList.addAll(dataList);
        // A full refresh also rebinds the row that used to be last, so it gets its divider back
        // after a page is appended.
        notifyDataSetChanged();
    }

    public static class InnerHolder extends RecyclerView.ViewHolder {
        /**
         * One formatter per holder, using the device's default locale and time zone.
         */
        private final SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        private final View mLine;
        private final TextView date, title, score, reason;

        public InnerHolder(@NonNull View itemView) {
            super(itemView);
            mLine = itemView.findViewById(R.id.line);
            title = (TextView) itemView.findViewById(R.id.title);
            score = (TextView) itemView.findViewById(R.id.score);
            reason = (TextView) itemView.findViewById(R.id.reason);
            date = (TextView) itemView.findViewById(R.id.date);
        }

        public void onBind(List<ReputationBean.Data.DataList> dataList, int position) {
            // The divider is hidden only on the final row. For a list of 5, position 4 gets GONE
            // and positions 0 to 3 get VISIBLE.
            mLine.setVisibility(position == dataList.size() - 1 ? View.GONE : View.VISIBLE);
            ReputationBean.Data.DataList reputationBean = dataList.get(position);
            title.setText(reputationBean.getTitle());
            score.setText(String.valueOf(reputationBean.getScore()));
            reason.setText(reputationBean.getDeion());
            // create_time is read as epoch milliseconds.
            Date reputationDate = TimeUtils.millis2Date(reputationBean.getCreate_time());
            String dateText = mSimpleDateFormat.format(reputationDate);
            date.setText(dateText);
        }
    }
}
