/*
 * Fills an order card laid over a map from each OrderDetail the view model posts, through
 * showOrderDetail. Each detail also rebuilds the load and unload place lists, whose first entries
 * feed the route distances and the two navigation taps. A price change goes through
 * ModifyOrderPriceViewModel and, on success, triggers a refetch; onReload also refetches, and so
 * does onRestart for a real order. The location client is created on the first detail that has a
 * load place, and it is stopped and destroyed in onDestroy.
 */
package com.jalmelin.user.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.blankj.utilcode.util.NumberUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.jalmelin.cuslib.amap.MapUtil;
import com.jalmelin.cuslib.bean.OrderDetailBean;
import com.jalmelin.cuslib.custom.DialogPushFragment;
import com.jalmelin.cuslib.viewmodel.BaseViewModel;
import com.jalmelin.cuslib.viewmodel.ModifyOrderPriceViewModel;
import com.jalmelin.cuslib.viewnew.InvoiceActivity;
import com.jalmelin.cuslib.viewnew.LocationAdapter;
import com.jalmelin.cuslib.viewnew.OrderCancelActivity;
import com.jalmelin.user.R;
import com.jalmelin.user.databinding.ActivityMileageCalcBinding;
import com.jalmelin.user.databinding.DialogMileageCalcNormalBinding;
import com.jalmelin.user.databinding.DialogPushMyBidBinding;
import com.jalmelin.user.viewmodel.OrderDetailViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * One order as the backend holds it: its state, goods, places, shipper and price, shown over the
 * map. A waiting order's price can be raised, and the single button leads where the state implies
 * (cancel, pay, invoice) or only names the state.
 */
public class MileageCalcActivity extends ModuleBaseActivity {

    /**
     * Its root view group holds the map; initView adds the detail card on top of it.
     */
    private ActivityMileageCalcBinding mBinding;
    /**
     * Inflated with no parent; it reaches the screen only when initView adds its root to
     * mBinding's root.
     */
    private DialogMileageCalcNormalBinding mDetailBinding;
    private LocationAdapter mLoadAdapter;
    private LocationAdapter mUnloadAdapter;
    /**
     * Its fetch state drives loadLayoutView, and its order detail live data drives
     * showOrderDetail.
     */
    private OrderDetailViewModel mOrderDetailViewModel;
    /**
     * Sends a new price; its fetch state gives the toast and, on success, a refetch of the order.
     */
    private ModifyOrderPriceViewModel mModifyOrderPriceViewModel;

    /**
     * 0 when started without an order (LCLExpressActivity): nothing is loaded then.
     */
    private int mOrderId;
    /**
     * Set at the start of showOrderDetail; cancelOrder reads its status and the price dialog reads
     * its member price.
     */
    private OrderDetailBean.OrderDetail mOrderDetail;
    /**
     * Cleared and refilled on each detail with at most three places, in the order place 1, 2, 3,
     * skipping any place without a poi. So if place 1 has no poi, index 0 is place 2.
     */
    private final List<PoiItem> mLoadPoiItemList = new ArrayList<>();
    /**
     * Same rule for unload places; index 0 is the end point for mileage and navigation.
     */
    private final List<PoiItem> mUnloadPoiItemList = new ArrayList<>();
    // 高德地图定位：当前位置距装货地，打开页面后定位一次
    private AMapLocationClient mLocationClient;
    /**
     * Last fix from the location client; it stays null until the first fix arrives, and the
     * current-position navigation does nothing while it is null.
     */
    private AMapLocation mLocation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // getRootView reads mBinding, so it is inflated before super.onCreate.
        mBinding = ActivityMileageCalcBinding.inflate(getLayoutInflater());
        mDetailBinding = DialogMileageCalcNormalBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
        // The map view needs its lifecycle forwarded by the activity; this one receives onCreate
        // here and onDestroy in onDestroy.
        mBinding.map.onCreate(savedInstanceState);
        // A missing extra gives 0, which initViewModel treats as having no order.
        mOrderId = getIntent().getIntExtra("order_id", 0);
        // initView comes first because the observers registered in initViewModel fill the adapters
        // and card views that initView creates. initEvent then sets listeners on those same views.
        initView();
        initViewModel();
        initEvent();
    }

    @Override
    protected View getRootView() {
        return mBinding.getRoot();
    }

    private void initView() {
        initActionBar(true, false, true, false, false, false);
        getActionTitle("运单详情");

        // The order card lies over the map, at its bottom.
        mBinding.getRoot().addView(mDetailBinding.getRoot(), new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        mDetailBinding.detailPlace.placeWrapper.rvLoad.setLayoutManager(new LinearLayoutManager(this));
        mLoadAdapter = new LocationAdapter(true, false);
        mDetailBinding.detailPlace.placeWrapper.rvLoad.setAdapter(mLoadAdapter);

        mDetailBinding.detailPlace.placeWrapper.rvUnload.setLayoutManager(new LinearLayoutManager(this));
        mUnloadAdapter = new LocationAdapter(true, false);
        mDetailBinding.detailPlace.placeWrapper.rvUnload.setAdapter(mUnloadAdapter);

        mDetailBinding.modifyPrice.setText("修改运费");
    }

    private void initViewModel() {
        mOrderDetailViewModel = new ViewModelProvider(this).get(OrderDetailViewModel.class);
        // Observed before the first fetch, which posts to this live data.
        mOrderDetailViewModel.getFetchStateLiveData().observe(this, this::loadLayoutView);

        mModifyOrderPriceViewModel = new ViewModelProvider(this).get(ModifyOrderPriceViewModel.class);
        // A refused change is posted to this live data, so it must exist before the first call.
        mModifyOrderPriceViewModel.getModifyOrderPriceLiveData();
        // SUCCESS shows a toast and refetches the order so the card shows the new price. ERROR and
        // EMPTY share one failure toast, and any other state is ignored.
        mModifyOrderPriceViewModel.getFetchStateLiveData().observe(this, state -> {
            switch (state) {
                case SUCCESS:
                    ToastUtils.showShort("运费已修改");
                    mOrderDetailViewModel.getOrderDetail(String.valueOf(mOrderId));
                    break;
                case ERROR:
                case EMPTY:
                    ToastUtils.showShort("运费修改失败，请稍后重试！");
                    break;
            }
        });

        // With no order the layout goes straight to its empty state and the detail live data is
        // never observed. So showOrderDetail never runs and no location is started.
        if (mOrderId == 0) {
            loadLayoutView(BaseViewModel.FetchState.EMPTY);
            return;
        }
        // Each OrderDetail posted to this live data is handed to showOrderDetail, which redraws
        // the whole card.
        mOrderDetailViewModel.getOrderDetailLiveData(String.valueOf(mOrderId)).observe(this, this::showOrderDetail);
    }

    /**
     * Asks the view model for the order again, passing its id as a string; the state and detail
     * come back through the observers set in initViewModel.
     */
    @Override
    protected void onReload() {
        mOrderDetailViewModel.getOrderDetail(String.valueOf(mOrderId));
    }

    /**
     * Back from cancelling or invoicing, the order may have changed.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // An id of 0 means nothing was loaded, so there is nothing to refresh.
        if (mOrderId != 0) {
            mOrderDetailViewModel.getOrderDetail(String.valueOf(mOrderId));
        }
    }

    @Override
    protected void onDestroy() {
        // The map view is destroyed before super.onDestroy. The location client, created only once
        // a detail with a load place arrived, is stopped and destroyed after it.
        mBinding.map.onDestroy();
        super.onDestroy();
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
    }

    private void initEvent() {
        mDetailBinding.modifyPrice.setOnClickListener(v -> showModifyPriceDialog());

        // Navigation from the current position to the first load place; nothing without a fix.
        mDetailBinding.detailPlace.placeMileageWrapper2.setOnClickListener(v -> {
            // Needs both a fix and a load place; otherwise the tap does nothing.
            if (mLocation != null && !mLoadPoiItemList.isEmpty()) {
                PoiItem load = mLoadPoiItemList.get(0);
                MapUtil.mapNaviShowRouteAty(getApplication(), mLocation.getAoiName(),
                        mLocation.getLatitude(), mLocation.getLongitude(), load.getTitle(),
                        load.getLatLonPoint().getLatitude(), load.getLatLonPoint().getLongitude());
            }
        });

        // Navigation from the first load place to the first unload place.
        mDetailBinding.detailPlace.placeMileageWrapper4.setOnClickListener(v -> {
            // Needs at least one place on each side; otherwise the tap does nothing.
            if (!mLoadPoiItemList.isEmpty() && !mUnloadPoiItemList.isEmpty()) {
                PoiItem load = mLoadPoiItemList.get(0);
                PoiItem unload = mUnloadPoiItemList.get(0);
                MapUtil.mapNaviShowRouteAty(getApplication(), load.getTitle(),
                        load.getLatLonPoint().getLatitude(), load.getLatLonPoint().getLongitude(),
                        unload.getTitle(),
                        unload.getLatLonPoint().getLatitude(), unload.getLatLonPoint().getLongitude());
            }
        });
    }

    private void showOrderDetail(OrderDetailBean.OrderDetail order) {
        mOrderDetail = order;

        // 状态及按钮：0 待接单、1 待装货可取消，5 待支付可去支付，6 已完成可申请开票
        String stateStr;
        String descriptionStr;
        String btnStr;
        View.OnClickListener btnListener = null;
        // Statuses 3 and 9 show a button that only names the state and has no listener. Any status
        // not listed blanks the texts and hides the button.
        switch (order.getStatus()) {
            case 0:
                stateStr = "待接单";
                descriptionStr = "运单已发布，等待司机接单";
                btnStr = "取消订单";
                btnListener = v -> cancelOrder();
                break;
            case 1:
                stateStr = "待装货";
                descriptionStr = "司机已接单，等待装货";
                btnStr = "取消订单";
                btnListener = v -> cancelOrder();
                break;
            case 3:
                stateStr = "运输中";
                descriptionStr = "货物运输中";
                btnStr = "运输中";
                break;
            case 5:
                stateStr = "待支付";
                descriptionStr = "货物已送达，等待支付运费";
                btnStr = "立即支付";
                btnListener = v -> startActivity(new Intent(this, PayActivity.class));
                break;
            case 6:
                stateStr = "已完成";
                descriptionStr = "运单已完成";
                btnStr = "申请开票";
                btnListener = v -> startActivity(new Intent(this, InvoiceActivity.class));
                break;
            case 9:
                stateStr = "已取消";
                descriptionStr = "运单已取消";
                btnStr = "已取消";
                break;
            default:
                stateStr = "";
                descriptionStr = "";
                btnStr = "";
                break;
        }
        mDetailBinding.orderState.setText(stateStr);
        mDetailBinding.orderStateDescription.setText(descriptionStr);
        mDetailBinding.singleBtn.setText(btnStr);
        // Only the default case leaves the text empty, so only an unknown status hides the button.
        mDetailBinding.singleBtn.setVisibility(TextUtils.isEmpty(btnStr) ? View.GONE : View.VISIBLE);
        // A null listener clears the action set for an earlier status, so after a refresh from 0
        // to 3 a tap no longer opens the cancel screen.
        mDetailBinding.singleBtn.setOnClickListener(btnListener);
        // The backend takes a new price only while no driver has taken the order.
        mDetailBinding.modifyPrice.setVisibility(order.getStatus() == 0 ? View.VISIBLE : View.GONE);

        // 货物
        mDetailBinding.detailGoods.orderCity.setCity1Format(order.getSend_city(), order.getSend_county());
        mDetailBinding.detailGoods.orderCity.setCity2Format(order.getArrive_city(), order.getArrive_county());
        // The member price is inserted as given, so "800" shows as ￥800元.
        mDetailBinding.detailGoods.orderPrice.setText(String.format("￥%s元", order.getMember_price()));
        String carNeed = order.getCarlength_name();
        // The car length name wins; when it is empty, the goods length is shown in its place.
        if (TextUtils.isEmpty(carNeed)) {
            carNeed = order.getGoodslength();
        }
        String weightVolume = order.getWeight();
        // Weight in tons wins: "3.5" shows as 3.5吨. With weight empty, the volume is shown in
        // cubic metres, so "12" shows as 12方.
        if (TextUtils.isEmpty(weightVolume)) {
            weightVolume = order.getVolume() + "方";
        } else {
            weightVolume = weightVolume + "吨";
        }
        // Five fields joined by |: goods name, package, car need, car type, and weight or volume.
        mDetailBinding.detailGoods.orderDetailText.setText(String.format("%s|%s|%s|%s|%s",
                order.getGoods_name(), order.getPackage_name(), carNeed, order.getCartype_name(), weightVolume));
        // load_time and unload_time are seconds.
        mDetailBinding.detailGoods.orderDetailText2.setText(String.format("装货：%s %s",
                TimeUtils.millis2String(order.getLoad_time() * 1000L, "yyyy-MM-dd"), order.getLoad_period()));
        mDetailBinding.detailGoods.orderDetailText3.setText(String.format("卸货：%s %s",
                TimeUtils.millis2String(order.getUnload_time() * 1000L, "yyyy-MM-dd"), order.getUnload_period()));
        mDetailBinding.detailGoods.orderDetailText4.setText(String.format("备注：%s",
                TextUtils.isEmpty(order.getRemark()) ? "无" : order.getRemark()));

        // 装卸地：第 2、3 个地址仅在有 poi 时显示
        mLoadPoiItemList.clear();
        // The first address goes through the same empty-poi check, so a list can stay empty, which
        // turns off the mileage lookups and navigation below.
        addPlace(mLoadPoiItemList, "send", order.getSend_poi(), order.getSend_latitude(), order.getSend_longitude(),
                order.getSend_street(), order.getSend_province(), order.getSend_city(), order.getSend_county());
        addPlace(mLoadPoiItemList, "send", order.getSend_poi2(), order.getSend_latitude2(), order.getSend_longitude2(),
                order.getSend_street2(), order.getSend_province2(), order.getSend_city2(), order.getSend_county2());
        addPlace(mLoadPoiItemList, "send", order.getSend_poi3(), order.getSend_latitude3(), order.getSend_longitude3(),
                order.getSend_street3(), order.getSend_province3(), order.getSend_city3(), order.getSend_county3());
        mLoadAdapter.setData(mLoadPoiItemList);

        mUnloadPoiItemList.clear();
        addPlace(mUnloadPoiItemList, "arrive", order.getArrive_poi(), order.getArrive_latitude(), order.getArrive_longitude(),
                order.getArrive_street(), order.getArrive_province(), order.getArrive_city(), order.getArrive_county());
        addPlace(mUnloadPoiItemList, "arrive", order.getArrive_poi2(), order.getArrive_latitude2(), order.getArrive_longitude2(),
                order.getArrive_street2(), order.getArrive_province2(), order.getArrive_city2(), order.getArrive_county2());
        addPlace(mUnloadPoiItemList, "arrive", order.getArrive_poi3(), order.getArrive_latitude3(), order.getArrive_longitude3(),
                order.getArrive_street3(), order.getArrive_province3(), order.getArrive_city3(), order.getArrive_county3());
        mUnloadAdapter.setData(mUnloadPoiItemList);

        // 装货地到卸货地的里程
        if (!mLoadPoiItemList.isEmpty() && !mUnloadPoiItemList.isEmpty()) {
            // Mileage runs from the first load place to the first unload place only; places 2 and
            // 3 are not included.
            LatLonPoint load = mLoadPoiItemList.get(0).getLatLonPoint();
            LatLonPoint unload = mUnloadPoiItemList.get(0).getLatLonPoint();
            MapUtil.routeDistance(getApplication(), load.getLatitude(), load.getLongitude(),
                    unload.getLatitude(), unload.getLongitude(), distance -> {
                        // The distance from the callback is divided by 1000 and formatted with one
                        // decimal plus km; the same text fills the place row and the goods header.
                        String distanceStr = String.format("%skm", NumberUtils.format(distance / 1000, 1));
                        mDetailBinding.detailPlace.placeMileage3.setText(distanceStr);
                        mDetailBinding.detailGoods.orderMileage.setText(distanceStr);
                    });
        }

        // 当前位置距装货地的里程
        if (mLocationClient == null && !mLoadPoiItemList.isEmpty()) {
            mLocationClient = MapUtil.location(this, location -> {
                mLocation = location;
                LatLonPoint load = mLoadPoiItemList.get(0).getLatLonPoint();
                MapUtil.routeDistance(getApplication(), location.getLatitude(), location.getLongitude(),
                        load.getLatitude(), load.getLongitude(), distance -> mDetailBinding.detailPlace.placeMileage
                                .setText(String.format("%skm", NumberUtils.format(distance / 1000, 1))));
            });
        }

        // 货主
        OrderDetailBean.OrderDetail.MemberInfoDTO memberInfo = order.getMember_info();
        // Without member_info, the shipper block keeps whatever it showed before, or the layout
        // defaults.
        if (memberInfo != null) {
            Glide.with(this).load(memberInfo.getAvatar()).into(mDetailBinding.detailShipper.shipIcon);
            mDetailBinding.detailShipper.shipName.setText(memberInfo.getNickname());
            mDetailBinding.detailShipper.creditShipper.setText(String.format(Locale.CHINA, "信誉值 %d", memberInfo.getScore()));
            mDetailBinding.detailShipper.shipperTradeCount.setText(String.format(Locale.CHINA, "交易%d次", memberInfo.getNumber_of_transactions()));
            // evaluate is multiplied by 100 and followed by a literal percent sign from %%, so 1
            // shows as 好评100%.
            mDetailBinding.detailShipper.shipperRate.setText(String.format(Locale.CHINA, "好评%d%%", memberInfo.getEvaluate() * 100));
        }
    }

    private void addPlace(List<PoiItem> list, String id, String poi, String latitude, String longitude,
                          String street, String province, String city, String county) {
        // A place without a poi is skipped before its coordinates are parsed.
        if (TextUtils.isEmpty(poi)) return;
        // All places of a side share one id, "send" or "arrive". The string coordinates are parsed
        // here, so "31.23" becomes 31.23.
        PoiItem item = new PoiItem(id,
                new LatLonPoint(Double.parseDouble(latitude), Double.parseDouble(longitude)), poi, street);
        item.setProvinceName(province);
        item.setCityName(city);
        item.setAdName(county);
        list.add(item);
    }

    private void cancelOrder() {
        Intent intent = new Intent(this, OrderCancelActivity.class);
        intent.putExtra("order_id", String.valueOf(mOrderId));
        intent.putExtra("status", mOrderDetail.getStatus());
        startActivity(intent);
    }

    /**
     * 修改运费：输入新的运费，确认后提交
     */
    private void showModifyPriceDialog() {
        DialogPushFragment dialog = showDialogPushFragment(true, "修改运费", 0, null, "确定", "取消");
        FrameLayout container = dialog.addViewToContainer(R.layout.dialog_push_my_bid);
        // The newest child of the container is taken as the layout just added, and it is bound.
        DialogPushMyBidBinding bidBinding = DialogPushMyBidBinding.bind(container.getChildAt(container.getChildCount() - 1));
        bidBinding.bidTitle.setText(String.format("当前运费：%s元", mOrderDetail.getMember_price()));
        bidBinding.bidInput.getEtInput().setHint("请输入新的运费");
        // Digits with a decimal point, such as 850.5; the input type has no sign flag.
        bidBinding.bidInput.getEtInput().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        // Only emptiness is checked, and the trimmed text is sent as is. The dialog closes before
        // the answer, which comes back as a toast through the fetch state observer.
        dialog.getConfirm().setOnClickListener(v -> {
            String price = bidBinding.bidInput.getEtInput().getText().toString().trim();
            if (TextUtils.isEmpty(price)) {
                ToastUtils.showShort("请输入运费！");
                return;
            }
            mModifyOrderPriceViewModel.modifyOrderPrice(String.valueOf(mOrderId), price);
            dialog.dismiss();
        });
    }
}
