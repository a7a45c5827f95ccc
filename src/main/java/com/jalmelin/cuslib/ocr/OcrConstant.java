/*
 * Holds the fixed grant type and client credentials sent with the OCR token request, plus a lookup
 * table that maps ID card recognition status keys to Chinese messages for display.
 */
package com.jalmelin.cuslib.ocr;

import java.util.HashMap;
import java.util.Map;

/**
 * OCR 应用信息
 *
 */
public class OcrConstant {
    public static final String GRANT_TYPE = "client_credentials";

    public static final String CLIENT_ID = "YOUR_CLIENT_ID";

    public static final String CLIENT_SECRET = "YOUR_CLIENT_SECRET";

    /**
     * Seven status keys map to display text. A key not in the table makes get return null, so
     * callers need their own fallback.
     */
    public static final Map<String, String> OCR_ID_CARD_MAP = new HashMap<String, String>() {{
        put("reversed_side", "身份证正反面颠倒");
        put("non_idcard", "上传的图片中不包含身份证");
        put("blurred", "身份证模糊");
        put("other_type_card", "其他类型证照");
        put("over_exposure", "身份证关键字段反光或过曝");
        put("over_dark", "身份证欠曝（亮度过低）");
        put("unknown", "未知状态");
    }};
}
