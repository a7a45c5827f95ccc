/*
 * Holds four strings, mobile, verify, verify_id and registration_id, with setters only, so the
 * class never reads them and unset ones remain null.
 */
package com.jalmelin.cuslib.apiparam;

public class LoginSmsParam {
    private String mobile;
    private String verify;
    private String verify_id;

    private String registration_id;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setVerify(String verify) {
        this.verify = verify;
    }

    public void setVerify_id(String verify_id) {
        this.verify_id = verify_id;
    }

    public void setRegistration_id(String registration_id) {
        this.registration_id = registration_id;
    }

}
