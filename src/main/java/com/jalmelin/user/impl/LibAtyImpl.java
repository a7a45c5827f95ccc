/*
 * Implements the shared library's navigation callbacks for this app. A successful login opens
 * MainActivity, and an order click opens MileageCalcActivity with the order id as an int; the
 * other two callbacks do nothing. One lazily created instance is registered by ModuleBaseActivity.
 */
package com.jalmelin.user.impl;

import android.content.Context;
import android.content.Intent;

import com.jalmelin.cuslib.callback.IAtyCallback;
import com.jalmelin.user.ui.activity.MainActivity;
import com.jalmelin.user.ui.activity.MileageCalcActivity;

public class LibAtyImpl implements IAtyCallback {

    private static LibAtyImpl mInstance;

    private LibAtyImpl(){

    }

    /**
     * The instance is created on the first call, and later calls return that same object.
     */
    public static LibAtyImpl getInstance() {
        if(mInstance == null) {
            mInstance = new LibAtyImpl();
        }
        return mInstance;
    }

    @Override
    public void onLoginSuccess(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        // Unlike the notification path, no FLAG_ACTIVITY_NEW_TASK is set here.
        context.startActivity(intent);
    }

    @Override
    public void onOrderClick(Context context, String orderId) {
        Intent intent = new Intent(context, MileageCalcActivity.class);
        // The string id is parsed to an int extra, so "42" becomes 42; a null or non-numeric id
        // makes Integer.valueOf throw NumberFormatException.
        intent.putExtra("order_id", Integer.valueOf(orderId));
        context.startActivity(intent);
    }

    @Override
    public void onMeFocusGoodsClick(Context context) {

    }

    @Override
    public void onDialogConfirm(Context context){

    }
}
