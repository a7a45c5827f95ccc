/*
 * Declares the shipper-side HTTP endpoints as a Retrofit interface. Each method POSTs its
 * parameter object as the request body to a relative path, and the caller passes the Authorization
 * and channel headers on every call. Each method returns a Call that the caller must execute or
 * enqueue before any request is sent.
 */
package com.jalmelin.user.impl;

import com.jalmelin.cuslib.apiparam.OrderDetailParam;
import com.jalmelin.cuslib.apiparam.PageAndSizeParam;
import com.jalmelin.cuslib.bean.OrderBean;
import com.jalmelin.cuslib.bean.OrderDetailBean;
import com.jalmelin.user.apiparam.GoodsDeliverOftenParam;
import com.jalmelin.user.apiparam.GoodsNameParam;
import com.jalmelin.user.apiparam.OrderAddParam;
import com.jalmelin.user.apiparam.SaveDeliverOftenParam;
import com.jalmelin.user.bean.AddGoodsNameBean;
import com.jalmelin.user.bean.GoodsNameBean;
import com.jalmelin.user.bean.OrderAddBean;
import com.jalmelin.user.bean.SaveOftenDeliverBean;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * All paths are relative, so the Retrofit base URL that builds this interface must end with a
 * slash for them to resolve under it.
 */
public interface ShipperApi {

    // 获取货源列表数据
    @POST ("Order/runOrder")
    Call<OrderBean> getGoodsDelivering(@Header("Authorization") String authorization,
                                       @Header("channel") String channel,
                                       @Body PageAndSizeParam param);

    /**
     * Creates a shipment order from the filled-in OrderAddParam; the server's reply is mapped to
     * OrderAddBean.
     */
    @POST ("Order/add")
    Call<OrderAddBean> getOrderAdd(@Header("Authorization") String authorization,
                                   @Header("channel") String channel,
                                   @Body OrderAddParam param);

    //搜索货物
    @POST ("Goods/index")
    Call<GoodsNameBean> searchGoodsName(@Header("Authorization") String authorization,
                                      @Header("channel") String channel,
                                      @Body GoodsNameParam param);

    //添加货物
    @POST ("Goods/add")
    Call<AddGoodsNameBean> addGoodsName(@Header("Authorization") String authorization,
                                        @Header("channel") String channel,
                                        @Body GoodsNameParam param);

    //获取常走路线
    @POST ("Cargohotroad/lists")
    Call<OrderBean> goodsDeliverOften(@Header("Authorization") String authorization,
                                      @Header("channel") String channel,
                                      @Body GoodsDeliverOftenParam param);

    /**
     * 设置常走路线
     */
    @POST ("Cargohotroad/set")
    Call<SaveOftenDeliverBean> saveDeliverOften(@Header("Authorization") String authorization,
                                                @Header("channel") String channel,
                                                @Body SaveDeliverOftenParam param);


    /**
     * 货源详情
     */
    @POST ("Order/detail")
    Call<OrderDetailBean> getOrderDetail(@Header("Authorization") String authorization,
                                         @Header("channel") String channel,
                                         @Body OrderDetailParam param);
}
