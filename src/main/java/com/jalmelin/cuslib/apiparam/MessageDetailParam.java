/*
 * Holds one notice_id string with a getter and a setter and no validation.
 */
package com.jalmelin.cuslib.apiparam;

public class MessageDetailParam {

    private String notice_id;

    public String getNotice_id() {
        return notice_id;
    }

    public void setNotice_id(String notice_id) {
        this.notice_id = notice_id;
    }

}
