package com.jalmelin.cuslib.apiparam;

/**
 * Paged request for the forum categories. Same fields as PageAndSizeParam: page and pagesize.
 */
public class BBSCategoryParam extends PageAndSizeParam {
}
