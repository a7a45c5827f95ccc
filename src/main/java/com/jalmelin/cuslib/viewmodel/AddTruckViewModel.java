/*
 * Registers a truck through the Api and returns the server's reply through a status-and-data
 * LiveData, alongside the inherited fetch state. addTruck fills a reused param object from its
 * non-null arguments, posts LOADING and enqueues the request. On full success it publishes the
 * bean and then SUCCESS. getStatusAndDataLiveData is what creates the result LiveData, so it has
 * to be called before a successful reply is handled.
 */
package com.jalmelin.cuslib.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalmelin.cuslib.apiparam.ModifyTruckParam;
import com.jalmelin.cuslib.bean.StatusAndDataBean;
import com.jalmelin.cuslib.callback.Api;
import com.jalmelin.cuslib.callback.RetrofitCreator;
import com.jalmelin.cuslib.view.BaseApplication;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddTruckViewModel extends BaseViewModel {
    /**
     * Api proxy created once from the shared Retrofit instance.
     */
    private final Api mApi;
    /**
     * Reused across addTruck calls; a null argument leaves the previous call's value in its field.
     */
    private ModifyTruckParam mModifyTruckParam;
    /**
     * Created by its getter; it receives the reply bean only on success.
     */
    private MutableLiveData<StatusAndDataBean> statusAndDataLiveData;

    public AddTruckViewModel() {
        mApi = RetrofitCreator.getInstance().getRetrofit().create(Api.class);
    }

    /**
     * Creates the instance on first use and returns that same instance afterwards.
     */
    public LiveData<StatusAndDataBean> getStatusAndDataLiveData() {
        if (statusAndDataLiveData == null) {
            statusAndDataLiveData = new MutableLiveData<>();
        }
        return statusAndDataLiveData;
    }

    public void addTruck(String caridPhoto, String carLengthId,
                         String carTypeId, String isBusiness,
                         String truckTypeId, String carUsername,
                         String carNumber, String coreNo,
                         String registerDate, String certDate,
                         String yearReview, String mass,
                         String reviewPhoto, String carPhoto,
                         String plateNumber, String plateColor) {
        // LOADING is posted before the params are filled.
        mFetchStateLiveData.postValue(FetchState.LOADING);
        if (mModifyTruckParam == null) {
            mModifyTruckParam = new ModifyTruckParam();
        }
        // Each field is copied only when its argument is non-null. A retry that changes only
        // plateColor therefore resends every other field unchanged.
        if (caridPhoto != null)
            mModifyTruckParam.setCaridphoto(caridPhoto);
        if (carLengthId != null)
            mModifyTruckParam.setCarlength_id(carLengthId);
        if (carTypeId != null)
            mModifyTruckParam.setCartype_id(carTypeId);
        if (isBusiness != null)
            mModifyTruckParam.setIs_business(isBusiness);
        if (truckTypeId != null)
            mModifyTruckParam.setTrucktype_id(truckTypeId);
        if (carUsername != null)
            mModifyTruckParam.setCarusername(carUsername);
        if (carNumber != null)
            mModifyTruckParam.setCarnumber(carNumber);
        if (coreNo != null)
            mModifyTruckParam.setCoreno(coreNo);
        if (registerDate != null)
            mModifyTruckParam.setRegisterdate(registerDate);
        if (certDate != null)
            mModifyTruckParam.setCertdate(certDate);
        if (yearReview != null)
            mModifyTruckParam.setYearreview(yearReview);
        if (mass != null)
            mModifyTruckParam.setMass(mass);
        if (reviewPhoto != null)
            mModifyTruckParam.setReviewphoto(reviewPhoto);
        if (carPhoto != null)
            mModifyTruckParam.setCarphoto(carPhoto);
        if (plateNumber != null)
            mModifyTruckParam.setPlatenumber(plateNumber);
        if (plateColor != null)
            mModifyTruckParam.setPlatecolor(plateColor);

        // Token and channel come from the application instance at the moment of the call.
        mApi.addTruck(BaseApplication.inst().token, BaseApplication.inst().channel, mModifyTruckParam)
                .enqueue(new Callback<StatusAndDataBean>() {
                    @Override
                    public void onResponse(Call<StatusAndDataBean> call, Response<StatusAndDataBean> response) {
                        // Success needs HTTP 200, a non-null body and a body status of 200.
                        if (response.code() == 200) {
                            StatusAndDataBean bean = response.body();
                            if (bean != null) {
                                if (bean.getStatus() == 200) {
                                    // Unlike the carrier calls, the reply bean is published here,
                                    // ahead of the SUCCESS state.
                                    statusAndDataLiveData.postValue(bean);
                                    mFetchStateLiveData.postValue(FetchState.SUCCESS);
                                } else {
                                    mFetchStateLiveData.postValue(FetchState.ERROR);
                                }
                            } else {
                                mFetchStateLiveData.postValue(FetchState.ERROR);
                            }
                        } else {
                            // setValue, unlike the postValue calls above, updates observers
                            // immediately and must be called on the main thread.
                            mFetchStateLiveData.setValue(FetchState.ERROR);
                        }
                    }

                    @Override
                    public void onFailure(Call<StatusAndDataBean> call, Throwable t) {
                        // A network or parsing failure ends in ERROR.
                        mFetchStateLiveData.setValue(FetchState.ERROR);
                    }
                });
    }
}
