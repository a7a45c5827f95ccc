/*
 * Models a load-area history reply: a status plus a DataDTOX wrapper whose list holds
 * LoadAreaHistory entries, each a single area string. Reaching the strings takes
 * getData().getData() and then getArea() on each entry.
 */
package com.jalmelin.cuslib.bean;

import java.util.List;

/**
 * Response of LoadHistory/lists.
 */
public class LoadAreaHistoryBean {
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
        private List<LoadAreaHistory> data;

        public List<LoadAreaHistory> getData() {
            return data;
        }

        public void setData(List<LoadAreaHistory> data) {
            this.data = data;
        }

        public static class LoadAreaHistory {
            /**
             * The only field per entry; an entry with no area keeps null.
             */
            private String area;

            public String getArea() {
                return area;
            }

            public void setArea(String area) {
                this.area = area;
            }
        }
    }
}
