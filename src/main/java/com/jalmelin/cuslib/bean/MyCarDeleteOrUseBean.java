/*
 * Holds only an integer status, so no message or data comes back through it.
 */
package com.jalmelin.cuslib.bean;

/**
 * Response of Truck/del, Truck/setUse.
 */
public class MyCarDeleteOrUseBean {
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
