/*
 * Holds two int values, order_id and order_status, taken from a push notification's extras. Both
 * read 0 until set, so an unset value cannot be told apart from 0.
 */
package com.jalmelin.cuslib.jpush;

/**
 * Extras of an order-status push notification.
 */
public class JPushOrderStatusBean {
    private int order_id;
    private int order_status;

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public int getOrder_status() {
        return order_status;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }
}
