/*
 * Holds the order add response: an int status and a string data value, with a plain getter and
 * setter for each.
 */
package com.jalmelin.user.bean;

/**
 * Response of Order/add.
 */
public class OrderAddBean {
    private int status;
    private String data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
