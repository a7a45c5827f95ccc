package com.jalmelin.cuslib.apiparam;

/**
 * Same fields as ShipAddressAddParam plus receive_addr_id, the address being edited.
 */
public class ShipAddressEditParam extends ShipAddressAddParam {

    private String receive_addr_id;

    public void setReceive_addr_id(String receive_addr_id) {
        this.receive_addr_id = receive_addr_id;
    }

}
