/*
 * Carries only an integer status, which stays 0 until setStatus assigns another value.
 */
package com.jalmelin.cuslib.bean;

/**
 * Response of Suggest/add.
 */
public class FeedbackAddBean {
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
