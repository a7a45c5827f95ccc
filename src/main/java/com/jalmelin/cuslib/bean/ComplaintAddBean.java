/*
 * Holds only the status code of a complaint submission reply, which reads 0 until set.
 */
package com.jalmelin.cuslib.bean;

/**
 * Response of complaint/add.
 */
public class ComplaintAddBean {
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
