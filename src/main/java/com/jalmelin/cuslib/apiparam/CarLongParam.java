package com.jalmelin.cuslib.apiparam;

/**
 * Paged request for the car lengths. Same fields as PageAndSizeParam: page and pagesize.
 */
public class CarLongParam extends PageAndSizeParam {
}
