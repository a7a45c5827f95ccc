package com.jalmelin.cuslib.apiparam;

/**
 * Paged request for the blacklist. Same fields as PageAndSizeParam: page and pagesize.
 */
public class BlackListParam extends PageAndSizeParam {
}
