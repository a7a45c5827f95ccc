/*
 * Holds a single member_id string, settable only; nothing here reads it back.
 */
package com.jalmelin.cuslib.apiparam;

public class MemberInfoParam {

    private String member_id;

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

}
