/*
 * Holds mobile, verify, verify_id and password strings with setters only and no validation.
 */
package com.jalmelin.cuslib.apiparam;

public class ResetPwdParam {
    private String mobile;
    private String verify;
    private String verify_id;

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

    /**
     * The field is declared after its setter; Java resolves fields regardless of order, so the
     * setter works the same.
     */
    private String password;

}
