/*
 * Renders the invitation log as rows showing an avatar, a name, a type label and trade statistics.
 * setData replaces the whole list and redraws every row. Each row is filled by InnerHolder.bind
 * from either the invitee's driver info or member info. The last row hides its divider line.
 */
package com.jalmelin.cuslib.viewnew;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalmelin.cuslib.R;
import com.jalmelin.cuslib.bean.InvitationLogBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class InviteRecordAdapter extends RecyclerView.Adapter<InviteRecordAdapter.InnerHolder> {

    private final List<InvitationLogBean.InvitationLog> mInvitationLogs = new ArrayList<>();

    @NonNull
    @Override
    public InnerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_invite_record,
                parent, false);
        return new InnerHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InnerHolder holder, int position) {
        holder.bind(mInvitationLogs.get(position));
        // Both branches set visibility because holders are recycled: a holder that was last in an
        // earlier list may now sit mid-list.
        if (position == mInvitationLogs.size() - 1) {
            holder.mLine.setVisibility(View.GONE);
        } else {
            holder.mLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mInvitationLogs.size();
    }

    /**
     * Copies the elements into the adapter's own list, so later changes to the caller's list are
     * not seen; a null list makes addAll throw NullPointerException.
     */
    public void setData(List<InvitationLogBean.InvitationLog> data) {
        mInvitationLogs.clear();
        mInvitationLogs.addAll(data);
        notifyDataSetChanged();
    }

    public static class InnerHolder extends RecyclerView.ViewHolder {

        private final View mLine;
        private final ImageView mHead;
        private final TextView mName;
        private final TextView mOftenSend;
        private final TextView mCountRate;

        public InnerHolder(@NonNull View itemView) {
            super(itemView);
            mLine = itemView.findViewById(R.id.line);
            mHead = itemView.findViewById(R.id.head);
            mName = itemView.findViewById(R.id.name);
            mOftenSend = itemView.findViewById(R.id.often_send);
            mCountRate = itemView.findViewById(R.id.count_rate);
        }

        public void bind(InvitationLogBean.InvitationLog invitationLog) {
            mOftenSend.setText(invitationLog.getType());
            InvitationLogBean.InvitationLog.DriverInfo driverInfo = invitationLog.getDriver_info();
            InvitationLogBean.InvitationLog.MemberInfo memberInfo = invitationLog.getMember_info();
            // If both driver and member info are present, the member block runs second and its
            // values win.
            if (driverInfo != null) {
                Glide.with(itemView.getContext()).load(driverInfo.getAvatar()).into(mHead);
                mName.setText(driverInfo.getNickname());
                // %% prints a literal percent sign; the trans count uses %s and is printed in its
                // string form, while ship count and rate must be integral for %d.
                mCountRate.setText(String.format(Locale.CHINA,"交易数%s 发货数%d 好评率%d%%",driverInfo.getTrans_count(),driverInfo.getShip_count(),driverInfo.getRate_percent()));
            }
            if (memberInfo != null) {
                Glide.with(itemView.getContext()).load(memberInfo.getAvatar()).into(mHead);
                mName.setText(memberInfo.getNickname());
                // evaluate is multiplied by 100 before printing, so a value of 1 shows 好评率100%.
                mCountRate.setText(String.format(Locale.CHINA,"交易数%d 好评率%d%%",memberInfo.getNumber_of_transactions(),memberInfo.getEvaluate() * 100));
            }
        }
    }
}
