/*
 * Carries only an integer status field, which reads 0 until set.
 */
package com.jalmelin.cuslib.bean;

/**
 * Response of Truck/update.
 */
public class ModifyTruckBean {
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
