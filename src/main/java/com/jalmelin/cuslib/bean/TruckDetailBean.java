/*
 * Wraps one vehicle record under an int status. TruckDetailBean holds the status and a single
 * TruckDetail, and TruckDetail holds ids, names, registration text, plate data, flags, timestamps
 * and two lists of strings. Every accessor reads or replaces one field directly, with no parsing,
 * validation or copying.
 */
package com.jalmelin.cuslib.bean;

import java.util.List;

/**
 * Starts with status 0 and a null data reference, so getData() must be checked for null before its
 * fields are read.
 */
public class TruckDetailBean {

    private int status;
    private TruckDetail data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public TruckDetail getData() {
        return data;
    }

    /**
     * Keeps the caller's TruckDetail reference as is; null is accepted and clears the record.
     */
    public void setData(TruckDetail data) {
        this.data = data;
    }

    /**
     * truck_id, driver_id, carlength_id and cartype_id are ints that read 0 when unset, while
     * trucktype_id is a String. The ids do not share a type, so comparing them across fields needs
     * conversion.
     */
    public static class TruckDetail {

        private int truck_id;
        private int driver_id;
        private int carlength_id;
        /**
         * carlength_name and cartype_name are stored next to their ids but not looked up from
         * them; updating an id leaves its name unchanged.
         */
        private String carlength_name;
        private int cartype_id;
        private String cartype_name;
        private String carusername;
        private String carnumber;
        private String coreno;
        /**
         * registerdate, certdate, create_time and update_time are unparsed Strings. Any date
         * comparison requires the caller to parse them, and parsing can fail on null or unexpected
         * text.
         */
        private String registerdate;
        private String certdate;
        private String yearreview;
        /**
         * Held as text, not a number, so arithmetic on it needs parsing first.
         */
        private String mass;
        private String carphoto;
        private String platenumber;
        private String platecolor;
        /**
         * platecolor is a String but platecolor_name is Object, so the name can be of any type or
         * null and must be checked before it is used as text.
         */
        private Object platecolor_name;
        /**
         * in_use and is_business are Strings rather than booleans or ints, so tests on them must
         * match the stored text exactly.
         */
        private String in_use;
        private String create_time;
        private String update_time;
        private String trucktype_id;
        private String is_business;
        /**
         * Both photo lists are null until set. The setters keep the caller's list and the getters
         * return that same list, so edits through either side are shared.
         */
        private List<String> caridphoto;
        private List<String> reviewphoto;

        public int getTruck_id() {
            return truck_id;
        }

        public void setTruck_id(int truck_id) {
            this.truck_id = truck_id;
        }

        public int getDriver_id() {
            return driver_id;
        }

        public void setDriver_id(int driver_id) {
            this.driver_id = driver_id;
        }

        public int getCarlength_id() {
            return carlength_id;
        }

        public void setCarlength_id(int carlength_id) {
            this.carlength_id = carlength_id;
        }

        public String getCarlength_name() {
            return carlength_name;
        }

        public void setCarlength_name(String carlength_name) {
            this.carlength_name = carlength_name;
        }

        public int getCartype_id() {
            return cartype_id;
        }

        public void setCartype_id(int cartype_id) {
            this.cartype_id = cartype_id;
        }

        public String getCartype_name() {
            return cartype_name;
        }

        public void setCartype_name(String cartype_name) {
            this.cartype_name = cartype_name;
        }

        public String getTrucktype_id() {
            return trucktype_id;
        }

        public void setTrucktype_id(String trucktype_id) {
            this.trucktype_id = trucktype_id;
        }

        public String getIs_business() {
            return is_business;
        }

        public void setIs_business(String is_business) {
            this.is_business = is_business;
        }

        public String getCarusername() {
            return carusername;
        }

        public void setCarusername(String carusername) {
            this.carusername = carusername;
        }

        public String getCarnumber() {
            return carnumber;
        }

        public void setCarnumber(String carnumber) {
            this.carnumber = carnumber;
        }

        public String getCoreno() {
            return coreno;
        }

        public void setCoreno(String coreno) {
            this.coreno = coreno;
        }

        public String getRegisterdate() {
            return registerdate;
        }

        public void setRegisterdate(String registerdate) {
            this.registerdate = registerdate;
        }

        public String getCertdate() {
            return certdate;
        }

        public void setCertdate(String certdate) {
            this.certdate = certdate;
        }

        public String getYearreview() {
            return yearreview;
        }

        public void setYearreview(String yearreview) {
            this.yearreview = yearreview;
        }

        public String getMass() {
            return mass;
        }

        public void setMass(String mass) {
            this.mass = mass;
        }

        public String getCarphoto() {
            return carphoto;
        }

        public void setCarphoto(String carphoto) {
            this.carphoto = carphoto;
        }

        public String getPlatenumber() {
            return platenumber;
        }

        public void setPlatenumber(String platenumber) {
            this.platenumber = platenumber;
        }

        public String getPlatecolor() {
            return platecolor;
        }

        public void setPlatecolor(String platecolor) {
            this.platecolor = platecolor;
        }

        public Object getPlatecolor_name() {
            return platecolor_name;
        }

        public void setPlatecolor_name(Object platecolor_name) {
            this.platecolor_name = platecolor_name;
        }

        public String getIn_use() {
            return in_use;
        }

        public void setIn_use(String in_use) {
            this.in_use = in_use;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public List<String> getCaridphoto() {
            return caridphoto;
        }

        public void setCaridphoto(List<String> caridphoto) {
            this.caridphoto = caridphoto;
        }

        public List<String> getReviewphoto() {
            return reviewphoto;
        }

        public void setReviewphoto(List<String> reviewphoto) {
            this.reviewphoto = reviewphoto;
        }
    }
}
