/*
 * Mutable holder of header_id and order_ids strings, each with a getter and a setter and no
 * checks.
 */
package com.jalmelin.cuslib.apiparam;

public class InvoiceApplyParam {

    private String header_id;

    /**
     * order_ids is one String; any splitting or joining of several ids happens outside this class.
     */
    private String order_ids;

    public String getHeader_id() {
        return header_id;
    }

    public void setHeader_id(String header_id) {
        this.header_id = header_id;
    }

    public String getOrder_ids() {
        return order_ids;
    }

    public void setOrder_ids(String order_ids) {
        this.order_ids = order_ids;
    }

}
