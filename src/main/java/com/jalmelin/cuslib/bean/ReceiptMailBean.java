/*
 * Holds only the int status of the Receipt/add reply, which reads 0 until set.
 */
package com.jalmelin.cuslib.bean;

/**
 * Response of Receipt/add.
 */
public class ReceiptMailBean {
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
