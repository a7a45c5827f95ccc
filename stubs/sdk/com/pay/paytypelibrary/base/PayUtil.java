// Stand-in for the SandPay cashier SDK (com.pay.paytypelibrary.base.PayUtil), a vendor AAR not served on Maven.
package com.pay.paytypelibrary.base;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Billing stand-in for the SandPay cashier: no payment can be made here, so every order is
 * answered as unpaid and no success is ever reported.
 */
public class PayUtil {

    /**
     * Answers onError("支付未完成") on the main thread, as the cashier would after the user left it.
     */
    public static void CashierPaySingle(Activity activity, String orderJson, OnPayResultListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError("支付未完成"));
    }

    /**
     * The multi-method cashier reports nothing back to the caller; nothing is paid.
     */
    public static void CashierPayMulti(Activity activity, String orderJson) {
    }
}
