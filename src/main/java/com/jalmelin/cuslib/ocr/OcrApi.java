package com.jalmelin.cuslib.ocr;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * OCR Api
 *
 */
public interface OcrApi {

    /**
     * token
     *
     * @param grant_type    模式
     * @param client_id     应用的API Key
     * @param client_secret 应用的Secret Key
     * @return OcrTokenBean
     */
    @POST("oauth/2.0/token")
    Call<OcrTokenBean> getAccessToken(@Query("grant_type") String grant_type, @Query("client_id") String client_id, @Query("client_secret") String client_secret);

    /**
     * 身份证识别
     *
     * @param token        token
     * @param image        图像参数
     * @param id_card_side front：身份证含照片的一面,back：身份证带国徽的一面
     * @return OcrIdCardFrontBean
     */
    @FormUrlEncoded
    @POST("rest/2.0/ocr/v1/idcard")
    Call<OcrIdCardFrontBean> ocrIdCardFront(@Query("access_token") String token, @Field("image") String image, @Field("id_card_side") String id_card_side);

    /**
     * 身份证识别
     *
     * @param token        token
     * @param image        图像参数
     * @param id_card_side front：身份证含照片的一面,back：身份证带国徽的一面
     * @return OcrIdCardBackBean
     */
    @FormUrlEncoded
    @POST("rest/2.0/ocr/v1/idcard")
    Call<OcrIdCardBackBean> ocrIdCardBack(@Query("access_token") String token, @Field("image") String image, @Field("id_card_side") String id_card_side);

    /**
     * 驾驶证识别
     *
     * @param access_token          token
     * @param image                 图像参数
     * @param driving_license_side front：驾驶证主页，back：驾驶证副页
     * @return OcrDrivingLicenseFrontBean
     */
    @FormUrlEncoded
    @POST("rest/2.0/ocr/v1/driving_license")
    Call<OcrDrivingLicenseFrontBean> ocrDrivingLicenseFront(@Query("access_token") String access_token, @Field("image") String image, @Field("driving_license_side") String driving_license_side);


    /**
     * 驾驶证识别
     *
     * @param access_token          token
     * @param image                 图像参数
     * @param driving_license_side front：驾驶证主页，back：驾驶证副页
     * @return OcrDrivingLicenseBackBean
     */
    @FormUrlEncoded
    @POST("rest/2.0/ocr/v1/driving_license")
    Call<OcrDrivingLicenseBackBean> ocrDrivingLicenseBack(@Query("access_token") String access_token, @Field("image") String image, @Field("driving_license_side") String driving_license_side);

    /**
     * 营业执照识别
     *
     * @param access_token token
     * @param image        图像参数
     * @return OcrBusinessLicenseBean
     */
    @FormUrlEncoded
    @POST("rest/2.0/ocr/v1/business_license")
    Call<OcrBusinessLicenseBean> ocrBusinessLicense(@Query("access_token") String access_token, @Field("image") String image);


    /**
     * 道路运输证识别
     *
     * @param access_token token
     * @param image        图像参数
     * @return OcrRoadTransportCertificateBean
     */
    @FormUrlEncoded
    @POST("rest/2.0/ocr/v1/road_transport_certificate")
    Call<OcrRoadTransportCertificateBean> ocrRoadTransportCertificate(@Query("access_token") String access_token, @Field("image") String image);

    /**
     * 行驶证识别
     *
     * @param access_token          token
     * @param image                 图像参数
     * @param vehicle_license_side front：行驶证主页，back：行驶证副页
     * @return OcrVehicleLicenseFrontBean
     */
    @FormUrlEncoded
    @POST("rest/2.0/ocr/v1/vehicle_license")
    Call<OcrVehicleLicenseFrontBean> ocrVehicleLicenseFront(@Query("access_token") String access_token, @Field("image") String image, @Field("vehicle_license_side") String vehicle_license_side);

    /**
     * 行驶证识别
     *
     * @param access_token          token
     * @param image                 图像参数
     * @param vehicle_license_side front：行驶证主页，back：行驶证副页
     * @return OcrVehicleLicenseBackBean
     */
    @FormUrlEncoded
    @POST("rest/2.0/ocr/v1/vehicle_license")
    Call<OcrVehicleLicenseBackBean> ocrVehicleLicenseBack(@Query("access_token") String access_token, @Field("image") String image, @Field("vehicle_license_side") String vehicle_license_side);

}
