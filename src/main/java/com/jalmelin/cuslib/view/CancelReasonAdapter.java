/*
 * Lists selectable reasons for one of two flows, chosen once in the constructor: order-cancel
 * reasons or complaint reasons, each kept in its own list. The type string picks which list
 * getItemCount counts and which bind method fills a row; an unrecognised type yields zero rows. A
 * row tap only reports the reason id and position to the listener; the check mark moves only when
 * the caller passes a position to setCheckPosition.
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
import com.jalmelin.cuslib.bean.CancelReasonBean;
import com.jalmelin.cuslib.bean.ComplaintReasonBean;

import java.util.ArrayList;
import java.util.List;

public class CancelReasonAdapter extends RecyclerView.Adapter<CancelReasonAdapter.InnerHolder> {
    public static final String TYPE_COMPLAIN = "type_complain";
    public static final String TYPE_CANCEL_ORDER = "type_cancel_order";

    /**
     * -1 matches no row position, so no row shows the selected icon until setCheckPosition is
     * called.
     */
    private int checked = -1; // 默认没有选中

    private final List<CancelReasonBean.DataDTOX.CancelReason> mCancelReasons = new ArrayList<>();
    private final List<ComplaintReasonBean.ComplainReason> mComplainReasons = new ArrayList<>();

    private OnCancelReasonClickListener mListener;

    /**
     * Fixed at construction; only the data setter whose list matches this type changes what is
     * shown.
     */
    private final String currentType;
    public CancelReasonAdapter(String type) {
        this.currentType = type;
    }

    @NonNull
    @Override
    public InnerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_cancel_reason, parent, false);
        return new InnerHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InnerHolder holder, int position) {
       // 绑定视图监听事件
        if (currentType.equals(TYPE_CANCEL_ORDER)) {
            // Rows come from the list for the current type; the other list is ignored even when
            // filled.
            holder.bindCancelReason(mCancelReasons, position, mListener);
        } else if (currentType.equals(TYPE_COMPLAIN)) {
            holder.bindComplainReason(mComplainReasons, position, mListener);
        }

       // Example: after setCheckPosition(2), row 2 gets xuanze_yuan and every other row
       // xuanze_yuan_no; every bind sets one of the two, so a reused row keeps no stale mark.
       if (position == checked){
           holder.mReasonState.setImageDrawable(holder.itemView.getContext().getDrawable(R.drawable.xuanze_yuan));
       } else {
           holder.mReasonState.setImageDrawable(holder.itemView.getContext().getDrawable(R.drawable.xuanze_yuan_no));
       }
    }

    /**
     * 注册监听
     **/
    public void registerOnCancelReasonClickListener(OnCancelReasonClickListener listener){
        this.mListener = listener;
    }
    public interface OnCancelReasonClickListener{
        void onCancelReasonClick(int reasonId, int position);
    }

    /**
     * 设置当前选中
     **/
    public void setCheckPosition(int position){
        // Rebinding all rows clears the old mark as well as drawing the new one; passing -1 clears
        // the selection.
        this.checked = position;
        // 数据更新了
        notifyDataSetChanged();
    }

    /**
     * 设置取消数据
     **/
    public void setCancelReasonData(List<CancelReasonBean.DataDTOX.CancelReason> datas){
        mCancelReasons.clear();
        // The list is cleared first, so this replaces rather than appends.
        mCancelReasons.addAll(datas);
        // 数据更新了
        notifyDataSetChanged();
    }

    /**
     * 设置投诉数据
     **/
    public void setComplainReasonData(List<ComplaintReasonBean.ComplainReason> datas){
        mComplainReasons.clear();
        mComplainReasons.addAll(datas);
        // 数据更新了
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        switch (currentType) {
            case TYPE_CANCEL_ORDER:
                return mCancelReasons.size();
            case TYPE_COMPLAIN:
                return mComplainReasons.size();
            default:
                return 0;
        }

    }

    public static class InnerHolder extends RecyclerView.ViewHolder {
        private final TextView mReason;
        private final ImageView mReasonState;
        public InnerHolder(@NonNull View itemView) {
            super(itemView);
            // 初始化视图
            mReason = itemView.findViewById(R.id.reason);
            mReasonState = itemView.findViewById(R.id.reason_state);
        }

        public void bindCancelReason( List<CancelReasonBean.DataDTOX.CancelReason> cancelReasons, int position, OnCancelReasonClickListener listener){
            // 基础数据绑定
            CancelReasonBean.DataDTOX.CancelReason reason = cancelReasons.get(position);
            mReason.setText(reason.getReason_name());
            // 设置点击监听
            itemView.setOnClickListener(view -> {
                if (listener != null){
                    // The lambda captures the reason and position at bind time and reports
                    // reason_id.
                    listener.onCancelReasonClick(reason.getReason_id(), position);
                }
            });

        }

        public void bindComplainReason( List<ComplaintReasonBean.ComplainReason> complainReasons, int position, OnCancelReasonClickListener listener){
            // 基础数据绑定
            ComplaintReasonBean.ComplainReason reason = complainReasons.get(position);
            mReason.setText(reason.getComplaint_reason());
            itemView.setOnClickListener(view -> {
                if (listener != null){
                    // Complaint rows report complaint_reason_id through the same listener method
                    // the cancel rows use.
                    listener.onCancelReasonClick(reason.getComplaint_reason_id(), position);
                }
            });
        }
    }
}
