// Stand-in for the AMap navigation SDK (com.amap.api.navi.AmapPageType): the real one needs native libraries, a device and AMap's servers.
package com.amap.api.navi;

/**
 * Which page the navigation opens on.
 */
public enum AmapPageType {
    ROUTE
}
