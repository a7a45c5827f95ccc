package com.jalmelin.cuslib.apiparam;

/**
 * Holds the id of the order whose status is advanced.
 */
public class OperateOrderStatusParam {

    private String order_id;

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

}
