/*
 * Holds a single driver_id string, settable only; nothing here reads it back.
 */
package com.jalmelin.cuslib.apiparam;

public class DriverInfoParam {

    private String driver_id;

    public void setDriver_id(String driver_id) {
        this.driver_id = driver_id;
    }

}
