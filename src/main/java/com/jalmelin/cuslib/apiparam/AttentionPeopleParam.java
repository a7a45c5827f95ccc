package com.jalmelin.cuslib.apiparam;

/**
 * Paged request for the followed people list. Same fields as PageAndSizeParam: page and pagesize.
 */
public class AttentionPeopleParam extends PageAndSizeParam {
}
