/*
 * Models a truck list reply: a status and a DataDTOX wrapper enclose MyCar entries. Each entry
 * describes one truck by plate number, plate colour name, length name, type name, in-use marker
 * and numeric truck id. Callers reach the entries through getData().getData(), and the wrapper and
 * list are null until set. Colour, length and type are held as name Strings, so no code-to-name
 * lookup happens here.
 */
package com.jalmelin.cuslib.bean;

import java.util.List;

/**
 * Response of Truck/lists.
 */
public class MyCarBean {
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
        private List<MyCar> data;

        public List<MyCar> getData() {
            return data;
        }

        public void setData(List<MyCar> data) {
            this.data = data;
        }

        public static class MyCar {
            /**
             * Text with no format check; whatever the setter receives is stored.
             */
            private String platenumber;
            private String platecolor_name;
            private String carlength_name;
            private String cartype_name;
            /**
             * A String rather than a boolean, so any in-use test must compare text, and an unset
             * value is null rather than false.
             */
            private String in_use;
            /**
             * Unset reads as 0; this is the only numeric field in each entry.
             */
            private int truck_id;

            public String getPlatenumber() {
                return platenumber;
            }

            public void setPlatenumber(String platenumber) {
                this.platenumber = platenumber;
            }

            public String getPlatecolor_name() {
                return platecolor_name;
            }

            public void setPlatecolor_name(String platecolor_name) {
                this.platecolor_name = platecolor_name;
            }

            public String getCarlength_name() {
                return carlength_name;
            }

            public void setCarlength_name(String carlength_name) {
                this.carlength_name = carlength_name;
            }

            public String getCartype_name() {
                return cartype_name;
            }

            public void setCartype_name(String cartype_name) {
                this.cartype_name = cartype_name;
            }

            public String getIn_use() {
                return in_use;
            }

            public void setIn_use(String in_use) {
                this.in_use = in_use;
            }

            public int getTruck_id() {
                return truck_id;
            }

            public void setTruck_id(int truck_id) {
                this.truck_id = truck_id;
            }
        }
    }
}
