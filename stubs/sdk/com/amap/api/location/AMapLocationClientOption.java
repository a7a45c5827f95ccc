// Stand-in for the AMap location SDK (com.amap.api.location.AMapLocationClientOption): the real one needs native code, a device and AMap's servers.
package com.amap.api.location;

/**
 * Settings of an AMapLocationClient. Hight_Accuracy (AMap's spelling) uses both the GPS and the
 * network provider.
 */
public class AMapLocationClientOption {

    public enum AMapLocationMode {
        Hight_Accuracy
    }

    AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    boolean onceLocation;

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        locationMode = mode;
        return this;
    }

    public AMapLocationClientOption setOnceLocation(boolean once) {
        onceLocation = once;
        return this;
    }
}
