// Stand-in for the SandPay cashier SDK (com.pay.paytypelibrary.base.OnPayResultListener), a vendor AAR not served on Maven.
package com.pay.paytypelibrary.base;

/**
 * Outcome of PayUtil.CashierPaySingle.
 */
public interface OnPayResultListener {
    void onSuccess(OrderInfo orderInfo);

    void onError(String msg);
}
