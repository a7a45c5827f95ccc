/*
 * Models a forum category list reply: a status, then a data wrapper whose inner list holds
 * category names with their numeric ids. A caller reaches the list through getData().getData().
 */
package com.jalmelin.cuslib.bean;

import java.util.List;

/**
 * Response of Forcategory/index.
 */
public class BBSCategoryBean {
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
        private List<BBSCategory> data;

        public List<BBSCategory> getData() {
            return data;
        }

        public void setData(List<BBSCategory> data) {
            this.data = data;
        }

        public static class BBSCategory {
            private String category_name;
            /**
             * forcategory_id pairs with category_name. As an int it reads 0 when missing, so a 0
             * cannot be told apart from an absent id.
             */
            private int forcategory_id;

            public String getCategory_name() {
                return category_name;
            }

            public void setCategory_name(String category_name) {
                this.category_name = category_name;
            }

            public int getForcategory_id() {
                return forcategory_id;
            }

            public void setForcategory_id(int forcategory_id) {
                this.forcategory_id = forcategory_id;
            }
        }
    }
}
