// Stand-in for the AMap navigation SDK (com.amap.api.navi.INaviInfoCallback): the real one needs native libraries, a device and AMap's servers.
package com.amap.api.navi;

/**
 * Navigation events for the caller. The stand-in route screen has none to report.
 */
public interface INaviInfoCallback {
}
