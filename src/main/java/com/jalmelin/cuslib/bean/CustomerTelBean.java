/*
 * Models a customer phone list reply: a status, then a data wrapper whose inner list holds entries
 * with a single tel string each.
 */
package com.jalmelin.cuslib.bean;

import java.util.List;

/**
 * Response of customertel/lists.
 */
public class CustomerTelBean {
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
        private List<CustomerTel> data;

        public List<CustomerTel> getData() {
            return data;
        }

        public void setData(List<CustomerTel> data) {
            this.data = data;
        }

        public static class CustomerTel {
            /**
             * tel is a string, so leading zeros and separators survive exactly as received.
             */
            private String tel;

            public String getTel() {
                return tel;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }
        }
    }
}
