// Stand-in for the JCore Android SDK (cn.jiguang.api.utils.JCollectionAuth), not served on Maven (io.github.jpush is the server SDK).
package cn.jiguang.api.utils;

import android.content.Context;

/**
 * The user's privacy consent for the push service, kept on the device. While it is false,
 * JPushInterface.init does nothing.
 */
public class JCollectionAuth {

    public static final String PREFS_NAME = "cn.jiguang.api.auth";
    public static final String KEY_AUTH = "auth";

    public static void setAuth(Context context, boolean auth) {
        context.getApplicationContext()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit()
                .putBoolean(KEY_AUTH, auth)
                .apply();
    }
}
