/*
 * Shows a growing list of complaint orders as RecyclerView rows: handling status, the route from
 * sending to arriving place, the vehicle details and the other party's avatar and name.
 * ComplaintOrderFragment appends each page with addData and calls clearData before a refresh; both
 * rebind every row through notifyDataSetChanged. InnerHolder looks up its views once, and bind
 * fills them from the list and position.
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
import com.jalmelin.cuslib.Util;
import com.jalmelin.cuslib.bean.ComplaintOrderBean;
import com.jalmelin.cuslib.custom.CustomCity2City;

import java.util.ArrayList;
import java.util.List;

public class ComplaintOrderAdapter extends RecyclerView.Adapter<ComplaintOrderAdapter.InnerHolder> {

    /**
     * Owned by the adapter; addData copies the given items into it instead of keeping the caller's
     * list.
     */
    private final List<ComplaintOrderBean.DataDTOX.ComplaintOrder> mComplaintOrders = new ArrayList<>();
    @NonNull
    @Override
    public InnerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.adapter_complaint_order, parent, false);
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

    public void addData(List<ComplaintOrderBean.DataDTOX.ComplaintOrder> complaintOrders) {
        mComplaintOrders.addAll(complaintOrders);
        // A full rebind is needed rather than an insert: the row that was last before the append
        // had its divider hidden and must show it now.
        notifyDataSetChanged();
    }

    public void clearData() {
        mComplaintOrders.clear();
        notifyDataSetChanged();
    }

    public static class InnerHolder extends RecyclerView.ViewHolder {

        private final View mLine;
        private final TextView mBtnDone;
        private final CustomCity2City mCity2City;
        private final ImageView mHeadIcon;
        private final TextView mName;
        private final TextView mCarInfo;
        /**
         * Handed to Glide, which ties each image load to this context.
         */
        private final Context mContext;

        public InnerHolder(@NonNull View itemView) {
            super(itemView);
            mContext = itemView.getContext();
            mLine = itemView.findViewById(R.id.line);
            mBtnDone = itemView.findViewById(R.id.btn_done);
            mCity2City = itemView.findViewById(R.id.city_2_city);
            // Avatar, name and car text live inside the user_info block, so they are looked up
            // from it rather than from the row root.
            View userInfo = itemView.findViewById(R.id.user_info);
            mHeadIcon = userInfo.findViewById(R.id.head_icon);
            mName = userInfo.findViewById(R.id.name);
            mCarInfo = userInfo.findViewById(R.id.car_info);
        }

        /**
         * Takes the whole list instead of one item because the divider depends on whether position
         * is the last index; with three items, only position 2 hides it.
         */
        public void bind(List<ComplaintOrderBean.DataDTOX.ComplaintOrder> complaintOrders, int position) {
            mLine.setVisibility(position == complaintOrders.size() -1 ? View.GONE : View.VISIBLE);
            ComplaintOrderBean.DataDTOX.ComplaintOrder complaintOrder = complaintOrders.get(position);
            // Status 0 reads as pending; every other value reads as concluded.
            mBtnDone.setText(complaintOrder.getStatus() == 0 ? "待办" : "已办结");
            mCity2City.setCity1(String.format("%s %s", Util.formatProvince(complaintOrder.getSend_province()),
                    Util.formatCity(complaintOrder.getSend_city())));
            mCity2City.setCity2(String.format("%s %s", Util.formatProvince(complaintOrder.getArrive_province()),
                    Util.formatCity(complaintOrder.getArrive_city())));
            // A weight of 5 gives "5吨"; zero or less gives an empty string, so the car text then
            // ends with the type name and a space.
            String weight = complaintOrder.getWeight() > 0 ? complaintOrder.getWeight() + "吨" : "";
            mCarInfo.setText(String.format("%s %s %s", complaintOrder.getCarlength_name(),
                    complaintOrder.getCartype_name(), weight));

            // The other party is shown. A member sees the driver and a driver sees the member. Any
            // other channel leaves avatar and name as they were; null info clears them.
            if ("member".equals(BaseApplication.inst().channel)) {
                ComplaintOrderBean.DataDTOX.ComplaintOrder.DriverInfo driverInfo = complaintOrder.getDriver_info();
                if (driverInfo != null) {
                    Glide.with(mContext).load(driverInfo.getAvatar()).into(mHeadIcon);
                    mName.setText(driverInfo.getNickname());
                } else {
                    Glide.with(mContext).clear(mHeadIcon);
                    mName.setText("");
                }
            } else if ("driver".equals(BaseApplication.inst().channel)) {
                ComplaintOrderBean.DataDTOX.ComplaintOrder.MemberInfo memberInfo = complaintOrder.getMember_info();
                if (memberInfo != null) {
                    Glide.with(mContext).load(memberInfo.getAvatar()).into(mHeadIcon);
                    mName.setText(memberInfo.getNickname());
                } else {
                    Glide.with(mContext).clear(mHeadIcon);
                    mName.setText("");
                }
            }
        }
    }
}
