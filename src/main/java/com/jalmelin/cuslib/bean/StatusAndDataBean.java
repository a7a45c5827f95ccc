/*
 * Serves many add, edit, apply and set replies with status, msg and a data value. data is typed as
 * a plain String, unlike the nested wrapper objects that some other beans keep in data.
 */
package com.jalmelin.cuslib.bean;

/**
 * Response of Blacklist/add, Truck/add, addresstag/add, bankaccount/add, bankaccount/edit, invitation/index, invoice/apply, invoiceheader/add, personal/set, receiveaddress/add, receiveaddress/update.
 */
public class StatusAndDataBean {
    private int status;
    private String data;
    private String msg;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
