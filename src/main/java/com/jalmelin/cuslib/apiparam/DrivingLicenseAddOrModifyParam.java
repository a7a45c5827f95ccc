/*
 * Holds one driving licence as eight strings: photo, holder name, permitted model, number,
 * validity start and end, first date and file number. Each setter stores its value unchanged, and
 * nothing reads or validates the fields here.
 */
package com.jalmelin.cuslib.apiparam;

/**
 * Driving licence fields, used both to add and to edit one. Unset fields stay null.
 */
public class DrivingLicenseAddOrModifyParam {

    private String photo;
    private String driver_name;
    private String permitted_model;
    private String number;
    /**
     * effective_start and effective_end are plain strings. Neither their format nor their order is
     * checked.
     */
    private String effective_start;
    private String effective_end;
    private String first_date;
    private String file_no;

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setDriver_name(String driver_name) {
        this.driver_name = driver_name;
    }

    public void setPermitted_model(String permitted_model) {
        this.permitted_model = permitted_model;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setEffective_start(String effective_start) {
        this.effective_start = effective_start;
    }

    public void setEffective_end(String effective_end) {
        this.effective_end = effective_end;
    }

    public void setFirst_date(String first_date) {
        this.first_date = first_date;
    }

    public void setFile_no(String file_no) {
        this.file_no = file_no;
    }

}
