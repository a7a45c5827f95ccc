/*
 * Retrofit declaration for the deposit-order endpoint: form-encoded money, with authorization and
 * channel headers.
 */
package com.jalmelin.cuslib.pay;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface PayApi {
    /**
     * 获取充値订单
     */
    @FormUrlEncoded
    @POST("deposit/order")
    Call<PayDepositBean> getPayDeposit(@Header("Authorization") String token, @Header("channel") String channel, @Field("money") String money);
}
