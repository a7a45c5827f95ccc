/*
 * Shows orders as cards and, in the selectable mode, tracks which rows the user has ticked. The
 * fragment supplies pages through setData or addData, and onBindViewHolder fills each card through
 * InnerHolder.bind and wires its tick box. The tick handler and selectedAll keep three collections
 * in step: a list of checked positions, plus maps of order id and price keyed by those same
 * positions. setData, selectedAll and each tick push the maps to one listener, which gets the
 * adapter's own map objects rather than copies. The mode string given to the constructor decides,
 * when each view is created, whether rows show a tick box or a date.
 */
package com.jalmelin.cuslib.viewnew;

import android.content.Context;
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
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.jalmelin.cuslib.R;
import com.jalmelin.cuslib.bean.OrderBean;
import com.jalmelin.cuslib.view.BaseApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InvoiceStayOpenAdapter extends RecyclerView.Adapter<InvoiceStayOpenAdapter.InnerHolder> {

    /**
     * Mode that shows the tick box and makes rows selectable.
     */
    public static final String INVOICE_STAY_OPEN = "invoice_stay_open";
    /**
     * Mode that shows the date instead of the tick box; binding adds nothing else for it.
     */
    public static final String INVOICE_CHECKING = "invoice_checking";

    /**
     * Rows as loaded; positions in this list are the keys used by the selection collections below.
     */
    private final List<OrderBean.DataDTOX.Order> mOrders = new ArrayList<>();

    /**
     * Positions currently ticked; the two maps below hold an entry for exactly these positions.
     */
    private final List<Integer> mCheckIndexList = new ArrayList<>();
    /**
     * Position to order id as text; this map and the price map are handed to the listener as they
     * are.
     */
    private final Map<Integer, String> mOrderIdsMap = new HashMap<>();
    private final Map<Integer, String> mPriceMap = new HashMap<>();
    /**
     * Without a listener, tapping a tick box does nothing, not even toggling the icon.
     */
    private OnInvoiceStayOpenSelectedListener mListener = null;
    private String mInvoiceType;

    /**
     * The mode stays fixed for the adapter's lifetime, which is why visibility can be set once per
     * created view.
     */
    public InvoiceStayOpenAdapter(String invoiceType) {
        mInvoiceType = invoiceType;
    }

    @NonNull
    @Override
    public InnerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_invoice_stay_open, parent, false);
        View checkBox = view.findViewById(R.id.check_box);
        View date = view.findViewById(R.id.date);
        // Visibility is set here rather than in bind because the mode never changes, so recycled
        // views already have the right layout.
        if (mInvoiceType.equals(INVOICE_STAY_OPEN)) {
            checkBox.setVisibility(View.VISIBLE);
            date.setVisibility(View.GONE);
        } else {
            checkBox.setVisibility(View.GONE);
            date.setVisibility(View.VISIBLE);
        }
        return new InnerHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InnerHolder holder, int position) {
        // Copy of the position captured by the click lambda below, so the lambda works with the
        // position from this bind.
        int index = position;
        OrderBean.DataDTOX.Order order = mOrders.get(position);
        holder.bind(order);
        if (mInvoiceType.equals(INVOICE_STAY_OPEN)) {
            // The icon is set on every bind because a recycled view may still show the previous
            // row's state.
            if (mCheckIndexList.contains(position)) {
                holder.mCheckBox.setImageResource(R.drawable.gouxuan);
            } else {
                holder.mCheckBox.setImageResource(R.drawable.gouxuan_no);
            }

            // The click listener is replaced on each bind, so the lambda captures the order and
            // position of the row now shown.
            holder.mCheckBox.setOnClickListener(v -> {
                if (mListener == null) {
                    return;
                }
                // Toggle: an already ticked position loses its entry in all three collections;
                // otherwise it gains one with this order's id and member price. Example: ticking
                // rows 0 and 2 gives the list [0, 2] and maps {0→id0, 2→id2}; tapping row 0 again
                // leaves [2] and {2→id2}.
                if (mCheckIndexList.contains(index)) {
                    // Integer.valueOf makes remove drop the element equal to the position, not the
                    // element at that index.
                    mCheckIndexList.remove(Integer.valueOf(position));
                    mOrderIdsMap.remove(index);
                    mPriceMap.remove(index);
                    holder.mCheckBox.setImageResource(R.drawable.gouxuan_no);
                } else {
                    mCheckIndexList.add(position);
                    mOrderIdsMap.put(index, String.valueOf(order.getOrder_id()));
                    mPriceMap.put(index, order.getMember_price());
                    holder.mCheckBox.setImageResource(R.drawable.gouxuan);
                }
                // Reported after every toggle so the host can rebuild its id string and total.
                mListener.onInvoiceStayOpenSelected(mOrderIdsMap, mPriceMap);
            });
        } else if (mInvoiceType.equals(INVOICE_CHECKING)) {

        }
    }

    @Override
    public int getItemCount() {
        return mOrders.size();
    }

    /**
     * Ticks every row loaded so far, reports the full maps, then rebinds all rows so each icon
     * shows as checked.
     */
    public void selectedAll() {
        // Clearing first keeps the list and the maps free of rows that are no longer shown.
        clearSelection();
        for (int index = 0; index < mOrders.size(); index++) {
            mCheckIndexList.add(index);
            OrderBean.DataDTOX.Order order = mOrders.get(index);
            mOrderIdsMap.put(index, String.valueOf(order.getOrder_id()));
            mPriceMap.put(index, order.getMember_price());
        }
        if (mListener != null) {
            mListener.onInvoiceStayOpenSelected(mOrderIdsMap, mPriceMap);
        }
        notifyDataSetChanged();
    }

    /**
     * Replaces all rows, drops any selection and reports the now empty maps, so the host's id
     * string becomes empty and its total goes back to zero.
     */
    public void setData(List<OrderBean.DataDTOX.Order> orders) {
        mOrders.clear();
        mOrders.addAll(orders);
        // A fresh list starts with nothing selected and a total of 0.
        clearSelection();
        if (mListener != null) {
            mListener.onInvoiceStayOpenSelected(mOrderIdsMap, mPriceMap);
        }

        notifyDataSetChanged();
    }

    /**
     * Empties all three selection collections together; callers do the reporting and refreshing
     * themselves.
     */
    private void clearSelection() {
        mCheckIndexList.clear();
        mOrderIdsMap.clear();
        mPriceMap.clear();
    }

    /**
     * Appends a page and announces only the inserted range; the selection and the listener are
     * left alone, so the new rows bind as unticked.
     */
    public void addData(List<OrderBean.DataDTOX.Order> orders) {
        int positionStart = mOrders.size();
        mOrders.addAll(orders);

        notifyItemRangeInserted(positionStart, orders.size());
    }

    public void setOnInvoiceStayOpenSelectedListener(OnInvoiceStayOpenSelectedListener listener) {
        mListener = listener;
    }

    /**
     * Holds the views of one card and fills them from an order; it keeps no reference to the order
     * between binds.
     */
    public static class InnerHolder extends RecyclerView.ViewHolder {

        private final Context mContext;
        private final ImageView mCheckBox;
        private final TextView mDate;
        private final TextView mPrepay;
        private final TextView mTransportExpenses;

        private final ImageView mHeadIcon;
        private final TextView mName;
        private final TextView mTradeCount;

        /**
         * Nested lists for loading and unloading points, created once per holder and refilled on
         * each bind.
         */
        private final LocationAdapter mLoadAdapter;
        private final LocationAdapter mUnloadAdapter;

        /**
         * Looks up every child view once; user info and places are included layouts, so their
         * children are searched inside them.
         */
        public InnerHolder(@NonNull View itemView) {
            super(itemView);
            mContext = itemView.getContext();
            mCheckBox = itemView.findViewById(R.id.check_box);
            mDate = itemView.findViewById(R.id.date);
            mPrepay = itemView.findViewById(R.id.prepay);
            mTransportExpenses = itemView.findViewById(R.id.transport_expenses);

            View info = itemView.findViewById(R.id.user_info);
            mHeadIcon = info.findViewById(R.id.head_icon);
            mName = info.findViewById(R.id.name);
            mTradeCount = info.findViewById(R.id.trade_count);

            View placeView = itemView.findViewById(R.id.order_place_include);
            RecyclerView loadRv = placeView.findViewById(R.id.rv_load);
            loadRv.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            mLoadAdapter = new LocationAdapter(true, false);
            loadRv.setAdapter(mLoadAdapter);

            RecyclerView unloadRv = placeView.findViewById(R.id.rv_unload);
            unloadRv.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            mUnloadAdapter = new LocationAdapter(true, false);
            unloadRv.setAdapter(mUnloadAdapter);
        }

        public void bind(OrderBean.DataDTOX.Order order) {
            // The "member" channel shows the driver's info and the "driver" channel shows the
            // member's. A null info object clears the avatar and name. Any other channel leaves
            // them as they were on the recycled view.
            if (BaseApplication.inst().channel.equals("member")) {
                OrderBean.DataDTOX.Order.DriverInfo driverInfo = order.getDriver_info();
                if (driverInfo != null) {
                    Glide.with(mContext)
                            .load(driverInfo.getAvatar())
                            .into(mHeadIcon);
                    mName.setText(driverInfo.getNickname());
                } else {
                    Glide.with(mContext).clear(mHeadIcon);
                    mHeadIcon.setImageDrawable(null);
                    mName.setText("");
                }
            } else if (BaseApplication.inst().channel.equals("driver")) {
                OrderBean.DataDTOX.Order.MemberInfo memberInfo = order.getMember_info();
                if (memberInfo != null) {
                    Glide.with(mContext)
                            .load(memberInfo.getAvatar())
                            .into(mHeadIcon);
                    mName.setText(memberInfo.getNickname());
                } else {
                    Glide.with(mContext).clear(mHeadIcon);
                    mHeadIcon.setImageDrawable(null);
                    mName.setText("");
                }
            }

            // The date is set only when a create time exists; otherwise the view keeps whatever
            // text it had. The time is parsed with seconds and shown without them, with slashes
            // between the date parts.
            String createTime = order.getCreate_time();
            if (!TextUtils.isEmpty(createTime)) {
                long millis = TimeUtils.string2Millis(createTime, "yyyy-MM-dd HH:mm:ss");
                String date = TimeUtils.millis2String(millis, "yyyy/MM/dd HH:mm");
                mDate.setText(date);
            }

            // With no car length name, falls back to the goods length plus a metre suffix; a
            // length of 4.2 gives "4.2米".
            String carlengthName = order.getCarlength_name();
            if (TextUtils.isEmpty(carlengthName)) {
                carlengthName = String.format("%s米", order.getGoodslength());
            }

            // The three parts are joined with vertical bars, in goods, car type, length order.
            mTradeCount.setText(String.format("%s|%s|%s",
                    order.getGoods_name(), order.getCartype_name(), carlengthName));

            // The member price is shown as the freight amount, with 元 as the unit.
            mTransportExpenses.setText(String.format("运费：%s元", order.getMember_price()));

            // Builds up to three loading points: the first always, the second and third only when
            // their POI name is non-empty. Coordinates go through Double.parseDouble, which throws
            // on a null or non-numeric string.
            List<PoiItem> loadPoiItemList = new ArrayList<>();
            PoiItem loadPoiItem = new PoiItem("send", new LatLonPoint(Double.parseDouble(order.getSend_latitude()), Double.parseDouble(order.getSend_longitude())), order.getSend_poi(), order.getSend_street());
            loadPoiItem.setProvinceName(order.getSend_province());
            loadPoiItem.setCityName(order.getSend_city());
            loadPoiItem.setAdName(order.getSend_county());
            loadPoiItemList.add(loadPoiItem);
            if (!TextUtils.isEmpty(order.getSend_poi2())) {
                PoiItem loadPoiItem2 = new PoiItem("send", new LatLonPoint(Double.parseDouble(order.getSend_latitude2()), Double.parseDouble(order.getSend_longitude2())), order.getSend_poi2(), order.getSend_street2());
                loadPoiItem2.setProvinceName(order.getSend_province2());
                loadPoiItem2.setCityName(order.getSend_city2());
                loadPoiItem2.setAdName(order.getSend_county2());
                loadPoiItemList.add(loadPoiItem2);
            }
            if (!TextUtils.isEmpty(order.getSend_poi3())) {
                PoiItem loadPoiItem3 = new PoiItem("send", new LatLonPoint(Double.parseDouble(order.getSend_latitude3()), Double.parseDouble(order.getSend_longitude3())), order.getSend_poi3(), order.getSend_street3());
                loadPoiItem3.setProvinceName(order.getSend_province3());
                loadPoiItem3.setCityName(order.getSend_city3());
                loadPoiItem3.setAdName(order.getSend_county3());
                loadPoiItemList.add(loadPoiItem3);
            }

            // Each bind gives the nested adapter a new list built for this order.
            mLoadAdapter.setData(loadPoiItemList);

            // Same three-point rule as the loading list, using the arrive fields.
            List<PoiItem> unloadPoiItemList = new ArrayList<>();
            PoiItem unloadPoiItem = new PoiItem("arrive", new LatLonPoint(Double.parseDouble(order.getArrive_latitude()), Double.parseDouble(order.getArrive_longitude())), order.getArrive_poi(), order.getArrive_street());
            unloadPoiItem.setProvinceName(order.getArrive_province());
            unloadPoiItem.setCityName(order.getArrive_city());
            unloadPoiItem.setAdName(order.getArrive_county());
            unloadPoiItemList.add(unloadPoiItem);
            if (!TextUtils.isEmpty(order.getArrive_poi2())) {
                PoiItem unloadPoiItem2 = new PoiItem("arrive", new LatLonPoint(Double.parseDouble(order.getArrive_latitude2()), Double.parseDouble(order.getArrive_longitude2())), order.getArrive_poi2(), order.getArrive_street2());
                unloadPoiItem2.setProvinceName(order.getArrive_province2());
                unloadPoiItem2.setCityName(order.getArrive_city2());
                unloadPoiItem2.setAdName(order.getArrive_county2());
                unloadPoiItemList.add(unloadPoiItem2);
            }
            if (!TextUtils.isEmpty(order.getArrive_poi3())) {
                PoiItem unloadPoiItem3 = new PoiItem("arrive", new LatLonPoint(Double.parseDouble(order.getArrive_latitude3()), Double.parseDouble(order.getArrive_longitude3())), order.getArrive_poi3(), order.getArrive_street3());
                unloadPoiItem3.setProvinceName(order.getArrive_province3());
                unloadPoiItem3.setCityName(order.getArrive_city3());
                unloadPoiItem3.setAdName(order.getArrive_county3());
                unloadPoiItemList.add(unloadPoiItem3);
            }

            mUnloadAdapter.setData(unloadPoiItemList);

        }
    }

    /**
     * Called with position-keyed maps of order ids and prices after each selection change.
     */
    public interface OnInvoiceStayOpenSelectedListener {
        void onInvoiceStayOpenSelected(Map<Integer, String> orderIdsMap, Map<Integer, String> priceMap);
    }

}
