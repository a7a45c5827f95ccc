/*
 * Holds a status int and a list of complaint reasons, each with an id, reason text and sort
 * number, through accessors that only store and return fields.
 */
package com.jalmelin.cuslib.bean;

import java.util.List;

public class ComplaintReasonBean {
    private int status;
    private List<ComplainReason> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<ComplainReason> getData() {
        return data;
    }

    public void setData(List<ComplainReason> data) {
        this.data = data;
    }

    public static class ComplainReason {
        private int complaint_reason_id;
        private String complaint_reason;
        /**
         * Only stored; nothing reorders the list by it, so callers wanting that order must sort
         * the list themselves.
         */
        private int sort;

        public int getComplaint_reason_id() {
            return complaint_reason_id;
        }

        public void setComplaint_reason_id(int complaint_reason_id) {
            this.complaint_reason_id = complaint_reason_id;
        }

        public String getComplaint_reason() {
            return complaint_reason;
        }

        public void setComplaint_reason(String complaint_reason) {
            this.complaint_reason = complaint_reason;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }
    }
}
