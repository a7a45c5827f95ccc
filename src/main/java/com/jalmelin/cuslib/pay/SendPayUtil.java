/*
 * Builds a JSON payment order, signs it and hands it to a payment cashier library from an
 * Activity, using TransitDialog as a spinner that the payment callbacks dismiss. Both order
 * methods follow the same steps. They fill the order fields, build a product-specific pay_extra
 * object stored as a string, copy a subset of fields into a map, join them as key=value pairs
 * closed by a signing key, and store the uppercased MD5 as sign. cashierPayYun sends the order
 * through NFTPayUtil and only reacts to errors. cashierPay sends a single product code through
 * PayUtil with a result listener that dismisses the dialog per code, or a comma-separated list
 * through CashierPayMulti. startWxpay turns a returned OrderInfo into a WeChat mini-program launch
 * request.
 */
package com.jalmelin.cuslib.pay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.pay.nft.paytypelibrary.base.NFTPayUtil;
import com.pay.nft.paytypelibrary.base.OnErrorListener;
import com.pay.paytypelibrary.base.OnPayResultListener;
import com.pay.paytypelibrary.base.OrderInfo;
import com.pay.paytypelibrary.base.PayUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class SendPayUtil {
    /**
     * Builds and signs an order, then passes it to NFTPayUtil.CashierPaySingle. userId, nickName,
     * accountType and openPage reach the order only through pay_extra, and only for product codes
     * 04010001 and 00000001. Failures come back solely through the error listener.
     */
    public static void cashierPayYun(String merNo,//商户号
                                     String productCode,//支付方式
                                     String userId,
                                     String nickName,
                                     String accountType,
                                     String bizType,
                                     String openPage,
                                     Activity activity) {

        // Created here so that the error listener below can call hideDialog on it.
        TransitDialog transitDialog = new TransitDialog(activity);
        JSONObject orderInfo = new JSONObject();
        try {
            orderInfo.put("version", "10");
            orderInfo.put("sign_type", "MD5");//MD5  RSA
            orderInfo.put("mer_no", merNo);//商户号
            // The merchant key picked here is sent in the order and is also one of the signed
            // fields. Any merNo other than the test number gets the production key.
            if ("YOUR_TEST_MER_NO".equals(merNo)) {
                // 测试商户
                orderInfo.put("mer_key", "YOUR_TEST_MER_KEY");//商户秘钥
            } else {
                // 生产商户
                orderInfo.put("mer_key", "YOUR_PROD_MER_KEY");//商户秘钥
            }
            orderInfo.put("mer_order_no", AppUtils.getOrderNumber());//生成措单号
            orderInfo.put("create_time", AppUtils.getOrderTime());//订单创建时间
            orderInfo.put("expire_time", AppUtils.getOrderExpireTime());//订单过期时间
            orderInfo.put("order_amt", "0.01");//订单金额单位元
            orderInfo.put("notify_url", "http://sandcash/notify");//订单通知地址
            orderInfo.put("return_url", "https://www.taobao.com");//支付成功后跳转界面
            orderInfo.put("create_ip", "172_12_12_12");//客户端ip
            orderInfo.put("goods_name", "测试商品");//交易商品名称
            orderInfo.put("store_id", "100001");//门店号
            orderInfo.put("product_code", productCode);//支付方式
            orderInfo.put("clear_cycle", "0");//清算周期
            //支付方式的扩展信息，各支付方式扩展信息格式可参考支付方式中的“对应参数”字段，此处请JSON格式
            JSONObject pay_extra = new JSONObject();
            // The shape of pay_extra depends on productCode. A code that matches no case leaves it
            // as an empty object, which is sent as "{}". A null productCode throws here and ends
            // the try block.
            switch (productCode) {
                case "04010001"://云闪付APP支付
                    pay_extra.put("userId", userId);
                    pay_extra.put("nickName", nickName);
                    // accountType and openPage are added together, and only when accountType is
                    // non-empty. A null or "" accountType leaves both out whatever openPage holds.
                    if (!TextUtils.isEmpty(accountType)) {
                        pay_extra.put("accountType", accountType);
                        pay_extra.put("openPage", openPage);//openPage 码云闪付app支付：23 银联钱包：1212
                    }
                    break;
                case "00000001"://实时交易
                    pay_extra.put("userId", userId);
                    pay_extra.put("nickName", nickName);
                    if (!TextUtils.isEmpty(accountType)) {
                        pay_extra.put("accountType", accountType);
                        pay_extra.put("openPage", openPage);//openPage 码云闪付app支付：23 银联钱包：1212
                    }
                    break;
                case "04010003"://码云闪付转账支付
                    pay_extra.put("operationType", "1");//transferType 1=运营转账 2=邀新转账
                    pay_extra.put("bizType", "1");//transferType 1=运营转账 2=邀新转账
                    pay_extra.put("payUserId", "11");
                    pay_extra.put("recvUserId", "11");
                    break;
                case "04010004":
                    // This code sends exactly one payee inside a payeeList JSON array. Its
                    // recvCustomerOrderNo comes from a separate AppUtils.getOrderNumber call from
                    // the order's own mer_order_no.
                    JSONArray jsonArray = new JSONArray();
                    JSONObject payee = new JSONObject();
                    payee.put("recvCustomerOrderNo", AppUtils.getOrderNumber());//收款订单号	String
                    payee.put("recvAmt", "0.01");//收款金额	String	单位：元
                    payee.put("remark", "备注");//备注	String
                    jsonArray.put(payee);
                    pay_extra.put("payeeList", jsonArray);
                    JSONObject payer = new JSONObject();
                    payer.put("accountType", "01");//银行卡类型	String	01-借记卡 02-贷记卡
                    payer.put("remark", "备注");//备注	String
                    // payer is stored as a JSON string rather than as a nested object, so the
                    // receiving side sees escaped text inside pay_extra.
                    pay_extra.put("payer", payer.toString());
                    //订单描述	String
                    pay_extra.put("orderDesc", "订单描述");
                    //记账模式	0-记账《待结算、余额、现金》 1-记账《待结算、现金》 2-商户定义
                    pay_extra.put("accountingMode", "2");
                    break;
            }
            // pay_extra is stored as a string, so the signature below covers this exact serialized
            // text. Any change to its keys or values changes the sign.
            orderInfo.put("pay_extra", pay_extra.toString());
            //是否分账，有分账，无分账固定传NO
            orderInfo.put("accsplit_flag", "NO");
            //商户自定义跳转支付宝支付页面的scheme，接入支付宝支付时必送。
            orderInfo.put("jump_scheme", "sandcash://scpay");
            //参与活动的活动号
            orderInfo.put("activity_no", "");
            //优惠金额
            orderInfo.put("benefit_amount", "");
            //扩展参数
            orderInfo.put("extend", "123");
            //签名计算
            String mer_key_rsa_private = "";
            if ("YOUR_TEST_MER_NO".equals(merNo)) {
                //测试商户
                mer_key_rsa_private = "YOUR_TEST_SIGN_KEY";
            } else {
                //生产商户
                mer_key_rsa_private = "YOUR_PROD_SIGN_KEY";
            }
            // Only the fields put in this map are signed. expire_time, goods_name, product_code,
            // clear_cycle and jump_scheme travel unsigned, as does any new field unless it is also
            // added here.
            Map<String, String> signMap = new HashMap<>();
            signMap.put("version", orderInfo.getString("version")); //协议版本
            signMap.put("mer_no", orderInfo.getString("mer_no")); //商户号
            signMap.put("mer_key", orderInfo.getString("mer_key")); //商户秘钥
            signMap.put("mer_order_no", orderInfo.getString("mer_order_no")); //商户订单号
            signMap.put("create_time", orderInfo.getString("create_time"));
            signMap.put("order_amt", orderInfo.getString("order_amt")); //交易金额，单位：元
            signMap.put("notify_url", orderInfo.getString("notify_url")); //通知地址
            signMap.put("return_url", orderInfo.getString("return_url")); //页面跳转同步通知页面路径
            signMap.put("create_ip", orderInfo.getString("create_ip")); //商户端 IP 地址
            signMap.put("store_id", orderInfo.getString("store_id"));
            signMap.put("pay_extra", orderInfo.getString("pay_extra"));
            signMap.put("accsplit_flag", orderInfo.getString("accsplit_flag"));
            signMap.put("sign_type", orderInfo.getString("sign_type")); //签名类型
            // Optional fields join the signature only when non-empty. With the values set above,
            // activity_no and benefit_amount ("") are left out and extend ("123") is included.
            if (!TextUtils.isEmpty(orderInfo.optString("activity_no"))) {
                signMap.put("activity_no", orderInfo.getString("activity_no"));
            }
            if (!TextUtils.isEmpty(orderInfo.optString("benefit_amount"))) {
                signMap.put("benefit_amount", orderInfo.getString("benefit_amount"));
            }
            if (!TextUtils.isEmpty(orderInfo.optString("extend"))) {
                signMap.put("extend", orderInfo.getString("extend"));
            }
            // Pairs are joined in the order MD5Utils.sortMap returns, each followed by "&", and
            // the signing key closes the string. For entries version=10 then sign_type=MD5 the
            // input is "version=10&sign_type=MD5&key=<signing key>".
            List<Map.Entry<String, String>> infoIds =
                    MD5Utils.sortMap(signMap);
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> item : infoIds) {
                sb.append(item.getKey())
                        .append("=").append(item.getValue());
                sb.append("&");
            }
            sb.append("key")
                    .append("=").append(mer_key_rsa_private);

            // The digest from MD5Utils is uppercased before it is stored, so sign is always in
            // upper case.
            String sign = MD5Utils.getMD5(sb.toString());
            orderInfo.put("sign", sign.toUpperCase());
        } catch (Exception e) {
            // Any exception while building or signing ends the try block early and is swallowed.
            // The order below is still sent with whatever fields had been set, possibly without
            // sign.
            e.getStackTrace();
        }

        Log.d("yuu", "orderInfo：" + orderInfo.optString("mer_order_no"));
        // The whole order travels as one JSON string. Only the error callback exists here; it
        // shows the message as a toast and dismisses the dialog.
        NFTPayUtil.CashierPaySingle(activity, orderInfo.toString(), new OnErrorListener() {

            @Override
            public void onError(String error) {
                Toast.makeText(activity, error, Toast.LENGTH_LONG).show();
                transitDialog.hideDialog();
            }
        });

    }

    //signType RSA  MD5
    public static void cashierPay(String signType, String merNo, String productCode, Activity activity) {
        //设计要求转圈不可点击效果
        TransitDialog transitDialog = new TransitDialog(activity);

        // signType chooses between two order shapes, and the string checks are case-sensitive.
        // "MD5" sends and signs a merchant key. "RSA" sends an empty mer_key with agreement fields
        // in pay_extra. Any other value gets an empty mer_key and the mini-program pay_extra, yet
        // still takes the MD5 signing path below.
        JSONObject orderInfo = new JSONObject();
        try {
            orderInfo.put("version", "10");
            orderInfo.put("sign_type", signType);//MD5  RSA
            orderInfo.put("mer_no", merNo);//商户号
            if ("MD5".equals(signType)) {
                if ("YOUR_TEST_MER_NO".equals(merNo)) {
                    // 测试商户
                    orderInfo.put("mer_key", "YOUR_TEST_MER_KEY");//商户秘钥
                } else {
                    // 生产商户
                    orderInfo.put("mer_key", "YOUR_PROD_MER_KEY");//商户秘钥
                }
            } else {
                orderInfo.put("mer_key", "");//商户秘钥
            }
            orderInfo.put("mer_order_no", AppUtils.getOrderNumber());//生成措单号
            orderInfo.put("create_time", AppUtils.getOrderTime());//订单创建时间
            orderInfo.put("expire_time", AppUtils.getOrderExpireTime());//订单过期时间
            orderInfo.put("order_amt", "0.01");//订单金额单位元
            orderInfo.put("notify_url", "http://sandcash/notify");//订单通知地址
            orderInfo.put("return_url", "https://www.taobao.com");//支付成功后跳转界面
            orderInfo.put("create_ip", "172_12_12_12");//客户端ip
            orderInfo.put("goods_name", "测试商品");//交易商品名称
            orderInfo.put("store_id", "100001");//门店号
            orderInfo.put("product_code", productCode);//支付方式
            orderInfo.put("clear_cycle", "0");//清算周期

            //支付方式的扩展信息，各支付方式扩展信息格式可参考支付方式中的“对应参数”字段，此处请JSON格式
            JSONObject pay_extra = new JSONObject();
            // RSA orders carry agreement fields in pay_extra instead of the mini-program fields
            // used for other sign types.
            if ("RSA".equals(signType)) {
                //下单时传非必传
                pay_extra.put("userId", "123");
                //划扣协议号 必传
                pay_extra.put("agreementNo", "0638305890391");

                //手机或邮箱，根据需求选填
                pay_extra.put("phoneNo", "");
                //交易三级类目
                pay_extra.put("tradeCategoryCode", "02030");
            } else {
                // A comma in productCode means several codes. Then the mini-program fields are
                // always added, while a single code gets them only when it is 02010005. For
                // example, "02010005,02030001" splits into 2 parts and takes the else branch.
                if (productCode.split(",").length == 1) {
                    switch (productCode) {
                        case "02010005":
                            pay_extra.put("wx_app_id", "YOUR_WX_APP_ID");
                            pay_extra.put("gh_ori_id", "YOUR_GH_ORI_ID");
                            pay_extra.put("path_url", "pages/zf/index?");
                            pay_extra.put("miniProgramType", "0");
                            break;
                    }
                } else {
                    //接入微信支付必传
                    pay_extra.put("wx_app_id", "YOUR_WX_APP_ID");
                    pay_extra.put("gh_ori_id", "YOUR_GH_ORI_ID");
                    pay_extra.put("path_url", "pages/zf/index?");
                    pay_extra.put("miniProgramType", "0");
                }
            }


            orderInfo.put("pay_extra", pay_extra.toString());
            //是否分账，有分账，无分账固定传NO
            orderInfo.put("accsplit_flag", "NO");
            //商户自定义跳转支付宝支付页面的scheme，接入支付宝支付时必送。
            orderInfo.put("jump_scheme", "sandcash://scpay");
            //参与活动的活动号
            orderInfo.put("activity_no", "");
            //优惠金额
            orderInfo.put("benefit_amount", "");
            //扩展参数
            orderInfo.put("extend", "123");
            //最大可用数量（选填）
            orderInfo.put("limit_pay", "5");
            // extend_params nests payerVerificationInfo as a JSON string inside another JSON
            // string. Neither it nor limit_pay is part of the signature map below.
            JSONObject extendParams = new JSONObject();
            JSONObject payerVerificationInfo = new JSONObject();
            payerVerificationInfo.put("needCheckFlag", "0");
            payerVerificationInfo.put("name", "123");
            payerVerificationInfo.put("certNo", "12321321312312321");
            payerVerificationInfo.put("certType", "01");
            extendParams.put("payerVerificationInfo", payerVerificationInfo.toString());
            orderInfo.put("extend_params", extendParams.toString());
            //签名计算
            String mer_key_rsa_private = "";
            if ("YOUR_TEST_MER_NO".equals(merNo)) {
                //测试商户
                mer_key_rsa_private = "YOUR_TEST_SIGN_KEY";
            } else {
                //生产商户
                mer_key_rsa_private = "YOUR_PROD_SIGN_KEY";
            }
            Map<String, String> signMap = new HashMap<>();
            signMap.put("version", orderInfo.getString("version")); //协议版本
            signMap.put("mer_no", orderInfo.getString("mer_no")); //商户号
            // mer_key joins the signature only for MD5, matching the empty mer_key sent for other
            // sign types.
            if ("MD5".equals(signType)) {
                signMap.put("mer_key", orderInfo.getString("mer_key")); //商户秘钥
            }
            signMap.put("mer_order_no", orderInfo.getString("mer_order_no")); //商户订单号
            signMap.put("create_time", orderInfo.getString("create_time"));
            signMap.put("order_amt", orderInfo.getString("order_amt")); //交易金额，单位：元
            signMap.put("notify_url", orderInfo.getString("notify_url")); //通知地址
            signMap.put("return_url", orderInfo.getString("return_url")); //页面跳转同步通知页面路径
            signMap.put("create_ip", orderInfo.getString("create_ip")); //商户端 IP 地址
            signMap.put("store_id", orderInfo.getString("store_id"));
            signMap.put("pay_extra", orderInfo.getString("pay_extra"));
            signMap.put("accsplit_flag", orderInfo.getString("accsplit_flag"));
            signMap.put("sign_type", orderInfo.getString("sign_type")); //签名类型
            if (!TextUtils.isEmpty(orderInfo.optString("activity_no"))) {
                signMap.put("activity_no", orderInfo.getString("activity_no"));
            }
            if (!TextUtils.isEmpty(orderInfo.optString("benefit_amount"))) {
                signMap.put("benefit_amount", orderInfo.getString("benefit_amount"));
            }
            if (!TextUtils.isEmpty(orderInfo.optString("extend"))) {
                signMap.put("extend", orderInfo.getString("extend"));
            }
            if (!TextUtils.isEmpty(orderInfo.optString("channel_mid"))) {
                signMap.put("channel_mid", orderInfo.getString("channel_mid"));
            }
            List<Map.Entry<String, String>> infoIds =
                    MD5Utils.sortMap(signMap);
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> item : infoIds) {
                sb.append(item.getKey())
                        .append("=").append(item.getValue());
                sb.append("&");
            }
            if ("RSA".equals(signType)) {
                String signString = sb.toString();
                signString = signString.substring(0, signString.length() - 1);
            } else {
                // On this path the signing key is appended after the trailing "&" as key=..., and
                // the uppercased MD5 of the whole string becomes sign.
                sb.append("key")
                        .append("=").append(mer_key_rsa_private);

                String sign = MD5Utils.getMD5(sb.toString());
                orderInfo.put("sign", sign.toUpperCase());
            }
        } catch (Exception e) {
            e.getStackTrace();
        }


        // A single code shows the dialog and waits for the result listener. Several codes go to
        // CashierPayMulti, which takes no listener, so the dialog is not shown on that path.
        if (productCode.split(",").length == 1) {
            transitDialog.showDialog();
            // The three codes listed here get a delayed hide in onSuccess. finalHideDialog copies
            // the flag because the anonymous listener can only capture an effectively final local.
            boolean hideDialog = false;
            switch (productCode) {
                case "02010005":
                case "02030001":
                case "02040001":
                    hideDialog = true;
                    break;
            }

            boolean finalHideDialog = hideDialog;
            PayUtil.CashierPaySingle(activity, orderInfo.toString(), new OnPayResultListener() {

                @Override
                public void onSuccess(OrderInfo info) {
                    // Every case ends by dismissing the dialog, either at once or after a delay.
                    // For 02010005 the returned OrderInfo is first turned into a mini-program
                    // launch.
                    switch (productCode) {
                        case "02010005":
                            //pay_type或product_code为02010005时，请使用此方法
                            startWxpay(activity, info);
                            //隐藏转圈圈dialog
                            if (finalHideDialog) {
                                // new Handler() binds to the current thread's Looper, so this
                                // callback needs a thread that has one. The dismissal then waits
                                // 1000 ms, keeping the spinner up while the launch starts.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        transitDialog.hideDialog();
                                    }
                                }, 1000);
                            }
                            break;
                        case "02030001":
                            //隐藏转圈圈dialog
                            if (finalHideDialog) {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        transitDialog.hideDialog();
                                    }
                                }, 1000);
                            }
                            break;
                        case "02040001":
                            //隐藏转圈圈dialog
                            if (finalHideDialog) {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        transitDialog.hideDialog();
                                    }
                                }, 1000);
                            }
                            break;
                        case "02000002":  //h5交易
                            transitDialog.hideDialog();
                            break;
                        case "02010007":
                            //隐藏转圈圈dialog
                            transitDialog.hideDialog();
                            break;
                        // The dialog is dismissed first. Then the returned OrderInfo's string form
                        // is passed back through CashierPaySingle, and that second result is only
                        // logged.
                        case "04010001":
                            transitDialog.hideDialog();
                            PayUtil.CashierPaySingle(activity, info.toString(), new OnPayResultListener() {

                                @Override
                                public void onSuccess(OrderInfo info) {
                                    //支付成功
                                    Log.d("yuu", "sssssssssss");
                                }

                                @Override
                                public void onError(String err) {

                                    Log.d("yuu", "error: " + err);
                                }


                            });
                            break;
                        // Any code not listed above dismisses the dialog immediately on success.
                        default:
                            transitDialog.hideDialog();
                    }
                }

                @Override
                public void onError(String s) {
                    // On failure the library's message is shown as a long toast and the spinner is
                    // removed so the screen becomes usable again.
                    Toast.makeText(activity, s, Toast.LENGTH_LONG).show();
                    transitDialog.hideDialog();
                }
            });
        } else {
            PayUtil.CashierPayMulti(activity, orderInfo.toString());
        }


    }

    /**
     * 微信小程序支付
     *
     * @param context
     * @param info
     */
    public static void startWxpay(Context context, OrderInfo info) {
        // The app id taken from info is used both to create the IWXAPI and to register it before
        // the request is sent.
        String wxId = info.getWxAppId();
        IWXAPI msgApi = WXAPIFactory.createWXAPI(context, wxId);
        msgApi.registerApp(wxId);
        // The path is path_url with token_id appended directly, so it relies on path_url ending in
        // a separator. For example, "pages/zf/index?" and token "abc" give
        // "pages/zf/index?token_id=abc". miniProgramType must be a numeric string: "0" gives 0,
        // and a non-number throws NumberFormatException.
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        // 填小程序原始id
        req.userName = info.getGhOriId();
        //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        //通过签名算法校验和token_id生成的小程序扩展参数。
        req.path = info.getPathUrl() + "token_id=" + info.getTokenId();
        //可选打开 开发版，体验版和正式版
        req.miniprogramType = Integer.parseInt(info.getMiniProgramType());
        msgApi.sendReq(req);
    }
}
