// Stand-in for the AMap search SDK (com.amap.api.services.poisearch.PoiSearch): the real one needs AMap's servers.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Keyword search over a small built-in list of real places in China (PLACES) instead of AMap's
 * servers. A place matches when the keyword is contained (ignoring case) in its title, address,
 * city or district; a non-empty query city keeps only the places of that city ("北京" and
 * "北京市" both match). The query's POI type is not used: the list has no categories. The
 * result comes back with AMap's success code 1000 on the main thread.
 */
public class PoiSearch {

    private static final int CODE_SUCCESS = 1000;

    /** id, title, address, province, city, district, latitude, longitude (GCJ-02). */
    private static final String[][] PLACES = {
            {"P01", "北京首都国际机场", "首都机场路", "北京市", "北京市", "顺义区", "40.079900", "116.603100"},
            {"P02", "天安门广场", "东长安街", "北京市", "北京市", "东城区", "39.903100", "116.397400"},
            {"P03", "北京新发地农产品批发市场", "京开高速新发地桥西", "北京市", "北京市", "丰台区", "39.815000", "116.377000"},
            {"P04", "天津港", "滨海新区新港二号路", "天津市", "天津市", "滨海新区", "38.975000", "117.750000"},
            {"P05", "上海外滩", "中山东一路", "上海市", "上海市", "黄浦区", "31.240000", "121.490000"},
            {"P06", "上海浦东国际机场", "迎宾大道6000号", "上海市", "上海市", "浦东新区", "31.144300", "121.808300"},
            {"P07", "广州白云国际机场", "机场路", "广东省", "广州市", "白云区", "23.392400", "113.298800"},
            {"P08", "广州火车站", "环市西路159号", "广东省", "广州市", "越秀区", "23.149000", "113.257100"},
            {"P09", "盐田港", "盐田港区", "广东省", "深圳市", "盐田区", "22.575500", "114.270700"},
            {"P10", "深圳北站", "致远中路28号", "广东省", "深圳市", "龙华区", "22.609600", "114.029200"},
            {"P11", "杭州西湖", "龙井路1号", "浙江省", "杭州市", "西湖区", "30.243100", "120.149800"},
            {"P12", "义乌国际商贸城", "福田路", "浙江省", "金华市", "义乌市", "29.331700", "120.105400"},
            {"P13", "宁波舟山港北仑港区", "明州路", "浙江省", "宁波市", "北仑区", "29.934000", "121.863000"},
            {"P14", "南京南站", "玉兰路98号", "江苏省", "南京市", "雨花台区", "31.968000", "118.798000"},
            {"P15", "青岛港前湾港区", "前湾港路", "山东省", "青岛市", "黄岛区", "36.020000", "120.210000"},
            {"P16", "临沂商城", "通达路", "山东省", "临沂市", "兰山区", "35.080000", "118.350000"},
            {"P17", "郑州东站", "心怡路", "河南省", "郑州市", "金水区", "34.758000", "113.778000"},
            {"P18", "武汉天河国际机场", "机场大道", "湖北省", "武汉市", "黄陂区", "30.783800", "114.208100"},
            {"P19", "长沙黄花国际机场", "机场大道", "湖南省", "长沙市", "长沙县", "28.189200", "113.219600"},
            {"P20", "成都双流国际机场", "机场东二路", "四川省", "成都市", "双流区", "30.578500", "103.947100"},
            {"P21", "朝天门", "朝东路", "重庆市", "重庆市", "渝中区", "29.566000", "106.587000"},
            {"P22", "西安钟楼", "东大街", "陕西省", "西安市", "碑林区", "34.261000", "108.947000"},
            {"P23", "沈阳桃仙国际机场", "桃仙大街", "辽宁省", "沈阳市", "浑南区", "41.639800", "123.483400"},
            {"P24", "昆明长水国际机场", "长水路", "云南省", "昆明市", "官渡区", "25.101900", "102.929200"},
    };

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Query mQuery;
    private OnPoiSearchListener mListener;

    public PoiSearch(Context context, Query query) throws AMapException {
        mQuery = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        mListener = listener;
    }

    public void searchPOIAsyn() {
        String keyWord = lower(mQuery.keyWord);
        String city = mQuery.city == null ? "" : mQuery.city.trim();
        ArrayList<PoiItem> found = new ArrayList<>();
        for (String[] place : PLACES) {
            if (!city.isEmpty() && !place[4].contains(city) && !city.contains(place[4])) continue;
            if (!lower(place[1]).contains(keyWord) && !lower(place[2]).contains(keyWord)
                    && !lower(place[4]).contains(keyWord) && !lower(place[5]).contains(keyWord)) continue;
            PoiItem item = new PoiItem(place[0],
                    new LatLonPoint(Double.parseDouble(place[6]), Double.parseDouble(place[7])),
                    place[1], place[2]);
            item.setProvinceName(place[3]);
            item.setCityName(place[4]);
            item.setAdName(place[5]);
            found.add(item);
        }
        PoiResult result = new PoiResult(found);
        OnPoiSearchListener listener = mListener;
        if (listener != null) mHandler.post(() -> listener.onPoiSearched(result, CODE_SUCCESS));
    }

    private static String lower(String s) {
        return s == null ? "" : s.trim().toLowerCase(Locale.ROOT);
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    /**
     * keyWord: what to look for; type: an AMap POI category (not used here); city: the city to
     * search in, or "" for everywhere.
     */
    public static class Query {
        private final String keyWord;
        private final String type;
        private final String city;

        public Query(String keyWord, String type, String city) {
            this.keyWord = keyWord;
            this.type = type;
            this.city = city;
        }
    }
}
