/*
 * Carries only the int status of the goods-name add response.
 */
package com.jalmelin.user.bean;

/**
 * Response of Goods/add.
 */
public class AddGoodsNameBean {
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
