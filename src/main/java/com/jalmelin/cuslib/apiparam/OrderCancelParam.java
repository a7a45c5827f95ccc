/*
 * Mutable holder of five strings, order_id, reason_id, reason_ext, force and cancel_reason, each
 * with a getter and setter that return and store the value unchanged.
 */
package com.jalmelin.cuslib.apiparam;

public class OrderCancelParam {

    private String order_id;

    private String reason_id;

    private String reason_ext;

    /**
     * force is a String rather than a boolean, so getForce returns exactly the text set, or null
     * if never set.
     */
    private String force;

    /**
     * cancel_reason is stored apart from reason_id and reason_ext; nothing here keeps the three
     * consistent.
     */
    private String cancel_reason;

    public String getCancel_reason() {
        return cancel_reason;
    }

    public void setCancel_reason(String cancel_reason) {
        this.cancel_reason = cancel_reason;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getReason_id() {
        return reason_id;
    }

    public void setReason_id(String reason_id) {
        this.reason_id = reason_id;
    }

    public String getReason_ext() {
        return reason_ext;
    }

    public void setReason_ext(String reason_ext) {
        this.reason_ext = reason_ext;
    }

    public String getForce() {
        return force;
    }

    public void setForce(String force) {
        this.force = force;
    }
    
}
