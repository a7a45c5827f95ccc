/*
 * Pairs an integer status with a boolean result that is read through isData; an unset result reads
 * as false, the same as an explicit false.
 */
package com.jalmelin.cuslib.bean;

/**
 * Response of Driver/fiveauthentication.
 */
public class FiveAuthorizationBean {
    private int status;
    private boolean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}
