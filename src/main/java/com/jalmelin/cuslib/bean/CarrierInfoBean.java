/*
 * Models a response about a carrier truck: a numeric status plus a nested record of the truck's
 * and its papers' details. The outer class only wraps the status and that record. The nested class
 * keeps each value in a field named exactly like its key in the sample response. Every member is a
 * plain getter and setter with no checks or conversion. A mismatch in a key's spelling therefore
 * leaves that field at its default rather than failing.
 */
package com.jalmelin.cuslib.bean;

import java.util.List;

/**
 * Description:承运卡车的信息实体
 */
public class CarrierInfoBean {
  /**
   * status : 200
   * data : {"driverinfo_id":2,"driver_id":6,"trucktype_id":"17","transnumber":"444444","owner":"vvvvvv","platenumber":"42424344","carlong":"11","carwide":"33","carhigh":"22","certdate":"2031-01-01","licenseno":"2222","qualinumber":"4444444","qualidate":"2031-01-01","create_time":"0000-00-00 00:00:00","update_time":"0000-00-00 00:00:00","transphoto":["a","b","s"],"qualiphoto":["s","b","c"]}
   */

  private int status;
  /**
   * Stays null until setData is called, so callers should check it before reading truck details.
   */
  private CarrierInfo data;

  /**
   * A primitive int, so it is 0, not null, when never set; callers can't tell "unset" from a real
   * 0.
   */
  public int getStatus() {
    return status;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  public CarrierInfo getData() {
    return data;
  }

  public void setData(CarrierInfo data) {
    this.data = data;
  }

  /**
   * Static, so it can be created on its own without an outer bean, for example when a mapper
   * builds the data object.
   */
  public static class CarrierInfo {
    /**
     * driverinfo_id : 2
     * driver_id : 6
     * trucktype_id : 17
     * transnumber : 444444
     * owner : vvvvvv
     * platenumber : 42424344
     * carlong : 11
     * carwide : 33
     * carhigh : 22
     * certdate : 2031-01-01
     * licenseno : 2222
     * qualinumber : 4444444
     * qualidate : 2031-01-01
     * create_time : 0000-00-00 00:00:00
     * update_time : 0000-00-00 00:00:00
     * transphoto : ["a","b","s"]
     * qualiphoto : ["s","b","c"]
     */

    private int driverinfo_id;
    /**
     * Both ids are primitive ints and read 0 when never set.
     */
    private int driver_id;
    /**
     * Unlike the two ids above, the truck type id is kept as text, matching the quoted value in
     * the sample.
     */
    private String trucktype_id;
    private String transnumber;
    private String owner;
    private String platenumber;
    /**
     * Length, width and height stay strings as received; any numeric use must parse them first and
     * handle text that isn't a number.
     */
    private String carlong;
    private String carwide;
    private String carhigh;
    /**
     * Dates are plain strings with no parsing or validation here, so any format, or an all-zero
     * placeholder, passes through unchanged.
     */
    private String certdate;
    private String licenseno;
    private String qualinumber;
    private String qualidate;
    /**
     * The creation and update stamps hold a date and a time in one string, unlike the date-only
     * certificate fields.
     */
    private String create_time;
    private String update_time;
    /**
     * Each list holds one string per photo and is null until set.
     */
    private List<String> transphoto;
    private List<String> qualiphoto;

    public int getDriverinfo_id() {
      return driverinfo_id;
    }

    public void setDriverinfo_id(int driverinfo_id) {
      this.driverinfo_id = driverinfo_id;
    }

    public int getDriver_id() {
      return driver_id;
    }

    public void setDriver_id(int driver_id) {
      this.driver_id = driver_id;
    }

    public String getTrucktype_id() {
      return trucktype_id;
    }

    public void setTrucktype_id(String trucktype_id) {
      this.trucktype_id = trucktype_id;
    }

    public String getTransnumber() {
      return transnumber;
    }

    public void setTransnumber(String transnumber) {
      this.transnumber = transnumber;
    }

    public String getOwner() {
      return owner;
    }

    public void setOwner(String owner) {
      this.owner = owner;
    }

    public String getPlatenumber() {
      return platenumber;
    }

    public void setPlatenumber(String platenumber) {
      this.platenumber = platenumber;
    }

    public String getCarlong() {
      return carlong;
    }

    public void setCarlong(String carlong) {
      this.carlong = carlong;
    }

    public String getCarwide() {
      return carwide;
    }

    public void setCarwide(String carwide) {
      this.carwide = carwide;
    }

    public String getCarhigh() {
      return carhigh;
    }

    public void setCarhigh(String carhigh) {
      this.carhigh = carhigh;
    }

    public String getCertdate() {
      return certdate;
    }

    public void setCertdate(String certdate) {
      this.certdate = certdate;
    }

    public String getLicenseno() {
      return licenseno;
    }

    public void setLicenseno(String licenseno) {
      this.licenseno = licenseno;
    }

    public String getQualinumber() {
      return qualinumber;
    }

    public void setQualinumber(String qualinumber) {
      this.qualinumber = qualinumber;
    }

    public String getQualidate() {
      return qualidate;
    }

    public void setQualidate(String qualidate) {
      this.qualidate = qualidate;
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

    /**
     * Returns the stored list itself, so changes made by the caller show up in this bean.
     */
    public List<String> getTransphoto() {
      return transphoto;
    }

    /**
     * Keeps the caller's list reference as is; later changes to that list change this bean too.
     */
    public void setTransphoto(List<String> transphoto) {
      this.transphoto = transphoto;
    }

    public List<String> getQualiphoto() {
      return qualiphoto;
    }

    public void setQualiphoto(List<String> qualiphoto) {
      this.qualiphoto = qualiphoto;
    }
  }
}
