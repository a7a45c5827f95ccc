/*
 * Shows followed people in a RecyclerView from a list the adapter owns; addData appends to it,
 * clearData empties it, and each call rebinds every row. bind fills a row from the person's driver
 * info or member info, chosen by BaseApplication's channel string. onBindViewHolder then hides or
 * shows extra views per channel. The row's button passes both the driver id and the member id, as
 * strings, to the listener, and the caller picks the one that applies.
 */
package com.jalmelin.cuslib.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jalmelin.cuslib.R;
import com.jalmelin.cuslib.bean.AttentionPeopleBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** 我的关注 */
public class AttentionPeopleMineAdapter
        extends RecyclerView.Adapter<AttentionPeopleMineAdapter.InnerHolder> {
    /**
     * Final and owned by the adapter; addData copies elements in, so later changes to the caller's
     * list do not alter the rows shown.
     */
    private final List<AttentionPeopleBean.DataDTOX.AttentionPeople> mAttentionPeoples;
    private OnCancelAttentionClickListener mListener;

    public AttentionPeopleMineAdapter() {
        mAttentionPeoples = new ArrayList<>();
        // With no listener set, cancel taps do nothing.
        mListener = null;
    }

    @NonNull
    @Override
    public InnerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_attention_people_mine,
                parent, false);
        return new InnerHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull InnerHolder holder, int position) {
        holder.bind(mAttentionPeoples, position, mListener);
        // Runs after bind, so these visibility settings take effect last. Phone and often-send
        // views are always hidden, and the credit view is visible only on the member channel, even
        // though bind writes credit text on both channels.
        holder.itemView.findViewById(R.id.phone).setVisibility(View.GONE);
        holder.itemView.findViewById(R.id.shipper_often_send).setVisibility(View.GONE);
        if (BaseApplication.inst().channel.equals("member")) {
            holder.itemView.findViewById(R.id.credit_shipper).setVisibility(View.VISIBLE);
        } else {
            holder.itemView.findViewById(R.id.credit_shipper).setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mAttentionPeoples.size();
    }

    public void addData(List<AttentionPeopleBean.DataDTOX.AttentionPeople> attentionPeoples) {
        // notifyDataSetChanged rebinds every row, which also lets the former last row get its
        // divider back once new rows follow it.
        mAttentionPeoples.addAll(attentionPeoples);
        notifyDataSetChanged();
    }

    /**
     * This notifies the list, so the view empties at once.
     */
    public void clearData() {
        mAttentionPeoples.clear();
        notifyDataSetChanged();
    }

    public void setOnCancelAttentionClickListener(OnCancelAttentionClickListener listener) {
        mListener = listener;
    }

    public static class InnerHolder extends RecyclerView.ViewHolder {
        private final ImageView mHeadIcon;
        private final TextView mName;
        private final View mLine;
        private final TextView mCredit;
        private final TextView mTradeCount;
        private final TextView mRate;
        private final TextView mBtnAttention;

        public InnerHolder(@NonNull View itemView) {
            super(itemView);
            mHeadIcon = itemView.findViewById(R.id.head_icon);
            mName = itemView.findViewById(R.id.name);
            mLine = itemView.findViewById(R.id.line);
            mCredit = itemView.findViewById(R.id.credit_shipper);
            mTradeCount = itemView.findViewById(R.id.shipper_trade_count);
            mRate = itemView.findViewById(R.id.shipper_rate);
            mBtnAttention = itemView.findViewById(R.id.btn_attention);
        }

        public void bind(List<AttentionPeopleBean.DataDTOX.AttentionPeople> attentionPeoples, int position,
                         OnCancelAttentionClickListener listener) {
            // Hides the divider only on the last row. For example, with 3 items, position 2 hides
            // it while positions 0 and 1 show it.
            mLine.setVisibility(position == attentionPeoples.size() - 1 ? View.GONE : View.VISIBLE);
            AttentionPeopleBean.DataDTOX.AttentionPeople people = attentionPeoples.get(position);
            if (BaseApplication.inst().channel.equals("member")) {
                AttentionPeopleBean.DataDTOX.AttentionPeople.DriverInfo driverInfo = people.getDriver_info();
                if (driverInfo != null) {
                    Glide.with(itemView.getContext()).load(driverInfo.getAvatar()).into(mHeadIcon);
                    mName.setText(driverInfo.getNickname());
                    // Formats with Locale.CHINA, and %% prints a literal percent sign, so a
                    // rate_percent of 95 renders as "好评率95%".
                    mCredit.setText(String.format(Locale.CHINA, "信誉值 %d", driverInfo.getScore()));
                    // The trade count view is hidden in both channels because the count is folded
                    // into the rate line instead.
                    mTradeCount.setVisibility(View.GONE);
                    mRate.setText(String.format(Locale.CHINA, "交易数%d 发货数%d 好评率%d%%",
                            driverInfo.getTrans_count(),
                            driverInfo.getShip_count(),
                            driverInfo.getRate_percent()));
                } else {
                    clearUser();
                }
            } else if (BaseApplication.inst().channel.equals("driver")) {
                AttentionPeopleBean.DataDTOX.AttentionPeople.MemberInfo memberInfo = people.getMember_info();
                if (memberInfo != null) {
                    Glide.with(itemView.getContext()).load(memberInfo.getAvatar()).into(mHeadIcon);
                    mName.setText(memberInfo.getNickname());
                    mCredit.setText(String.format(Locale.CHINA, "信誉值 %d", memberInfo.getScore()));
                    mTradeCount.setVisibility(View.GONE);
                    // Multiplies getEvaluate by 100 before formatting, so a value of 1 renders as
                    // "好评率100%", while the member-channel branch prints rate_percent unscaled.
                    mRate.setText(String.format(Locale.CHINA, "交易数%d 好评率%d%%",
                            memberInfo.getNumber_of_transactions(),
                            memberInfo.getEvaluate() * 100));
                } else {
                    clearUser();
                }
            }

            // Captures the listener passed at bind time, so rows bound before
            // setOnCancelAttentionClickListener keep a null listener until they are rebound.
            mBtnAttention.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onCancelClick(String.valueOf(people.getDriver_id()),
                            String.valueOf(people.getMember_id()));
                }
            });
        }

        /** Empties the avatar and texts that a recycled row may still show from another item. */
        private void clearUser() {
            // Cancels any Glide request still pending for this view so that an earlier load for
            // another person cannot land after the reset.
            Glide.with(itemView.getContext()).clear(mHeadIcon);
            mHeadIcon.setImageDrawable(null);
            mName.setText("");
            mCredit.setText("");
            mRate.setText("");
        }
    }

    /**
     * Always receives both ids; the implementer chooses which one to use, as
     * AttentionPeopleActivity does by channel.
     */
    public interface OnCancelAttentionClickListener {
        void onCancelClick(String driverId, String memberId);
    }
}
