// Stand-in for the AMap search SDK (com.amap.api.services.route.RouteSearch): the real one needs AMap's servers.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.Collections;
import java.util.List;

/**
 * Drive route search without a road network: the path's length is the great-circle distance
 * between its points (start, the pass-by points in order, end) times a road factor for the
 * strategy, because roads are longer than the straight line:
 * mode 2 (shortest distance) 1.2, mode 6 (no highways) 1.4, every other mode 1.3.
 * The result comes back with AMap's success code 1000 on the main thread.
 */
public class RouteSearch {

    private static final int CODE_SUCCESS = 1000;
    private static final double EARTH_RADIUS_M = 6371008.8;
    private static final int DRIVING_SHORT_DISTANCE = 2;
    private static final int DRIVING_NO_HIGHWAY = 6;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnRouteSearchListener mListener;

    public RouteSearch(Context context) throws AMapException {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        mListener = listener;
    }

    public void calculateDriveRouteAsyn(DriveRouteQuery query) {
        double factor;
        String strategy;
        switch (query.mode) {
            case DRIVING_SHORT_DISTANCE:
                factor = 1.2;
                strategy = "距离最短";
                break;
            case DRIVING_NO_HIGHWAY:
                factor = 1.4;
                strategy = "不走高速";
                break;
            default:
                factor = 1.3;
                strategy = "速度最快";
        }
        double metres = 0;
        LatLonPoint from = query.fromAndTo.from;
        if (query.passedByPoints != null) {
            for (LatLonPoint point : query.passedByPoints) {
                metres += haversine(from, point);
                from = point;
            }
        }
        metres += haversine(from, query.fromAndTo.to);
        DriveRouteResult result = new DriveRouteResult(
                Collections.singletonList(new DrivePath((float) (metres * factor), strategy)));
        OnRouteSearchListener listener = mListener;
        if (listener != null) mHandler.post(() -> listener.onDriveRouteSearched(result, CODE_SUCCESS));
    }

    private static double haversine(LatLonPoint a, LatLonPoint b) {
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * EARTH_RADIUS_M * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int errorCode);

        void onDriveRouteSearched(DriveRouteResult result, int errorCode);

        void onWalkRouteSearched(WalkRouteResult result, int errorCode);

        void onRideRouteSearched(RideRouteResult result, int errorCode);
    }

    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }
    }

    /**
     * mode is AMap's drive strategy (0 fastest, 2 shortest, 6 no highways, ...). The avoid
     * polygons and avoid road only steer real routing; they do not change a straight-line length.
     */
    public static class DriveRouteQuery {
        private final FromAndTo fromAndTo;
        private final int mode;
        private final List<LatLonPoint> passedByPoints;

        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints,
                               List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
            this.mode = mode;
            this.passedByPoints = passedByPoints;
        }
    }
}
