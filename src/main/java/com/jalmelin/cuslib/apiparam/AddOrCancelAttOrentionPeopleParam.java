/*
 * Mutable holder of two string ids, driver_id and member_id, each with a plain getter and setter
 * and no validation, so null passes through.
 */
package com.jalmelin.cuslib.apiparam;

public class AddOrCancelAttOrentionPeopleParam {

    private String driver_id;

    private String member_id;

    public String getDriver_id() {
        return driver_id;
    }

    public void setDriver_id(String driver_id) {
        this.driver_id = driver_id;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }
}
