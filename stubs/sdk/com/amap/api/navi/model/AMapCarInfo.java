// Stand-in for the AMap navigation SDK (com.amap.api.navi.model.AMapCarInfo): the real one needs native libraries, a device and AMap's servers.
package com.amap.api.navi.model;

/**
 * The vehicle a route is planned for. Car type "1" is a truck, "0" a car; sizes are in metres
 * and the load in tonnes, all as text. Values not set stay null.
 */
public class AMapCarInfo {
    private String carNumber;
    private String carType;
    private String vehicleHeight;
    private String vehicleLength;
    private String vehicleWidth;
    private String vehicleLoad;
    private boolean restriction;
    private boolean vehicleLoadSwitch;

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getVehicleHeight() {
        return vehicleHeight;
    }

    public void setVehicleHeight(String vehicleHeight) {
        this.vehicleHeight = vehicleHeight;
    }

    public String getVehicleLength() {
        return vehicleLength;
    }

    public void setVehicleLength(String vehicleLength) {
        this.vehicleLength = vehicleLength;
    }

    public String getVehicleWidth() {
        return vehicleWidth;
    }

    public void setVehicleWidth(String vehicleWidth) {
        this.vehicleWidth = vehicleWidth;
    }

    public String getVehicleLoad() {
        return vehicleLoad;
    }

    public void setVehicleLoad(String vehicleLoad) {
        this.vehicleLoad = vehicleLoad;
    }

    /** Whether the route keeps to the truck's traffic restrictions. */
    public boolean isRestriction() {
        return restriction;
    }

    public void setRestriction(boolean restriction) {
        this.restriction = restriction;
    }

    /** Whether the route takes the load into account. */
    public boolean isVehicleLoadSwitch() {
        return vehicleLoadSwitch;
    }

    public void setVehicleLoadSwitch(boolean vehicleLoadSwitch) {
        this.vehicleLoadSwitch = vehicleLoadSwitch;
    }
}
