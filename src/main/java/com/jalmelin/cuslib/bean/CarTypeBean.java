/*
 * Models a vehicle type list reply: a status, then a data wrapper whose inner list pairs each
 * cartype_name with its numeric cartype_id.
 */
package com.jalmelin.cuslib.bean;

import java.util.List;

/**
 * Response of Cartype/index.
 */
public class CarTypeBean {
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
        private List<CarType> data;

        public List<CarType> getData() {
            return data;
        }

        public void setData(List<CarType> data) {
            this.data = data;
        }

        public static class CarType {
            private String cartype_name;
            /**
             * An int id that defaults to 0, so 0 cannot be told apart from a missing id; the list
             * order is kept exactly as set.
             */
            private int cartype_id;

            public String getCartype_name() {
                return cartype_name;
            }

            public void setCartype_name(String cartype_name) {
                this.cartype_name = cartype_name;
            }

            public int getCartype_id() {
                return cartype_id;
            }

            public void setCartype_id(int cartype_id) {
                this.cartype_id = cartype_id;
            }
        }
    }
}
