/*
 * Holds only the access_token string from the oauth/2.0/token reply; it stays null until set.
 */
package com.jalmelin.cuslib.ocr;

/**
 * Response of oauth/2.0/token.
 */
public class OcrTokenBean {
    private String access_token;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }
}
