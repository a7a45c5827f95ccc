/*
 * Thin wrapper over the AMap SDK for three jobs: opening the built-in driving navigation route
 * page for a truck between two named points, running an asynchronous driving-route search, and
 * starting a single high-accuracy location fix. The two route helpers each build a fresh
 * RouteSearch per call, so calls share no state. Their results arrive later through the nested
 * listener interfaces, and only the first returned path is used. When the search yields nothing,
 * or an AMapException is thrown while starting it, the caller's listener is never invoked, so
 * callers must not wait on it.
 */
package com.jalmelin.cuslib.amap;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Poi;
import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.amap.api.navi.AmapNaviType;
import com.amap.api.navi.AmapPageType;
import com.amap.api.navi.model.AMapCarInfo;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;

import java.util.List;

/**
 * Holds no fields; every method is static and independent of the others.
 */
public class MapUtil {


    //高德地图导航
    public static void mapNaviShowRouteAty(Context context,
                                           String sName,double slat, double slng,
                                           String eName,double elat, double elng){

        // Passes null for all five vehicle fields; the full overload skips null or empty values,
        // so only car type, restriction and load switch end up set on the car info.
        mapNaviShowRouteAty(context, sName,slat, slng, eName,elat, elng,
                null,null,null,null,null);

    }

    //高德地图导航
    public static void mapNaviShowRouteAty(Context context,
                                           String sName,double slat, double slng,
                                           String eName,double elat, double elng,
                                           String carNum,String height,String length,String width,String weight){
        // Start and end are built from the given names and coordinates with a null POI id.
        Poi start = new Poi(sName, new LatLng(slat, slng), null);
        Poi end = new Poi(eName, new LatLng(elat, elng), null);

        // Each optional vehicle value below is applied only when TextUtils.isEmpty is false, so a
        // caller may pass null or "" for any of them and that setter is skipped.
        AMapCarInfo mCarInfo = new AMapCarInfo();
        if(!TextUtils.isEmpty(carNum))
            mCarInfo.setCarNumber(carNum);
        // Car type is set to "1" on every call, whatever the arguments.
        mCarInfo.setCarType("1");
        if(!TextUtils.isEmpty(height))
            mCarInfo.setVehicleHeight(height);
        if(!TextUtils.isEmpty(length))
            mCarInfo.setVehicleLength(length);
        if(!TextUtils.isEmpty(width))
            mCarInfo.setVehicleWidth(width);
        if(!TextUtils.isEmpty(weight))
            mCarInfo.setVehicleLoad(weight);
        // Restriction and load-switch flags are turned on on every call, even when no dimensions
        // or load were supplied.
        mCarInfo.setRestriction(true);
        mCarInfo.setVehicleLoadSwitch(true);

        // No via points are passed; the page opens in driver mode on the route screen with the
        // truck data attached next.
        AmapNaviParams naviParams = new AmapNaviParams(start, null, end, AmapNaviType.DRIVER, AmapPageType.ROUTE);
        naviParams.setCarInfo(mCarInfo);
        // The null callback means the caller receives no events back from the navigation page.
        AmapNaviPage.getInstance().showRouteActivity(context, naviParams, null);
    }


    // Asynchronously reports the driving distance of the first route between start and end
    public static void routeDistance(Context context,double sLatitude,double sLongitude,double eLatitude,double eLongitude,OnRouteDistanceListener onRouteDistanceListener) {
        // An AMapException from creating or starting the search is printed and swallowed, so the
        // distance listener is then never called.
        try {
            RouteSearch routeSearch = new RouteSearch(context);
            routeSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
                @Override
                public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

                }

                @Override
                public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {
                    // A null result or an empty path list ends the callback with no call to the
                    // listener; the int status argument is not examined.
                    List<DrivePath> paths = driveRouteResult == null ? null : driveRouteResult.getPaths();
                    if (onRouteDistanceListener!=null && paths != null && paths.size() > 0) {
                        // Only the first path's distance is reported; any further paths are
                        // ignored.
                        float distance = paths.get(0).getDistance();
                        onRouteDistanceListener.onRouteDistance(distance);
                    }
                }

                @Override
                public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

                }

                @Override
                public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

                }
            });
            // LatLonPoint takes latitude first, so the start and end pairs keep that order.
            RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(new LatLonPoint(sLatitude, sLongitude), new LatLonPoint(eLatitude, eLongitude));
            // Route mode is fixed at 0 here, unlike drivePaths; no via points, avoid areas or
            // avoid road are given.
            RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, 0, null, null, "");
            // Returns at once; the result comes later through the listener, which is why the
            // listener is registered before this call.
            routeSearch.calculateDriveRouteAsyn(query);
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }



    // Asynchronously reports the first driving path between start and end for the given route mode
    public static void drivePaths(Context context,double sLatitude,double sLongitude,double eLatitude,double eLongitude,int type,OnDrivePathsListener onDrivePathsListener) {
        // Same flow as routeDistance, except the route mode comes from type and the whole first
        // DrivePath is delivered.
        try {
            RouteSearch routeSearch = new RouteSearch(context);
            routeSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
                @Override
                public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

                }

                @Override
                public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int i) {
                    List<DrivePath> paths = driveRouteResult == null ? null : driveRouteResult.getPaths();
                    // Nothing is delivered when the result is null or holds no paths.
                    if (onDrivePathsListener!=null && paths != null && paths.size() > 0) {
                        DrivePath path = paths.get(0);
                        onDrivePathsListener.onDriverPaths(path);
                    }
                }

                @Override
                public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

                }

                @Override
                public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

                }
            });
            RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(new LatLonPoint(sLatitude, sLongitude), new LatLonPoint(eLatitude, eLongitude));
            // type goes straight into the query as the route mode, without any range check.
            RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, type, null, null, "");
            routeSearch.calculateDriveRouteAsyn(query);
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the already started client so the caller can stop or destroy it, or null when the
     * client could not be constructed.
     */
    public static AMapLocationClient location(Context context, OnLocationListener onLocationListener) {
        AMapLocationClient locationClient = null;
        try {
            // Any exception from the constructor is printed, and the method then returns null
            // before a listener or option is attached.
            locationClient = new AMapLocationClient(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (locationClient == null)
            return null;


        locationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                // Each fix is forwarded as received; inspecting it for success is left to the
                // listener.
                onLocationListener.onLocation(amapLocation);
            }
        });

        AMapLocationClientOption option = new AMapLocationClientOption();
        // Asks for a single fix instead of continuous updates.
        option.setOnceLocation(true);

        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // The option must be applied before startLocation so that the first request already uses
        // one-shot, high-accuracy settings.
        locationClient.setLocationOption(option);

        locationClient.startLocation();

        return locationClient;
    }


    /**
     * Callback for the fix produced by location.
     */
    public interface OnLocationListener{

        void onLocation(AMapLocation location);
    }

    /**
     * Callback for the first driving path found by drivePaths.
     */
    public interface OnDrivePathsListener{

        void onDriverPaths(DrivePath drivePath);
    }

    /**
     * Callback for the first path's distance found by routeDistance.
     */
    public interface OnRouteDistanceListener{

        void onRouteDistance(float distance);
    }

}
