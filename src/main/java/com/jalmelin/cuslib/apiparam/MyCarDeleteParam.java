package com.jalmelin.cuslib.apiparam;

/**
 * Holds the id of the truck to delete.
 */
public class MyCarDeleteParam {

    private String truck_id;

    public void setTruck_id(String truck_id) {
        this.truck_id = truck_id;
    }

}
