package com.jalmelin.user.apiparam;

import com.jalmelin.cuslib.apiparam.PageAndSizeParam;

/**
 * Paged request for the frequent delivery routes. Same fields as PageAndSizeParam: page and pagesize.
 */
public class GoodsDeliverOftenParam extends PageAndSizeParam {
}
