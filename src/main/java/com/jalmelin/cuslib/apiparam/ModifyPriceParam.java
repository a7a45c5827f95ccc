package com.jalmelin.cuslib.apiparam;

/**
 * Order id and the new price offered for it.
 */
public class ModifyPriceParam {

    private String order_id;
    private String member_price;

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setMember_price(String member_price) {
        this.member_price = member_price;
    }

}
