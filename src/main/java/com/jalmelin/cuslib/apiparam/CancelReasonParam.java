package com.jalmelin.cuslib.apiparam;

/**
 * Empty request body for the list of cancel reasons.
 */
public class CancelReasonParam {

}
