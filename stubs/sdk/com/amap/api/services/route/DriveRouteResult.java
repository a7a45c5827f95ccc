// Stand-in for the AMap search SDK (com.amap.api.services.route.DriveRouteResult): the real one needs AMap's servers.
package com.amap.api.services.route;

import java.util.List;

/**
 * The routes found by a drive route search.
 */
public class DriveRouteResult {
    private final List<DrivePath> paths;

    DriveRouteResult(List<DrivePath> paths) {
        this.paths = paths;
    }

    public List<DrivePath> getPaths() {
        return paths;
    }
}
