// Stand-in for the AMap search SDK (com.amap.api.services.core.AMapException): the real one needs AMap's servers.
package com.amap.api.services.core;

/**
 * Failure of an AMap search. The stand-in searches never fail, so it is only declared.
 */
public class AMapException extends Exception {
}
