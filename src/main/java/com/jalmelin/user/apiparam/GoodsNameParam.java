package com.jalmelin.user.apiparam;

/**
 * Holds one goods name, used to add a name and to list names.
 */
public class GoodsNameParam {

    private String goods_name;

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

}
