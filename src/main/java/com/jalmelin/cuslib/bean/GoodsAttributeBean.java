/*
 * Models a goods-attribute list reply as a status plus a DataDTOX wrapper whose data list holds
 * GoodsAttribute items, each an id and title pair. The same three-level shape recurs in
 * GoodsCountBean and GoodsTypeBean, so code that walks one can be mirrored for the others.
 */
package com.jalmelin.cuslib.bean;

import java.util.List;

/**
 * Response of Goodspros/index.
 */
public class GoodsAttributeBean {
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
        private List<GoodsAttribute> data;

        public List<GoodsAttribute> getData() {
            return data;
        }

        public void setData(List<GoodsAttribute> data) {
            this.data = data;
        }

        public static class GoodsAttribute {
            private String goodspros_title;
            /**
             * An int defaulting to 0, so a missing id reads as 0.
             */
            private int goodspros_id;

            public String getGoodspros_title() {
                return goodspros_title;
            }

            public void setGoodspros_title(String goodspros_title) {
                this.goodspros_title = goodspros_title;
            }

            public int getGoodspros_id() {
                return goodspros_id;
            }

            public void setGoodspros_id(int goodspros_id) {
                this.goodspros_id = goodspros_id;
            }
        }
    }
}
