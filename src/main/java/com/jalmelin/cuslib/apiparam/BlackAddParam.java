package com.jalmelin.cuslib.apiparam;

/**
 * Holds the id of the driver to put on the blacklist.
 */
public class BlackAddParam {

    private String driver_id;

    public void setDriver_id(String driver_id) {
        this.driver_id = driver_id;
    }

}
