/*
 * Wraps one driving-licence record under a status int. The outer bean holds a single
 * DrivingLicenseDetail with id, driver, photo, permitted model, number, validity dates, first
 * date, delete time and file number, each reached through a plain getter and setter pair.
 */
package com.jalmelin.cuslib.bean;

public class DrivingLicenseDetailBean {
    private int status;
    private DrivingLicenseDetail data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DrivingLicenseDetail getData() {
        return data;
    }

    public void setData(DrivingLicenseDetail data) {
        this.data = data;
    }

    public static class DrivingLicenseDetail {
        /**
         * drivers_license_id and driver_id are separate ints that read 0 when unset; nothing links
         * this record to a driver beyond that stored number.
         */
        private int drivers_license_id;
        private int driver_id;
        private String driver_name;
        private String photo;
        private String permitted_model;
        private String number;
        /**
         * Validity dates and first_date are Strings, so checking whether a licence is current
         * needs parsing, and this class never checks that start precedes end.
         */
        private String effective_start;
        private String effective_end;
        private String first_date;
        /**
         * Typed Object, so it can carry any type or null; reading it as text or a number needs a
         * type check first.
         */
        private Object delete_time;
        private String file_no;

        public int getDrivers_license_id() {
            return drivers_license_id;
        }

        public void setDrivers_license_id(int drivers_license_id) {
            this.drivers_license_id = drivers_license_id;
        }

        public int getDriver_id() {
            return driver_id;
        }

        public void setDriver_id(int driver_id) {
            this.driver_id = driver_id;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getDriver_name() {
            return driver_name;
        }

        public void setDriver_name(String driver_name) {
            this.driver_name = driver_name;
        }

        public String getPermitted_model() {
            return permitted_model;
        }

        public void setPermitted_model(String permitted_model) {
            this.permitted_model = permitted_model;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getEffective_start() {
            return effective_start;
        }

        public void setEffective_start(String effective_start) {
            this.effective_start = effective_start;
        }

        public String getEffective_end() {
            return effective_end;
        }

        public void setEffective_end(String effective_end) {
            this.effective_end = effective_end;
        }

        public String getFirst_date() {
            return first_date;
        }

        public void setFirst_date(String first_date) {
            this.first_date = first_date;
        }

        public Object getDelete_time() {
            return delete_time;
        }

        public void setDelete_time(Object delete_time) {
            this.delete_time = delete_time;
        }

        public String getFile_no() {
            return file_no;
        }

        public void setFile_no(String file_no) {
            this.file_no = file_no;
        }
    }
}
