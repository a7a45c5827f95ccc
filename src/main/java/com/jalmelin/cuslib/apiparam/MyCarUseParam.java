/*
 * Carries a truck id and its in-use value as strings, written only through setters and never read
 * back here.
 */
package com.jalmelin.cuslib.apiparam;

/**
 * Truck id and its in-use flag.
 */
public class MyCarUseParam {

    private String truck_id;
    private String in_use;

    public void setTruck_id(String truck_id) {
        this.truck_id = truck_id;
    }

    public void setIn_use(String in_use) {
        this.in_use = in_use;
    }

}
