/*
 * Lists frequently used deliveries in the same row layout as the history list, but with the
 * save-as-frequent button hidden, leaving "deliver again" and delete. addData appends orders and
 * redraws; clearOrderData empties the list without redrawing. Each bind fills in the route, the
 * goods summary and the send time. "Deliver again" starts NormalExpressActivity with the order as
 * JSON, and delete passes the order id to the registered listener.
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

import com.google.gson.Gson;
import com.jalmelin.cuslib.bean.OrderBean;
import com.jalmelin.cuslib.custom.CustomCity2City;
import com.jalmelin.user.R;
import com.jalmelin.user.ui.activity.NormalExpressActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class GoodsDeliverOftenAdapter extends RecyclerView.Adapter<GoodsDeliverOftenAdapter.InnerHolder> {

    /**
     * The adapter owns this list; addData copies the given elements into it.
     */
    private final List<OrderBean.DataDTOX.Order> mGoodDeliverOftens = new ArrayList<>();
    private OnDeleteLabelClickLister mListener = null;

    @NonNull
    @Override
    public InnerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_goods_deliver_order, parent, false);
        return new InnerHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InnerHolder holder, int position) {
        holder.bind(mGoodDeliverOftens, position, mListener);
    }

    @Override
    public int getItemCount() {
        return mGoodDeliverOftens.size();
    }

    public void addData(List<OrderBean.DataDTOX.Order> orders) {
        mGoodDeliverOftens.addAll(orders);
        notifyDataSetChanged();
    }

    public void clearOrderData() {
        // No notify follows, so the rows keep showing the old orders until the next addData or
        // another redraw.
        mGoodDeliverOftens.clear();
    }

    public void setOnDeleteLabelClickLister(OnDeleteLabelClickLister listener) {
        mListener = listener;
    }

    public interface OnDeleteLabelClickLister {
        void onDeleteLabelClick(String orderId);
    }

    public static class InnerHolder extends RecyclerView.ViewHolder {

        private final TextView mGoodsDetail;
        private final TextView mDeliverDate;
        private final TextView mDeliverAgain;
        private final TextView mLabelDeliverDelete;
        private final CustomCity2City mCity2City;
        /**
         * Each holder keeps its own formatter and calendar and reuses them across binds instead of
         * creating new ones for every row.
         */
        private final SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        private final Context mContext;
        /**
         * Each bind resets mDate, either by a successful parse or in the catch block, so a row
         * only uses the result of its own parse.
         */
        private Date mDate;
        private final Calendar calendar = Calendar.getInstance();

        public InnerHolder(@NonNull View itemView) {
            super(itemView);
            // 配置视图显示
            itemView.findViewById(R.id.label_delivering).setVisibility(View.GONE);
            itemView.findViewById(R.id.label_deliver_delete).setVisibility(View.VISIBLE);
            // This list has no save-as-frequent button, so the button is hidden once, when the
            // holder is created.
            itemView.findViewById(R.id.save_often_deliver).setVisibility(View.GONE);

            mContext = itemView.getContext();
            mCity2City = itemView.findViewById(R.id.city_2_city);
            mGoodsDetail = itemView.findViewById(R.id.goods_detail);
            mDeliverDate = itemView.findViewById(R.id.deliver_date);
            mDeliverAgain = itemView.findViewById(R.id.deliver_again);
            mLabelDeliverDelete = itemView.findViewById(R.id.label_deliver_delete);

        }

        public void bind(List<OrderBean.DataDTOX.Order> data, int position, OnDeleteLabelClickLister callback) {

            final OrderBean.DataDTOX.Order order = data.get(position);

            mCity2City.setCity1Format(order.getSend_city(), order.getSend_county());
            mCity2City.setCity2Format(order.getArrive_city(), order.getArrive_county());

            // The model falls back to the goods length when the car length name is null or empty.
            String model = !TextUtils.isEmpty(order.getCarlength_name())
                    ? order.getCarlength_name()
                    : order.getGoodslength();
            String weightCapacity = order.getWeight();
            // A weight of "5" gets the weight suffix; an empty weight with volume 12 becomes "12"
            // plus the volume suffix.
            if (TextUtils.isEmpty(weightCapacity)) weightCapacity = order.getVolume() + "方";
            else weightCapacity = weightCapacity + "吨";
            // Joins the five summary fields with "|". A null field prints as "null".
            mGoodsDetail.setText(
                    String.format("%s|%s|%s|%s|%s",
                            order.getGoods_name(),
                            order.getPackage_name(),
                            model,
                            order.getCartype_name(),
                            weightCapacity
                    ));
            // A parse failure is logged and clears the date. Binding continues without throwing.
            try {
                // The create time must match the full "yyyy-MM-dd HH:mm:ss" pattern.
                mDate = mSimpleDateFormat.parse(order.getCreate_time());
            } catch (ParseException e) {
                e.printStackTrace();
                mDate = null;
                mDeliverDate.setText("");
            }
            // When mDate is null the date text stays empty.
            if (mDate != null) {
                calendar.setTime(mDate);
                mDeliverDate.setText(
                        String.format(Locale.CHINA,
                                "%02d-%02d %02d:%02d",
                                (calendar.get(Calendar.MONTH) + 1),
                                calendar.get(Calendar.DAY_OF_MONTH),
                                calendar.get(Calendar.HOUR_OF_DAY),
                                calendar.get(Calendar.MINUTE))
                );
            }

            mDeliverAgain.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, NormalExpressActivity.class);
                // The whole order goes to the next screen as JSON under the "deliver_again" extra.
                String orderJson = new Gson().toJson(order);
                intent.putExtra("deliver_again", orderJson);
                mContext.startActivity(intent);
            });

            mLabelDeliverDelete.setOnClickListener(v -> {
                // Passes the order id to the callback as a string; nothing happens when no
                // callback is registered.
                if (callback != null) callback.onDeleteLabelClick(String.valueOf(order.getOrder_id()));
            });
        }
    }
}
