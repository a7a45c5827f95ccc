/*
 * Renders ticket rows for both ticket tabs in one RecyclerView adapter, with the mode fixed at
 * construction. Rows accumulate through addData, which appends a page and refreshes the whole
 * list. onBindViewHolder hands the full list plus the position to InnerHolder.bind, so a row can
 * tell whether it is the last one and which mode to draw.
 */
package com.jalmelin.cuslib.viewnew;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.jalmelin.cuslib.R;
import com.jalmelin.cuslib.bean.TicketManageBean;

import java.util.ArrayList;
import java.util.List;

public class TicketManageAdapter extends RecyclerView.Adapter<TicketManageAdapter.InnerHolder> {
    /**
     * Any type other than TICKET_MANAGE_ALL is drawn like TICKET_MANAGE_CHECK, because bind tests
     * only for ALL.
     */
    public final static int TICKET_MANAGE_ALL = 0;

    public final static int TICKET_MANAGE_CHECK = 1;

    private final List<TicketManageBean.DataDTOX.TicketManage> mTicketManages = new ArrayList<>();

    private final int mTicketManageType;

    public TicketManageAdapter(int type) {
        this.mTicketManageType = type;
    }

    @NonNull
    @Override
    public InnerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_ticket_manage, parent, false);
        return new InnerHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InnerHolder holder, int position) {
        holder.bind(mTicketManages, position, mTicketManageType);
    }

    @Override
    public int getItemCount() {
        return mTicketManages.size();
    }

    /**
     * Appends rather than replaces, so each call should carry one new page. The full refresh also
     * rebinds the row that was last before the append, which lets its divider line reappear.
     */
    public void addData(List<TicketManageBean.DataDTOX.TicketManage> data) {
        mTicketManages.addAll(data);
        notifyDataSetChanged();
    }

    public static class InnerHolder extends RecyclerView.ViewHolder {

        private final Context mContext;

        private final TextView mDate;

        private final TextView mReason;

        private final TextView mFind;

        private final TextView mReputation;

        private final View mLine;

        private final TextView mWaitCheck;

        public InnerHolder(@NonNull View itemView) {
            super(itemView);
            mContext = itemView.getContext();
            mDate = itemView.findViewById(R.id.date);
            mReason = itemView.findViewById(R.id.reason);
            mFind = itemView.findViewById(R.id.fine);
            mReputation = itemView.findViewById(R.id.reputation);
            mLine = itemView.findViewById(R.id.line);
            mWaitCheck = itemView.findViewById(R.id.wait_check);
        }

        public void bind(List<TicketManageBean.DataDTOX.TicketManage> data, int position, int type) {
            // The divider is drawn only between rows: with 3 rows, positions 0 and 1 show it and
            // position 2 hides it.
            mLine.setVisibility(position == data.size() - 1 ? View.GONE : View.VISIBLE);
            if (type == TICKET_MANAGE_ALL) {
                // INVISIBLE rather than GONE keeps the hidden views' space, so rows keep the same
                // layout in both modes.
                mFind.setVisibility(View.VISIBLE);
                mReputation.setVisibility(View.VISIBLE);
                mWaitCheck.setVisibility(View.INVISIBLE);
            } else {
                mFind.setVisibility(View.INVISIBLE);
                mReputation.setVisibility(View.INVISIBLE);
                mWaitCheck.setVisibility(View.VISIBLE);
            }

            TicketManageBean.DataDTOX.TicketManage ticketManage = data.get(position);
            // Appending "000" turns a seconds timestamp string into milliseconds before parsing,
            // e.g. "1600000000" becomes 1600000000000. A non-numeric create_time makes
            // Long.parseLong throw NumberFormatException.
            mDate.setText(TimeUtils.millis2String(Long.parseLong(ticketManage.getCreate_time() + "000"), "yyyy年MM月dd日"));
            mReason.setText(String.format("由%s-%s的订单（订单号：%s），因为%s的原因，受到客户投诉。", ticketManage.getSend_city(),
                    ticketManage.getArrive_city(), ticketManage.getOrder_sn(), ticketManage.getReason()));
            // Each label is built from two spans: the caption in color_action_text and the amount
            // in color_main_end. The same text is set on every row, whatever the ticket.
            SpanUtils.with(mFind)
                    .append("罚款：")
                    .setForegroundColor(mContext.getColor(R.color.color_action_text))
                    .append("-100元")
                    .setForegroundColor(mContext.getColor(R.color.color_main_end))
                    .create();

            SpanUtils.with(mReputation)
                    .append("信誉值：")
                    .setForegroundColor(mContext.getColor(R.color.color_action_text))
                    .append("-5分")
                    .setForegroundColor(mContext.getColor(R.color.color_main_end))
                    .create();
        }
    }
}
