/*
 * Holds a single order_id string, settable only; nothing here reads it back.
 */
package com.jalmelin.cuslib.apiparam;

public class OrderDetailParam {

    private String order_id;

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

}
