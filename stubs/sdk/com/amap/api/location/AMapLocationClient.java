// Stand-in for the AMap location SDK (com.amap.api.location.AMapLocationClient): the real one needs native code, a device and AMap's servers.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

/**
 * Reports where the phone is: on startLocation it takes the newest last-known fix of the GPS and
 * network providers (Hight_Accuracy, the only mode) and hands it to the listener on the main
 * thread. Without a fix, or without the location permission, nothing is reported. One fix is
 * reported per startLocation, which is what setOnceLocation(true) asks for; continuous updates
 * are not made.
 */
public class AMapLocationClient {

    private static boolean sPrivacyShown;
    private static boolean sPrivacyAgreed;

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption mOption = new AMapLocationClientOption();
    private AMapLocationListener mListener;

    /**
     * Throws until the app has shown AMap's privacy terms and the user has agreed
     * (updatePrivacyShow and updatePrivacyAgree), as the real client does.
     */
    public AMapLocationClient(Context context) throws Exception {
        if (!sPrivacyShown || !sPrivacyAgreed) {
            throw new Exception("AMap privacy terms not shown or not agreed: call updatePrivacyShow and updatePrivacyAgree first");
        }
        mContext = context.getApplicationContext();
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        sPrivacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        sPrivacyAgreed = isAgree;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        mOption = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        mListener = listener;
    }

    public void startLocation() {
        Location fix = lastKnownFix();
        if (fix == null) return;
        AMapLocation location = new AMapLocation(fix);
        mHandler.post(() -> {
            if (mListener != null) mListener.onLocationChanged(location);
        });
    }

    /**
     * Drops a fix not yet delivered.
     */
    public void stopLocation() {
        mHandler.removeCallbacksAndMessages(null);
    }

    public void onDestroy() {
        stopLocation();
        mListener = null;
    }

    private Location lastKnownFix() {
        LocationManager manager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) return null;
        Location newest = null;
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location fix;
            try {
                fix = manager.getLastKnownLocation(provider);
            } catch (SecurityException | IllegalArgumentException e) {
                fix = null;
            }
            if (fix != null && (newest == null || fix.getTime() > newest.getTime())) newest = fix;
        }
        return newest;
    }
}
