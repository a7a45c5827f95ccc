/*
 * Keeps the notices the activity passes to addData in its own list and shows one row per notice,
 * with title, content and creation time. addData appends a batch and redraws every row. Tapping a
 * row opens MessageDetailActivity with that notice's notice_id. The row layout and its three text
 * views are found once per holder in InnerHolder.
 */
package com.jalmelin.cuslib.view;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.jalmelin.cuslib.R;
import com.jalmelin.cuslib.bean.MessageBean;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.InnerHolder> {
    /**
     * Owned by the adapter and changed only by addData, which appends, so existing items never
     * change position.
     */
    private final List<MessageBean.DataDTOX.Message> mMessages;

    public MessageAdapter() {
        mMessages = new ArrayList<>();
    }

    @NonNull
    @Override
    public InnerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_message,
                parent, false);
        return new InnerHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InnerHolder holder, int position) {
        // Each binding sets a new click listener that captures this position. This is valid
        // because items are only appended, never inserted or removed.
        holder.bind(mMessages, position);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(holder.itemView.getContext(), MessageDetailActivity.class);
                // MessageDetailActivity receives the notice id under the key "notice_id".
                intent.putExtra("notice_id", mMessages.get(position).getNotice_id());
                holder.itemView.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mMessages.size();
    }

    /**
     * Appends after the existing items; notifyDataSetChanged rebinds every row, not just the new
     * ones.
     */
    public void addData(List<MessageBean.DataDTOX.Message> messages) {
        mMessages.addAll(messages);
        notifyDataSetChanged();
    }

    public static class InnerHolder extends RecyclerView.ViewHolder {

        private final TextView mTitle;
        private final TextView mContent;
        private final TextView mTime;

        public InnerHolder(@NonNull View itemView) {
            super(itemView);
            mTitle = itemView.findViewById(R.id.message_title);
            mContent = itemView.findViewById(R.id.message_content);
            mTime = itemView.findViewById(R.id.message_time);
        }

        /**
         * create_time is in seconds. Multiplying by the long 1000L gives milliseconds without int
         * overflow. For example, 1,700,000,000 × 1000 exceeds the int range but fits in a long.
         */
        public void bind(List<MessageBean.DataDTOX.Message> messages, int position) {
            MessageBean.DataDTOX.Message message = messages.get(position);
            mTitle.setText(message.getTitle());
            mContent.setText(message.getContent());
            int create_time = message.getCreate_time();
            mTime.setText(TimeUtils.millis2String(create_time * 1000L));
        }
    }
}
