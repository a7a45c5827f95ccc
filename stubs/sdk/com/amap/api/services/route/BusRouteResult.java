// Stand-in for the AMap search SDK (com.amap.api.services.route.BusRouteResult): the real one needs AMap's servers.
package com.amap.api.services.route;

/**
 * Result of a bus route search. Only drive routes are computed here, so none is ever made.
 */
public class BusRouteResult {
}
