/*
 * Models a cancel reason list reply: a status, then a data wrapper whose inner list pairs each
 * reason's display name with its numeric id.
 */
package com.jalmelin.cuslib.bean;

import java.util.List;

/**
 * Response of cancelreason/lists.
 */
public class CancelReasonBean {
    private int status;
    private DataDTOX data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DataDTOX getData() {
        return data;
    }

    public void setData(DataDTOX data) {
        this.data = data;
    }

    public static class DataDTOX {
        private List<CancelReason> data;

        public List<CancelReason> getData() {
            return data;
        }

        public void setData(List<CancelReason> data) {
            this.data = data;
        }

        public static class CancelReason {
            private String reason_name;
            /**
             * reason_id is an int and reads 0 when absent. The list keeps whatever order setData
             * received, since nothing here sorts or removes duplicates.
             */
            private int reason_id;

            public String getReason_name() {
                return reason_name;
            }

            public void setReason_name(String reason_name) {
                this.reason_name = reason_name;
            }

            public int getReason_id() {
                return reason_id;
            }

            public void setReason_id(int reason_id) {
                this.reason_id = reason_id;
            }
        }
    }
}
