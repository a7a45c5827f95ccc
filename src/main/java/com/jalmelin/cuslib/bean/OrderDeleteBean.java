/*
 * Holds a msg and a status, declared in that order, with the same accessors as OrderCancelBean but
 * no shared type.
 */
package com.jalmelin.cuslib.bean;

/**
 * Response of Order/del.
 */
public class OrderDeleteBean {
    private String msg;
    private int status;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
