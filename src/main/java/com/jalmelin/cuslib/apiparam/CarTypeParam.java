package com.jalmelin.cuslib.apiparam;

/**
 * Paged request for the car types and truck types. Same fields as PageAndSizeParam: page and pagesize.
 */
public class CarTypeParam extends PageAndSizeParam {
}
