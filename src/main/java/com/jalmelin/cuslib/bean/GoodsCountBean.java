/*
 * Holds a goods-weight list reply: a status and a DataDTOX wrapper enclosing GoodsCount items,
 * each a goodsweight title and id. Callers reach items with getData().getData(); both the wrapper
 * and the list stay null until set, so each step needs a null check.
 */
package com.jalmelin.cuslib.bean;

import java.util.List;

/**
 * Response of Goodsweight/index.
 */
public class GoodsCountBean {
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
        private List<GoodsCount> data;

        public List<GoodsCount> getData() {
            return data;
        }

        public void setData(List<GoodsCount> data) {
            this.data = data;
        }

        /**
         * Each entry has just two fields, goodsweight_title and goodsweight_id, and no behaviour
         * beyond its accessors.
         */
        public static class GoodsCount {
            private String goodsweight_title;
            private int goodsweight_id;

            public String getGoodsweight_title() {
                return goodsweight_title;
            }

            public void setGoodsweight_title(String goodsweight_title) {
                this.goodsweight_title = goodsweight_title;
            }

            public int getGoodsweight_id() {
                return goodsweight_id;
            }

            public void setGoodsweight_id(int goodsweight_id) {
                this.goodsweight_id = goodsweight_id;
            }
        }
    }
}
