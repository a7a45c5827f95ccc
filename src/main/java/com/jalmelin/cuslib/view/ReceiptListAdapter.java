/*
 * Binds receipt rows for ReceiptListActivity from an append-only list that both getItemCount and
 * each holder read by position. A row shows the logistics number and, when member info exists, the
 * member's avatar, nickname, trade count and positive-rate percentage. Tapping the view link opens
 * ReceiptDetailActivity with the receipt id and, if member info is present, the same formatted
 * member strings. Tapping copy puts the raw logistics number on the clipboard.
 */
package com.jalmelin.cuslib.view;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.jalmelin.cuslib.R;
import com.jalmelin.cuslib.bean.ReceiptListBean;

import java.util.ArrayList;
import java.util.List;

public class ReceiptListAdapter extends RecyclerView.Adapter<ReceiptListAdapter.InnerHolder> {
    /**
     * Grows only through addData; this adapter never removes or clears rows.
     */
    private List<ReceiptListBean.DataDTOX.ReceiptList> mReceiptList = new ArrayList<>();

    @NonNull
    @Override
    public InnerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_receipt_list, parent, false);
        return new InnerHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull InnerHolder holder, int position) {
        holder.bind(mReceiptList, position);
    }

    @Override
    public int getItemCount() {
        return mReceiptList.size();
    }

    public void addData(List<ReceiptListBean.DataDTOX.ReceiptList> receiptLists){
        mReceiptList.addAll(receiptLists);
        // Rebinds every visible row, not just the appended range.
        notifyDataSetChanged();
    }

    public static class InnerHolder extends RecyclerView.ViewHolder {
        private final TextView mLookOver;
        private final TextView mLogisticsNumber;
        private final TextView mCopy;
        private final ImageView mHeadIcon;
        private final TextView mName, mTradeCount, mRate;

        /**
         * Context of the inflated row, used both for Glide loads and for starting the detail
         * screen.
         */
        private final Context mContext;
        public InnerHolder(@NonNull View itemView) {
            super(itemView);
            mContext = itemView.getContext();
            mLookOver = (TextView) itemView.findViewById(R.id.look_over);
            mLogisticsNumber = (TextView) itemView.findViewById(R.id.logistics_number);
            mCopy = (TextView) itemView.findViewById(R.id.copy);
            // The member views live inside the included user_info layout, so they are looked up
            // within that subview.
            View userView = itemView.findViewById(R.id.user_info);
            mHeadIcon = userView.findViewById(R.id.head_icon);
            mName = userView.findViewById(R.id.name);
            mTradeCount = userView.findViewById(R.id.trade_count);
            mRate = userView.findViewById(R.id.rate);
        }

        public void bind(List<ReceiptListBean.DataDTOX.ReceiptList> mReceiptList, int position){
            // Captured by the click listeners below, so each tap acts on the row that was bound
            // most recently.
            ReceiptListBean.DataDTOX.ReceiptList receiptList = mReceiptList.get(position);
            String transport_no = receiptList.getExpress();
            mLogisticsNumber.setText(String.format("物流编号：%s", transport_no));
            ReceiptListBean.DataDTOX.ReceiptList.MemberInfoDTO memberInfo = receiptList.getMember_info();
            // Without member info, the user views are cleared, and the detail screen receives only
            // receipt_id.
            if (memberInfo != null){
                Glide.with(mContext).load(memberInfo.getAvatar()).into(mHeadIcon);
                mName.setText(memberInfo.getNickname());
                mTradeCount.setText(String.format("交易%s次", memberInfo.getNumber_of_transactions()));
                // Evaluate is scaled to a percentage and truncated: 0.956 gives 95. The doubled %
                // in the pattern prints a literal percent sign.
                mRate.setText(String.format("好评%s%%", (int) (memberInfo.getEvaluate() * 100)));
            } else {
                // Clearing the Glide request and the drawable stops a recycled holder from keeping
                // the previous row's avatar, or from receiving a late load meant for that row.
                Glide.with(mContext).clear(mHeadIcon);
                mHeadIcon.setImageDrawable(null);
                mName.setText("");
                mTradeCount.setText("");
                mRate.setText("");
            }
            // Listeners are replaced on every bind, so a recycled holder never opens the receipt
            // of the row it showed before.
            mLookOver.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, ReceiptDetailActivity.class);
                intent.putExtra("receipt_id", receiptList.getReceipt_id());
                if (memberInfo != null){
                    intent.putExtra("avatar",memberInfo.getAvatar());
                    intent.putExtra("name",memberInfo.getNickname());
                    intent.putExtra("trade_count",String.format("交易%s次", memberInfo.getNumber_of_transactions()));
                    intent.putExtra("rate",String.format("好评%s%%", (int) (memberInfo.getEvaluate() * 100)));
                    // Score is passed as its own extra alongside the preformatted display strings.
                    intent.putExtra("reputation",memberInfo.getScore());
                }
                mContext.startActivity(intent);
            });

            mCopy.setOnClickListener(v -> {
                // Copies only the express value, without the label prefix that the row shows.
                ClipboardUtils.copyText(transport_no);
                ToastUtils.showShort("复制成功！");
            });
        }
    }
}
