/*
 * Holds just an integer status, read and written through one getter and setter.
 */
package com.jalmelin.cuslib.bean;

/**
 * Response of Order/addprice.
 */
public class ModifyOrderPriceBean {
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
