/*
 * Submits new carriers and edits to existing ones through the Api, reporting progress only through
 * the inherited fetch-state LiveData. Each public method copies its non-null arguments into a
 * lazily created param object that lives as long as the view model. It then posts LOADING,
 * enqueues the request and maps the outcome to SUCCESS or ERROR. The add and modify params are
 * separate and reused, so a field set by an earlier call stays in the next request of the same
 * kind unless a new non-null value replaces it.
 */
package com.jalmelin.cuslib.viewmodel;

import com.jalmelin.cuslib.apiparam.CarrierAddParam;
import com.jalmelin.cuslib.apiparam.CarrierModifyParam;
import com.jalmelin.cuslib.bean.AddOrModifyCarrierBean;
import com.jalmelin.cuslib.callback.Api;
import com.jalmelin.cuslib.callback.RetrofitCreator;
import com.jalmelin.cuslib.view.BaseApplication;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddOrModifyCarrierViewModel extends BaseViewModel {

    /**
     * Api proxy created once from the shared Retrofit instance.
     */
    private final Api mApi;
    /**
     * Kept across addCarrier calls; its fields are only overwritten, never cleared.
     */
    private CarrierAddParam mCarrierAddParam;
    /**
     * Kept across modifyCarrier calls and separate from the add param, so an edit never carries
     * values typed for an add.
     */
    private CarrierModifyParam mCarrierModifyParam;

    public AddOrModifyCarrierViewModel() {
        mApi = RetrofitCreator.getInstance().getRetrofit().create(Api.class);
    }

    /**
     * 添加承运人
     */
    public void addCarrier(String transPhoto, String transNumber,
                           String owner, String plateNumber,
                           String truckTypeId, String carLong,
                           String carWide, String carHigh,
                           String certDate, String licenseNo,
                           String qualiPhoto, String qualiNumber,
                           String qualiDate) {
        // Posted before the params are filled, so a loading indicator covers both building and
        // sending the request.
        mFetchStateLiveData.postValue(FetchState.LOADING);
        if (mCarrierAddParam == null) {
            mCarrierAddParam = new CarrierAddParam();
        }
        // Each field is copied only when non-null, so passing null keeps the value from the
        // previous call. For example, calling again with only plateNumber changed resends every
        // earlier field plus the new plate.
        if (transPhoto != null)
            mCarrierAddParam.setTransphoto(transPhoto);
        if (transNumber != null)
            mCarrierAddParam.setTransnumber(transNumber);
        if (owner != null)
            mCarrierAddParam.setOwner(owner);
        if (plateNumber != null)
            mCarrierAddParam.setPlatenumber(plateNumber);
        if (truckTypeId != null)
            mCarrierAddParam.setTrucktype_id(truckTypeId);
        if (carLong != null)
            mCarrierAddParam.setCarlong(carLong);
        if (carWide != null)
            mCarrierAddParam.setCarwide(carWide);
        if (carHigh != null)
            mCarrierAddParam.setCarhigh(carHigh);
        if (certDate != null)
            mCarrierAddParam.setCertdate(certDate);
        if (licenseNo != null)
            mCarrierAddParam.setLicenseno(licenseNo);
        if (qualiPhoto != null)
            mCarrierAddParam.setQualiphoto(qualiPhoto);
        if (qualiNumber != null)
            mCarrierAddParam.setQualinumber(qualiNumber);
        if (qualiDate != null)
            mCarrierAddParam.setQualidate(qualiDate);

        // Token and channel are read from the application instance at call time, so each request
        // uses the values current at that moment.
        mApi.addCarrier(BaseApplication.inst().token, BaseApplication.inst().channel, mCarrierAddParam)
                .enqueue(new Callback<AddOrModifyCarrierBean>() {
                    @Override
                    public void onResponse(Call<AddOrModifyCarrierBean> call, Response<AddOrModifyCarrierBean> response) {
                        // Success needs HTTP 200, a non-null body and a body status of 200;
                        // anything else ends in ERROR.
                        if (response.code() == 200) {
                            AddOrModifyCarrierBean bean = response.body();
                            if (bean != null) {
                                if (bean.getStatus() == 200) {
                                    // No response data is published; observers learn the outcome
                                    // from the fetch state alone.
                                    mFetchStateLiveData.postValue(FetchState.SUCCESS);
                                } else {
                                    mFetchStateLiveData.postValue(FetchState.ERROR);
                                }
                            } else {
                                mFetchStateLiveData.postValue(FetchState.ERROR);
                            }
                        } else {
                            mFetchStateLiveData.postValue(FetchState.ERROR);
                        }
                    }

                    @Override
                    public void onFailure(Call<AddOrModifyCarrierBean> call, Throwable t) {
                        // Failures before any response, such as network or parsing errors, are
                        // reported the same way as server errors.
                        mFetchStateLiveData.postValue(FetchState.ERROR);
                    }
                });
    }

    /**
     * 修改承运人
     */
    public void modifyCarrier(String driverInfoId,
                              String transPhoto, String transNumber,
                              String owner, String plateNumber,
                              String truckTypeId, String carLong,
                              String carWide, String carHigh,
                              String certDate, String licenseNo,
                              String qualiPhoto, String qualiNumber,
                              String qualiDate) {
        // LOADING comes first, as in addCarrier.
        mFetchStateLiveData.postValue(FetchState.LOADING);
        if (mCarrierModifyParam == null) {
            mCarrierModifyParam = new CarrierModifyParam();
        }
        // The record id is set unconditionally, unlike the other fields, so a null id is sent as
        // null rather than keeping an earlier one.
        mCarrierModifyParam.setDriverinfo_id(driverInfoId);
        // From here on the same null-means-keep rule as addCarrier applies, but to the modify
        // param.
        if (transPhoto != null)
            mCarrierModifyParam.setTransphoto(transPhoto);
        if (transNumber != null)
            mCarrierModifyParam.setTransnumber(transNumber);
        if (owner != null)
            mCarrierModifyParam.setOwner(owner);
        if (plateNumber != null)
            mCarrierModifyParam.setPlatenumber(plateNumber);
        if (truckTypeId != null)
            mCarrierModifyParam.setTrucktype_id(truckTypeId);
        if (carLong != null)
            mCarrierModifyParam.setCarlong(carLong);
        if (carWide != null)
            mCarrierModifyParam.setCarwide(carWide);
        if (carHigh != null)
            mCarrierModifyParam.setCarhigh(carHigh);
        if (certDate != null)
            mCarrierModifyParam.setCertdate(certDate);
        if (licenseNo != null)
            mCarrierModifyParam.setLicenseno(licenseNo);
        if (qualiPhoto != null)
            mCarrierModifyParam.setQualiphoto(qualiPhoto);
        if (qualiNumber != null)
            mCarrierModifyParam.setQualinumber(qualiNumber);
        if (qualiDate != null)
            mCarrierModifyParam.setQualidate(qualiDate);

        // Handled like addCarrier: only HTTP 200 with body status 200 yields SUCCESS.
        mApi.modifyCarrier(BaseApplication.inst().token,
                BaseApplication.inst().channel,
                mCarrierModifyParam)
                .enqueue(new Callback<AddOrModifyCarrierBean>() {
                    @Override
                    public void onResponse(Call<AddOrModifyCarrierBean> call, Response<AddOrModifyCarrierBean> response) {
                        if (response.code() == 200) {
                            AddOrModifyCarrierBean bean = response.body();
                            if (bean != null) {
                                if (bean.getStatus() == 200) {
                                    mFetchStateLiveData.postValue(FetchState.SUCCESS);
                                } else {
                                    mFetchStateLiveData.postValue(FetchState.ERROR);
                                }
                            } else {
                                mFetchStateLiveData.postValue(FetchState.ERROR);
                            }
                        } else {
                            mFetchStateLiveData.postValue(FetchState.ERROR);
                        }
                    }

                    @Override
                    public void onFailure(Call<AddOrModifyCarrierBean> call, Throwable t) {
                        mFetchStateLiveData.postValue(FetchState.ERROR);
                    }
                });
    }
}
