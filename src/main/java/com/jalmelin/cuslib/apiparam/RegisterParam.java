/*
 * Holds six strings, mobile, verify, verify_id, password, registration_id and invite_by, with
 * setters only, so unset fields remain null and the class never reads them back.
 */
package com.jalmelin.cuslib.apiparam;

public class RegisterParam {
    private String mobile;
    private String verify;
    private String verify_id;

    /**
     * password is stored exactly as given; nothing in this class transforms it.
     */
    private String password;
    private String registration_id;
    /**
     * invite_by is optional as far as this class goes; leaving it unset keeps it null.
     */
    private String invite_by;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setVerify(String verify) {
        this.verify = verify;
    }

    public void setVerify_id(String verify_id) {
        this.verify_id = verify_id;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRegistration_id(String registration_id) {
        this.registration_id = registration_id;
    }

    public void setInvite_by(String invite_by) {
        this.invite_by = invite_by;
    }

}
