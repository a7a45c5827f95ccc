/*
 * A single integer status field; any message text is not captured by this class.
 */
package com.jalmelin.cuslib.bean;

/**
 * Response of Driver/update, Member/update.
 */
public class ModifyUserBean {
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
