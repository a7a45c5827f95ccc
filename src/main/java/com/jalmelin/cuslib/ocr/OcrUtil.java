/*
 * Wires OCR view models to an activity and prepares images for recognition requests. The token and
 * ID-card helpers get the view model scoped to the activity and attach lifecycle-bound observers,
 * so callbacks stop when the activity is destroyed. The ID-card helper also turns fetch states
 * into a loading dialog and toasts, and returns the view model so the caller can start requests.
 * The remaining static methods turn a file path, a Bitmap or a content Uri into a Base64 string,
 * or reformat a compact date.
 */
package com.jalmelin.cuslib.ocr;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.jalmelin.cuslib.Util;
import com.jalmelin.cuslib.view.BaseActivity;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class OcrUtil {

    public interface OnOcrTokenResponse {
        void onOcrToken(String token);
    }

    public interface OnOcrIdCardResponse {
        void onOcrIdCardFront(OcrIdCardFrontBean ocrIdCardFrontBean);

        void onOcrIdCardBack(OcrIdCardBackBean ocrIdCardBackBean);
    }

    /**
     * 获取OCR token
     */
    public static void getOrcToken(BaseActivity activity, OnOcrTokenResponse onOcrTokenResponse) {
        // Only subscribes to the token LiveData and does not start a fetch itself; the callback
        // fires whenever the shared view model emits a token bean.
        OcrTokenViewModel ocrTokenViewModel = new ViewModelProvider(activity).get(OcrTokenViewModel.class);
        ocrTokenViewModel.getOcrTokenLiveData().observe(activity, ocrTokenBean ->
                onOcrTokenResponse.onOcrToken(ocrTokenBean.getAccess_token()));
    }

    /**
     * One LoadingDialog is created per call and shared by every state change: LOADING shows it at
     * once under the tag "loading", and SUCCESS, ERROR and EMPTY dismiss it. ERROR asks the user
     * to check the network, and EMPTY asks for another picture or manual entry.
     */
    public static OcrIdCardViewModel initOcrIdCardViewModel(BaseActivity activity, OnOcrIdCardResponse onOcrIdCardResponse) {
        OcrIdCardViewModel ocrIdCardViewModel = new ViewModelProvider(activity).get(OcrIdCardViewModel.class);
        final LoadingDialog loadingDialog = new LoadingDialog();
        ocrIdCardViewModel.getFetchStateLiveData().observe(activity, fetchState -> {
            switch (fetchState) {
                case LOADING:
                    loadingDialog.showNow(activity.getSupportFragmentManager(), "loading");
                    break;
                case SUCCESS:
                    loadingDialog.dismiss();
                    break;
                case ERROR:
                    loadingDialog.dismiss();
                    ToastUtils.showShort("证件识别失败，请检查网络！");
                    break;
                case EMPTY:
                    loadingDialog.dismiss();
                    ToastUtils.showShort("证件识别失败，请更换图片或手动输入！");
                    break;
            }
        });
        ocrIdCardViewModel.getOcrIdCardFrontLiveData().observe(activity, onOcrIdCardResponse::onOcrIdCardFront);
        ocrIdCardViewModel.getOcrIdCardBackLiveData().observe(activity, onOcrIdCardResponse::onOcrIdCardBack);
        return ocrIdCardViewModel;
    }

    /**
     * 读取图片文件并转为BASE64编码
     */
    public static String imageToBase64(String path) {
        // Returns null for a null or empty path and for any exception while reading. The buffer is
        // sized from available() and filled by one read call. NO_CLOSE only affects
        // Base64OutputStream, so encodeToString pads and breaks lines as with DEFAULT.
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        FileInputStream is = null;
        byte[] data;
        String result = null;
        try {
            is = new FileInputStream(path);
            data = new byte[is.available()];
            is.read(data);
            result = Base64.encodeToString(data, Base64.NO_CLOSE);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * Returns null when the bitmap is null or writing fails; encodes the bitmap as JPEG at full
     * quality 100.
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        String result = null;
        ByteArrayOutputStream baos = null;
        if (bitmap != null) {
            try {
                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

                baos.flush();
                baos.close();
                // Closing a ByteArrayOutputStream has no effect, so toByteArray still returns the
                // written bytes.
                byte[] bitmapBytes = baos.toByteArray();
                result = Base64.encodeToString(bitmapBytes, Base64.NO_CLOSE);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (baos != null) {
                        baos.flush();
                        baos.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
        return result;
    }

    /**
     * Try-with-resources closes the content stream before compression starts; the 4096 by 4096
     * arguments go to Util.compressBitmap, and a null from it or an IOException leaves the result
     * null.
     */
    public static String compressImgOcrToBase64(Uri imageUri, Context context) {
        String result = null;
        try {
            Bitmap bitmap;
            try (InputStream inputStream = context.getContentResolver().openInputStream(imageUri)) {
                bitmap = BitmapFactory.decodeStream(inputStream);
            }
            Bitmap compressBitmap = Util.compressBitmap(bitmap, 4096, 4096);
            if (compressBitmap != null) {
                result = Util.compressImage(compressBitmap);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    // yyyyMMdd -> yyyy-MM-dd
    public static String formatOcrDate(String date) {
        // Example: "20230715" gives "2023-07-15". substring(6) keeps every remaining character,
        // and input shorter than six characters throws StringIndexOutOfBoundsException.
        return String.format("%s-%s-%s", date.substring(0, 4), date.substring(4, 6), date.substring(6));
    }
}
