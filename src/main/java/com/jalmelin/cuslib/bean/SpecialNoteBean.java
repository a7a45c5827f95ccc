/*
 * Holds the servicerequire/lists reply: a status plus a DataDTOX wrapper, whose own data field
 * lists SpecialNote entries. Each entry carries only a service_name string.
 */
package com.jalmelin.cuslib.bean;

import java.util.List;

/**
 * Response of servicerequire/lists.
 */
public class SpecialNoteBean {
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
        private List<SpecialNote> data;

        public List<SpecialNote> getData() {
            return data;
        }

        public void setData(List<SpecialNote> data) {
            this.data = data;
        }

        /**
         * The entry has no id field, so entries can only be told apart by service_name; two
         * entries with the same name look identical here.
         */
        public static class SpecialNote {
            private String service_name;

            public String getService_name() {
                return service_name;
            }

            public void setService_name(String service_name) {
                this.service_name = service_name;
            }
        }
    }
}
