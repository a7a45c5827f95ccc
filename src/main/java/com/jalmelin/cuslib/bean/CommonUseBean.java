/*
 * Models a selectable option list reply: a status, then a data wrapper whose inner list pairs each
 * fieldvalue text with its numeric selectlist_id.
 */
package com.jalmelin.cuslib.bean;

import java.util.List;

/**
 * Response of Selectlist/index.
 */
public class CommonUseBean {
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
        private List<CommonUse> data;

        public List<CommonUse> getData() {
            return data;
        }

        public void setData(List<CommonUse> data) {
            this.data = data;
        }

        public static class CommonUse {
            private String fieldvalue;
            /**
             * selectlist_id reads 0 when absent. The list keeps the order setData received, since
             * this class neither sorts nor removes duplicates.
             */
            private int selectlist_id;

            public String getFieldvalue() {
                return fieldvalue;
            }

            public void setFieldvalue(String fieldvalue) {
                this.fieldvalue = fieldvalue;
            }

            public int getSelectlist_id() {
                return selectlist_id;
            }

            public void setSelectlist_id(int selectlist_id) {
                this.selectlist_id = selectlist_id;
            }
        }
    }
}
