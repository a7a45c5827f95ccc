package com.jalmelin.cuslib.apiparam;

/**
 * Paged request for the feedback records. Same fields as PageAndSizeParam: page and pagesize.
 */
public class FeedbackListParam extends PageAndSizeParam {
}
