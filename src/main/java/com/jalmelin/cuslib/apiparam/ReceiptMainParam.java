package com.jalmelin.cuslib.apiparam;

/**
 * Fields of one receipt sent for an order. Unset fields stay null.
 */
public class ReceiptMainParam {

    private String order_sn;
    private String type;
    private String express;
    private String receiptphoto;

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setExpress(String express) {
        this.express = express;
    }

    public void setReceiptphoto(String receiptphoto) {
        this.receiptphoto = receiptphoto;
    }

}
