/*
 * Represents a category list reply: a status, then a DataDTOX wrapper holding GoodsType entries,
 * each a category name and a numeric category id. No field is validated; values are stored exactly
 * as the setters receive them.
 */
package com.jalmelin.cuslib.bean;

import java.util.List;

/**
 * Response of Category/index.
 */
public class GoodsTypeBean {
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
        /**
         * Null until setData runs; the class never substitutes an empty list, so callers must
         * handle null.
         */
        private List<GoodsType> data;

        public List<GoodsType> getData() {
            return data;
        }

        public void setData(List<GoodsType> data) {
            this.data = data;
        }

        public static class GoodsType {
            private String category_name;
            private int category_id;

            public String getCategory_name() {
                return category_name;
            }

            public void setCategory_name(String category_name) {
                this.category_name = category_name;
            }

            public int getCategory_id() {
                return category_id;
            }

            public void setCategory_id(int category_id) {
                this.category_id = category_id;
            }
        }
    }
}
