/*
 * Holds the parsed platecolor/lists reply in three nested levels: an int status, then a DataDTOX
 * wrapper, whose own data field carries the list of PlateColor entries. No method here converts or
 * checks anything. Each getter returns the stored reference, and each setter replaces it.
 */
package com.jalmelin.cuslib.bean;

import java.util.List;

/**
 * Response of platecolor/lists.
 */
public class PlateColorBean {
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
         * The getter returns this list as stored, not a copy, so a caller that edits it changes
         * this bean. A color entry is reached by getData().getData().get(i), and the wrapper, the
         * list or the entry may each be null.
         */
        private List<PlateColor> data;

        public List<PlateColor> getData() {
            return data;
        }

        public void setData(List<PlateColor> data) {
            this.data = data;
        }

        public static class PlateColor {
            private String platecolor_name;
            private int platecolor_id;

            public String getPlatecolor_name() {
                return platecolor_name;
            }

            public void setPlatecolor_name(String platecolor_name) {
                this.platecolor_name = platecolor_name;
            }

            public int getPlatecolor_id() {
                return platecolor_id;
            }

            public void setPlatecolor_id(int platecolor_id) {
                this.platecolor_id = platecolor_id;
            }
        }
    }
}
