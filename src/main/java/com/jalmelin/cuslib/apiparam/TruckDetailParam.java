/*
 * Holds a single truck_id string, settable only; nothing here reads it back.
 */
package com.jalmelin.cuslib.apiparam;

public class TruckDetailParam {

    private String truck_id;

    public void setTruck_id(String truck_id) {
        this.truck_id = truck_id;
    }

}
