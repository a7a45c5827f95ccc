/*
 * Holds the Member/sendSms reply as a status, a key string and msg text. The setters store values
 * unchanged, and until set the strings are null and status is 0.
 */
package com.jalmelin.cuslib.bean;

/**
 * Response of Member/sendSms.
 */
public class VerificationCodeBean {
    private int status;
    private String key;
    private String msg;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
