// Stand-in for the AMap navigation SDK (com.amap.api.navi.AmapNaviType): the real one needs native libraries, a device and AMap's servers.
package com.amap.api.navi;

/**
 * Who travels the route.
 */
public enum AmapNaviType {
    DRIVER
}
