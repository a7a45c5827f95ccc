/*
 * Holds only the int status returned when a frequent route is set.
 */
package com.jalmelin.user.bean;

/**
 * Response of Cargohotroad/set.
 */
public class SaveOftenDeliverBean {
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
