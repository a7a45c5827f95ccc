// Stand-in for the AMap 3D map SDK (com.amap.api.maps.model.Poi): the real one needs native rendering libraries and AMap's tile servers.
package com.amap.api.maps.model;

/**
 * A named point on the map, as navigation takes its start and end.
 */
public class Poi {
    private final String name;
    private final LatLng coordinate;
    private final String poiId;

    public Poi(String name, LatLng coordinate, String poiId) {
        this.name = name;
        this.coordinate = coordinate;
        this.poiId = poiId;
    }

    public String getName() {
        return name;
    }

    public LatLng getCoordinate() {
        return coordinate;
    }
}
