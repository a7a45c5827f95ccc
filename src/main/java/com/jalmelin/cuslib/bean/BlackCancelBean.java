/*
 * Holds just the status code of a blacklist removal reply, which reads 0 until set.
 */
package com.jalmelin.cuslib.bean;

/**
 * Response of Blacklist/delete.
 */
public class BlackCancelBean {
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
