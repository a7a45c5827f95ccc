package com.jalmelin.user.apiparam;

/**
 * Order id and the hot_road flag: "1" keeps the order's route as a frequent one, "0" drops it.
 */
public class SaveDeliverOftenParam {

    private String order_id;
    private String hot_road;

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setHot_road(String hot_road) {
        this.hot_road = hot_road;
    }

}
