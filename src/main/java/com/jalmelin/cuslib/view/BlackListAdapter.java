/*
 * Binds blacklist entries to rows showing an avatar, a name and an action button. A separate list
 * of cancelled ids decides each row's button text, and the click handler chooses by that text:
 * rows with the cancel label notify the registered listener with the entry id and position, and
 * rows already cancelled only show a toast. modifyOperation is how a caller marks an id as
 * cancelled and refreshes the rows.
 */
package com.jalmelin.cuslib.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.jalmelin.cuslib.R;
import com.jalmelin.cuslib.bean.BlackListBean;

import java.util.ArrayList;
import java.util.List;

public class BlackListAdapter extends RecyclerView.Adapter<BlackListAdapter.InnerHolder> {
    /**
     * Row data in display order; setData replaces it and addData appends to it.
     */
    private final List<BlackListBean.DataDTOX.Black> mBlacks = new ArrayList<>();

    // 自定义监听
    private OnBlackCancelClickListener mListener = null;

    // 取消拉黑
    private final List<String> cancelBlackIdList = new ArrayList<>();

    @NonNull
    @Override
    public InnerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_black_list, parent, false);
        return new InnerHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InnerHolder holder, int position) {
        BlackListBean.DataDTOX.Black black = mBlacks.get(position);

        // 绑定基础数据
        holder.bind(black, this.cancelBlackIdList.contains(String.valueOf(black.getBlacklist_id())));

        // 添加监听
        holder.mBtnOperation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label set by bind is what decides the action; rows whose id is in the
                // cancelled list show "拉 黑".
                if (holder.mBtnOperation.getText().equals("拉 黑")){
                    ToastUtils.showShort("功能暂时未实现！！");
                } else {
                    // 取消拉黑事件
                    if(mListener != null ){
                        // position is the one captured when this row was bound.
                        mListener.onBlackCancelClick(black.getBlacklist_id(), position);
                    }
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return mBlacks.size();
    }

    /**
     * 设置黑名单列表数据
     **/
    public void setData(List<BlackListBean.DataDTOX.Black> datas){
        mBlacks.clear();
        mBlacks.addAll(datas);
        // Rebinds every visible row, which also refreshes each button label.
        notifyDataSetChanged();
    }
    /**
     * 末尾添加黑名单列表数据
     **/
    public void addData(List<BlackListBean.DataDTOX.Black> datas){
        mBlacks.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * 注册点击事件
     **/
    public void registerOnBlackCancelClickListener(OnBlackCancelClickListener listener) {
        this.mListener = listener;
    }
    public interface OnBlackCancelClickListener {
        /**
         * 修改拉黑事件
         *
         * @param blacklistId 拉黑id
         **/
        void onBlackCancelClick(int blacklistId, int position);
    }

    /**
     * 修改拉黑显示文案
     **/
    public void modifyOperation(String blacklistId){
        // Ids are matched as strings against String.valueOf of each entry's int id; an id already
        // present is ignored and causes no refresh.
        if (!cancelBlackIdList.contains(blacklistId)) {
            cancelBlackIdList.add(blacklistId);
            notifyDataSetChanged();
        }

    }

    public static class InnerHolder extends RecyclerView.ViewHolder {
        // 头像
        private final ImageView mHeadIcon;
        // 名字
        private final TextView mName;
        // 拉黑操作
        public final TextView mBtnOperation;


        public InnerHolder(@NonNull View itemView) {
            super(itemView);
            mHeadIcon = itemView.findViewById(R.id.head_icon);
            mName = itemView.findViewById(R.id.name);
            mBtnOperation = itemView.findViewById(R.id.btn_operation);

        }

        public void bind(BlackListBean.DataDTOX.Black black, boolean haveCanceled) {
            // 操作事件
            mBtnOperation.setText(haveCanceled ? "拉 黑" : "取消拉黑");

            BlackListBean.DataDTOX.Black.BlackData driverInfo = black.getDriver_info();
            if (driverInfo == null) {
                // Clearing the Glide request, image and name stops a reused row from keeping the
                // previous entry's avatar and name.
                Glide.with(itemView.getContext()).clear(mHeadIcon);
                mHeadIcon.setImageDrawable(null);
                mName.setText("");
                return;
            }
            // 设置名称
            mName.setText(driverInfo.getNickname());
            // 设置头像
            Glide.with(itemView.getContext()).load(driverInfo.getAvatar()).into(mHeadIcon);
        }
    }
}
