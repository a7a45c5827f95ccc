/*
 * Handles JPush events for this app. Custom messages and alias results are only logged, and an
 * arrived notification's title and content are read and not used. When a notification is tapped,
 * its extras JSON is parsed into an order id and status, MileageCalcActivity is opened with them,
 * and the launcher badge is cleared.
 */
package com.jalmelin.user.impl;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.google.gson.Gson;
import com.jalmelin.cuslib.jpush.JPushOrderStatusBean;
import com.jalmelin.user.ui.activity.MileageCalcActivity;

/**
 * 自定义用户消息接收广播
 */
public class JPushHyReceiver extends JPushMessageReceiver {

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
        String title = customMessage.title;
        String message = customMessage.message;
        String extra = customMessage.extra;
        String contentType = customMessage.contentType;
        // Only the extra payload is logged, under the "yuu" tag.
        Log.d("yuu", "JPushReceiver extra: " + extra);
    }

    /**
     * 通知消息送达
     * @param context
     * @param notificationMessage
     */
    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageArrived(context, notificationMessage);
        String title = notificationMessage.notificationTitle;
        String content = notificationMessage.notificationContent;
    }

    /**
     * 通知消息点击
     * @param context
     * @param notificationMessage
     */
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageOpened(context, notificationMessage);
        String notificationExtras = notificationMessage.notificationExtras;
        Gson gson = new Gson();
        // Gson returns null for a null or empty extras string, and that case is handled below;
        // malformed JSON makes Gson throw instead.
        JPushOrderStatusBean jPushOrderStatusBean = gson.fromJson(notificationExtras, JPushOrderStatusBean.class);
        if (jPushOrderStatusBean == null) {
            // The badge is cleared even when the tap carries no order data, so every handled tap
            // resets it to zero.
            JPushInterface.setBadgeNumber(context, 0);
            return;
        }
        int order_id = jPushOrderStatusBean.getOrder_id();
        int order_status = jPushOrderStatusBean.getOrder_status();
        Intent intent = new Intent(context, MileageCalcActivity.class);
        // The "order_id" key is the same one LibAtyImpl.onOrderClick uses, so both routes open
        // MileageCalcActivity the same way.
        intent.putExtra("order_id", order_id);
        intent.putExtra("order_status", order_status);
        // The receiver's context is not an Activity, so Android requires FLAG_ACTIVITY_NEW_TASK to
        // start an activity from it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        JPushInterface.setBadgeNumber(context, 0);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
        Log.d("yuu", "jPushMessage: " + jPushMessage.toString());
    }
}
