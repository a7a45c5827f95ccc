package com.jalmelin.cuslib.apiparam;

/**
 * Paged request for the loading area history. Same fields as PageAndSizeParam: page and pagesize.
 */
public class LoadAreaHistoryParam extends PageAndSizeParam {
}
