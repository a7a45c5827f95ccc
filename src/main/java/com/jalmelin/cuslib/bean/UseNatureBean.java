/*
 * Holds the caruse/lists reply: a status plus a DataDTOX wrapper, whose own data field lists
 * UseNature entries. Each entry pairs a caruse_name with an int caruse_id.
 */
package com.jalmelin.cuslib.bean;

import java.util.List;

/**
 * Response of caruse/lists.
 */
public class UseNatureBean {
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
        private List<UseNature> data;

        public List<UseNature> getData() {
            return data;
        }

        public void setData(List<UseNature> data) {
            this.data = data;
        }

        /**
         * Reached by getData().getData().get(i). caruse_id reads 0 until set, so an unset id and
         * an id of 0 look the same.
         */
        public static class UseNature {
            private String caruse_name;
            private int caruse_id;

            public String getCaruse_name() {
                return caruse_name;
            }

            public void setCaruse_name(String caruse_name) {
                this.caruse_name = caruse_name;
            }

            public int getCaruse_id() {
                return caruse_id;
            }

            public void setCaruse_id(int caruse_id) {
                this.caruse_id = caruse_id;
            }
        }
    }
}
