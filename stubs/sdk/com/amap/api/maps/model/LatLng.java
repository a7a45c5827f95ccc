// Stand-in for the AMap 3D map SDK (com.amap.api.maps.model.LatLng): the real one needs native rendering libraries and AMap's tile servers.
package com.amap.api.maps.model;

/**
 * A map coordinate in degrees (GCJ-02).
 */
public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
