/*
 * Models a driving licence class list reply: a status, then a data wrapper whose inner list pairs
 * each permitted_model_name with its numeric permitted_model_id.
 */
package com.jalmelin.cuslib.bean;

import java.util.List;

/**
 * Response of permittedmodel/lists.
 */
public class DriveTypeBean {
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
        private List<DriveType> data;

        public List<DriveType> getData() {
            return data;
        }

        public void setData(List<DriveType> data) {
            this.data = data;
        }

        public static class DriveType {
            private String permitted_model_name;
            /**
             * The id reads 0 when absent. The list is returned as the same object that was set,
             * not a copy, so edits through getData change this bean.
             */
            private int permitted_model_id;

            public String getPermitted_model_name() {
                return permitted_model_name;
            }

            public void setPermitted_model_name(String permitted_model_name) {
                this.permitted_model_name = permitted_model_name;
            }

            public int getPermitted_model_id() {
                return permitted_model_id;
            }

            public void setPermitted_model_id(int permitted_model_id) {
                this.permitted_model_id = permitted_model_id;
            }
        }
    }
}
