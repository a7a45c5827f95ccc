/*
 * Mutable holder of seventeen string fields for a truck record, all with setters only and none
 * with getters, validation or defaults. Ids, flags, dates, mass and photo fields alike are plain
 * strings, so any text or null is accepted and the class never reads a value back.
 */
package com.jalmelin.cuslib.apiparam;

public class ModifyTruckParam {

    /**
     * truck_id sits beside the other ids; nothing here links it to carlength_id, cartype_id or
     * trucktype_id.
     */
    private String truck_id;
    private String caridphoto;
    private String carlength_id;
    private String cartype_id;
    /**
     * is_business is a String rather than a boolean, so no conversion or check of the flag happens
     * here.
     */
    private String is_business;
    private String trucktype_id;
    private String carusername;
    private String carnumber;
    private String coreno;
    /**
     * Date fields are raw strings in whatever format the caller passes.
     */
    private String registerdate;
    private String certdate;
    private String yearreview;
    /**
     * mass is a plain string with no unit or numeric check.
     */
    private String mass;
    private String reviewphoto;
    private String carphoto;
    private String platenumber;
    /**
     * platecolor is free text alongside platenumber; neither is validated.
     */
    private String platecolor;

    public void setTruck_id(String truck_id) {
        this.truck_id = truck_id;
    }

    public void setCaridphoto(String caridphoto) {
        this.caridphoto = caridphoto;
    }

    public void setCarlength_id(String carlength_id) {
        this.carlength_id = carlength_id;
    }

    public void setCartype_id(String cartype_id) {
        this.cartype_id = cartype_id;
    }

    public void setIs_business(String is_business) {
        this.is_business = is_business;
    }

    public void setTrucktype_id(String trucktype_id) {
        this.trucktype_id = trucktype_id;
    }

    public void setCarusername(String carusername) {
        this.carusername = carusername;
    }

    public void setCarnumber(String carnumber) {
        this.carnumber = carnumber;
    }

    public void setCoreno(String coreno) {
        this.coreno = coreno;
    }

    public void setRegisterdate(String registerdate) {
        this.registerdate = registerdate;
    }

    public void setCertdate(String certdate) {
        this.certdate = certdate;
    }

    public void setYearreview(String yearreview) {
        this.yearreview = yearreview;
    }

    public void setMass(String mass) {
        this.mass = mass;
    }

    public void setReviewphoto(String reviewphoto) {
        this.reviewphoto = reviewphoto;
    }

    public void setCarphoto(String carphoto) {
        this.carphoto = carphoto;
    }

    public void setPlatenumber(String platenumber) {
        this.platenumber = platenumber;
    }

    public void setPlatecolor(String platecolor) {
        this.platecolor = platecolor;
    }

}
