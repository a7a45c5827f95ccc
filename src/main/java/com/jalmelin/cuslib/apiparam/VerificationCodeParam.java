package com.jalmelin.cuslib.apiparam;

/**
 * Holds the mobile number an SMS code is sent to.
 */
public class VerificationCodeParam {

    private String mobile;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

}
