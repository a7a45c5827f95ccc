/*
 * Lets the user pick a loading and an unloading point on a map, fetches three driving routes
 * between them, and turns the chosen route's kilometres times a typed unit price into a cost
 * estimate. onResume builds the bottom sheet once and wires its controls; clicking a point checks
 * location permission and opens MapLocationActivity, either directly or from
 * onRequestPermissionsResult. onActivityResult stores the picked PoiItem and, once both ends are
 * set, starts the three route requests, whose callbacks fill the per-route distance fields. The
 * estimate button then reads currentMileage, one of those distances and mPrice, all of them shared
 * state that the listeners write.
 */
package com.jalmelin.cuslib.viewnew;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.amap.api.maps.MapView;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.route.DrivePath;
import com.blankj.utilcode.util.NumberUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jalmelin.cuslib.R;
import com.jalmelin.cuslib.Util;
import com.jalmelin.cuslib.amap.MapLocationActivity;
import com.jalmelin.cuslib.amap.MapUtil;
import com.jalmelin.cuslib.custom.CustomGoodsInput;
import com.jalmelin.cuslib.custom.DialogBottomWrapFragment;
import com.jalmelin.cuslib.custom.DialogTipFragment;
import com.jalmelin.cuslib.databinding.ActivityCalculateBinding;
import com.jalmelin.cuslib.view.BaseActivity;

import java.util.Locale;

public class CalculateActivity extends BaseActivity {
    private ActivityCalculateBinding mBinding;
    private DialogBottomWrapFragment mDialogBottomFragment;
    /**
     * Guards onResume so that the bottom sheet is shown and wired only on the first resume. Later
     * resumes, such as returning from the map picker, only resume the map.
     */
    private boolean isFirstLunch = true;
    private MapView mapView;
    private TextView mStartPoint;
    private TextView mEndPoint;
    /**
     * Each code serves both as the startActivityForResult request code and as the permission
     * request code, so the grant path and the direct path both end in the same onActivityResult
     * branch.
     */
    private static final int REQUEST_CODE_LOAD = 1;
    private static final int REQUEST_CODE_UNLOAD = 2;
    private PoiItem mLoadPoiItem;
    private PoiItem mUnloadPoiItem;
    /**
     * Values for currentMileage. Each one picks which of the three route distances the estimate
     * button uses.
     */
    private static final int MILEAGE_SHORTER = 1;
    private static final int MILEAGE_TIMER = 2;
    private static final int MILEAGE_NO_HIGH = 3;
    private int currentMileage = MILEAGE_SHORTER;//默认选中最短里程

    private TextView mShorter;
    private TextView mTimer;
    private TextView mNoHigh;
    /**
     * Distance in kilometres copied from one of the three route fields only when the estimate
     * button is pressed.
     */
    private float mDistance;//里程
    /**
     * Each field holds kilometres for one route. It is reset to 0 whenever both points are set, so
     * it stays 0 until its route callback arrives.
     */
    private float mDistanceShorter;//里程
    private float mDistanceTimer;//里程
    private float mDistanceNoHigh;//里程
    /**
     * Unit price parsed from the price input on every edit. It is 0 when the input is empty or
     * does not parse.
     */
    private float mPrice;//单价

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityCalculateBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mapView = findViewById(R.id.map);
        // The MapView must get the activity's lifecycle calls; onPause, onDestroy and onResume
        // forward the rest.
        mapView.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        initActionBar(true, false, true, false, false, false);
        getActionTitle("里程计算");
        // Only created here; it is shown and filled in the first onResume, once the activity is
        // visible.
        mDialogBottomFragment = new DialogBottomWrapFragment();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only reacts to the two point-picking requests. On a grant it opens the picker with the
        // same request code; otherwise it offers to open settings.
        if (requestCode == REQUEST_CODE_LOAD || requestCode == REQUEST_CODE_UNLOAD) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startActivityForResult(new Intent(this, MapLocationActivity.class), requestCode);
            } else {
                Util.showPermissionDialog("缺少位置权限，是否前往设置中打开？", getSupportFragmentManager());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns no data, so the previously chosen points and distances are
        // kept.
        if (data == null) return;
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_LOAD:
                    // The picker returns the point under the "PoiItem" extra. The label shows
                    // province, city and district followed by ">".
                    mLoadPoiItem = data.getExtras().getParcelable("PoiItem");
                    if (mStartPoint != null) {
                        mStartPoint.setText(String.format("%s %s %s>",
                                mLoadPoiItem.getProvinceName(),
                                mLoadPoiItem.getCityName(),
                                mLoadPoiItem.getAdName()));
                    }
                    break;
                case REQUEST_CODE_UNLOAD:
                    mUnloadPoiItem = data.getExtras().getParcelable("PoiItem");
                    if (mEndPoint != null) {
                        mEndPoint.setText(String.format("%s %s %s>",
                                mUnloadPoiItem.getProvinceName(),
                                mUnloadPoiItem.getCityName(),
                                mUnloadPoiItem.getAdName()));
                    }
                    break;
            }
            // Runs only once both ends are known, so picking either end again requeries all three
            // routes. The three calls differ only in the strategy argument and in which field and
            // TextView their callbacks fill.
            if (mLoadPoiItem != null && mUnloadPoiItem != null) {
                mDistanceShorter = 0;
                mDistanceTimer = 0;
                mDistanceNoHigh = 0;
                //最短里程
                MapUtil.drivePaths(getApplication(),
                        mLoadPoiItem.getLatLonPoint().getLatitude(),
                        mLoadPoiItem.getLatLonPoint().getLongitude(),
                        mUnloadPoiItem.getLatLonPoint().getLatitude(),
                        mUnloadPoiItem.getLatLonPoint().getLongitude(),
                        2,
                        new MapUtil.OnDrivePathsListener() {
                            @Override
                            public void onDriverPaths(DrivePath drivePath) {
                                Log.d("yuuu1", drivePath.getStrategy());
                                Log.d("yuuu1", "距离：" + drivePath.getDistance());
                                if (mShorter != null) {
                                    // Route distance arrives in metres and is stored in
                                    // kilometres, e.g. 12345 m gives 12.345, shown as "12.3公里". It
                                    // is only stored if the sheet's TextView exists.
                                    mDistanceShorter = drivePath.getDistance() / 1000;
                                    mShorter.setText(String.format("%s公里", NumberUtils.format(mDistanceShorter, 1)));
                                }
                            }
                        });
                //时间最快
                MapUtil.drivePaths(getApplication(),
                        mLoadPoiItem.getLatLonPoint().getLatitude(),
                        mLoadPoiItem.getLatLonPoint().getLongitude(),
                        mUnloadPoiItem.getLatLonPoint().getLatitude(),
                        mUnloadPoiItem.getLatLonPoint().getLongitude(),
                        0,
                        new MapUtil.OnDrivePathsListener() {
                            @Override
                            public void onDriverPaths(DrivePath drivePath) {
                                Log.d("yuuu2", drivePath.getStrategy());
                                Log.d("yuuu2", "距离：" + drivePath.getDistance());
                                if (mTimer != null) {
                                    mDistanceTimer = drivePath.getDistance() / 1000;
                                    mTimer.setText(String.format("%s公里", NumberUtils.format(mDistanceTimer, 1)));
                                }
                            }
                        });
                //避免高速
                MapUtil.drivePaths(getApplication(),
                        mLoadPoiItem.getLatLonPoint().getLatitude(),
                        mLoadPoiItem.getLatLonPoint().getLongitude(),
                        mUnloadPoiItem.getLatLonPoint().getLatitude(),
                        mUnloadPoiItem.getLatLonPoint().getLongitude(),
                        6,
                        new MapUtil.OnDrivePathsListener() {
                            @Override
                            public void onDriverPaths(DrivePath drivePath) {
                                Log.d("yuuu3", drivePath.getStrategy());
                                Log.d("yuuu3", "距离：" + drivePath.getDistance());
                                if (mNoHigh != null) {
                                    mDistanceNoHigh = drivePath.getDistance() / 1000;
                                    mNoHigh.setText(String.format("%s公里", NumberUtils.format(mDistanceNoHigh, 1)));
                                }
                            }
                        });
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
        //底部弹窗仅需初始化一次
        if (!isFirstLunch) return;
        // showNow commits at once, so the fragment's container exists when addViewToContainer
        // inflates dialog_calculate into it on the next line.
        mDialogBottomFragment.showNow(getSupportFragmentManager(), "hy_mileage_calc_lcl");
        NestedScrollView rvCalc = mDialogBottomFragment.addViewToContainer(R.layout.dialog_calculate);
        isFirstLunch = false;
        mStartPoint = rvCalc.findViewById(R.id.start_point);
        mEndPoint = rvCalc.findViewById(R.id.end_point);
        //获取我的装货地址
        mStartPoint.setOnClickListener(v -> {
            // The permission check also receives the request code. If it returns false, the result
            // arrives later in onRequestPermissionsResult, which starts the picker.
            if (Util.checkLocationPermission(CalculateActivity.this, REQUEST_CODE_LOAD))
                startActivityForResult(new Intent(CalculateActivity.this, MapLocationActivity.class), REQUEST_CODE_LOAD);
        });
        //获取我的卸货地址
        mEndPoint.setOnClickListener(v -> {
            if (Util.checkLocationPermission(CalculateActivity.this, REQUEST_CODE_UNLOAD))
                startActivityForResult(new Intent(CalculateActivity.this, MapLocationActivity.class), REQUEST_CODE_UNLOAD);
        });
        //线路选择
        View mileageShorter = rvCalc.findViewById(R.id.mileage_shorter);
        mShorter = rvCalc.findViewById(R.id.shorter);//显示最短里程（公里）
        View mileageTimer = rvCalc.findViewById(R.id.mileage_timer);
        mTimer = rvCalc.findViewById(R.id.timer);//显示最少时间里程（公里）
        View mileageNoHigh = rvCalc.findViewById(R.id.mileage_no_high);
        mNoHigh = rvCalc.findViewById(R.id.no_high);//显示避开高速里程（公里）
        // Each option only records the mode and moves the selected background onto its own box. No
        // route is refetched; the distance is chosen at estimate time.
        mileageShorter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentMileage = MILEAGE_SHORTER;
                mileageShorter.setBackground(getDrawable(R.drawable.stroke_area_selected));
                mileageTimer.setBackground(getDrawable(R.drawable.stroke_area));
                mileageNoHigh.setBackground(getDrawable(R.drawable.stroke_area));
            }
        });
        mileageTimer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentMileage = MILEAGE_TIMER;
                mileageShorter.setBackground(getDrawable(R.drawable.stroke_area));
                mileageTimer.setBackground(getDrawable(R.drawable.stroke_area_selected));
                mileageNoHigh.setBackground(getDrawable(R.drawable.stroke_area));
            }
        });
        mileageNoHigh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentMileage = MILEAGE_NO_HIGH;
                mileageShorter.setBackground(getDrawable(R.drawable.stroke_area));
                mileageTimer.setBackground(getDrawable(R.drawable.stroke_area));
                mileageNoHigh.setBackground(getDrawable(R.drawable.stroke_area_selected));
            }
        });
        //里程费用输入框-立即估价按钮
        CustomGoodsInput mileagePrice = rvCalc.findViewById(R.id.input_mileage_price);
        mileagePrice.getEtInput().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimmed text is parsed as a float, e.g. "3.5 " gives 3.5. Empty or malformed
                // text gives 0, which the estimate button rejects.
                if (TextUtils.isEmpty(s)) {
                    mPrice = 0;
                } else {
                    try {
                        mPrice = Float.parseFloat(s.toString().trim());
                    } catch (NumberFormatException e) {
                        mPrice = 0;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        //读取线路选择-进行估算
        rvCalc.findViewById(R.id.calc_amount).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Takes the distance of the selected route. A route whose callback has not come
                // back yet is still 0.
                switch (currentMileage) {
                    case MILEAGE_SHORTER:
                        mDistance = mDistanceShorter;
                        break;
                    case MILEAGE_TIMER:
                        mDistance = mDistanceTimer;
                        break;
                    case MILEAGE_NO_HIGH:
                        mDistance = mDistanceNoHigh;
                        break;
                }
                // A missing or pending route yields 0 and asks for the points; after that, a
                // non-positive price asks for the price.
                if (mDistance <= 0) {
                    ToastUtils.showShort("请选择起点终点！");
                    return;
                }
                if (mPrice <= 0) {
                    ToastUtils.showShort("请输入价格！");
                    return;
                }
                // Cost is price times kilometres with two decimals, e.g. 3.5 × 120 gives 420
                // formatted as "420.00".
                String format = NumberUtils.format(mPrice * mDistance, 2);
                String result = String.format(Locale.CHINA, "总费用大约%s元", format);
                SpannableString spannableString = new SpannableString(result);
                // Colours only the amount. The text before it holds no digits, so indexOf finds
                // the amount itself.
                spannableString.setSpan(new ForegroundColorSpan(getColor(R.color.color_main_end)),
                        result.indexOf(format),
                        result.indexOf(format) + format.length(),
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                DialogTipFragment dialogTipFragment = new DialogTipFragment(spannableString);
                dialogTipFragment.showNow(getSupportFragmentManager(), "tip_amount");
                // The tip dialog is used with one button: cancel is hidden and confirm just
                // dismisses it.
                dialogTipFragment.getDoubleBtn().getCancel().setVisibility(View.GONE);
                TextView confirm = dialogTipFragment.getDoubleBtn().getConfirm();
                confirm.setText("我知道了");
                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogTipFragment.dismiss();
                    }
                });
            }
        });
    }
}
