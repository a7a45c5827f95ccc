// Stand-in for the SandPay cashier SDK (com.pay.paytypelibrary.base.OrderInfo), a vendor AAR not served on Maven.
package com.pay.paytypelibrary.base;

import java.io.Serializable;

/**
 * What the cashier hands back for a WeChat mini-program payment. The billing stand-in never
 * reports a success, so it never fills one in.
 */
public class OrderInfo implements Serializable {
    private String wxAppId;
    private String ghOriId;
    private String pathUrl;
    private String tokenId;
    private String miniProgramType;

    public String getWxAppId() {
        return wxAppId;
    }

    public String getGhOriId() {
        return ghOriId;
    }

    public String getPathUrl() {
        return pathUrl;
    }

    public String getTokenId() {
        return tokenId;
    }

    public String getMiniProgramType() {
        return miniProgramType;
    }
}
