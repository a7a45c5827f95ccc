/*
 * Models a banner list reply: a status, then a data wrapper whose inner list holds banners that
 * carry only a picture string.
 */
package com.jalmelin.cuslib.bean;

import java.util.List;

/**
 * Response of Banner/index.
 */
public class BannerBean {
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
        private List<Banner> data;

        public List<Banner> getData() {
            return data;
        }

        public void setData(List<Banner> data) {
            this.data = data;
        }

        public static class Banner {
            /**
             * The picture string is stored as received; a null list or a null picture reaches
             * callers unchanged.
             */
            private String picture;

            public String getPicture() {
                return picture;
            }

            public void setPicture(String picture) {
                this.picture = picture;
            }
        }
    }
}
