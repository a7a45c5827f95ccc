/*
 * Lists orders in a RecyclerView. Each row shows the other party's avatar and name, a goods
 * summary, a status label with an action button, the freight, and up to three loading and three
 * unloading stops in nested lists. Which party and which buttons appear depends on
 * BaseApplication's channel, "member" or "driver". Data arrives through setOrderData for a fresh
 * page or addOrderData for more rows, and onBindViewHolder passes the list, position and current
 * listener into InnerHolder.bind. The row's more button opens a popup whose follow and blacklist
 * items go out through OnPopClickListener. Complaint, receipt upload and order detail screens are
 * started from here.
 */
package com.jalmelin.cuslib.viewnew;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.bumptech.glide.Glide;
import com.example.zhouwei.library.CustomPopWindow;
import com.jalmelin.cuslib.R;
import com.jalmelin.cuslib.Util;
import com.jalmelin.cuslib.bean.OrderBean;
import com.jalmelin.cuslib.callback.LibAtyManager;
import com.jalmelin.cuslib.view.BaseApplication;
import com.jalmelin.cuslib.view.ComplaintActivity;
import com.jalmelin.cuslib.view.ReceiptMailActivity;

import java.util.ArrayList;
import java.util.List;

public class OrderAllAdapter extends RecyclerView.Adapter<OrderAllAdapter.InnerHolder> {

    /**
     * The adapter owns this list and fills it by copying, so later edits to a caller's list do not
     * change the rows.
     */
    private final List<OrderBean.DataDTOX.Order> mOrders = new ArrayList<>();
    /**
     * Each row captures the listener at bind time, so a listener set later reaches a row only
     * after that row is bound again.
     */
    private OnPopClickListener mListener = null;

    @NonNull
    @Override
    public InnerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_order_all, parent, false);
        return new InnerHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InnerHolder holder, int position) {
        holder.bind(mOrders, position, mListener);
    }

    @Override
    public int getItemCount() {
        return mOrders.size();
    }

    public void setOrderData(List<OrderBean.DataDTOX.Order> orders) {
        mOrders.clear();
        mOrders.addAll(orders);
        notifyDataSetChanged();
    }

    /**
     * Appends after the current rows and announces only the new range. With 10 rows and 5 new
     * orders, rows 10 to 14 are reported as inserted.
     */
    public void addOrderData(List<OrderBean.DataDTOX.Order> orders) {
        int startPositionStart = mOrders.size();
        mOrders.addAll(orders);
        notifyItemRangeInserted(startPositionStart, orders.size());
    }


    /**
     * Empties the list and redraws, leaving the view empty.
     */
    public void clearAndNotifyOrderData() {
        mOrders.clear();
        notifyDataSetChanged();
    }

    /**
     * Empties the list without notifying. The RecyclerView learns of the change only through a
     * later notify, such as the one in setOrderData.
     */
    public void clearData() {
        mOrders.clear();
    }

    public void setOnPopClickListener(OnPopClickListener listener) {
        mListener = listener;
    }

    public static class InnerHolder extends RecyclerView.ViewHolder {

        private final Context mContext;
        private final ImageView mHeadIcon;
        private final TextView mName;
        private final TextView mGoods;
        // 待接单：待装货：运输中：待支付：已完成：已取消
        private final TextView mStatus;
        private final TextView mExpenses;
        private final TextView mBtnReceipt;
        private final View mMore;
        private final TextView mBtnLookOver;
        /**
         * Each holder creates its pair of stop adapters once and refills them on every bind.
         */
        private final LocationAdapter mLoadAdapter;
        private final LocationAdapter mUnloadAdapter;

        public InnerHolder(@NonNull View itemView) {
            super(itemView);
            mContext = itemView.getContext();
            mHeadIcon = itemView.findViewById(R.id.head_icon);
            mName = itemView.findViewById(R.id.name);
            mGoods = itemView.findViewById(R.id.goods);
            mStatus = itemView.findViewById(R.id.order_state);
            mExpenses = itemView.findViewById(R.id.transport_expenses);
            mBtnReceipt = itemView.findViewById(R.id.btn_receipt);
            mMore = itemView.findViewById(R.id.more);
            mBtnLookOver = itemView.findViewById(R.id.btn_look_over);

            // Both stop lists sit inside the included order_place layout, so they are looked up
            // through that view rather than through the row root.
            View orderPlaceInclude = itemView.findViewById(R.id.order_place_include);
            RecyclerView loadRV = orderPlaceInclude.findViewById(R.id.rv_load);
            loadRV.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            mLoadAdapter = new LocationAdapter(true, false);
            loadRV.setAdapter(mLoadAdapter);

            RecyclerView unloadRV = orderPlaceInclude.findViewById(R.id.rv_unload);
            unloadRV.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            mUnloadAdapter = new LocationAdapter(true, false);
            unloadRV.setAdapter(mUnloadAdapter);
        }

        public void bind(List<OrderBean.DataDTOX.Order> orderList,
                         int index,
                         OnPopClickListener listener) {

            OrderBean.DataDTOX.Order order = orderList.get(index);
            // Members see the driver and drivers see the member. With another channel, the icon
            // and name are not set in this bind; a null info object clears them.
            if (BaseApplication.inst().channel.equals("member")) {
                OrderBean.DataDTOX.Order.DriverInfo driverInfo = order.getDriver_info();
                if (driverInfo != null) {
                    Glide.with(mContext).load(driverInfo.getAvatar()).into(mHeadIcon);
                    mName.setText(driverInfo.getNickname());
                } else {
                    clearUser();
                }
            } else if (BaseApplication.inst().channel.equals("driver")) {
                OrderBean.DataDTOX.Order.MemberInfo memberInfo = order.getMember_info();
                if (memberInfo != null) {
                    Glide.with(mContext).load(memberInfo.getAvatar()).into(mHeadIcon);
                    mName.setText(memberInfo.getNickname());
                } else {
                    clearUser();
                }
            }

            // 货物|包装|车型|车长（无车长时用货物长度）
            String carlength_name = order.getCarlength_name();
            // An empty or null car length falls back to the goods length. For example, no car
            // length and a goods length of "5" gives goods|package|type|5.
            if (TextUtils.isEmpty(carlength_name)) {
                carlength_name = order.getGoodslength();
            }
            mGoods.setText(String.format("%s|%s|%s|%s",
                    order.getGoods_name(),
                    order.getPackage_name(),
                    order.getCartype_name(),
                    carlength_name));

            // The label and the button are reset first because holders are reused. Each case then
            // shows the button only where it applies.
            mStatus.setVisibility(View.VISIBLE);
            mBtnReceipt.setVisibility(View.GONE);
            String statusStr;
            int status = order.getStatus();
            // Codes 0 and 1 both offer cancellation, while 3 and 9 show only the label.
            switch (status) {
                case 0:
                    // 待接单
                    statusStr = "待接单";
                    mBtnReceipt.setText("取消订单");
                    mBtnReceipt.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    // 待装货
                    statusStr = "待装货";
                    mBtnReceipt.setText("取消订单");
                    mBtnReceipt.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    // 运输中
                    statusStr = "运输中";
                    break;
                case 5:
                    // 待支付
                    statusStr = "待支付";
                    // Only members get a pay button. Drivers and any other channel keep the button
                    // hidden by the reset above.
                    if (BaseApplication.inst().channel.equals("member")) {
                        mBtnReceipt.setText("立即支付");
                        mBtnReceipt.setVisibility(View.VISIBLE);
                    } else if (BaseApplication.inst().channel.equals("driver")) {
                        mBtnReceipt.setVisibility(View.GONE);
                    }
                    break;
                case 6:
                    // 已完成
                    statusStr = "已完成";
                    // Members get an invoice request and drivers a receipt upload. The button is
                    // made visible after either choice.
                    if (BaseApplication.inst().channel.equals("member")) {
                        mBtnReceipt.setText("申请开票");
                    } else if (BaseApplication.inst().channel.equals("driver")) {
                        mBtnReceipt.setText("上传回单");
                    }
                    mBtnReceipt.setVisibility(View.VISIBLE);
                    break;
                case 9:
                    // 已取消
                    statusStr = "取消";
                    break;
                // Unknown codes set empty text and hide the label with INVISIBLE, which keeps its
                // space in the row.
                default:
                    statusStr = "";
                    mStatus.setVisibility(View.INVISIBLE);
                    break;
            }
            mStatus.setText(statusStr);
            // The member price is inserted as given, so "1200" becomes 运费：1200元.
            mExpenses.setText(String.format("运费：%s元", order.getMember_price()));

            // The first loading stop is added unconditionally. Its latitude and longitude strings
            // must parse as doubles, or parseDouble throws and the bind fails.
            List<PoiItem> listLoad = new ArrayList<>();
            PoiItem item = new PoiItem("send",
                    new LatLonPoint(Double.parseDouble(order.getSend_latitude()),
                            Double.parseDouble(order.getSend_longitude())),
                    order.getSend_poi(), order.getSend_street());
            item.setProvinceName(order.getSend_province());
            item.setCityName(order.getSend_city());
            item.setAdName(order.getSend_county());
            listLoad.add(item);
            // A second or third stop is added only when its POI name is non-empty, so the list
            // holds one to three stops.
            if (!TextUtils.isEmpty(order.getSend_poi2())) {
                PoiItem item2 = new PoiItem("send",
                        new LatLonPoint(Double.parseDouble(order.getSend_latitude2()),
                                Double.parseDouble(order.getSend_longitude2())),
                        order.getSend_poi2(), order.getSend_street2());
                item2.setProvinceName(order.getSend_province2());
                item2.setCityName(order.getSend_city2());
                item2.setAdName(order.getSend_county2());
                listLoad.add(item2);
            }
            if (!TextUtils.isEmpty(order.getSend_poi3())) {
                PoiItem item3 = new PoiItem("send",
                        new LatLonPoint(Double.parseDouble(order.getSend_latitude3()),
                                Double.parseDouble(order.getSend_longitude3())),
                        order.getSend_poi3(), order.getSend_street3());
                item3.setProvinceName(order.getSend_province3());
                item3.setCityName(order.getSend_city3());
                item3.setAdName(order.getSend_county3());
                listLoad.add(item3);
            }
            mLoadAdapter.setData(listLoad);

            // Unloading stops follow the same rules, tagged "arrive" instead of "send".
            List<PoiItem> listUnload = new ArrayList<>();
            PoiItem item1 = new PoiItem("arrive",
                    new LatLonPoint(Double.parseDouble(order.getArrive_latitude()),
                            Double.parseDouble(order.getArrive_longitude())),
                    order.getArrive_poi(), order.getArrive_street());
            item1.setProvinceName(order.getArrive_province());
            item1.setCityName(order.getArrive_city());
            item1.setAdName(order.getArrive_county());
            listUnload.add(item1);
            if (!TextUtils.isEmpty(order.getArrive_poi2())) {
                PoiItem item2 = new PoiItem("arrive",
                        new LatLonPoint(Double.parseDouble(order.getArrive_latitude2()),
                                Double.parseDouble(order.getArrive_longitude2())),
                        order.getArrive_poi2(), order.getArrive_street2());
                item2.setProvinceName(order.getArrive_province2());
                item2.setCityName(order.getArrive_city2());
                item2.setAdName(order.getArrive_county2());
                listUnload.add(item2);
            }
            if (!TextUtils.isEmpty(order.getArrive_poi3())) {
                PoiItem item3 = new PoiItem("arrive",
                        new LatLonPoint(Double.parseDouble(order.getArrive_latitude3()),
                                Double.parseDouble(order.getArrive_longitude3())),
                        order.getArrive_poi3(), order.getArrive_street3());
                item3.setProvinceName(order.getArrive_province3());
                item3.setCityName(order.getArrive_city3());
                item3.setAdName(order.getArrive_county3());
                listUnload.add(item3);
            }
            mUnloadAdapter.setData(listUnload);

            // A new popup is built on every tap and shown 44 dp to the left of and 2 dp below the
            // more button.
            mMore.setOnClickListener(v -> {
                View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_order, null);
                CustomPopWindow customPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                        .setView(contentView).create()
                        .showAsDropDown(mMore, Util.dip2px(mContext, -44), Util.dip2px(mContext, 2));
                // The popup is dismissed only inside the listener check, so with no listener this
                // item does nothing and the popup stays open.
                contentView.findViewById(R.id.pop_1).setOnClickListener(v1 -> {
                    if (listener != null) {
                        listener.onAddAttentionPeopleClick(String.valueOf(order.getDriver_id()),
                                String.valueOf(order.getMember_id()));
                        customPopWindow.dissmiss();
                    }
                });
                // The complaint screen receives the city and district of the first loading and
                // first unloading stops, along with the name currently shown in the row.
                contentView.findViewById(R.id.pop_2).setOnClickListener(v2 -> {
                    customPopWindow.dissmiss();
                    Intent intent = new Intent(mContext, ComplaintActivity.class);
                    intent.putExtra("order_id", String.valueOf(order.getOrder_id()));
                    intent.putExtra("name", mName.getText().toString());
                    intent.putExtra("load_place", String.format("%s %s",
                            item.getCityName(), item.getAdName()));
                    intent.putExtra("unload_place", String.format("%s %s",
                            item1.getCityName(), item1.getAdName()));
                    intent.putExtra("price", order.getMember_price());
                    intent.putExtra("member_id", String.valueOf(order.getMember_id()));
                    intent.putExtra("driver_id", String.valueOf(order.getDriver_id()));
                    mContext.startActivity(intent);
                });
                TextView pop3 = contentView.findViewById(R.id.pop_3);
                // Only members are offered blocking a driver. This item passes the driver id out
                // and does not dismiss the popup.
                if (BaseApplication.inst().channel.equals("member")) {
                    pop3.setVisibility(View.VISIBLE);
                    pop3.setOnClickListener(v3 -> {
                        if (listener != null) {
                            listener.onAddDriver2Black(String.valueOf(order.getDriver_id()));
                        }
                    });
                } else {
                    pop3.setVisibility(View.GONE);
                }
            });

            // Opens the order's detail through the callback registered with LibAtyManager. The
            // view button uses it, and so does the receipt button for every text except the
            // receipt upload.
            View.OnClickListener onClickListener = v ->
                    LibAtyManager.getInstance().getIAtyCallback().onOrderClick(itemView.getContext(),
                            String.valueOf(order.getOrder_id()));

            mBtnLookOver.setOnClickListener(onClickListener);

            // This check must run after the status switch, because it reads the text that switch
            // set on the button: a driver's finished order offers the receipt upload.
            if ("上传回单".equals(mBtnReceipt.getText().toString())) {
                // The receipt screen is given order_sn rather than the numeric order_id used
                // elsewhere in this row.
                mBtnReceipt.setOnClickListener(v->{
                    Intent intent = new Intent(mContext, ReceiptMailActivity.class);
                    intent.putExtra("order_sn", order.getOrder_sn());
                    mContext.startActivity(intent);
                });
            } else {
                mBtnReceipt.setOnClickListener(onClickListener);
            }
        }

        /** Empties the avatar and texts that a recycled row may still show from another item. */
        private void clearUser() {
            // Glide's clear cancels any pending load into this view, so a late avatar from an
            // earlier row cannot appear after the image is emptied.
            Glide.with(mContext).clear(mHeadIcon);
            mHeadIcon.setImageDrawable(null);
            mName.setText("");
        }
    }

    /**
     * Carries popup actions out of the adapter as id strings. Follow passes both the driver and
     * member ids, and blacklist passes only the driver id.
     */
    public interface OnPopClickListener {
        void onAddAttentionPeopleClick(String driver_id, String member_id);
        void onAddDriver2Black(String driver_id);
    }
}
