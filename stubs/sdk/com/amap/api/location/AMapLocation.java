// Stand-in for the AMap location SDK (com.amap.api.location.AMapLocation): the real one needs native code, a device and AMap's servers.
package com.amap.api.location;

import android.location.Location;

/**
 * A fix from the phone's LocationManager. The area-of-interest name comes from AMap's servers,
 * which are not reachable here, so it is always "".
 */
public class AMapLocation extends Location {

    AMapLocation(Location fix) {
        super(fix);
    }

    public String getAoiName() {
        return "";
    }
}
