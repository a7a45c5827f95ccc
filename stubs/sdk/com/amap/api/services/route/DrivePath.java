// Stand-in for the AMap search SDK (com.amap.api.services.route.DrivePath): the real one needs AMap's servers.
package com.amap.api.services.route;

/**
 * One drive route: its length in metres and the name of the strategy it was planned with.
 */
public class DrivePath {
    private final float distance;
    private final String strategy;

    DrivePath(float distance, String strategy) {
        this.distance = distance;
        this.strategy = strategy;
    }

    public float getDistance() {
        return distance;
    }

    public String getStrategy() {
        return strategy;
    }
}
