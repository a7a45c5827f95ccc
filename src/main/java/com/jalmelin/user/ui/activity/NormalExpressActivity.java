/*
 * Runs a freight order form where the user picks one or more load and unload places on a map, a
 * goods name, packing, vehicle length and type, an invoice type, a freight mode and an expected
 * price; the deliver button validates these and forwards them in a Bundle to OrderConfirmActivity.
 * onCreate either seeds both place lists with one shared placeholder or, for a re-order, rebuilds
 * every field from an order JSON extra. It then calls initView and initEvent in that order,
 * because initEvent registers listeners on adapters that initView creates. Place picks come back
 * through onActivityResult and start AMap route-distance lookups, which fill two km labels.
 * Bottom-sheet dialogs write their choices into the activity's fields, and the deliver handler
 * reads those fields.
 */
package com.jalmelin.user.ui.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.blankj.utilcode.util.NumberUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.jalmelin.cuslib.CategoryAdapter;
import com.jalmelin.cuslib.Constant;
import com.jalmelin.cuslib.Util;
import com.jalmelin.cuslib.amap.MapLocationActivity;
import com.jalmelin.cuslib.amap.MapUtil;
import com.jalmelin.cuslib.bean.OrderBean;
import com.jalmelin.cuslib.custom.CustomGoodsInput;
import com.jalmelin.cuslib.custom.CustomIconText;
import com.jalmelin.cuslib.custom.CustomPopBar;
import com.jalmelin.cuslib.custom.DialogBottomFragment;
import com.jalmelin.cuslib.custom.DialogTipFragment;
import com.jalmelin.cuslib.view.EnterpriseCertificationActivity;
import com.jalmelin.cuslib.view.FreshClassDriverActivity;
import com.jalmelin.cuslib.viewmodel.CarLongViewModel;
import com.jalmelin.cuslib.viewmodel.CarTypeViewModel;
import com.jalmelin.cuslib.viewmodel.PackWayViewModel;
import com.jalmelin.cuslib.viewnew.InvoiceTitleActivity;
import com.jalmelin.cuslib.viewnew.LocationAdapter;
import com.jalmelin.user.R;
import com.jalmelin.user.bean.GoodsNameBean;
import com.jalmelin.user.databinding.ActivityNormalExpressBinding;
import com.jalmelin.user.ui.adapter.GoodsNameAdapter;
import com.jalmelin.user.viewmodel.AddGoodsNameViewModel;
import com.jalmelin.user.viewmodel.GoodsNameViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NormalExpressActivity extends ModuleBaseActivity {
    /**
     * Poi id that marks the placeholder entry. Every "no place chosen yet" check compares index
     * 0's poi id with this string, so a real place must not carry this id.
     */
    private static final String POI_ID_EMPTY = "empty";
    /**
     * Used both as the startActivityForResult code for the map picker and as the permission
     * request code. This lets onRequestPermissionsResult and onActivityResult tell whether a
     * result belongs to the load list or the unload list.
     */
    private static final int REQUEST_CODE_LOAD = 1;
    private static final int REQUEST_CODE_UNLOAD = 2;

    /**
     * Freight mode values. They are stored in mFreight, read from a re-ordered order's freight
     * type and sent as the freight_type extra; switchFreight draws only these two.
     */
    private static final int FREIGHT_CHAT = 1;
    private static final int FREIGHT_BUY_NOW = 2;

    private ActivityNormalExpressBinding mBinding;

    private CustomIconText mActionRight2;
    private CustomIconText mActionRight1Help;

    // 发票类型
    private int mInvoiceId = 3;//默认专票
    // 运力类型：TYPE_EXPRESS_NORMAL 或 TYPE_EXPRESS_LCL
    private String mTypeExpress;
    // 装卸地
    private LocationAdapter mLoadAdapter;
    /**
     * Each adapter works on the activity's own list object and is given setData again after every
     * change to that list.
     */
    private LocationAdapter mUnloadAdapter;
    // 高德地图定位,装卸地发生变化,规划距离所用当前位置
    private AMapLocationClient mLocationClient;//测量距离
    /**
     * Latest location result. These stay 0 until the location callback runs, and they are the
     * start point for the distance from the current position to the first load place and for the
     * navigation shortcut.
     */
    private double mLocationLatitude;
    private double mLocationLongitude;
    private String mLocationTitle;

    /**
     * Index 0 of each list is the first, required stop, and a placeholder there means it has not
     * been picked yet. Index 1 and 2 become the second and third stops sent on delivery.
     */
    private final List<PoiItem> mLoadPoiItemList = new ArrayList<>();
    private final List<PoiItem> mUnloadPoiItemList = new ArrayList<>();
    //用来占位显示
    private PoiItem mEmptyPoiItem;

    private String mGoodsName;
    //包装方式
    private String mPackWayIds, mPackWayStr;
    // 车型车长
    private final List<String> mCarLongSelected = new ArrayList<>();
    private String mCarLongStr, mOccupyCarLongStr;//占用车长
    private String mCarTypeStr;
    private String[] mCarLongId;
    private String[] mCarTypeId;
    //期望运费
    private float mMyBid;
    // 运费类型：运费聊单｜线上直购
    private int mFreight = FREIGHT_CHAT;
    // 待选择的装卸地下标，申请定位权限后打开地图时带上
    private int mSelectPosition;

    /**
     * Per-stop payload arrays sent as send1..3 and arrive1..3. Slot 0 is longitude, 1 latitude, 2
     * title, 3 province, 4 city, 5 district, 6 snippet, and 7 the four address parts joined. The
     * values "0","0" plus empty strings mark an empty stop; resetStop restores that state.
     */
    private final String[] mSend1 = new String[]{"0", "0", "", "", "", "", "", ""};
    private final String[] mSend2 = new String[]{"0", "0", "", "", "", "", "", ""};
    private final String[] mSend3 = new String[]{"0", "0", "", "", "", "", "", ""};
    private final String[] mArrive1 = new String[]{"0", "0", "", "", "", "", "", ""};
    private final String[] mArrive2 = new String[]{"0", "0", "", "", "", "", "", ""};
    private final String[] mArrive3 = new String[]{"0", "0", "", "", "", "", "", ""};


    /**
     * mPlaceMileage shows the route distance from the current position to the first load place.
     * mPlaceMileage3 shows the distance from the first load place to the first unload place.
     */
    private TextView mPlaceMileage,mPlaceMileage3;
    //是否重新下单
    private boolean isOrderAgain;
    //订单
    private OrderBean.DataDTOX.Order mOrder;

    /**
     * Invoice type of the order being re-ordered. It is 0 when not re-ordering, and when non-zero
     * it overrides the saved default in initView.
     */
    private int mInvoiceIdAgain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set before initView reads views, and the place lists must be filled
        // before initView hands them to the adapters.
        mBinding = ActivityNormalExpressBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        Intent intent = getIntent();
        // In re-order mode this value is overwritten below, so a re-order follows the stored order
        // type rather than this extra.
        mTypeExpress = intent.getStringExtra("TYPE_EXPRESS");

        //重新下单
        String again = intent.getStringExtra("deliver_again");
        if (again != null){
            // A deliver_again extra switches to re-order mode. The JSON is parsed into an order
            // whose values prefill the same fields the deliver handler reads, so an unchanged form
            // resubmits the earlier choices.
            mOrder = new Gson().fromJson(again, OrderBean.DataDTOX.Order.class);
            isOrderAgain = true;
            mInvoiceIdAgain = mOrder.getInvoice();
            mGoodsName = mOrder.getGoods_name();
            mPackWayIds = String.valueOf(mOrder.getPackage_id());
            mPackWayStr = mOrder.getPackage_name();
            // goodslength is stored with its unit ("12米"); the form keeps the number alone.
            mOccupyCarLongStr = mOrder.getGoodslength() == null ? null : mOrder.getGoodslength().replace("米", "");
            // Order type 3 maps to LCL and every other type maps to normal. This is the inverse of
            // the use_car_type value, "3" or "1", that the deliver handler sends.
            mTypeExpress = mOrder.getType() == 3 ? "TYPE_EXPRESS_LCL" : "TYPE_EXPRESS_NORMAL";
            mCarLongStr = mOrder.getCarlength_name();
            // Ids are stored comma-separated, so "3,7" becomes {"3","7"}. When absent, the arrays
            // stay null and the deliver handler asks the user to choose.
            if (mOrder.getCarlength_ids() != null){
                mCarLongId = mOrder.getCarlength_ids().split(",");
            }
            mCarTypeStr = mOrder.getCartype_name();
            if (mOrder.getCartype_ids() != null){
                mCarTypeId = mOrder.getCartype_ids().split(",");
            }
            // The bid field's watcher is attached later, so the re-order price has to be parsed
            // into mMyBid here. Float.parseFloat throws on a null or non-numeric member_price.
            mMyBid = Float.parseFloat(mOrder.getMember_price());
        }

        LatLonPoint emptyPoint = new LatLonPoint(0, 0);
        // One placeholder instance is shared and may appear several times in both lists. It is
        // only compared by poi id and replaced, never modified.
        mEmptyPoiItem = new PoiItem(POI_ID_EMPTY, emptyPoint, "", "");

        // Rebuilds the stops from the order. The first send and arrive stops are added
        // unconditionally, and the second and third only when their poi name is non-empty, so each
        // list holds one to three real places and no placeholder.
        if (isOrderAgain){
            //重新下单的 数据填充
            PoiItem loadPoiItem = new PoiItem("send", new LatLonPoint(Double.parseDouble(mOrder.getSend_latitude()), Double.parseDouble(mOrder.getSend_longitude())), mOrder.getSend_poi(), mOrder.getSend_street());
            loadPoiItem.setProvinceName(mOrder.getSend_province());
            loadPoiItem.setCityName(mOrder.getSend_city());
            loadPoiItem.setAdName(mOrder.getSend_county());
            mLoadPoiItemList.add(loadPoiItem);
            if (!TextUtils.isEmpty(mOrder.getSend_poi2())) {
                PoiItem poiItem = new PoiItem("send", new LatLonPoint(Double.parseDouble(mOrder.getSend_latitude2()), Double.parseDouble(mOrder.getSend_longitude2())), mOrder.getSend_poi2(), mOrder.getSend_street2());
                poiItem.setProvinceName(mOrder.getSend_province2());
                poiItem.setCityName(mOrder.getSend_city2());
                poiItem.setAdName(mOrder.getSend_county2());
                mLoadPoiItemList.add(poiItem);
            }
            if (!TextUtils.isEmpty(mOrder.getSend_poi3())) {
                PoiItem poiItem = new PoiItem("send", new LatLonPoint(Double.parseDouble(mOrder.getSend_latitude3()), Double.parseDouble(mOrder.getSend_longitude3())), mOrder.getSend_poi3(), mOrder.getSend_street3());
                poiItem.setProvinceName(mOrder.getSend_province3());
                poiItem.setCityName(mOrder.getSend_city3());
                poiItem.setAdName(mOrder.getSend_county3());
                mLoadPoiItemList.add(poiItem);
            }
            PoiItem unloadPoiItem = new PoiItem("arrive", new LatLonPoint(Double.parseDouble(mOrder.getArrive_latitude()), Double.parseDouble(mOrder.getArrive_longitude())), mOrder.getArrive_poi(), mOrder.getArrive_street());
            unloadPoiItem.setProvinceName(mOrder.getArrive_province());
            unloadPoiItem.setCityName(mOrder.getArrive_city());
            unloadPoiItem.setAdName(mOrder.getArrive_county());
            mUnloadPoiItemList.add(unloadPoiItem);
            if (!TextUtils.isEmpty(mOrder.getArrive_poi2())) {
                PoiItem poiItem = new PoiItem("arrive", new LatLonPoint(Double.parseDouble(mOrder.getArrive_latitude2()), Double.parseDouble(mOrder.getArrive_longitude2())), mOrder.getArrive_poi2(), mOrder.getArrive_street2());
                poiItem.setProvinceName(mOrder.getArrive_province2());
                poiItem.setCityName(mOrder.getArrive_city2());
                poiItem.setAdName(mOrder.getArrive_county2());
                mUnloadPoiItemList.add(poiItem);
            }
            if (!TextUtils.isEmpty(mOrder.getArrive_poi3())) {
                PoiItem poiItem = new PoiItem("arrive", new LatLonPoint(Double.parseDouble(mOrder.getArrive_latitude3()), Double.parseDouble(mOrder.getArrive_longitude3())), mOrder.getArrive_poi3(), mOrder.getArrive_street3());
                poiItem.setProvinceName(mOrder.getArrive_province3());
                poiItem.setCityName(mOrder.getArrive_city3());
                poiItem.setAdName(mOrder.getArrive_county3());
                mUnloadPoiItemList.add(poiItem);
            }
        } else {

            // On a fresh form each list starts with one placeholder, so the adapter shows one
            // empty row and index 0 can be read without a size check.
            mLoadPoiItemList.add(mEmptyPoiItem);
            mUnloadPoiItemList.add(mEmptyPoiItem);
        }


        initView();
        initEvent();
    }

    private void initView() {

        // 初始化ActionBar
        initActionBar(true, false, false, false, true, true);
        mActionRight2 = getActionRight2(R.drawable.zaixiankefu, "在线客服");
        mActionRight1Help = getActionRight1(R.drawable.bangzhu2, "帮助");

        // Saved default invoice option; 0 means no default is stored.
        int invoiceId = SPUtils.getInstance("SP_NAME_YMM", 0).getInt("sp_key_invoice_default_option", 0);

        // Precedence runs from the field default 3, to the saved default if non-zero, to the
        // re-order's invoice if non-zero. For example, saved 1 with a re-order invoice of 3 gives
        // 3, and saved 1 with no re-order gives 1.
        mInvoiceId = invoiceId == 0 ? mInvoiceId : invoiceId;

        if (mInvoiceIdAgain != 0){
            mInvoiceId = mInvoiceIdAgain;
        }

        // Draws the invoice label; it first rewrites a value of 2 to 3.
        switchInvoiceTypeOperate();

        // mTypeExpress must be non-null here. Any value other than the two known types leaves
        // isLcl false.
        boolean isLcl = false;
        if (mTypeExpress.equals("TYPE_EXPRESS_NORMAL")) {
            isLcl = false;
        } else if (mTypeExpress.equals("TYPE_EXPRESS_LCL")) {
            isLcl = true;
        }

        // 装卸地
        RecyclerView rvLoad = mBinding.detailPlace.placeWrapper.rvLoad;
        rvLoad.setLayoutManager(new LinearLayoutManager(this));
        // Both adapters get the same flags, so load and unload rows render alike for the chosen
        // type.
        mLoadAdapter = new LocationAdapter(false, isLcl);
        rvLoad.setAdapter(mLoadAdapter);

        mLoadAdapter.setData(mLoadPoiItemList);

        RecyclerView rvUnload = mBinding.detailPlace.placeWrapper.rvUnload;
        rvUnload.setLayoutManager(new LinearLayoutManager(this));
        mUnloadAdapter = new LocationAdapter(false, isLcl);
        rvUnload.setAdapter(mUnloadAdapter);

        mUnloadAdapter.setData(mUnloadPoiItemList);

        mPlaceMileage = mBinding.detailPlace.placeMileageWrapper.findViewById(R.id.place_mileage);
        mPlaceMileage3 = mBinding.detailPlace.placeMileageWrapper3.findViewById(R.id.place_mileage3);

        // In re-order mode the places are known at start, so location is requested and both
        // distances are computed immediately instead of after a map pick.
        if (isOrderAgain){
            // Each time this callback runs it stores the location and, if the first load place is
            // real, asks for the route distance from here to it.
            mLocationClient = MapUtil.location(this, new MapUtil.OnLocationListener() {
                @Override
                public void onLocation(AMapLocation aMapLocation) {
                    mLocationLatitude = aMapLocation.getLatitude();
                    mLocationLongitude = aMapLocation.getLongitude();
                    mLocationTitle = aMapLocation.getAoiName();

                    if (!mLoadPoiItemList.get(0).getPoiId().equals(POI_ID_EMPTY)) {
                        MapUtil.routeDistance(getApplication(), mLocationLatitude, mLocationLongitude,
                                mLoadPoiItemList.get(0).getLatLonPoint().getLatitude(),
                                mLoadPoiItemList.get(0).getLatLonPoint().getLongitude(),
                                new MapUtil.OnRouteDistanceListener() {
                                    @Override
                                    public void onRouteDistance(float distance) {
                                        // The route distance arrives in metres and is shown in km
                                        // with one decimal; for example, 12345 m becomes 12.345
                                        // and is shown as "12.3km".
                                        String distanceStr = NumberUtils.format(distance / 1000, 1);
                                        mPlaceMileage.setText(String.format("%skm", distanceStr));
                                    }
                                });
                    }
                }
            });

            // The load-to-unload distance needs both first stops to be real places; otherwise the
            // label is left as it is.
            if (!mLoadPoiItemList.get(0).getPoiId().equals(POI_ID_EMPTY) && !mUnloadPoiItemList.get(0).getPoiId().equals(POI_ID_EMPTY)){
                MapUtil.routeDistance(getApplication(), mLoadPoiItemList.get(0).getLatLonPoint().getLatitude(),
                        mLoadPoiItemList.get(0).getLatLonPoint().getLongitude(),
                        mUnloadPoiItemList.get(0).getLatLonPoint().getLatitude(),
                        mUnloadPoiItemList.get(0).getLatLonPoint().getLongitude(),
                        new MapUtil.OnRouteDistanceListener() {
                            @Override
                            public void onRouteDistance(float distance) {
                                String distanceStr = NumberUtils.format(distance / 1000, 1);
                                mPlaceMileage3.setText(String.format("%skm", distanceStr));
                            }
                        });
            }

        }

        // 货物名字
        if (isOrderAgain){
            // Re-order labels use the same "name >" form that the dialogs write.
            mBinding.goodsInfoMore.setText(String.format("%s >", mGoodsName));
        }


        // 包装
        if (isOrderAgain){
            mBinding.goodsPackageMore.setText(String.format("%s >", mPackWayStr));
        }

        // 重量体积

        if (isOrderAgain){

            // Weight and volume are shown as stored in the order. The deliver handler reads them
            // back from these fields, not from the order.
            mBinding.goodsInputWeight.getEtInput().setText(mOrder.getWeight());
            mBinding.goodsInputVolume.getEtInput().setText(mOrder.getVolume());

        }



        // 车型车长
        if (isOrderAgain){
            // Type 1 and any other type except 3 show the first usage label with the car length
            // names. Type 3 shows the third label with the stored goods length, which still
            // carries its unit here.
            if (mOrder.getType() == 1){
                mBinding.carLongTypeMore.setText(Constant.USE_CAR_TYPE_ARR[0] + "," +
                        mOrder.getCarlength_name() + "," +
                        mOrder.getCartype_name());
            } else if (mOrder.getType() == 3){
                mBinding.carLongTypeMore.setText(Constant.USE_CAR_TYPE_ARR[2] + "," +
                        mOrder.getGoodslength() + "," +
                        mOrder.getCartype_name());
            } else {
                mBinding.carLongTypeMore.setText(Constant.USE_CAR_TYPE_ARR[0] + "," +
                        mOrder.getCarlength_name() + "," +
                        mOrder.getCartype_name());
            }
        }


        // 运费类型
        if (isOrderAgain){
            // The order's freight type is copied into mFreight and the buttons are redrawn. A
            // value other than 1 or 2 is kept but leaves the buttons unchanged.
            mFreight = mOrder.getFreight_type();
            switchFreight();
        }

        // 期望运费
        mBinding.myBidInput.getEtInput().setText(isOrderAgain ? mOrder.getMember_price() : "");

        // Keeps mMyBid in step with typing, so the deliver handler reads a number without parsing
        // the field.
        mBinding.myBidInput.getEtInput().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text leaves mMyBid unchanged, so clearing the field keeps the last parsed
                // value. Non-empty text that does not parse as a float, such as a lone ".", does too.
                if (!TextUtils.isEmpty(s)) {
                    try {
                        mMyBid = Float.parseFloat(String.valueOf(s));
                    } catch (NumberFormatException ignored) {
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // When the field loses focus, the bid is rounded to two decimals and written back; for
        // example, 12.5 becomes the text "12.50". A bid never set shows as 0 with two decimals.
        mBinding.myBidInput.getEtInput().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    String bid = NumberUtils.format(mMyBid, 2);
                    mBinding.myBidInput.getEtInput().setText(bid);
                    // Parsing the formatted text back makes mMyBid equal to what is displayed, so
                    // the rounded value is the one sent.
                    mMyBid = Float.parseFloat(bid);
                }
            }
        });
    }

    /**
     * Writes the invoice label for mInvoiceId 1 or 3. A 2 is changed to 3 first, which changes the
     * field itself, and other values leave the label unchanged.
     */
    private void switchInvoiceTypeOperate() {

        if (mInvoiceId == 2) {
            mInvoiceId = 3;
        }
        switch (mInvoiceId) {
            case 1:
                mBinding.invoiceTypeOperate.setText("不开发票>");
                break;
            case 2:
                mBinding.invoiceTypeOperate.setText("普票>");
                break;
            case 3:
                mBinding.invoiceTypeOperate.setText("专票>");
                break;
        }
    }

    /**
     * Marks exactly one of the three invoice rows as selected, by background and radio icon, from
     * mInvoiceId. Like switchInvoiceTypeOperate, it first turns a 2 into a 3 in the field.
     */
    private void switchInvoice(View noView, View normalView, View specialView,
                               ImageView noIcon, ImageView normalIcon, ImageView specialIcon) {

        if (mInvoiceId == 2) {
            mInvoiceId = 3;
        }
        switch (mInvoiceId) {
            case 1:
                noView.setBackground(getDrawable(R.drawable.stroke_area_selected));
                noIcon.setImageResource(R.drawable.xuanze_yuan);
                normalView.setBackground(getDrawable(R.drawable.stroke_area));
                normalIcon.setImageResource(R.drawable.xuanze_yuan_no);
                specialView.setBackground(getDrawable(R.drawable.stroke_area));
                specialIcon.setImageResource(R.drawable.xuanze_yuan_no);
                break;
            case 2:
                noView.setBackground(getDrawable(R.drawable.stroke_area));
                noIcon.setImageResource(R.drawable.xuanze_yuan_no);
                normalView.setBackground(getDrawable(R.drawable.stroke_area_selected));
                normalIcon.setImageResource(R.drawable.xuanze_yuan);
                specialView.setBackground(getDrawable(R.drawable.stroke_area));
                specialIcon.setImageResource(R.drawable.xuanze_yuan_no);
                break;
            case 3:
                noView.setBackground(getDrawable(R.drawable.stroke_area));
                noIcon.setImageResource(R.drawable.xuanze_yuan_no);
                normalView.setBackground(getDrawable(R.drawable.stroke_area));
                normalIcon.setImageResource(R.drawable.xuanze_yuan_no);
                specialView.setBackground(getDrawable(R.drawable.stroke_area_selected));
                specialIcon.setImageResource(R.drawable.xuanze_yuan);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the two place-picker codes are handled here. On a grant the map opens with the
        // stored mSelectPosition, because the permission callback carries no row index, and the
        // same code is reused so onActivityResult fills the right list.
        if (requestCode == REQUEST_CODE_LOAD || requestCode == REQUEST_CODE_UNLOAD) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(this, MapLocationActivity.class);
                intent.putExtra("position", mSelectPosition);
                startActivityForResult(intent, requestCode);
            } else {
                // A denial, or an empty result array, leads to a dialog offering to open settings.
                Util.showPermissionDialog("缺少位置权限，是否前往设置中打开？", getSupportFragmentManager());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker closed without a result can return no Intent, and returning early avoids
        // reading extras from it.
        if (data == null) {
            return;
        }
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_LOAD) {
                // The picker echoes back the row index. set replaces that row in place, whether it
                // holds a placeholder or an earlier pick, so the index must lie within the list.
                PoiItem poiItem = data.getExtras().getParcelable("PoiItem");
                int position = data.getIntExtra("position", 0);
                mLoadPoiItemList.set(position, poiItem);
                mLoadAdapter.setData(mLoadPoiItemList);


                // 计算路程
                if (mLocationClient != null) {
                    mLocationClient.stopLocation();
                    mLocationClient.onDestroy();
                }
                mLocationClient = MapUtil.location(this, new MapUtil.OnLocationListener() {
                    @Override
                    public void onLocation(AMapLocation aMapLocation) {
                        mLocationLatitude = aMapLocation.getLatitude();
                        mLocationLongitude = aMapLocation.getLongitude();
                        mLocationTitle = aMapLocation.getAoiName();

                        if (!mLoadPoiItemList.get(0).getPoiId().equals(POI_ID_EMPTY)) {
                            MapUtil.routeDistance(getApplication(), mLocationLatitude, mLocationLongitude,
                                    mLoadPoiItemList.get(0).getLatLonPoint().getLatitude(),
                                    mLoadPoiItemList.get(0).getLatLonPoint().getLongitude(),
                                    new MapUtil.OnRouteDistanceListener() {
                                        @Override
                                        public void onRouteDistance(float distance) {
                                            String distanceStr = NumberUtils.format(distance / 1000, 1);
                                            mPlaceMileage.setText(String.format("%skm", distanceStr));
                                        }
                                    });
                        }
                    }
                });
            } else if (requestCode == REQUEST_CODE_UNLOAD) {
                // Unload picks leave the location client alone; only the load-to-unload distance
                // below is recomputed.
                PoiItem poiItem = data.getExtras().getParcelable("PoiItem");
                int position = data.getIntExtra("position", 0);
                mUnloadPoiItemList.set(position, poiItem);
                mUnloadAdapter.setData(mUnloadPoiItemList);
            }

            // Runs after a successful pick of either kind, so changing either end refreshes the
            // load-to-unload distance once both first stops are real.
            if (!mLoadPoiItemList.get(0).getPoiId().equals(POI_ID_EMPTY) && !mUnloadPoiItemList.get(0).getPoiId().equals(POI_ID_EMPTY)){
                MapUtil.routeDistance(getApplication(), mLoadPoiItemList.get(0).getLatLonPoint().getLatitude(),
                        mLoadPoiItemList.get(0).getLatLonPoint().getLongitude(),
                        mUnloadPoiItemList.get(0).getLatLonPoint().getLatitude(),
                        mUnloadPoiItemList.get(0).getLatLonPoint().getLongitude(),
                        new MapUtil.OnRouteDistanceListener() {
                            @Override
                            public void onRouteDistance(float distance) {
                                String distanceStr = NumberUtils.format(distance / 1000, 1);
                                mPlaceMileage3.setText(String.format("%skm", distanceStr));
                            }
                        });
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops and releases the location client if one was created, either in re-order mode or
        // after a load pick.
        if (mLocationClient != null){
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
    }

    private void initEvent() {

        mActionRight2.setOnClickListener(v -> Util.goDial(null));
        mActionRight1Help.setOnClickListener(v -> startActivity(new Intent(this, FreshClassDriverActivity.class)));

        // 点击：发票
        mBinding.invoiceTypeOperate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // showNow commits the fragment transaction at once, so the dialog exists before
                // content is added to it and before getDialog is called below.
                DialogBottomFragment dialog = new DialogBottomFragment();
                dialog.showNow(getSupportFragmentManager(), "invoice_type");

                NestedScrollView view = dialog.addViewToContainer(R.layout.dialog_invoice_type);
                CustomPopBar popBar = view.findViewById(R.id.pop_bar);
                popBar.initPopBar("取消", "发票类型", "下一步", null);

                TextView leftPop = popBar.getLeftPop();
                TextView rightPop = popBar.getRightPop();

                View noView = view.findViewById(R.id.invoice_no);
                ImageView noBoxIcon = view.findViewById(R.id.invoice_no_check);

                View normalView = view.findViewById(R.id.invoice_normal);
                ImageView normalBoxIcon = view.findViewById(R.id.invoice_normal_check);

                View specialView = view.findViewById(R.id.invoice_special);
                ImageView specialBoxIcon = view.findViewById(R.id.invoice_special_check);

                SwitchCompat switchCompat = view.findViewById(R.id.invoice_switch);
                // The current choice is kept so that cancel and the left button can restore it;
                // tapping the rows changes mInvoiceId directly.
                int invoiceIdBefore = mInvoiceId;
                // The saved default is read again. If one exists it is preselected and the switch
                // is turned on, so the switch shows whether a default is stored.
                int invoiceId = SPUtils.getInstance("SP_NAME_YMM", 0).getInt("sp_key_invoice_default_option", 0);
                mInvoiceId = invoiceId == 0 ? mInvoiceId : invoiceId;
                switchCompat.setChecked(invoiceId != 0);
                switchInvoice(noView, normalView, specialView, noBoxIcon, normalBoxIcon, specialBoxIcon);

                noView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 不开发票
                        mInvoiceId = 1;
                        switchInvoice(noView, normalView, specialView, noBoxIcon, normalBoxIcon, specialBoxIcon);
                        // The right button's text doubles as the dialog's mode: "确定" for no
                        // invoice confirms in place, and "下一步" for a special invoice moves on to
                        // the invoice title screen.
                        rightPop.setText("确定");
                    }
                });

                specialView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 专用发票
                        mInvoiceId = 3;
                        switchInvoice(noView, normalView, specialView, noBoxIcon, normalBoxIcon, specialBoxIcon);
                        rightPop.setText("下一步");
                    }
                });

                // Dismissing by back press or an outside tap counts as cancel and restores the
                // earlier invoice choice.
                dialog.getDialog().setOnCancelListener(d -> mInvoiceId = invoiceIdBefore);
                leftPop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 关闭
                        mInvoiceId = invoiceIdBefore;
                        if (dialog.isVisible()) {
                            dialog.dismiss();
                        }
                    }
                });

                rightPop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // On confirm, if the switch is on, the choice becomes the saved default
                        // that initView uses next time; if it is off, any saved default is
                        // removed. The label is refreshed from mInvoiceId either way.
                        if (rightPop.getText().equals("确定")) {
                            // 确定
                            if (switchCompat.isChecked()) {
                                SPUtils.getInstance("SP_NAME_YMM", 0).put("sp_key_invoice_default_option", mInvoiceId);
                            } else {
                                SPUtils.getInstance("SP_NAME_YMM", 0).remove("sp_key_invoice_default_option");
                            }
                            switchInvoiceTypeOperate();
                            if (dialog.isVisible()) {
                                dialog.dismiss();
                            }
                        } else {
                            // 跳转发票抬头
                            startActivity(new Intent(NormalExpressActivity.this, InvoiceTitleActivity.class));
                        }
                    }
                });

                view.findViewById(R.id.invoice_certificate_operate).setOnClickListener(v1 -> startActivity(new Intent(NormalExpressActivity.this, EnterpriseCertificationActivity.class)));
                // Does the same save-or-remove and label refresh as the confirm branch, without
                // depending on the right button's text.
                view.findViewById(R.id.btn_confirm).setOnClickListener(v12 -> {
                    if (switchCompat.isChecked()) {
                        SPUtils.getInstance("SP_NAME_YMM", 0).put("sp_key_invoice_default_option", mInvoiceId);
                    } else {
                        SPUtils.getInstance("SP_NAME_YMM", 0).remove("sp_key_invoice_default_option");
                    }
                    switchInvoiceTypeOperate();
                    if (dialog.isVisible()) {
                        dialog.dismiss();
                    }
                });
            }
        });


        // 点击：装卸地
        mLoadAdapter.registerOnSelectPlaceListener(new LocationAdapter.OnSelectPlaceListener() {
            @Override
            public void onSelectPlace(int position) {
                // The row index is carried through the permission step and the picker, so the
                // result replaces this row.
                selectedAddressByMap(REQUEST_CODE_LOAD, position);
            }

            @Override
            public void onAddressAdd(int position) {
                // A new row starts as the shared placeholder. The deliver handler sends at most
                // the first three load rows.
                mLoadPoiItemList.add(mEmptyPoiItem);
                mLoadAdapter.setData(mLoadPoiItemList);
            }

            @Override
            public void onAddressSub(int position) {
                // Removing a row shifts later rows up, so the first load place may change, and
                // both distances are then recomputed or cleared. Index 0 is read afterwards, so at
                // least one row must remain.
                mLoadPoiItemList.remove(position);
                mLoadAdapter.setData(mLoadPoiItemList);

                if (!mLoadPoiItemList.get(0).getPoiId().equals(POI_ID_EMPTY)) {
                    // Uses the last stored location; before any location result arrives, the start
                    // point is 0,0.
                    MapUtil.routeDistance(getApplication(), mLocationLatitude, mLocationLongitude,
                            mLoadPoiItemList.get(0).getLatLonPoint().getLatitude(),
                            mLoadPoiItemList.get(0).getLatLonPoint().getLongitude(),
                            new MapUtil.OnRouteDistanceListener() {
                                @Override
                                public void onRouteDistance(float distance) {
                                    String distanceStr = NumberUtils.format(distance / 1000, 1);
                                    mPlaceMileage.setText(String.format("%skm", distanceStr));
                                }
                            });
                }else {
                    // Clearing the label stops an old distance from showing when the first row is
                    // now a placeholder.
                    mPlaceMileage.setText("");
                }

                if (!mLoadPoiItemList.get(0).getPoiId().equals(POI_ID_EMPTY) && !mUnloadPoiItemList.get(0).getPoiId().equals(POI_ID_EMPTY)){
                    MapUtil.routeDistance(getApplication(), mLoadPoiItemList.get(0).getLatLonPoint().getLatitude(),
                            mLoadPoiItemList.get(0).getLatLonPoint().getLongitude(),
                            mUnloadPoiItemList.get(0).getLatLonPoint().getLatitude(),
                            mUnloadPoiItemList.get(0).getLatLonPoint().getLongitude(),
                            new MapUtil.OnRouteDistanceListener() {
                                @Override
                                public void onRouteDistance(float distance) {
                                    String distanceStr = NumberUtils.format(distance / 1000, 1);
                                    mPlaceMileage3.setText(String.format("%skm", distanceStr));
                                }
                            });
                }else {
                    mPlaceMileage3.setText("");
                }
            }
        });
        mUnloadAdapter.registerOnSelectPlaceListener(new LocationAdapter.OnSelectPlaceListener() {
            @Override
            public void onSelectPlace(int position) {
                selectedAddressByMap(REQUEST_CODE_UNLOAD, position);
            }

            @Override
            public void onAddressAdd(int position) {
                // A new unload row also starts as the shared placeholder; at most the first three
                // unload rows are sent.
                mUnloadPoiItemList.add(mEmptyPoiItem);
                mUnloadAdapter.setData(mUnloadPoiItemList);
            }

            @Override
            public void onAddressSub(int position) {
                // Removing an unload row affects only the load-to-unload distance, so
                // mPlaceMileage is left alone.
                mUnloadPoiItemList.remove(position);
                mUnloadAdapter.setData(mUnloadPoiItemList);

                if (!mLoadPoiItemList.get(0).getPoiId().equals(POI_ID_EMPTY) && !mUnloadPoiItemList.get(0).getPoiId().equals(POI_ID_EMPTY)){
                    MapUtil.routeDistance(getApplication(), mLoadPoiItemList.get(0).getLatLonPoint().getLatitude(),
                            mLoadPoiItemList.get(0).getLatLonPoint().getLongitude(),
                            mUnloadPoiItemList.get(0).getLatLonPoint().getLatitude(),
                            mUnloadPoiItemList.get(0).getLatLonPoint().getLongitude(),
                            new MapUtil.OnRouteDistanceListener() {
                                @Override
                                public void onRouteDistance(float distance) {
                                    String distanceStr = NumberUtils.format(distance / 1000, 1);
                                    mPlaceMileage3.setText(String.format("%skm", distanceStr));
                                }
                            });
                }else {
                    mPlaceMileage3.setText("");
                }
            }
        });
        // Opens route navigation from the current location, using its title and coordinates, to
        // the first load place. It does nothing until that place is chosen.
        mBinding.detailPlace.placeMileageWrapper2.setOnClickListener(v -> {
            if (!mLoadPoiItemList.get(0).getPoiId().equals(POI_ID_EMPTY)) {
                MapUtil.mapNaviShowRouteAty(getApplication(), mLocationTitle, mLocationLatitude,mLocationLongitude,
                        mLoadPoiItemList.get(0).getTitle(),
                        mLoadPoiItemList.get(0).getLatLonPoint().getLatitude(),
                        mLoadPoiItemList.get(0).getLatLonPoint().getLongitude());
            }
        });
        // Opens navigation from the first load place to the first unload place, only when both are
        // real places.
        mBinding.detailPlace.placeMileageWrapper4.setOnClickListener(v -> {
            if (!mLoadPoiItemList.get(0).getPoiId().equals(POI_ID_EMPTY) && !mUnloadPoiItemList.get(0).getPoiId().equals(POI_ID_EMPTY)) {
                MapUtil.mapNaviShowRouteAty(getApplication(), mLoadPoiItemList.get(0).getTitle(),
                        mLoadPoiItemList.get(0).getLatLonPoint().getLatitude(),
                        mLoadPoiItemList.get(0).getLatLonPoint().getLongitude(),
                        mUnloadPoiItemList.get(0).getTitle(),
                        mUnloadPoiItemList.get(0).getLatLonPoint().getLatitude(),
                        mUnloadPoiItemList.get(0).getLatLonPoint().getLongitude());
            }
        });


        // 点击：货物信息
        mBinding.goodsInfoWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogBottomFragment dialog = new DialogBottomFragment();
                dialog.showNow(getSupportFragmentManager(), "goods_info");

                NestedScrollView view = dialog.addViewToContainer(R.layout.dialog_goods_info);
                CustomPopBar popBar = view.findViewById(R.id.pop_bar);
                popBar.initPopBar("取消", "货物信息", "确定", null);

                View action_search = view.findViewById(R.id.action_search);
                EditText etSearch = action_search.findViewById(R.id.action_search_box);

                RecyclerView rvGoodsName = view.findViewById(R.id.rv_goods_name);
                rvGoodsName.setLayoutManager(new LinearLayoutManager(NormalExpressActivity.this));
                GoodsNameAdapter adapter = new GoodsNameAdapter();
                rvGoodsName.setAdapter(adapter);

                // These ViewModels are scoped to the dialog fragment, so each opening gets fresh
                // instances that end with the dialog, and the observers below use the dialog as
                // their lifecycle owner.
                AddGoodsNameViewModel addGoodsNameViewModel = new ViewModelProvider(dialog).get(AddGoodsNameViewModel.class);
                GoodsNameViewModel goodsNameViewModel = new ViewModelProvider(dialog).get(GoodsNameViewModel.class);

                // After a goods name is added successfully, the same search text is searched again
                // so the new name appears in the list, ready to be picked.
                addGoodsNameViewModel.getFetchStateLiveData().observe(dialog, fetchState -> {
                    switch (fetchState) {
                        case ERROR:
                            ToastUtils.showShort("网络错误，请稍后重试！！");
                            break;
                        case SUCCESS:

                            if (TextUtils.isEmpty(etSearch.getText().toString())) {
                                ToastUtils.showShort("货物名称为空！");
                            } else {
                                goodsNameViewModel.searchGoodsName(etSearch.getText().toString());
                            }

                            break;
                        default:
                            break;
                    }
                });
                // An empty search result offers to add the typed name. Confirming calls
                // addGoodsName, and its success is handled by the observer above.
                goodsNameViewModel.getFetchStateLiveData().observe(dialog, fetchState -> {
                    switch (fetchState) {
                        case ERROR:
                            ToastUtils.showShort("网络错误，请稍后重试！！");
                            break;
                        case EMPTY:
                            Util.showTipDialog("搜索结果为空！是否将此货物添加到货物列表中？", "添加", getSupportFragmentManager(), new Util.OnTipDialogConfirmListener() {
                                @Override
                                public void onConfirm(DialogTipFragment tipDialog, TextView tipView) {
                                    addGoodsNameViewModel.addGoodsName(etSearch.getText().toString());
                                }
                            });
                            break;
                        default:
                            break;
                    }
                });
                goodsNameViewModel.getGoodsNameLiveData().observe(dialog, new Observer<List<GoodsNameBean.DataDTOX.GoodsName>>() {
                    @Override
                    public void onChanged(List<GoodsNameBean.DataDTOX.GoodsName> goodsNames) {
                        adapter.setData(goodsNames);
                    }
                });

                // Picking a name is the only way this dialog sets mGoodsName. Both bar buttons
                // just close it and keep the previous name.
                adapter.setOnGoodsNameSelectedListener(goodsName -> {
                    mGoodsName = goodsName;
                    mBinding.goodsInfoMore.setText(String.format("%s >", goodsName));

                    dialog.dismiss();
                });

                action_search.findViewById(R.id.action_search_icon).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goodsNameViewModel.searchGoodsName(etSearch.getText().toString());
                    }
                });

                popBar.getLeftPop().setOnClickListener(v12 -> dialog.dismiss());
                popBar.getRightPop().setOnClickListener(v1 -> dialog.dismiss());
            }
        });

        mBinding.goodsPackageWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogBottomFragment dialog = new DialogBottomFragment();
                dialog.showNow(getSupportFragmentManager(), "car_long_type_more");
                NestedScrollView view = dialog.addViewToContainer(R.layout.dialog_goods_package);
                CustomPopBar popBar = view.findViewById(R.id.pop_bar);
                popBar.initPopBar("取消", "包装方式", "确定", null);

                CategoryAdapter adapter = new CategoryAdapter(4, 1);
                RecyclerView rvPackWay = view.findViewById(R.id.rv_pack_way);
                rvPackWay.setLayoutManager(new GridLayoutManager(NormalExpressActivity.this, 4));
                rvPackWay.setAdapter(adapter);

                // Pack ways arrive through LiveData observed with the dialog as owner, and each
                // emission is passed to the adapter.
                new ViewModelProvider(dialog).get(PackWayViewModel.class).getPackWayLiveData().observe(dialog, adapter::addPackWay);

                // Ids and names are joined with commas whenever the adapter reports a selection;
                // for example, ids 2 and 5 give "2,5". The fields change before the user confirms,
                // and the cancel button only dismisses.
                adapter.registerOnCategorySelectedListener((selectedBeans, selectedIds) -> {
                    StringBuilder ids = new StringBuilder();
                    for (Integer s : selectedIds) {
                        if (TextUtils.isEmpty(ids)) {
                            ids.append(s);
                        } else {
                            ids.append(",").append(s);
                        }
                    }
                    mPackWayIds = ids.toString();

                    StringBuilder names = new StringBuilder();
                    for (String s : selectedBeans) {
                        if (TextUtils.isEmpty(names)) {
                            names.append(s);
                        } else {
                            names.append(",").append(s);
                        }
                    }
                    mPackWayStr = names.toString();
                });

                popBar.getLeftPop().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 取消
                        dialog.dismiss();
                    }
                });

                popBar.getRightPop().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 确定
                        if (TextUtils.isEmpty(mPackWayStr)) {
                            mPackWayStr = "去选择";
                        }
                        mBinding.goodsPackageMore.setText(String.format("%s >", mPackWayStr));
                        dialog.dismiss();
                    }
                });
            }
        });

        // 点击：车型车长
        mBinding.carLongTypeMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogBottomFragment dialog = new DialogBottomFragment();
                dialog.showNow(getSupportFragmentManager(), "car_long_type_more");
                NestedScrollView view = dialog.addViewToContainer(R.layout.dialog_car_long_type);
                CustomPopBar popBar = view.findViewById(R.id.pop_bar);
                popBar.initPopBar("取消", "车型车长", "确定", null);

                TextView carlong_title = view.findViewById(R.id.car_long_title);
                RecyclerView rvCarLong = view.findViewById(R.id.rv_car_long);
                View occupy_car_long_wrapper = view.findViewById(R.id.occupy_car_long_wrapper);
                CustomGoodsInput occupyCarLong = view.findViewById(R.id.occupy_car_long);
                // Numeric keyboard for the occupied length. The typed value is read only when the
                // right button is pressed.
                occupyCarLong.getEtInput().setInputType(InputType.TYPE_CLASS_NUMBER);

                // Normal orders pick from a car length grid. LCL orders hide that grid and type
                // the occupied length in metres instead.
                if (mTypeExpress.equals("TYPE_EXPRESS_NORMAL")) {
                    carlong_title.setVisibility(View.VISIBLE);
                    rvCarLong.setVisibility(View.VISIBLE);
                    occupy_car_long_wrapper.setVisibility(View.GONE);

                    rvCarLong.setLayoutManager(new GridLayoutManager(NormalExpressActivity.this, 4));
                    CategoryAdapter adapter = new CategoryAdapter(1, 3);
                    rvCarLong.setAdapter(adapter);

                    new ViewModelProvider(dialog).get(CarLongViewModel.class).getCarLongLiveData().observe(dialog, adapter::addCarLongData);

                    // The names are joined with commas into mCarLongStr for the label. The ids
                    // become the string array sent as car_length_ids; for example, ids 4 and 9
                    // give {"4","9"}.
                    adapter.registerOnCategorySelectedListener((selectedBeans, carLongId) -> {
                        StringBuilder stringBuilder = new StringBuilder();
                        for (String s : selectedBeans) {
                            if (TextUtils.isEmpty(stringBuilder)) {
                                stringBuilder.append(s);
                            } else {
                                stringBuilder.append(",").append(s);
                            }
                        }
                        mCarLongStr = stringBuilder.toString();

                        List<String> ids = new ArrayList<>();
                        for (Integer id : carLongId) {
                            ids.add(String.valueOf(id));
                        }
                        mCarLongId = new String[ids.size()];
                        // toArray given an array of exactly the right size fills and returns that
                        // same array.
                        mCarLongId = ids.toArray(mCarLongId);
                    });
                } else if (mTypeExpress.equals("TYPE_EXPRESS_LCL")) {
                    carlong_title.setVisibility(View.GONE);
                    rvCarLong.setVisibility(View.GONE);
                    occupy_car_long_wrapper.setVisibility(View.VISIBLE);
                }


                // The car type grid is shown for both order kinds.
                RecyclerView rvCarType = view.findViewById(R.id.rv_car_type);
                rvCarType.setLayoutManager(new GridLayoutManager(NormalExpressActivity.this, 4));
                CategoryAdapter adapter = new CategoryAdapter(2, 3);
                rvCarType.setAdapter(adapter);

                new ViewModelProvider(dialog).get(CarTypeViewModel.class).getCarTypeLiveData().observe(dialog, adapter::addCarTypeData);

                // Same joining as for lengths: the names feed the label and the ids become
                // car_type_ids.
                adapter.registerOnCategorySelectedListener((selectedBeans, carTypeId) -> {
                    StringBuilder stringBuilder = new StringBuilder();
                    for (String s : selectedBeans) {
                        if (TextUtils.isEmpty(stringBuilder)) {
                            stringBuilder.append(s);
                        } else {
                            stringBuilder.append(",").append(s);
                        }
                    }
                    mCarTypeStr = stringBuilder.toString();

                    List<String> ids = new ArrayList<>();
                    for (Integer id : carTypeId) {
                        ids.add(String.valueOf(id));
                    }
                    mCarTypeId = new String[ids.size()];
                    mCarTypeId = ids.toArray(mCarTypeId);

                });

                popBar.getLeftPop().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 取消
                        dialog.dismiss();
                    }
                });

                // Builds the summary label from the length part and then the type part, separated
                // by commas. For example, length names "A,B" and type "C" give "A,B,C >", and
                // nothing chosen gives "去选择 >".
                popBar.getRightPop().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 确定
                        StringBuilder stringBuilder = new StringBuilder();

                        if (mTypeExpress.equals("TYPE_EXPRESS_NORMAL")) {

                            if (!TextUtils.isEmpty(mCarLongStr)) {
                                if (TextUtils.isEmpty(stringBuilder)) {
                                    stringBuilder.append(mCarLongStr);
                                } else {
                                    stringBuilder.append(",").append(mCarLongStr);
                                }
                            }
                        } else if (mTypeExpress.equals("TYPE_EXPRESS_LCL")) {

                            // For LCL, the typed length is stored in mOccupyCarLongStr before the
                            // limit check, so it is kept even when rejected.
                            mOccupyCarLongStr = occupyCarLong.getEtInput().getText().toString();

                            if (!TextUtils.isEmpty(mOccupyCarLongStr)) {
                                // A length above 20 shows a toast and returns before dismiss, so
                                // the dialog stays open. A length of exactly 20 is accepted and
                                // shown as "20米".
                                if (Integer.parseInt(mOccupyCarLongStr) > 20) {
                                    ToastUtils.showShort("占用车长已大于20米！");
                                    return;
                                } else {
                                    if (TextUtils.isEmpty(stringBuilder)) {
                                        stringBuilder.append(mOccupyCarLongStr).append("米");
                                    } else {
                                        stringBuilder.append(",").append(mOccupyCarLongStr).append("米");
                                    }
                                }
                            }
                        }

                        if (!TextUtils.isEmpty(mCarTypeStr)) {
                            if (TextUtils.isEmpty(stringBuilder)) {
                                stringBuilder.append(mCarTypeStr);
                            } else {
                                stringBuilder.append(",").append(mCarTypeStr);
                            }
                        }
                        if (TextUtils.isEmpty(stringBuilder)) {
                            stringBuilder.append("去选择");
                        }
                        mBinding.carLongTypeMore.setText(stringBuilder.append(" >"));
                        dialog.dismiss();
                    }
                });


            }
        });

        // 点击：期望运费
        mBinding.myBidInput.setOnClickListener(v -> {
            // 把焦点赋值给输入框
            mBinding.myBidInput.getEtInput().setFocusable(true);
            // In touch mode, requestFocus only succeeds on a view that is focusable in touch mode,
            // so both flags are set first.
            mBinding.myBidInput.getEtInput().setFocusableInTouchMode(true);
            mBinding.myBidInput.getEtInput().requestFocus();
        });

        // 点击：运费类型
        mBinding.radioLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFreight = FREIGHT_CHAT;
                switchFreight();

                // Clearing focus from the bid field runs its focus listener, which rounds and
                // rewrites the bid.
                mBinding.myBidInput.getEtInput().clearFocus();
            }
        });
        mBinding.raidoRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFreight = FREIGHT_BUY_NOW;
                switchFreight();

                mBinding.myBidInput.getEtInput().clearFocus();
            }
        });


        // The checks run in order, and the first failure shows a toast and stops. The order is:
        // first load place, first unload place, goods name, weight or volume, car length (normal)
        // or occupied length (LCL), car type, then a positive bid.
        mBinding.btnDeliver.setOnClickListener(v -> {

            if (mLoadPoiItemList.get(0).getPoiId().equals(POI_ID_EMPTY)) {
                ToastUtils.showShort("请选择装货地！");
                return;
            }
            if (mUnloadPoiItemList.get(0).getPoiId().equals(POI_ID_EMPTY)) {
                ToastUtils.showShort("请选择卸货地！");
                return;
            }


            //地址
            PoiItem sendItem1 = mLoadPoiItemList.get(0);
            // Longitude goes into slot 0 and latitude into slot 1.
            mSend1[0] = String.valueOf(sendItem1.getLatLonPoint().getLongitude());
            mSend1[1] = String.valueOf(sendItem1.getLatLonPoint().getLatitude());
            mSend1[2] = sendItem1.getTitle();
            mSend1[3] = sendItem1.getProvinceName();
            mSend1[4] = sendItem1.getCityName();
            mSend1[5] = sendItem1.getAdName();
            mSend1[6] = sendItem1.getSnippet();
            // The parts are joined without separators; for example, province P, city C, district D
            // and snippet S give "PCDS".
            mSend1[7] = sendItem1.getProvinceName() + sendItem1.getCityName() + sendItem1.getAdName() + sendItem1.getSnippet();

            // Stops 2 and 3 are reset before filling, so a stop removed since an earlier tap is
            // sent as empty rather than with its old values.
            resetStop(mSend2);
            resetStop(mSend3);
            // Only the first three load rows are sent. A placeholder row at index 1 or 2 is copied
            // like a real one and takes the placeholder's 0,0 coordinates.
            if (mLoadPoiItemList.size() > 1) {
                PoiItem sendItem2 = mLoadPoiItemList.get(1);
                mSend2[0] = String.valueOf(sendItem2.getLatLonPoint().getLongitude());
                mSend2[1] = String.valueOf(sendItem2.getLatLonPoint().getLatitude());
                mSend2[2] = sendItem2.getTitle();
                mSend2[3] = sendItem2.getProvinceName();
                mSend2[4] = sendItem2.getCityName();
                mSend2[5] = sendItem2.getAdName();
                mSend2[6] = sendItem2.getSnippet();
                mSend2[7] = sendItem2.getProvinceName() + sendItem2.getCityName() + sendItem2.getAdName() + sendItem2.getSnippet();
            }

            if (mLoadPoiItemList.size() > 2) {
                PoiItem sendItem3 = mLoadPoiItemList.get(2);
                mSend3[0] = String.valueOf(sendItem3.getLatLonPoint().getLongitude());
                mSend3[1] = String.valueOf(sendItem3.getLatLonPoint().getLatitude());
                mSend3[2] = sendItem3.getTitle();
                mSend3[3] = sendItem3.getProvinceName();
                mSend3[4] = sendItem3.getCityName();
                mSend3[5] = sendItem3.getAdName();
                mSend3[6] = sendItem3.getSnippet();
                mSend3[7] = sendItem3.getProvinceName() + sendItem3.getCityName() + sendItem3.getAdName() + sendItem3.getSnippet();
            }


            // The first unload place was checked as real above; the arrive arrays follow the same
            // slot layout and reset rules as the send arrays.
            PoiItem arriveItem1 = mUnloadPoiItemList.get(0);
            mArrive1[0] = String.valueOf(arriveItem1.getLatLonPoint().getLongitude());
            mArrive1[1] = String.valueOf(arriveItem1.getLatLonPoint().getLatitude());
            mArrive1[2] = arriveItem1.getTitle();
            mArrive1[3] = arriveItem1.getProvinceName();
            mArrive1[4] = arriveItem1.getCityName();
            mArrive1[5] = arriveItem1.getAdName();
            mArrive1[6] = arriveItem1.getSnippet();
            mArrive1[7] = arriveItem1.getProvinceName() + arriveItem1.getCityName() + arriveItem1.getAdName() + arriveItem1.getSnippet();

            resetStop(mArrive2);
            resetStop(mArrive3);
            if (mUnloadPoiItemList.size() > 1) {
                PoiItem arriveItem2 = mUnloadPoiItemList.get(1);
                mArrive2[0] = String.valueOf(arriveItem2.getLatLonPoint().getLongitude());
                mArrive2[1] = String.valueOf(arriveItem2.getLatLonPoint().getLatitude());
                mArrive2[2] = arriveItem2.getTitle();
                mArrive2[3] = arriveItem2.getProvinceName();
                mArrive2[4] = arriveItem2.getCityName();
                mArrive2[5] = arriveItem2.getAdName();
                mArrive2[6] = arriveItem2.getSnippet();
                mArrive2[7] = arriveItem2.getProvinceName() + arriveItem2.getCityName() + arriveItem2.getAdName() + arriveItem2.getSnippet();
            }
            if (mUnloadPoiItemList.size() > 2) {
                PoiItem arriveItem3 = mUnloadPoiItemList.get(2);
                mArrive3[0] = String.valueOf(arriveItem3.getLatLonPoint().getLongitude());
                mArrive3[1] = String.valueOf(arriveItem3.getLatLonPoint().getLatitude());
                mArrive3[2] = arriveItem3.getTitle();
                mArrive3[3] = arriveItem3.getProvinceName();
                mArrive3[4] = arriveItem3.getCityName();
                mArrive3[5] = arriveItem3.getAdName();
                mArrive3[6] = arriveItem3.getSnippet();
                mArrive3[7] = arriveItem3.getProvinceName() + arriveItem3.getCityName() + arriveItem3.getAdName() + arriveItem3.getSnippet();
            }


            // The address arrays are already filled at this point. Returning here leaves them
            // filled, and every tap refills them.
            if (TextUtils.isEmpty(mGoodsName)) {
                ToastUtils.showShort("请选择货物信息！");
                return;
            }

            String weight = mBinding.goodsInputWeight.getEtInput().getText().toString();
            String volume = mBinding.goodsInputVolume.getEtInput().getText().toString();

            if (TextUtils.isEmpty(weight) && TextUtils.isEmpty(volume)) {
                ToastUtils.showShort("重量/体积至少填写一样！");
                return;
            }

            // For normal orders the occupied length is cleared, so goods_length is sent as the
            // unit alone. For LCL orders, mOccupyCarLongStr comes from the car dialog or from the
            // re-order.
            if (mTypeExpress.equals("TYPE_EXPRESS_NORMAL")) {
                if (mCarLongId == null) {
                    ToastUtils.showShort("请选择车长！");
                    return;
                }
                mOccupyCarLongStr = "";
            } else if (mTypeExpress.equals("TYPE_EXPRESS_LCL")) {
                if (TextUtils.isEmpty(mOccupyCarLongStr)) {
                    ToastUtils.showShort("请填写占用车长！");
                    return;
                }
            }

            if (mCarTypeId == null) {
                ToastUtils.showShort("请选择车型！");
                return;
            }

            // Rejects 0, which is the starting value for a new order, as well as negative bids.
            if (mMyBid <= 0) {
                ToastUtils.showShort("请输入合理的期望运费！");
                return;
            }


            Intent intent = new Intent(this, OrderConfirmActivity.class);
            Bundle bundle = new Bundle();
            // Sends "3" for LCL and "1" otherwise, matching the type mapping that onCreate applies
            // to re-orders.
            bundle.putString("use_car_type", mTypeExpress.equals("TYPE_EXPRESS_LCL") ? "3" : "1");

            bundle.putString("invoice", String.valueOf(mInvoiceId));
            bundle.putString("goods_name", mGoodsName);
            bundle.putString("package_id", mPackWayIds);
            bundle.putString("weight", weight);
            bundle.putString("volume", volume);
            bundle.putString("car_go_length", "");
            bundle.putString("car_go_height", "");
            // For LCL orders the length array can be null unless a re-order supplied one;
            // putStringArray accepts null.
            bundle.putStringArray("car_length_ids", mCarLongId);
            bundle.putStringArray("car_type_ids", mCarTypeId);
            // The unit is appended here, so "12" becomes "12米", and a normal order's cleared value
            // becomes just "米".
            bundle.putString("goods_length", mOccupyCarLongStr + "米");
            // String.valueOf on the float, so 12.5 is sent as "12.5".
            bundle.putString("member_price", String.valueOf(mMyBid));
            // Sends 1 or 2 from the freight constants, or whatever value a re-order supplied.
            bundle.putString("freight_type", String.valueOf(mFreight));

            bundle.putStringArray("send1", mSend1);
            bundle.putStringArray("send2", mSend2);
            bundle.putStringArray("send3", mSend3);
            bundle.putStringArray("arrive1", mArrive1);
            bundle.putStringArray("arrive2", mArrive2);
            bundle.putStringArray("arrive3", mArrive3);

            intent.putExtras(bundle);
            startActivity(intent);
        });

    }

    private void selectedAddressByMap(int requestCode, int position) {
        // Remembers the row for the permission callback. If permission is already granted, the
        // picker opens at once with the row index; otherwise the map opens from
        // onRequestPermissionsResult once permission is granted.
        mSelectPosition = position;
        if (Util.checkLocationPermission(this, requestCode)) {
            Intent intent = new Intent(this, MapLocationActivity.class);
            intent.putExtra("position", position);
            startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Restores an 8-slot stop array to its empty state: "0","0" for the coordinates and empty
     * strings in slots 2 to 7, the same values the arrays start with.
     */
    private static void resetStop(String[] stop) {
        stop[0] = "0";
        stop[1] = "0";
        Arrays.fill(stop, 2, stop.length, "");
    }

    private void switchFreight() {
        // Highlights the button for the current freight mode and shows only its check icon. Values
        // other than the two constants leave the views unchanged.
        switch (mFreight) {
            case FREIGHT_CHAT:
                mBinding.radioLeft.setBackground(getDrawable(R.drawable.stroke_area_selected));
                mBinding.raidoRight.setBackground(getDrawable(R.drawable.stroke_area));
                mBinding.icon1.setVisibility(View.VISIBLE);
                mBinding.icon2.setVisibility(View.GONE);
                break;
            case FREIGHT_BUY_NOW:
                mBinding.radioLeft.setBackground(getDrawable(R.drawable.stroke_area));
                mBinding.raidoRight.setBackground(getDrawable(R.drawable.stroke_area_selected));
                mBinding.icon1.setVisibility(View.GONE);
                mBinding.icon2.setVisibility(View.VISIBLE);
                break;
        }
    }
}
