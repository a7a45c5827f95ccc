/*
 * Models a packaging list reply: a status plus a DataDTOX wrapper whose list holds PackWay
 * entries, each a package name and a numeric package id. Reaching entries takes
 * getData().getData(), and both levels may be null.
 */
package com.jalmelin.cuslib.bean;

import java.util.List;

/**
 * Response of Package/index.
 */
public class PackWayBean {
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
        private List<PackWay> data;

        public List<PackWay> getData() {
            return data;
        }

        public void setData(List<PackWay> data) {
            this.data = data;
        }

        public static class PackWay {
            private String package_name;
            /**
             * Unset reads as 0, so an entry without an id cannot be told apart from an id of 0.
             */
            private int package_id;

            public String getPackage_name() {
                return package_name;
            }

            public void setPackage_name(String package_name) {
                this.package_name = package_name;
            }

            public int getPackage_id() {
                return package_id;
            }

            public void setPackage_id(int package_id) {
                this.package_id = package_id;
            }
        }
    }
}
