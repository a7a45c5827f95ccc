/*
 * Shows a growing list of complaints about users as RecyclerView rows, each with the handling
 * status and the other party's avatar, nickname, trade count and rating. ComplaintUserFragment
 * appends pages through addData and empties the list with clearData before a refresh, and each
 * call rebinds every row. InnerHolder finds its views once; bind fills them from the list and
 * position and falls back to clearUser when the other party's info is missing.
 */
package com.jalmelin.cuslib.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalmelin.cuslib.R;
import com.jalmelin.cuslib.bean.ComplaintUserBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ComplaintUserAdapter extends RecyclerView.Adapter<ComplaintUserAdapter.InnerHolder> {

    private final List<ComplaintUserBean.DataDTOX.ComplaintUser> mComplaintOrders = new ArrayList<>();
    @NonNull
    @Override
    public InnerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.adapter_complaint_user, parent, false);
        return new InnerHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull InnerHolder holder, int position) {
        holder.bind(mComplaintOrders, position);
    }

    @Override
    public int getItemCount() {
        return mComplaintOrders.size();
    }

    /**
     * Copies the items into the adapter's own list; the full rebind also restores the divider of
     * the row that was last before the append.
     */
    public void addData(List<ComplaintUserBean.DataDTOX.ComplaintUser> complaintOrders) {
        mComplaintOrders.addAll(complaintOrders);
        notifyDataSetChanged();
    }

    public void clearData() {
        mComplaintOrders.clear();
        notifyDataSetChanged();
    }

    public static class InnerHolder extends RecyclerView.ViewHolder {

        private final View mLine;
        private final TextView mBtnDone;
        private final ImageView mHeadIcon;
        private final TextView mName;
        private final TextView mTradeCount;
        private final TextView mRate;
        private final Context mContext;

        public InnerHolder(@NonNull View itemView) {
            super(itemView);
            mContext = itemView.getContext();
            mLine = itemView.findViewById(R.id.line);
            mBtnDone = itemView.findViewById(R.id.btn_done);
            View userInfo = itemView.findViewById(R.id.user_info);
            mHeadIcon = userInfo.findViewById(R.id.head_icon);
            mName = userInfo.findViewById(R.id.name);
            mTradeCount = userInfo.findViewById(R.id.trade_count);
            mRate = userInfo.findViewById(R.id.rate);
        }

        public void bind(List<ComplaintUserBean.DataDTOX.ComplaintUser> complaintOrders, int position) {
            // The divider shows under every row but the last: with four items, position 3 hides
            // it.
            mLine.setVisibility(position == complaintOrders.size() -1 ? View.GONE : View.VISIBLE);
            ComplaintUserBean.DataDTOX.ComplaintUser complaintUser = complaintOrders.get(position);
            // Status 0 reads as awaiting handling; any other value reads as handled.
            mBtnDone.setText(complaintUser.getStatus() == 0? "待处理" : "已处理");

            // Members see the driver and drivers see the member. Other channels leave the row's
            // views unchanged; null info clears them.
            if ("member".equals(BaseApplication.inst().channel)) {
                ComplaintUserBean.DataDTOX.ComplaintUser.DriverInfo driverInfo = complaintUser.getDriver_info();
                if (driverInfo != null) {
                    Glide.with(mContext).load(driverInfo.getAvatar()).into(mHeadIcon);
                    mName.setText(driverInfo.getNickname());
                    // Locale.CHINA fixes how the digits print; a trade count of 12 and a rate of
                    // 95 give "交易12次" and "好评95%", since %% prints one percent sign.
                    mTradeCount.setText(String.format(Locale.CHINA,"交易%d次", driverInfo.getTrans_count()));
                    mRate.setText(String.format(Locale.CHINA, "好评%d%%", driverInfo.getRate_percent()));
                } else {
                    clearUser();
                }
            } else if ("driver".equals(BaseApplication.inst().channel)) {
                ComplaintUserBean.DataDTOX.ComplaintUser.MemberInfo memberInfo = complaintUser.getMember_info();
                if (memberInfo != null) {
                    Glide.with(mContext).load(memberInfo.getAvatar()).into(mHeadIcon);
                    mName.setText(memberInfo.getNickname());
                    // On this path the count and the score go through %s, so each prints in its
                    // own string form; the score is multiplied by 100 before printing.
                    mTradeCount.setText(String.format("交易%s次", memberInfo.getNumber_of_transactions()));
                    mRate.setText(String.format("好评%s%%", memberInfo.getEvaluate() * 100));
                } else {
                    clearUser();
                }
            }
        }

        /** Empties the avatar and texts that a recycled row may still show from another item. */
        private void clearUser() {
            // Clearing the Glide request stops a pending load for an earlier item from landing in
            // this recycled row; the drawable is then emptied as well.
            Glide.with(mContext).clear(mHeadIcon);
            mHeadIcon.setImageDrawable(null);
            mName.setText("");
            mTradeCount.setText("");
            mRate.setText("");
        }
    }
}
