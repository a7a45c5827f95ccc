/*
 * Holds the fields of a new ship address as strings. ShipAddressEditParam extends this class, so
 * any field added here is inherited by the edit request as well.
 */
package com.jalmelin.cuslib.apiparam;

/**
 * Fields of one new ship address. Unset fields stay null.
 */
public class ShipAddressAddParam {

    private String receive_name;
    private String phone;
    private String address;
    private String detail;
    private String tag_id;
    /**
     * def_option is a string, not a boolean, and this class puts no limit on its value.
     */
    private String def_option;

    public void setReceive_name(String receive_name) {
        this.receive_name = receive_name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setTag_id(String tag_id) {
        this.tag_id = tag_id;
    }

    public void setDef_option(String def_option) {
        this.def_option = def_option;
    }

}
