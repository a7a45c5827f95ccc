/*
 * Mutable holder of the same thirteen string fields as CarrierAddParam plus driverinfo_id, with
 * setters only and no getters or validation. Any field left unset stays null, and the class never
 * reads its own values.
 */
package com.jalmelin.cuslib.apiparam;

public class CarrierModifyParam {

    /**
     * driverinfo_id is the one field CarrierAddParam lacks; everything else matches that class
     * name for name.
     */
    private String driverinfo_id;
    private String transphoto;
    private String transnumber;
    private String owner;
    private String platenumber;
    private String trucktype_id;
    /**
     * Dimensions stay strings here too, so any text, including an empty one, is accepted.
     */
    private String carlong;
    private String carwide;
    private String carhigh;
    /**
     * Both date fields are stored as raw strings in whatever format the caller passes.
     */
    private String certdate;
    private String licenseno;
    private String qualiphoto;
    private String qualinumber;
    private String qualidate;

    public void setDriverinfo_id(String driverinfo_id) {
        this.driverinfo_id = driverinfo_id;
    }

    public void setTransphoto(String transphoto) {
        this.transphoto = transphoto;
    }

    public void setTransnumber(String transnumber) {
        this.transnumber = transnumber;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setPlatenumber(String platenumber) {
        this.platenumber = platenumber;
    }

    public void setTrucktype_id(String trucktype_id) {
        this.trucktype_id = trucktype_id;
    }

    public void setCarlong(String carlong) {
        this.carlong = carlong;
    }

    public void setCarwide(String carwide) {
        this.carwide = carwide;
    }

    public void setCarhigh(String carhigh) {
        this.carhigh = carhigh;
    }

    public void setCertdate(String certdate) {
        this.certdate = certdate;
    }

    public void setLicenseno(String licenseno) {
        this.licenseno = licenseno;
    }

    public void setQualiphoto(String qualiphoto) {
        this.qualiphoto = qualiphoto;
    }

    public void setQualinumber(String qualinumber) {
        this.qualinumber = qualinumber;
    }

    public void setQualidate(String qualidate) {
        this.qualidate = qualidate;
    }

}
