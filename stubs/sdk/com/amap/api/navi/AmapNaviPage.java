// Stand-in for the AMap navigation SDK (com.amap.api.navi.AmapNaviPage): the real one needs native libraries, a device and AMap's servers.
package com.amap.api.navi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.amap.api.maps.model.Poi;
import com.amap.api.navi.model.AMapCarInfo;

/**
 * Opens the navigation's route page, here the stand-in AmapRouteActivity, which lists the start,
 * pass-by points, end and vehicle of the params.
 */
public class AmapNaviPage {

    private static final AmapNaviPage INSTANCE = new AmapNaviPage();

    public static AmapNaviPage getInstance() {
        return INSTANCE;
    }

    /**
     * The callback gets no events from the stand-in page and may be null.
     */
    public void showRouteActivity(Context context, AmapNaviParams params, INaviInfoCallback callback) {
        // This stub never reads params.naviType or params.pageType, so the same list page opens
        // whatever they ask for; in the AMap SDK the page type chooses whether the route-planning
        // page or the navigation page opens first.
        Intent intent = new Intent(context, AmapRouteActivity.class);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        putPoi(intent, AmapRouteActivity.EXTRA_START, params.start);
        putPoi(intent, AmapRouteActivity.EXTRA_END, params.end);
        if (params.ways != null) {
            int n = params.ways.size();
            String[] names = new String[n];
            double[] lats = new double[n];
            double[] lngs = new double[n];
            for (int i = 0; i < n; i++) {
                Poi way = params.ways.get(i);
                names[i] = way.getName();
                lats[i] = way.getCoordinate().latitude;
                lngs[i] = way.getCoordinate().longitude;
            }
            intent.putExtra(AmapRouteActivity.EXTRA_WAYS + AmapRouteActivity.NAME, names);
            intent.putExtra(AmapRouteActivity.EXTRA_WAYS + AmapRouteActivity.LAT, lats);
            intent.putExtra(AmapRouteActivity.EXTRA_WAYS + AmapRouteActivity.LNG, lngs);
        }
        AMapCarInfo car = params.carInfo;
        if (car != null) {
            intent.putExtra(AmapRouteActivity.EXTRA_CAR_NUMBER, car.getCarNumber());
            intent.putExtra(AmapRouteActivity.EXTRA_CAR_TYPE, car.getCarType());
            intent.putExtra(AmapRouteActivity.EXTRA_VEHICLE_HEIGHT, car.getVehicleHeight());
            intent.putExtra(AmapRouteActivity.EXTRA_VEHICLE_LENGTH, car.getVehicleLength());
            intent.putExtra(AmapRouteActivity.EXTRA_VEHICLE_WIDTH, car.getVehicleWidth());
            intent.putExtra(AmapRouteActivity.EXTRA_VEHICLE_LOAD, car.getVehicleLoad());
            intent.putExtra(AmapRouteActivity.EXTRA_RESTRICTION, car.isRestriction());
            intent.putExtra(AmapRouteActivity.EXTRA_VEHICLE_LOAD_SWITCH, car.isVehicleLoadSwitch());
        }
        context.startActivity(intent);
    }

    private static void putPoi(Intent intent, String key, Poi poi) {
        if (poi == null) return;
        intent.putExtra(key + AmapRouteActivity.NAME, poi.getName());
        intent.putExtra(key + AmapRouteActivity.LAT, poi.getCoordinate().latitude);
        intent.putExtra(key + AmapRouteActivity.LNG, poi.getCoordinate().longitude);
    }
}
