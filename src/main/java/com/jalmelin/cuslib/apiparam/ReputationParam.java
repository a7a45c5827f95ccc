package com.jalmelin.cuslib.apiparam;

/**
 * Paged request for the reputation records. Same fields as PageAndSizeParam: page and pagesize.
 */
public class ReputationParam extends PageAndSizeParam {
}
