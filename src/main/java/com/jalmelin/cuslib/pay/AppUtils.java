/*
 * Static helpers for payment requests: the app's package name and timestamp strings in the
 * yyyyMMddHHmmss pattern. The expiry time builds on the order-time format, so both use the same
 * pattern and locale.
 */
package com.jalmelin.cuslib.pay;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

public class AppUtils {
    /**
     * 获取包名
     *
     * @param context 当前应用的上下文
     * @return 返回包名
     */
    public static String getPackageName(Context context) {
        // Looks up this app's own PackageInfo and returns its packageName, or null if the lookup
        // throws.
        String packageName = null;
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            packageName = packageInfo.packageName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return packageName;
    }

    //生成订单号
    public static String getOrderNumber() {
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
        String str = df.format(new Date());

        Random random = new Random();

        // nextDouble is in [0, 1), so x is in 10000..99999 and always five digits. For example,
        // 0.5 gives 45000 + 10000 = 55000, so the order number is 14 timestamp digits plus five,
        // 19 characters in all.
        int x = (int) (random.nextDouble() * 90000.0) + 10000;
        str += x;
        return str;
    }

    //获取交易时间
    public static String getOrderTime() {
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
        return df.format(new Date());
    }

    //过期时间
    public static String getOrderExpireTime() {
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
        Calendar cd = Calendar.getInstance();
        try {
            // Formatting and parsing back truncates the current time to whole seconds before
            // thirty minutes are added. If parsing fails, the Calendar still holds the current
            // time, and that is returned unchanged.
            Date date = df.parse(getOrderTime());
            if (date != null) {
                cd.setTime(date);
                cd.add(Calendar.MINUTE, 30);//过期时间为30分钟
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return df.format(cd.getTime());
    }

}
