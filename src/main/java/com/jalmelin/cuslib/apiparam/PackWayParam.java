package com.jalmelin.cuslib.apiparam;

/**
 * Paged request for the packing ways. Same fields as PageAndSizeParam: page and pagesize.
 */
public class PackWayParam extends PageAndSizeParam {
}
