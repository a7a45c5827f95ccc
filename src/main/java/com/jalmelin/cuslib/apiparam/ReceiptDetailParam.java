/*
 * Wraps a single receipt id string, written through its one setter.
 */
package com.jalmelin.cuslib.apiparam;

/**
 * Holds one receipt id.
 */
public class ReceiptDetailParam {

    private String receipt_id;

    public void setReceipt_id(String receipt_id) {
        this.receipt_id = receipt_id;
    }

}
