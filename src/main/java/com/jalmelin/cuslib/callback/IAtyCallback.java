package com.jalmelin.cuslib.callback;

import android.content.Context;

/**
 * Implemented by the app and registered through LibAtyManager. The library calls back through it
 * when the user acts on its screens.
 */
public interface IAtyCallback {

    /**
     * 登录成功
     * @param context context
     */
    void onLoginSuccess(Context context);

    /**
     * 点击意向货源按钮
     * @param context context
     */
    void onMeFocusGoodsClick(Context context);

    /**
     * 点击弹窗的确定按钮
     * @param context context
     */
    void onDialogConfirm(Context context);

    /**
     * 点击订单
     * @param context context
     * @param sOrderId 订单号
     */
    void onOrderClick(Context context, final String sOrderId);
}
