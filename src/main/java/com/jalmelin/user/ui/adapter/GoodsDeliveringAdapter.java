/*
 * Builds the delivery home-screen list from a fixed row layout: a banner at position 0, a newbie
 * guide at 1, the two express entry buttons at 2, one row per delivering order from position 3
 * onward, and a driver row that always comes last. getItemViewType picks the row kind from the
 * position alone, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills each
 * holder from the adapter's three lists. Callers load data through the add/clear methods, which
 * notify only the rows they touch. Save-as-often-used clicks on an order row go to a listener
 * registered from outside.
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

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jalmelin.cuslib.Util;
import com.jalmelin.cuslib.bean.BannerBean;
import com.jalmelin.cuslib.bean.FreshClassDriverBean;
import com.jalmelin.cuslib.bean.OrderBean;
import com.jalmelin.cuslib.custom.CustomCity2City;
import com.jalmelin.cuslib.view.FreshClassDriverActivity;
import com.jalmelin.user.R;
import com.jalmelin.user.ui.activity.NormalExpressActivity;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class GoodsDeliveringAdapter extends RecyclerView.Adapter<GoodsDeliveringAdapter.BaseHolder> {

    /**
     * Backing lists are final and reused; the add methods clear or append their contents rather
     * than swapping the list.
     */
    private final List<BannerBean.DataDTOX.Banner> mBanners = new ArrayList<>();
    private final List<FreshClassDriverBean.DataDTOX.GuideData> mGuideData = new ArrayList<>();
    private final List<OrderBean.DataDTOX.Order> mOrders = new ArrayList<>();
    private static final int TYPE_BANNER = 0;
    private static final int TYPE_NEWBIE_GUIDE = 1;
    private static final int TYPE_DELIVER = 2;
    private static final int TYPE_ORDER = 3;
    private static final int TYPE_DRIVER = 4;
    /**
     * Stays null until registerOnSaveDeliverOftenClickListener is called; taps on the save button
     * are ignored until then.
     */
    private OnSaveDeliverOftenClickListener mListener = null;

    @NonNull
    @Override
    public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return viewType == TYPE_BANNER ? new BannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_goods_deliver_banner, parent, false))
                : viewType == TYPE_NEWBIE_GUIDE ? new NewbieGuideViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_goods_deliver_newbie_guide, parent, false))
                : viewType == TYPE_DELIVER ? new DeliverViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_goods_deliver_delivering, parent, false))
                : viewType == TYPE_ORDER ? new OrderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_goods_deliver_order, parent, false))
                : viewType == TYPE_DRIVER ? new DriverViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_goods_deliver_driver, parent, false))
                : null;
    }

    /**
     * Dispatches on the holder's class rather than the view type. The driver holder falls through
     * every branch, so nothing is bound to it.
     */
    @Override
    public void onBindViewHolder(@NonNull final BaseHolder holder, final int position) {
        if (holder instanceof BannerViewHolder) {
            ((BannerViewHolder) holder).bindBanner(mBanners);
        } else if (holder instanceof NewbieGuideViewHolder) {
            ((NewbieGuideViewHolder) holder).bindNewbieGuide(mGuideData);
            // The whole guide row opens FreshClassDriverActivity, in addition to the two titles
            // bound above.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.itemView.getContext().startActivity(new Intent(holder.itemView.getContext(), FreshClassDriverActivity.class));
                }
            });
        } else if (holder instanceof DeliverViewHolder) {
            ((DeliverViewHolder) holder).mNormalExpress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(holder.itemView.getContext(), NormalExpressActivity.class);
                    // Both entry buttons open the same activity; only the TYPE_EXPRESS extra tells
                    // them apart ("TYPE_EXPRESS_NORMAL" here, "TYPE_EXPRESS_LCL" below).
                    intent.putExtra("TYPE_EXPRESS", "TYPE_EXPRESS_NORMAL");
                    holder.itemView.getContext().startActivity(intent);
                }
            });
            ((DeliverViewHolder) holder).mNationExpress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(holder.itemView.getContext(), NormalExpressActivity.class);
                    intent.putExtra("TYPE_EXPRESS", "TYPE_EXPRESS_LCL");
                    holder.itemView.getContext().startActivity(intent);
                }
            });
        } else if (holder instanceof OrderViewHolder) {
            // TYPE_ORDER's value 3 doubles as the number of header rows before the first order, so
            // position 3 maps to mOrders index 0 and position 4 to index 1. Renumbering the type
            // constants would break this offset.
            final OrderBean.DataDTOX.Order order = mOrders.get(position - (TYPE_ORDER));
            OrderViewHolder orderViewHolder = (OrderViewHolder) holder;
            orderViewHolder.bind(order);
            // Wired here rather than in OrderViewHolder.bind because it needs the adapter's
            // listener and position. The position passed on is the adapter position, including the
            // three header rows.
            orderViewHolder.mSaveOftenDeliver.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onSaveDeliverClick(String.valueOf(order.getOrder_id()), position);
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 2 is checked before the last-row test. With no orders the count is 4, so
        // position 3 is both the first order slot and the last row and resolves to the driver row.
        return position == 0 ? TYPE_BANNER
                : position == 1 ? TYPE_NEWBIE_GUIDE
                : position == 2 ? TYPE_DELIVER
                : position == getItemCount() - 1 ? TYPE_DRIVER
                : TYPE_ORDER;
    }

    @Override
    public int getItemCount() {
        // The four fixed rows (banner, guide, deliver, driver) are added to the order count; for
        // example, 2 orders give 6 rows, with orders at positions 3 and 4 and the driver at 5.
        return mOrders.size() + (TYPE_ORDER + 1);
    }

    public void addBannerData(List<BannerBean.DataDTOX.Banner> banners) {
        mBanners.clear();
        mBanners.addAll(banners);
        // Rebinds only the banner row; the row count does not change.
        notifyItemChanged(0);
    }

    public void addGuildData(List<FreshClassDriverBean.DataDTOX.GuideData> data) {
        mGuideData.clear();
        mGuideData.addAll(data);
        notifyItemChanged(1);
    }

    public void addDeliveringOrderData(List<OrderBean.DataDTOX.Order> data) {
        // Appends and does not clear, so replacing the orders needs clearDeliveringData first. A
        // full refresh is used because the driver row's position moves with every order added.
        mOrders.addAll(data);
        notifyDataSetChanged();
    }

    public void clearDeliveringData() {
        mOrders.clear();
        notifyDataSetChanged();
    }

    public void registerOnSaveDeliverOftenClickListener(OnSaveDeliverOftenClickListener listener) {
        this.mListener = listener;
    }

    public interface OnSaveDeliverOftenClickListener {
        void onSaveDeliverClick(String orderId, int position);
    }

    public static class BaseHolder extends RecyclerView.ViewHolder {

        public BaseHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    private static class OrderViewHolder extends BaseHolder {

        private final Context mContext;
        private final CustomCity2City mCity2City;
        private final TextView mGoodsDetail, mDeliverDate;
        private final TextView mDeliverAgain;
        private final TextView mSaveOftenDeliver;
        /**
         * Each holder owns its own formatter and Calendar, so binding reuses them instead of
         * allocating per row.
         */
        private final SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        private Date mDate;
        private final Calendar calendar = Calendar.getInstance();

        public OrderViewHolder(View view) {
            super(view);
            mContext = view.getContext();
            mCity2City = (CustomCity2City) view.findViewById(R.id.city_2_city);
            mGoodsDetail = (TextView) view.findViewById(R.id.goods_detail);
            mDeliverDate = (TextView) view.findViewById(R.id.deliver_date);
            // Forces the delivering label visible and the delete label hidden in this row layout
            // whatever the XML defaults are.
            view.findViewById(R.id.label_delivering).setVisibility(View.VISIBLE);
            view.findViewById(R.id.label_deliver_delete).setVisibility(View.GONE);
            mDeliverAgain = (TextView) view.findViewById(R.id.deliver_again);
            mSaveOftenDeliver = (TextView) view.findViewById(R.id.save_often_deliver);
        }

        public void bind(final OrderBean.DataDTOX.Order order) {
            mCity2City.setCity1Format(order.getSend_city(), order.getSend_county());
            mCity2City.setCity2Format(order.getArrive_city(), order.getArrive_county());
            String carNeed = order.getCarlength_name();
            // Falls back to the goods length when no car length name is set.
            if (TextUtils.isEmpty(carNeed)) {
                carNeed = order.getGoodslength();
            }
            String weightVolume = order.getWeight();
            // When weight is empty the volume is shown with the suffix "方"; otherwise the weight
            // gets "吨", so a weight of "5" shows as "5吨".
            if (TextUtils.isEmpty(weightVolume)) {
                weightVolume = order.getVolume() + "方";
            } else {
                weightVolume = weightVolume + "吨";
            }
            // Joins five fields with "|" in the order goods name, package, car need, car type,
            // weight/volume.
            mGoodsDetail.setText(String.format("%s|%s|%s|%s|%s", order.getGoods_name(), order.getPackage_name(), carNeed, order.getCartype_name(), weightVolume));

            // create_time must match "yyyy-MM-dd HH:mm:ss". If it fails to parse, the date text is
            // cleared so a recycled row does not keep the previous order's date.
            try {
                mDate = mSimpleDateFormat.parse(order.getCreate_time());
            } catch (ParseException e) {
                e.printStackTrace();
                mDate = null;
            }
            //月-日 时-分
            if (mDate != null) {
                calendar.setTime(mDate);
                // Calendar.MONTH is zero-based, hence +1; month index 2 at 9:05 renders as "03-dd
                // 09:05" with zero padding.
                mDeliverDate.setText(String.format(Locale.CHINA, "%02d-%02d %02d:%02d", calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE)));
            } else {
                mDeliverDate.setText("");
            }

            mDeliverAgain.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, NormalExpressActivity.class);
                // Passes the entire order as Gson JSON under "deliver_again" so
                // NormalExpressActivity can receive every field of the order.
                intent.putExtra("deliver_again", new Gson().toJson(order));
                mContext.startActivity(intent);
            });

            // The save button is shown only when hot_road is 0; any other value hides it.
            mSaveOftenDeliver.setVisibility(order.getHot_road() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    private static class DeliverViewHolder extends BaseHolder {
        private final View mNormalExpress;
        private final View mNationExpress;

        public DeliverViewHolder(View view) {
            super(view);
            mNormalExpress = view.findViewById(R.id.normal_express);
            mNationExpress = view.findViewById(R.id.national_express);
        }
    }

    private static class NewbieGuideViewHolder extends BaseHolder {
        private final TextView mGuideContent1, mGuideContent2;
        private final View mGuideGo1, mGuideGo2;

        public NewbieGuideViewHolder(View view) {
            super(view);
            mGuideContent1 = (TextView) view.findViewById(R.id.guide_content1);
            mGuideContent2 = (TextView) view.findViewById(R.id.guide_content2);
            mGuideGo1 = view.findViewById(R.id.guide_go1);
            mGuideGo2 = view.findViewById(R.id.guide_go2);
        }

        /**
         * Shows up to the first two guide titles. A failing get (for example, an index past the
         * list's end) hides that title and its arrow, so an empty list hides both and a one-item
         * list hides the second. Visibility is reset to VISIBLE first so a row hidden on an
         * earlier bind can reappear.
         */
        public void bindNewbieGuide(List<FreshClassDriverBean.DataDTOX.GuideData> guideData) {
            try {
                mGuideContent1.setVisibility(View.VISIBLE);
                mGuideGo1.setVisibility(View.VISIBLE);
                mGuideContent1.setText(guideData.get(0).getTitle());
            } catch (Exception e) {
                mGuideContent1.setVisibility(View.GONE);
                mGuideGo1.setVisibility(View.GONE);
            }
            try {
                mGuideContent2.setVisibility(View.VISIBLE);
                mGuideGo2.setVisibility(View.VISIBLE);
                mGuideContent2.setText(guideData.get(1).getTitle());
            } catch (Exception e) {
                mGuideContent2.setVisibility(View.GONE);
                mGuideGo2.setVisibility(View.GONE);
            }
        }
    }

    private static class BannerViewHolder extends BaseHolder {
        private final Banner mBanner;

        public BannerViewHolder(View view) {
            super(view);
            mBanner = (Banner) view.findViewById(R.id.banner);
        }

        public void bindBanner(List<BannerBean.DataDTOX.Banner> datas) {
            // Each bind installs a new image adapter over the given list; every page loads its
            // picture with Glide into the library's image holder.
            mBanner.setAdapter(new BannerImageAdapter<BannerBean.DataDTOX.Banner>(datas) {
                        @Override
                        public void onBindView(BannerImageHolder holder, BannerBean.DataDTOX.Banner data, int position, int size) {
                            Glide.with(itemView.getContext()).load(data.getPicture()).into(holder.imageView);
                        }
                    })
                    .setIndicator(new RectangleIndicator(itemView.getContext()));
            mBanner.setIndicatorNormalColor(itemView.getContext().getColor(R.color.f_c_17));
            mBanner.setIndicatorSelectedColor(itemView.getContext().getColor(R.color.colorPrimary));
            // Indicator sizes are given in dp (6 and 12 wide, 6 high) and converted to pixels with
            // Util.dip2px.
            mBanner.setIndicatorWidth(Util.dip2px(itemView.getContext(), 6), Util.dip2px(itemView.getContext(), 12));
            mBanner.setIndicatorHeight(Util.dip2px(itemView.getContext(), 6));
        }
    }

    private static class DriverViewHolder extends BaseHolder {
        public DriverViewHolder(View view) {
            super(view);
        }
    }
}
