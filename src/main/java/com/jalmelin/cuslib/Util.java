/*
 * Stateless helpers called from screens: dp/px conversion with rounding, a two-button tip dialog
 * that the permission prompt builds on, and runtime permission checks that request a permission
 * when it is missing. It also holds gallery and date pickers, shortening of administrative place
 * names, number masking, asset reading, and bitmap downsizing plus JPEG quality stepping to keep a
 * base64 string under a size limit. Nothing is kept between calls except the constant tables. The
 * picture flow runs choosePic, then getImageRealPath on the returned Intent.
 */
package com.jalmelin.cuslib;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.jalmelin.cuslib.custom.DialogTipFragment;
import com.jalmelin.cuslib.view.BaseApplication;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;

/**
 * Static helpers shared by the screens: unit conversion, tip dialogs, permissions, picture and
 * date pickers, text formatting and image compression.
 */
public class Util {

    /**
     * Called when the confirm button of a tip dialog is clicked; the dialog is dismissed after it.
     */
    public interface OnTipDialogConfirmListener {
        void onConfirm(DialogTipFragment dialog, TextView confirmView);
    }

    // 百度OCR：base64 编码后不超过 4M
    private static final int OCR_MAX_BASE64_SIZE = 4 * 1024 * 1024;

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 5dp at density 1.5 gives 7.5 + 0.5
     * = 8.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Same rounding in the other direction: 8px at density 1.5 gives 5.33 + 0.5, truncated to 5.
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 提示弹窗：取消关闭弹窗，确定回调 listener 后关闭弹窗
     */
    public static void showTipDialog(String msg, String confirmText, FragmentManager fragmentManager, OnTipDialogConfirmListener listener) {
        showTipDialog(msg, confirmText, fragmentManager, listener, "");
    }

    /**
     * showNow adds the fragment synchronously, so the buttons are fetched only after the
     * transaction has run. The four-argument form passes an empty title.
     */
    public static void showTipDialog(String msg, String confirmText, FragmentManager fragmentManager, OnTipDialogConfirmListener listener, String title) {
        DialogTipFragment tipFragment = new DialogTipFragment(msg, title);
        tipFragment.showNow(fragmentManager, "tip_dialog");
        TextView cancel = tipFragment.getDoubleBtn().getCancel();
        cancel.setText("取消");
        cancel.setOnClickListener(v -> tipFragment.dismiss());
        TextView confirm = tipFragment.getDoubleBtn().getConfirm();
        confirm.setText(confirmText);
        // The listener runs before dismiss, so the dialog it receives is still attached while the
        // listener uses it.
        confirm.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm(tipFragment, confirm);
            }
            tipFragment.dismiss();
        });
    }

    /**
     * 缺少权限时的弹窗，确定后打开本应用的系统设置页
     */
    public static void showPermissionDialog(String msg, FragmentManager fragmentManager) {
        // Relies on that order: requireContext succeeds because the settings page is opened before
        // the dialog is dismissed.
        showTipDialog(msg, "去设置", fragmentManager, (dialog, confirmView) -> {
            Context context = dialog.requireContext();
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.getPackageName(), null));
            context.startActivity(intent);
        });
    }

    /**
     * 拨打电话，tel 为 null 时拨打客服电话
     */
    public static void goDial(String tel) {
        BaseApplication app = BaseApplication.inst();
        // A null tel falls back to the app's customer number. If that is null too, the dialer
        // opens with an empty number.
        String number = tel != null ? tel : app.customerTel;
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (number == null ? "" : number)));
        // Needed because the activity is started from the application context rather than from an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        app.startActivity(intent);
    }

    /**
     * 已有定位权限返回 true；否则以 requestCode 申请权限并返回 false
     */
    public static boolean checkLocationPermission(Activity activity, int requestCode) {
        // Either permission is enough; the request is sent only when both are missing.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // COARSE first: the callers read grantResults[0], which an approximate-only grant still passes
        ActivityCompat.requestPermissions(activity,
                new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, requestCode);
        return false;
    }

    /**
     * 已有读取图片权限返回 true；否则以 requestCode 申请权限并返回 false
     */
    public static boolean checkReadExternalStoragePermission(Activity activity, int requestCode) {
        // On API 33 and up, gallery images need READ_MEDIA_IMAGES instead of the older storage
        // permission.
        String permission = Build.VERSION.SDK_INT >= 33
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
        return false;
    }

    /**
     * 打开相册选择图片，结果回到 onActivityResult(requestCode)
     */
    public static void choosePic(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 相册返回的图片复制到缓存目录，返回文件路径；file:// 直接返回路径
     */
    public static String getImageRealPath(Intent data, Activity activity) {
        Uri uri = data == null ? null : data.getData();
        if (uri == null) {
            return null;
        }
        // A file URI already points at a path on disk, so nothing is copied.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // The timestamp gives each copy its own name in the cache directory. The copy is streamed
        // in 8192-byte chunks, and both streams close on exit.
        File file = new File(activity.getCacheDir(), "pic_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Returns null on a missing URI, a null stream or an I/O error, so the caller gets a
            // path only after a full copy.
            return null;
        }
        return file.getAbsolutePath();
    }

    /**
     * 日期选择，默认今天
     */
    public static void chooseDate(Context context, DatePickerDialog.OnDateSetListener listener) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, as the dialog expects, so the fields pass straight
        // through.
        new DatePickerDialog(context, listener, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    // 广东省 -> 广东，内蒙古自治区 -> 内蒙古，北京市 -> 北京
    public static String formatProvince(String province) {
        return shortenPlace(province);
    }

    // 深圳市 -> 深圳，延边朝鲜族自治州 -> 延边
    public static String formatCity(String city) {
        return shortenPlace(city);
    }

    // 南山区 -> 南山，长白朝鲜族自治县 -> 长白
    public static String formatCounty(String county) {
        return shortenPlace(county);
    }

    /**
     * Order matters because the first suffix that fits wins. Longer suffixes are listed before the
     * shorter ones they end with, so 维吾尔自治区 is tried before 自治区 and before 区.
     */
    private static final String[] PLACE_SUFFIXES = {"特别行政区", "维吾尔自治区", "自治区", "自治州", "自治县", "自治旗",
            "地区", "林区", "省", "市", "盟", "区", "县", "旗"};

    /**
     * 去掉行政区划后缀和其前的民族名，剩余不足两个字时原样返回
     */
    private static String shortenPlace(String name) {
        // Null becomes an empty string, and an empty string is returned as it is.
        if (TextUtils.isEmpty(name)) {
            return name == null ? "" : name;
        }
        for (String suffix : PLACE_SUFFIXES) {
            // A suffix is cut only if at least two characters remain. Otherwise later suffixes are
            // still tried, so 城区 comes back whole.
            if (name.endsWith(suffix) && name.length() - suffix.length() >= 2) {
                String shortName = name.substring(0, name.length() - suffix.length());
                // Only 自治 suffixes get the ethnic-name pass: 延边朝鲜族 loses 朝鲜族 and becomes 延边. If
                // fewer than two characters would remain, the unstripped name is kept.
                if (suffix.startsWith("自治")) {
                    // 去掉民族名，如 恩施土家族苗族 -> 恩施，广西壮族 -> 广西
                    String stripped = shortName.replaceAll("(蒙古|土家|朝鲜|布依|哈尼|哈萨克|傈僳|拉祜|纳西|景颇|柯尔克孜|达斡尔|仫佬|毛南|仡佬|锡伯|鄂温克|鄂伦春|裕固|撒拉|东乡|保安|独龙|回|藏|苗|彝|壮|满|侗|瑶|白|傣|黎|佤|畲|水|土|羌|怒|普米|塔吉克)族", "");
                    if (stripped.length() >= 2) {
                        shortName = stripped;
                    }
                }
                return shortName;
            }
        }
        return name;
    }

    /**
     * 手机号、身份证号中间打星号：保留前 3 位和后 4 位，如 138****5678
     */
    public static String formatNumbWithStar(String numb) {
        // Null, and any string under 8 characters, comes back unchanged.
        if (numb == null || numb.length() < 8) {
            return numb;
        }
        StringBuilder sb = new StringBuilder(numb.substring(0, 3));
        // Every character between the first three and the last four is starred: 13812345678 gives
        // 138****5678, and an 8-character string gets one star.
        for (int i = 3; i < numb.length() - 4; i++) {
            sb.append('*');
        }
        return sb.append(numb.substring(numb.length() - 4)).toString();
    }

    /**
     * 读取 assets 下的文件内容（UTF-8）
     */
    public static String getJson(Context context, String fileName) {
        StringBuilder sb = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(context.getAssets().open(fileName), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Each line gets a trailing newline, including the last. On an I/O error the text
                // read so far is returned, which may be empty.
                sb.append(line).append('\n');
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * 等比缩小到 maxWidth x maxHeight 之内，已在范围内则原样返回
     */
    public static Bitmap compressBitmap(Bitmap bitmap, int maxWidth, int maxHeight) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (width <= maxWidth && height <= maxHeight) {
            return bitmap;
        }
        // The smaller ratio keeps the aspect ratio and fits both bounds: 4000x3000 into 1920x1920
        // uses 0.48 and gives 1920x1440. Each side is at least 1 pixel.
        float scale = Math.min((float) maxWidth / width, (float) maxHeight / height);
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (width * scale)), Math.max(1, (int) (height * scale)), true);
    }

    /**
     * JPEG 压缩到 base64 后不超过 4M，返回 base64 字符串（OCR 的 image 参数）
     */
    public static String compressImage(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        // (n + 2) / 3 * 4 is the base64 length of n bytes. Quality drops from 90 by 10 per pass
        // and stops at 10 whatever the size is then. A 3.5 MiB JPEG encodes to about 4.67 MiB,
        // above the 4 MiB limit, so it is redone at quality 80.
        while ((baos.size() + 2) / 3 * 4 > OCR_MAX_BASE64_SIZE && quality > 10) {
            baos.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        // NO_WRAP keeps the string on one line, without the newlines the default flag would
        // insert.
        return Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP);
    }
}
