// Stand-in for the SandPay NFT cashier SDK (com.pay.nft.paytypelibrary.base.NFTPayUtil), a vendor AAR not served on Maven.
package com.pay.nft.paytypelibrary.base;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Billing stand-in for the SandPay NFT cashier: no payment can be made here, so every order is
 * answered as unpaid.
 */
public class NFTPayUtil {

    /**
     * Answers onError("支付未完成") on the main thread, as the cashier would after the user left it.
     */
    public static void CashierPaySingle(Activity activity, String orderJson, OnErrorListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError("支付未完成"));
    }
}
