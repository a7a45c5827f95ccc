/*
 * Models a truck type list reply: a status, then a data wrapper whose inner list pairs each
 * trucktype_name with its numeric trucktype_id. A caller reaches the list through
 * getData().getData().
 */
package com.jalmelin.cuslib.bean;

import java.util.List;

/**
 * Response of Trucktype/index.
 */
public class CarrierTypeBean {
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
        private List<CarrierType> data;

        public List<CarrierType> getData() {
            return data;
        }

        public void setData(List<CarrierType> data) {
            this.data = data;
        }

        public static class CarrierType {
            private String trucktype_name;
            /**
             * trucktype_id is an int and reads 0 when the field is absent. Nothing in this class
             * links it to cartype_id in CarTypeBean.
             */
            private int trucktype_id;

            public String getTrucktype_name() {
                return trucktype_name;
            }

            public void setTrucktype_name(String trucktype_name) {
                this.trucktype_name = trucktype_name;
            }

            public int getTrucktype_id() {
                return trucktype_id;
            }

            public void setTrucktype_id(int trucktype_id) {
                this.trucktype_id = trucktype_id;
            }
        }
    }
}
