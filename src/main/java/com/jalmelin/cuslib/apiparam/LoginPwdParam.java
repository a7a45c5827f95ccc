/*
 * Holds mobile, password and registration_id as strings, each set unchanged.
 */
package com.jalmelin.cuslib.apiparam;

/**
 * Password login fields, set-only.
 */
public class LoginPwdParam {

    private String mobile;
    /**
     * The password is kept as the plain string passed in; no hashing happens here.
     */
    private String password;
    private String registration_id;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRegistration_id(String registration_id) {
        this.registration_id = registration_id;
    }

}
