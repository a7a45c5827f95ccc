package com.jalmelin.cuslib.apiparam;

/**
 * Latitude and longitude of the point whose nearby cities are asked for.
 */
public class AroundCityParam {

    private String lat;
    private String lng;

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

}
