/*
 * Holds a single tag_name string with a getter and a setter and no checks on its value.
 */
package com.jalmelin.cuslib.apiparam;

public class AddressLabelAddParam {

    private String tag_name;

    public void setTag_name(String tag_name) {
        this.tag_name = tag_name;
    }

    public String getTag_name() {
        return tag_name;
    }

}
