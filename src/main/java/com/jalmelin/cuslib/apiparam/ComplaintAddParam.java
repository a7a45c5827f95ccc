/*
 * Holds one complaint as five strings: member, driver, order, reason id and extra reason text.
 * Each is written only through its setter and stored as given, with no checks.
 */
package com.jalmelin.cuslib.apiparam;

/**
 * Fields of one complaint. Unset fields stay null.
 */
public class ComplaintAddParam {

    private String member_id;
    private String driver_id;
    private String order_id;
    /**
     * reason_ext sits beside reason_id, and the class requires neither of them.
     */
    private String reason_ext;
    private String reason_id;

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public void setDriver_id(String driver_id) {
        this.driver_id = driver_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setReason_ext(String reason_ext) {
        this.reason_ext = reason_ext;
    }

    public void setReason_id(String reason_id) {
        this.reason_id = reason_id;
    }

}
