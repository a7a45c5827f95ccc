/*
 * Mutable holder of thirteen string fields for a carrier record, with setters only and no getters,
 * validation or defaults. Every field stays null until set, and the class itself never reads any
 * of them.
 */
package com.jalmelin.cuslib.apiparam;

/**
 * Field names are kept in snake_case and lower case exactly as declared; renaming one would change
 * any name-based mapping of this object.
 */
public class CarrierAddParam {

    private String transphoto;
    private String transnumber;
    private String owner;
    private String platenumber;
    private String trucktype_id;
    /**
     * The three dimensions are plain strings, so no unit or numeric format is enforced here.
     */
    private String carlong;
    private String carwide;
    private String carhigh;
    /**
     * The date fields hold whatever text the caller supplies; no format is checked.
     */
    private String certdate;
    private String licenseno;
    private String qualiphoto;
    private String qualinumber;
    private String qualidate;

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
