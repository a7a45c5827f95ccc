package com.jalmelin.cuslib.apiparam;

/**
 * Paged request for the service requirements. Same fields as PageAndSizeParam: page and pagesize.
 */
public class SpecialNoteParam extends PageAndSizeParam {
}
