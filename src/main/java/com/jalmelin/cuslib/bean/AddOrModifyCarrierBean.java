/*
 * Holds only a status code, which reads 0 until set, Java's int default.
 */
package com.jalmelin.cuslib.bean;

/**
 * Response of Driverinfo/add, Driverinfo/update.
 */
public class AddOrModifyCarrierBean {
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
