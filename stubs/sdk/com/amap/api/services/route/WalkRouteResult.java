// Stand-in for the AMap search SDK (com.amap.api.services.route.WalkRouteResult): the real one needs AMap's servers.
package com.amap.api.services.route;

/**
 * Result of a walking route search. Only drive routes are computed here, so none is ever made.
 */
public class WalkRouteResult {
}
