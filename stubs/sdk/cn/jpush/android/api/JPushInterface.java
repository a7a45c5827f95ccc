// Stand-in for the JPush Android SDK (cn.jpush.android.api.JPushInterface), not served on Maven (io.github.jpush is the server SDK).
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import java.security.SecureRandom;

import cn.jiguang.api.utils.JCollectionAuth;

/**
 * The push client as the app sees it. Its state (initialised, debug mode, registration id,
 * alias, badge) is kept on the device in SharedPreferences. Messages "from the push server" are
 * broadcasts with action ACTION_RECEIVE_MESSAGE to the app's package, EXTRA_KIND saying which
 * callback of JPushMessageReceiver they are for and the EXTRA_* fields below carrying the values.
 */
public class JPushInterface {

    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";

    public static final String EXTRA_KIND = "cn.jpush.android.KIND";
    public static final String KIND_MESSAGE = "message";
    public static final String KIND_NOTIFICATION_ARRIVED = "notification_arrived";
    public static final String KIND_NOTIFICATION_OPENED = "notification_opened";
    public static final String KIND_ALIAS = "alias";

    /** Custom message: title, message, extra (JSON), content type. */
    public static final String EXTRA_TITLE = "cn.jpush.android.TITLE";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_CONTENT_TYPE = "cn.jpush.android.CONTENT_TYPE";
    /** Notification: title, content; its extras JSON goes in EXTRA_EXTRA. */
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    /** Alias result: alias (String), sequence (int), error code (int, 0 = success). */
    public static final String EXTRA_ALIAS = "cn.jpush.android.ALIAS";
    public static final String EXTRA_SEQUENCE = "cn.jpush.android.SEQUENCE";
    public static final String EXTRA_ERROR_CODE = "cn.jpush.android.ERROR_CODE";

    private static final String TAG = "JPush";
    private static final String PREFS_NAME = "cn.jpush.android.prefs";
    private static final String KEY_INIT = "init";
    private static final String KEY_DEBUG = "debug";
    private static final String KEY_REGISTRATION_ID = "registration_id";
    private static final String KEY_ALIAS = "alias";
    private static final String KEY_BADGE = "badge";

    /** Set before init, which has the context to store it. */
    private static boolean sDebugMode;

    public static void setDebugMode(boolean debug) {
        sDebugMode = debug;
    }

    /**
     * Starts the push client: the first time, a registration id is made and kept for good.
     * Does nothing while the user has withheld consent (JCollectionAuth.setAuth(context, false)).
     */
    public static void init(Context context) {
        boolean auth = context.getApplicationContext()
                .getSharedPreferences(JCollectionAuth.PREFS_NAME, Context.MODE_PRIVATE)
                .getBoolean(JCollectionAuth.KEY_AUTH, true);
        if (!auth) {
            log("init skipped: no consent");
            return;
        }
        SharedPreferences prefs = prefs(context);
        String rid = prefs.getString(KEY_REGISTRATION_ID, "");
        if (rid.isEmpty()) rid = newRegistrationId();
        prefs.edit()
                .putBoolean(KEY_INIT, true)
                .putBoolean(KEY_DEBUG, sDebugMode)
                .putString(KEY_REGISTRATION_ID, rid)
                .apply();
        log("init, registration id " + rid);
    }

    /**
     * The device's registration id, or "" before the first init.
     */
    public static String getRegistrationID(Context context) {
        SharedPreferences prefs = prefs(context);
        if (!prefs.getBoolean(KEY_INIT, false)) return "";
        return prefs.getString(KEY_REGISTRATION_ID, "");
    }

    /**
     * Keeps alias for this device and reports the result (with sequence) to the app's
     * JPushMessageReceiver.onAliasOperatorResult.
     */
    public static void setAlias(Context context, int sequence, String alias) {
        prefs(context).edit().putString(KEY_ALIAS, alias).apply();
        log("alias " + alias + " (sequence " + sequence + ")");
        Intent intent = new Intent(ACTION_RECEIVE_MESSAGE);
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_KIND, KIND_ALIAS);
        intent.putExtra(EXTRA_ALIAS, alias);
        intent.putExtra(EXTRA_SEQUENCE, sequence);
        intent.putExtra(EXTRA_ERROR_CODE, 0);
        context.sendBroadcast(intent);
    }

    /**
     * Keeps the launcher badge count.
     */
    public static void setBadgeNumber(Context context, int num) {
        prefs(context).edit().putInt(KEY_BADGE, num).apply();
        log("badge " + num);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** 19 random hex digits, the length of a JPush registration id. */
    private static String newRegistrationId() {
        SecureRandom random = new SecureRandom();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 19; i++) sb.append(Character.forDigit(random.nextInt(16), 16));
        return sb.toString();
    }

    private static void log(String msg) {
        if (sDebugMode) Log.d(TAG, msg);
    }
}
