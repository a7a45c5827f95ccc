/*
 * Carries out the input dialog's confirm step: it marks the account type and sends the activity's
 * stored IDs to the cloud cashier payment call.
 */
package com.jalmelin.cuslib.viewnew;

import com.jalmelin.cuslib.pay.SendPayUtil;

class CashConfirmListener implements CashActivity.onConfirmListener {
    private final CashActivity activity;

    CashConfirmListener(CashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // Set right before the call, so the value sent is always "1". userId and nickName come
        // from the input dialog, while payId and recvId are passed as they stand.
        activity.accountType = "1";
        SendPayUtil.cashierPayYun("YOUR_MERCHANT_NO",
                "04010003",
                activity.userId,
                activity.nickName,
                activity.accountType,
                activity.payId,
                activity.recvId,
                activity);
    }
}
