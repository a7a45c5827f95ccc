/*
 * Models a truck length list reply: a status, then a data wrapper whose inner list pairs each
 * carlength_name with its numeric carlength_id.
 */
package com.jalmelin.cuslib.bean;

import java.util.List;

/**
 * Response of Carlength/index.
 */
public class CarLongBean {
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
        private List<CarLong> data;

        public List<CarLong> getData() {
            return data;
        }

        public void setData(List<CarLong> data) {
            this.data = data;
        }

        public static class CarLong {
            private String carlength_name;
            /**
             * The id reads 0 when absent. The name is a free string, so nothing here parses it
             * into a number of metres or any other unit.
             */
            private int carlength_id;

            public String getCarlength_name() {
                return carlength_name;
            }

            public void setCarlength_name(String carlength_name) {
                this.carlength_name = carlength_name;
            }

            public int getCarlength_id() {
                return carlength_id;
            }

            public void setCarlength_id(int carlength_id) {
                this.carlength_id = carlength_id;
            }
        }
    }
}
