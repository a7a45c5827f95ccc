// Stand-in for the AMap navigation SDK (com.amap.api.navi.AmapRouteActivity): the real one needs native libraries, a device and AMap's servers.
package com.amap.api.navi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.Locale;

/**
 * The route page AmapNaviPage opens. With no map or road data here it lists, as text, the start,
 * the pass-by points, the end and the vehicle the route would be planned for.
 */
public class AmapRouteActivity extends Activity {

    static final String EXTRA_START = "com.amap.api.navi.start";
    static final String EXTRA_END = "com.amap.api.navi.end";
    static final String EXTRA_WAYS = "com.amap.api.navi.ways";
    static final String NAME = ".name";
    static final String LAT = ".lat";
    static final String LNG = ".lng";
    static final String EXTRA_CAR_NUMBER = "com.amap.api.navi.car_number";
    static final String EXTRA_CAR_TYPE = "com.amap.api.navi.car_type";
    static final String EXTRA_VEHICLE_HEIGHT = "com.amap.api.navi.vehicle_height";
    static final String EXTRA_VEHICLE_LENGTH = "com.amap.api.navi.vehicle_length";
    static final String EXTRA_VEHICLE_WIDTH = "com.amap.api.navi.vehicle_width";
    static final String EXTRA_VEHICLE_LOAD = "com.amap.api.navi.vehicle_load";
    static final String EXTRA_RESTRICTION = "com.amap.api.navi.restriction";
    static final String EXTRA_VEHICLE_LOAD_SWITCH = "com.amap.api.navi.vehicle_load_switch";

    private LinearLayout mLines;

    /**
     * Unlike AMap's route page, which plans routes and lets the user start navigation, this screen
     * has no buttons or actions and only shows the values passed in.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("路线规划");
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        mLines = new LinearLayout(this);
        mLines.setOrientation(LinearLayout.VERTICAL);
        mLines.setPadding(padding, padding, padding, padding);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(mLines);
        setContentView(scroll);

        Intent intent = getIntent();
        addLine("驾车路线规划", 20);
        if (intent.hasExtra(EXTRA_START + LAT)) {
            addLine("起点：" + place(intent.getStringExtra(EXTRA_START + NAME), "我的位置",
                    intent.getDoubleExtra(EXTRA_START + LAT, 0), intent.getDoubleExtra(EXTRA_START + LNG, 0)), 16);
        }
        String[] wayNames = intent.getStringArrayExtra(EXTRA_WAYS + NAME);
        double[] wayLats = intent.getDoubleArrayExtra(EXTRA_WAYS + LAT);
        double[] wayLngs = intent.getDoubleArrayExtra(EXTRA_WAYS + LNG);
        if (wayNames != null && wayLats != null && wayLngs != null) {
            for (int i = 0; i < wayNames.length; i++) {
                addLine("途经：" + place(wayNames[i], "未命名地点", wayLats[i], wayLngs[i]), 16);
            }
        }
        if (intent.hasExtra(EXTRA_END + LAT)) {
            addLine("终点：" + place(intent.getStringExtra(EXTRA_END + NAME), "未命名地点",
                    intent.getDoubleExtra(EXTRA_END + LAT, 0), intent.getDoubleExtra(EXTRA_END + LNG, 0)), 16);
        }
        if (intent.hasExtra(EXTRA_RESTRICTION)) {
            addLine("车辆信息", 18);
            addLine("车牌号：" + value(intent.getStringExtra(EXTRA_CAR_NUMBER), ""), 16);
            String carType = intent.getStringExtra(EXTRA_CAR_TYPE);
            addLine("车型：" + ("1".equals(carType) ? "货车" : "0".equals(carType) ? "小客车" : value(carType, "")), 16);
            addLine("车高：" + value(intent.getStringExtra(EXTRA_VEHICLE_HEIGHT), " 米"), 16);
            addLine("车长：" + value(intent.getStringExtra(EXTRA_VEHICLE_LENGTH), " 米"), 16);
            addLine("车宽：" + value(intent.getStringExtra(EXTRA_VEHICLE_WIDTH), " 米"), 16);
            addLine("载重：" + value(intent.getStringExtra(EXTRA_VEHICLE_LOAD), " 吨"), 16);
            addLine("限行规避：" + (intent.getBooleanExtra(EXTRA_RESTRICTION, false) ? "开启" : "关闭"), 16);
            addLine("载重规避：" + (intent.getBooleanExtra(EXTRA_VEHICLE_LOAD_SWITCH, false) ? "开启" : "关闭"), 16);
        }
    }

    private static String place(String name, String unnamed, double lat, double lng) {
        String shown = name == null || name.isEmpty() ? unnamed : name;
        return String.format(Locale.CHINA, "%s（%.6f, %.6f）", shown, lat, lng);
    }

    private static String value(String value, String unit) {
        return value == null || value.isEmpty() ? "未填写" : value + unit;
    }

    private void addLine(String text, int sizeDp) {
        TextView line = new TextView(this);
        line.setText(text);
        line.setTextSize(TypedValue.COMPLEX_UNIT_DIP, sizeDp);
        int gap = (int) (6 * getResources().getDisplayMetrics().density);
        line.setPadding(0, gap, 0, gap);
        mLines.addView(line);
    }
}
