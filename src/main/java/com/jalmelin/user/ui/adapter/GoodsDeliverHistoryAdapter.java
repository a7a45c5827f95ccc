/*
 * Lists past delivery orders. Each row shows the route, a goods summary and the send time, plus
 * buttons to save the route as a frequent one, to order again and to delete. The adapter owns its
 * order list: setData replaces it and addData appends to it, and both redraw every row. Each bind
 * hands the order and the registered listener to the holder. Delete and save clicks go to the
 * listener with the order id, while "deliver again" starts NormalExpressActivity itself, passing
 * the order as JSON.
 */
package com.jalmelin.user.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.Gson;
import com.jalmelin.cuslib.bean.OrderBean;
import com.jalmelin.cuslib.custom.CustomCity2City;
import com.jalmelin.user.R;
import com.jalmelin.user.ui.activity.NormalExpressActivity;

import java.util.ArrayList;
import java.util.List;

public class GoodsDeliverHistoryAdapter extends RecyclerView.Adapter<GoodsDeliverHistoryAdapter.HistoryViewHolder> {

    /**
     * The adapter owns this list; setData and addData copy the given elements into it rather than
     * keeping the caller's list.
     */
    private final List<OrderBean.DataDTOX.Order> mOrders = new ArrayList<>();

    private OnFeatureBtnClickListener mListener = null;

    @NonNull
    @Override
    public HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_goods_deliver_order, parent, false);
        return new HistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HistoryViewHolder holder, int position) {
        holder.bindHistory(mOrders, position, mListener);
    }

    @Override
    public int getItemCount() {
        return mOrders.size();
    }

    public void setData(List<OrderBean.DataDTOX.Order> orders) {
        mOrders.clear();
        mOrders.addAll(orders);
        notifyDataSetChanged();
    }

    public void addData(List<OrderBean.DataDTOX.Order> orders) {
        mOrders.addAll(orders);
        notifyDataSetChanged();
    }

    public void clearData() {
        // Empties the list without redrawing. The rows change at the next notify, for example from
        // setData or addData.
        mOrders.clear();
    }

    public void registerOnFilterClickListener(OnFeatureBtnClickListener listener) {
        mListener = listener;
    }

    public static class HistoryViewHolder extends RecyclerView.ViewHolder {

        private final TextView mGoodsDetail;
        private final TextView mDeliverDate;
        private final TextView mDeliverAgain;
        private final CustomCity2City mCity2City;
        private final TextView mSaveOftenDeliver;
        private final Context mContext;
        private final TextView mLabelDeliverDelete;

        public HistoryViewHolder(@NonNull View itemView) {
            super(itemView);
            // The row layout is also used by GoodsDeliverOftenAdapter. Here the in-progress label
            // is hidden and the delete label is shown.
            itemView.findViewById(R.id.label_delivering).setVisibility(View.GONE);
            itemView.findViewById(R.id.label_deliver_delete).setVisibility(View.VISIBLE);
            mContext = itemView.getContext();
            mCity2City = itemView.findViewById(R.id.city_2_city);
            mGoodsDetail = itemView.findViewById(R.id.goods_detail);
            mDeliverDate = itemView.findViewById(R.id.deliver_date);
            mSaveOftenDeliver = itemView.findViewById(R.id.save_often_deliver);
            mDeliverAgain = itemView.findViewById(R.id.deliver_again);
            mLabelDeliverDelete = itemView.findViewById(R.id.label_deliver_delete);
        }

        public void bindHistory(List<OrderBean.DataDTOX.Order> data,
                                int position,
                                OnFeatureBtnClickListener listener) {

            final OrderBean.DataDTOX.Order order = data.get(position);
            // The save-as-frequent button appears only when hot_road is 0; any other value hides
            // it.
            mSaveOftenDeliver.setVisibility(order.getHot_road() == 0 ? View.VISIBLE : View.GONE);

            mCity2City.setCity1Format(order.getSend_city(), order.getSend_county());
            mCity2City.setCity2Format(order.getArrive_city(), order.getArrive_county());

            String model = order.getCarlength_name();
            // When the car length name is null or empty, the model falls back to the goods length.
            if (TextUtils.isEmpty(model)) model = order.getGoodslength();
            String weightCapacity = order.getWeight();
            // Weight takes priority. A weight of "5" ends in "5" plus the weight suffix; an empty
            // weight with volume 12 becomes "12" plus the volume suffix.
            if (TextUtils.isEmpty(weightCapacity))
                weightCapacity = order.getVolume() + "方";
            else weightCapacity = weightCapacity + "吨";
            // Joins goods name, package, model, car type and capacity with "|". A null field
            // prints as "null".
            mGoodsDetail.setText(
                    String.format("%s|%s|%s|%s|%s",
                            order.getGoods_name(),
                            order.getPackage_name(),
                            model,
                            order.getCartype_name(),
                            weightCapacity));

            // Parses the create time in "yyyy-MM-dd HH:mm:ss" form and shows only month, day, hour
            // and minute.
            long date = TimeUtils.string2Millis(order.getCreate_time(), "yyyy-MM-dd HH:mm:ss");
            mDeliverDate.setText(TimeUtils.millis2String(date, "MM-dd HH:mm"));

            mSaveOftenDeliver.setOnClickListener(v -> {
                if (listener != null) {
                    // Passes the order id as a string, together with the row position.
                    listener.onSaveOftenDeliverClick(String.valueOf(order.getOrder_id()), position);
                }
            });

            mDeliverAgain.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, NormalExpressActivity.class);
                // The whole order goes to the next screen as JSON under the "deliver_again" extra.
                String orderJson = new Gson().toJson(order);
                intent.putExtra("deliver_again", orderJson);
                mContext.startActivity(intent);
            });

            mLabelDeliverDelete.setOnClickListener(v -> {
                if (listener != null) listener.onDeleteOrderClick(String.valueOf(order.getOrder_id()));
            });
        }
    }

    public interface OnFeatureBtnClickListener {
        void onDeleteOrderClick(String orderId);

        void onSaveOftenDeliverClick(String orderId, int position);
    }
}
