/*
 * Lists blocked drivers with an avatar, a nickname and an unblock button. The list grows only
 * through addData, which appends a page, and shrinks only through clearData, so a caller that
 * reloads must clear first. The listener set by registerOnCancelShieldListener is handed to each
 * holder at bind time and receives the row's blacklist id as a string.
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
import com.jalmelin.cuslib.bean.BlackListBean;

import java.util.ArrayList;
import java.util.List;

//已屏蔽司机
public class ShieldDriverAdapter extends RecyclerView.Adapter<ShieldDriverAdapter.InnerHolder> {
    private final List<BlackListBean.DataDTOX.Black> mBlacks = new ArrayList<>();
    /**
     * Read at bind time, so rows bound before a listener is registered keep the old value until
     * they are rebound.
     */
    private OnCancelShieldListener mListener = null;

    @NonNull
    @Override
    public InnerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_shield_driver, parent, false);
        return new InnerHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InnerHolder holder, int position) {
        holder.bind(mBlacks, position, mListener);
    }

    @Override
    public int getItemCount() {
        return mBlacks.size();
    }

    /**
     * Appends, so two pages of 10 give 20 rows; notifyDataSetChanged then redraws every row.
     */
    public void addData(List<BlackListBean.DataDTOX.Black> data) {
        mBlacks.addAll(data);
        notifyDataSetChanged();
    }

    public void clearData() {
        mBlacks.clear();
        notifyDataSetChanged();
    }

    public static class InnerHolder extends RecyclerView.ViewHolder {
        private final Context mContext;
        private final View mLine;
        private final TextView mBtnCancelShield;
        //用户信息
        private final ImageView mHeadIcon;
        private final TextView mName;

        public InnerHolder(@NonNull View itemView) {
            super(itemView);
            mContext = itemView.getContext();
            mLine = itemView.findViewById(R.id.line);
            mBtnCancelShield = itemView.findViewById(R.id.btn_cancel_shield);
            View userInfo = itemView.findViewById(R.id.user_info);
            mHeadIcon = userInfo.findViewById(R.id.head_icon);
            mName = userInfo.findViewById(R.id.name);

            TextView city = userInfo.findViewById(R.id.city);
            // This fixed text is set once per holder, and bind never changes it.
            city.setText("粤A12345 | 6.8米 | 平板");
        }

        public void bind(List<BlackListBean.DataDTOX.Black> data, int position, OnCancelShieldListener listener) {
            // The divider is hidden only on the last row, so with 3 drivers it shows at positions
            // 0 and 1.
            mLine.setVisibility(position == data.size() - 1 ? View.GONE : View.VISIBLE);
            BlackListBean.DataDTOX.Black black = data.get(position);
            //信息为空时可能司机端没有信息
            if (black.getDriver_info() != null) {
                Glide.with(mContext).load(black.getDriver_info().getAvatar()).into(mHeadIcon);
                mName.setText(black.getDriver_info().getNickname());
            } else {
                Glide.with(mContext).clear(mHeadIcon);
                mHeadIcon.setImageDrawable(null);
                mName.setText("");
            }
            mBtnCancelShield.setOnClickListener(view -> {
                if (listener != null) {
                    // The id comes from the item captured when this row was bound, so the callback
                    // reports the driver shown at that bind.
                    listener.onCancelShield(String.valueOf(black.getBlacklist_id()));
                }
            });
        }
    }

    //取消屏蔽接口
    public interface OnCancelShieldListener {
        void onCancelShield(String blackId);
    }

    public void registerOnCancelShieldListener(OnCancelShieldListener listener) {
        this.mListener = listener;
    }
}
