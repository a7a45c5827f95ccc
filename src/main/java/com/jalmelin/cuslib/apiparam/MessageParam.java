package com.jalmelin.cuslib.apiparam;

/**
 * Paged request for the notices. Same fields as PageAndSizeParam: page and pagesize.
 */
public class MessageParam extends PageAndSizeParam {
}
