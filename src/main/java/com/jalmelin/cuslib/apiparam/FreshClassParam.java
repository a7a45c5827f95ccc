package com.jalmelin.cuslib.apiparam;

/**
 * Paged request for the guide articles. Same fields as PageAndSizeParam: page and pagesize.
 */
public class FreshClassParam extends PageAndSizeParam {
}
