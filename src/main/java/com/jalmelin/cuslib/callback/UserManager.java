/*
 * Persists the logged-in user as JSON in a private SharedPreferences file, together with a login
 * flag. Driver and shipper records share the same key, so saving one replaces the other. Each
 * reader deserializes whatever JSON is stored into the type it asks for.
 */
package com.jalmelin.cuslib.callback;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.jalmelin.cuslib.bean.LoginDriverBean;
import com.jalmelin.cuslib.bean.LoginShipperBean;

public class UserManager {

    private static final String SP_NAME_YMM = "SP_NAME_YMM";
    private static final String SP_KEY_USER = "SP_KEY_USER";
    private static final String SP_KEY_IS_LOGIN = "SP_KEY_IS_LOGIN";

    public static void saveDriverUser(LoginDriverBean.DriverUser driverUser) {
        Gson gson = new Gson();
        String user = gson.toJson(driverUser);
        SPUtils spUtils = SPUtils.getInstance(SP_NAME_YMM, Context.MODE_PRIVATE);
        // The trailing true makes SPUtils commit synchronously, so the user JSON is written to
        // disk before the method goes on to the login flag.
        spUtils.put(SP_KEY_USER, user, true);
        spUtils.put(SP_KEY_IS_LOGIN, true);
    }

    public static void saveShipperUser(LoginShipperBean.ShipperUser shipperUser) {
        Gson gson = new Gson();
        String user = gson.toJson(shipperUser);
        SPUtils spUtils = SPUtils.getInstance(SP_NAME_YMM, Context.MODE_PRIVATE);
        spUtils.put(SP_KEY_USER, user, true);
        spUtils.put(SP_KEY_IS_LOGIN, true);
    }

    public static LoginDriverBean.DriverUser getDriverUser() {
        SPUtils spUtils = SPUtils.getInstance(SP_NAME_YMM, Context.MODE_PRIVATE);
        String json = spUtils.getString(SP_KEY_USER);
        Gson gson = new Gson();
        // Returns null when nothing is stored, for example after removeUser, instead of handing an
        // empty string to Gson.
        return TextUtils.isEmpty(json) ? null : gson.fromJson(json, LoginDriverBean.DriverUser.class);
    }

    public static LoginShipperBean.ShipperUser getShipperUser() {
        SPUtils spUtils = SPUtils.getInstance(SP_NAME_YMM, Context.MODE_PRIVATE);
        String json = spUtils.getString(SP_KEY_USER);
        Gson gson = new Gson();
        return TextUtils.isEmpty(json) ? null : gson.fromJson(json, LoginShipperBean.ShipperUser.class);
    }

    public static void removeUser() {
        SPUtils spUtils = SPUtils.getInstance(SP_NAME_YMM, Context.MODE_PRIVATE);
        // Removes both the user JSON and the login flag; removal of the user entry is committed
        // synchronously.
        spUtils.remove(SP_KEY_USER, true);
        spUtils.remove(SP_KEY_IS_LOGIN, true);
    }
}
