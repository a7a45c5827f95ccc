package com.jalmelin.cuslib.apiparam;

/**
 * Paged request for the goods categories. Same fields as PageAndSizeParam: page and pagesize.
 */
public class GoodsTypeParam extends PageAndSizeParam {
}
