/*
 * A three-level province, city and district picker. The province list is parsed from area3.json at
 * construction, and tapping a province, then a city, then a district moves through three
 * RecyclerViews, of which only one is shown at a time. mCurrentRv holds the active level:
 * setCurrentRv switches the visible list and showCrumbs updates the breadcrumb row and back button
 * to match, so the two are called together. The chosen names are kept in fields and passed to the
 * registered OnAreaClickListener when a district is tapped, without closing or resetting the
 * picker.
 */
package com.jalmelin.cuslib.custom;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jalmelin.cuslib.AreaAdapter;
import com.jalmelin.cuslib.CityAdapter;
import com.jalmelin.cuslib.ProvinceAdapter;
import com.jalmelin.cuslib.R;
import com.jalmelin.cuslib.Util;
import com.jalmelin.cuslib.bean.AreaBean;

import java.util.ArrayList;

import org.json.JSONArray;

public class CustomAreaPicker extends FrameLayout implements ProvinceAdapter.OnProvinceItemCallback, CityAdapter.OnCityItemCallback, AreaAdapter.OnAreaItemCallback {

    private TextView mProvince;
    private TextView mCity;
    private TextView mArea;

    private View mMarkProvince;
    private View mMarkCity;
    private View mMarkArea;

    private View mGroupCity;
    private View mGroupArea;

    private View mBackLever;

    private RecyclerView mRvProvince;
    private RecyclerView mRvCity;
    private RecyclerView mRvArea;

    /**
     * One decoration shared by all three lists: a 2dp bottom gap on every item, and a 2dp left gap
     * on every item whose layout position is not a multiple of 4.
     */
    private  RecyclerView.ItemDecoration mItemDecoration;

    private CityAdapter mCityAdapter;
    private GridLayoutManager mCityLayoutManager;
    private AreaAdapter mAreaAdapter;
    private GridLayoutManager mAreaLayoutManager;

    /**
     * Level ids for mCurrentRv. The starting value 0 matches none of them, and setCurrentRv hides
     * all three lists for it.
     */
    private static final int RV_PROVINCE = 1;
    private static final int RV_CITY = 2;
    private static final int RV_AREA = 3;
    private int mCurrentRv = 0;


    /**
     * Province data parsed from the JSON. initJsonData replaces this list outright, so it must run
     * before the province adapter is given the list.
     */
    private ArrayList<AreaBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();


    /**
     * Names picked so far. Each is overwritten when its level is tapped again, and all three go to
     * the listener on a district tap.
     */
    private String provinceName = "";
    private String cityName = "";
    private String areaName = "";

    public interface OnAreaClickListener {
        void onAreaClick(String province, String city, String area);
    }

    /**
     * Null until registerOnAreaClickListener is called; while it is null, district taps only
     * update the label.
     */
    private OnAreaClickListener mListener = null;

    public CustomAreaPicker(@NonNull Context context) {
        this(context, null);
    }

    public CustomAreaPicker(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomAreaPicker(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CustomAreaPicker(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        // Must run before the province adapter is built below, because initJsonData assigns a new
        // list to options1Items and the adapter keeps whichever list it is given.
        this.initJsonData(context);

        // custom layout
        View view = LayoutInflater.from(context).inflate(R.layout.custom_area_picker, this, false);
        // Finds the child views and shows the province level; the setup code that follows uses the
        // RecyclerView fields set here.
        initView(view);


        mItemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // For example, items at positions 1, 2, 3 and 5 get 2dp of left spacing, while
                // those at 0, 4 and 8 get none.
                if (parent.getChildLayoutPosition(view) % 4 != 0) {
                    outRect.left = Util.dip2px(context, 2.0f);
                }
                outRect.bottom = Util.dip2px(context, 2.0f);
            }
        };


        //region 省
        // 默认数据，第一层
        GridLayoutManager provinceLayoutManager = new GridLayoutManager(context, 4);

        // 设置局部占比：大于5 占2， 否则占1
        provinceLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Of the grid's four columns, a province name longer than five characters takes
                // two and a shorter one takes one, so a six-character name fills half a row and a
                // three-character name a quarter.
                return options1Items.get(position).getName().length() > 5 ? 2 : 1;
            }
        });

        ProvinceAdapter provinceAdapter = new ProvinceAdapter(options1Items);
        mRvProvince.setLayoutManager(provinceLayoutManager);
        mRvProvince.addItemDecoration(mItemDecoration);
        mRvProvince.setAdapter(provinceAdapter);
        provinceAdapter.setOnProvinceItemClickListener(this);
        //endregion


        //region 市
        // 默认数据，第二层
        mCityAdapter = new CityAdapter();
        // The city and district layout managers are attached to their lists only in the click
        // handlers, after a span lookup for the chosen item's data has been set.
        mCityLayoutManager = new GridLayoutManager(context, 4);
        mRvCity.addItemDecoration(mItemDecoration);
        mRvCity.setAdapter(mCityAdapter);
        mCityAdapter.setOnCityItemCallback(this);
        //endregion


        //region 区
        // 默认数据，第三层
        mAreaAdapter = new AreaAdapter();
        mAreaLayoutManager = new GridLayoutManager(context, 4);
        mRvArea.addItemDecoration(mItemDecoration);
        mRvArea.setAdapter(mAreaAdapter);
        mAreaAdapter.setOnAreaItemCallback(this);
        //endregion

        addView(view);

        // Wires the back button once the layout has been added; it relies on mBackLever, which
        // initView finds.
        initEvent();
    }

    private void initView(@NonNull View view) {
        mProvince = view.findViewById(R.id.province);
        mCity     = view.findViewById(R.id.city);
        mArea     = view.findViewById(R.id.area);

        mMarkProvince = view.findViewById(R.id.mark_province);
        mMarkCity     = view.findViewById(R.id.mark_city);
        mMarkArea     = view.findViewById(R.id.mark_area);

        mGroupCity = view.findViewById(R.id.group_city);
        mGroupArea = view.findViewById(R.id.group_area);

        mBackLever = view.findViewById(R.id.back_lever);

        mRvProvince = view.findViewById(R.id.rv_province_picker);
        mRvCity = view.findViewById(R.id.rv_city_picker);
        mRvArea = view.findViewById(R.id.rv_area_picker);

        // 默认显示省
        setCurrentRv(RV_PROVINCE);
        showCrumbs();
    }

    private void initEvent() {
        mBackLever.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back steps up one level: district to city, city to province. At province level
                // it only refreshes the breadcrumbs.
                if (mCurrentRv == RV_AREA) {
                    setCurrentRv(RV_CITY);
                } else if (mCurrentRv == RV_CITY) {
                    setCurrentRv(RV_PROVINCE);
                    mBackLever.setVisibility(View.GONE);
                }
                showCrumbs();
            }
        });
    }

    public void initJsonData(@NonNull Context context) {
        // The text returned for area3.json is parsed into the province list.
        String JsonData = Util.getJson(context, "area3.json");//获取json文件数据
        options1Items = parseData(JsonData);
    }

    public ArrayList<AreaBean> parseData(String result) {
        ArrayList<AreaBean> detail = new ArrayList<>();
        try {
            // Gson turns each array element into an AreaBean, in array order. If parsing fails
            // partway, the exception is printed and the beans parsed so far are returned, so a bad
            // file gives an empty or partial province list rather than a crash.
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                AreaBean entity = gson.fromJson(data.optJSONObject(i).toString(), AreaBean.class);
                detail.add(entity);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        return detail;
    }

    // 点击省份
    @Override
    public void onProvinceClick(@NonNull AreaBean province, int position) {
        // The lookup below captures this province, so city span sizes follow its city list until
        // another province is tapped.
        provinceName = province.getName();

        // 设置二层局部占比：大于5 占2， 否则占1
        mCityLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Applies the same five-character rule as the province grid to each city name.
                return province.getCityList().get(position).getName().length() > 5 ? 2 : 1;
            }
        });
        mRvCity.setLayoutManager(mCityLayoutManager);
        mCityAdapter.setCityData(province.getCityList());

        // Switches to the city level only after the city data and span lookup are in place.
        setCurrentRv(RV_CITY);
        showCrumbs();
    }

    // 点击市
    @Override
    public void onCityClick(@NonNull AreaBean.CityBean city, int position) {
        // As with provinces, the lookup captures this city, so district span sizes follow its area
        // list.
        cityName = city.getName();

        // 设置三层局部占比：大于5 占2， 否则占1
        mAreaLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // District entries are plain strings, so their own length is compared: more than
                // five characters takes two of the four columns.
                return city.getArea().get(position).length() > 5 ? 2 : 1;
            }
        });
        mRvArea.setLayoutManager(mAreaLayoutManager);
        mAreaAdapter.setAreaData(city.getArea());

        setCurrentRv(RV_AREA);
        showCrumbs();
    }

    // 点击区
    @Override
    public void onAreaClick(String area, int position) {
        // The picker stays on the district level; the district breadcrumb shows the tapped name in
        // place of its prompt.
        areaName = area;
        mArea.setText(area);

        if (mListener != null) {
            // Reports province, city and district together; the first two come from the earlier
            // taps on this picker.
            mListener.onAreaClick(provinceName, cityName, areaName);
        }
    }

    public void registerOnAreaClickListener(OnAreaClickListener listener) {
        mListener = listener;
    }

    /**
     * 根据当前的 mCurrentRv 来显示正确的面包屑
     */
    private void showCrumbs() {
        // Each level shows its own crumb with a prompt and a visible mark, shows earlier crumbs
        // with their chosen names and an invisible mark, and hides later crumbs. The back button
        // is shown on every level except province.
        switch (mCurrentRv) {
            case RV_PROVINCE:
                mProvince.setText("请选择省");
                mMarkProvince.setVisibility(View.VISIBLE);
                mGroupCity.setVisibility(View.GONE);
                mGroupArea.setVisibility(View.GONE);

                mBackLever.setVisibility(View.GONE);
                break;
            case RV_CITY:
                mProvince.setText(provinceName);
                // INVISIBLE hides the mark while keeping its space in the layout.
                mMarkProvince.setVisibility(View.INVISIBLE);
                mGroupCity.setVisibility(View.VISIBLE);
                mCity.setText("请选择市");
                mMarkCity.setVisibility(View.VISIBLE);
                mGroupArea.setVisibility(View.GONE);

                mBackLever.setVisibility(View.VISIBLE);
                break;
            case RV_AREA:
                mProvince.setText(provinceName);
                mMarkProvince.setVisibility(View.INVISIBLE);
                mGroupCity.setVisibility(View.VISIBLE);
                mCity.setText(cityName);
                mMarkCity.setVisibility(View.INVISIBLE);
                mGroupArea.setVisibility(View.VISIBLE);
                mArea.setText("请选择区");
                mMarkArea.setVisibility(View.VISIBLE);

                mBackLever.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    private void setCurrentRv(int currentRv) {
        // The level is stored before the lists change; showCrumbs reads mCurrentRv, so it must be
        // called after this method.
        mCurrentRv = currentRv;
        // For a known level exactly one list is visible; any other value hides all three.
        switch (currentRv) {
            case RV_PROVINCE:
                mRvProvince.setVisibility(View.VISIBLE);
                mRvCity.setVisibility(View.GONE);
                mRvArea.setVisibility(View.GONE);
                break;
            case RV_CITY:
                mRvProvince.setVisibility(View.GONE);
                mRvCity.setVisibility(View.VISIBLE);
                mRvArea.setVisibility(View.GONE);
                break;
            case RV_AREA:
                mRvProvince.setVisibility(View.GONE);
                mRvCity.setVisibility(View.GONE);
                mRvArea.setVisibility(View.VISIBLE);
                break;
            default:
                mRvProvince.setVisibility(View.GONE);
                mRvCity.setVisibility(View.GONE);
                mRvArea.setVisibility(View.GONE);
                break;
        }
    }
}
