/*
 * Sends changes to one truck's record to the server and reports the outcome through the inherited
 * fetch state. Each call puts the truck id and every non-null argument into a request object the
 * view model keeps. It then posts that object asynchronously with the application's token and
 * channel, and the callback maps the reply to SUCCESS or ERROR. Success needs both the HTTP code
 * and the body status to be 200.
 */
package com.jalmelin.cuslib.viewmodel;

import com.jalmelin.cuslib.apiparam.ModifyTruckParam;
import com.jalmelin.cuslib.bean.ModifyTruckBean;
import com.jalmelin.cuslib.callback.Api;
import com.jalmelin.cuslib.callback.RetrofitCreator;
import com.jalmelin.cuslib.view.BaseApplication;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ModifyTruckViewModel extends BaseViewModel {

    /**
     * Retrofit proxy for the service interface, built once per view model.
     */
    private final Api mApi = RetrofitCreator.getInstance().getRetrofit().create(Api.class);

    /**
     * Created on the first call and kept, so a field set once stays set until a later call
     * replaces it.
     */
    private ModifyTruckParam mModifyTruckParam;

    public void modifyTruck(String truck_id,
                            String caridphoto,
                            String carlength_id,
                            String cartype_id,
                            String is_business,
                            String trucktype_id,
                            String carusername,
                            String carnumber,
                            String coreno,
                            String registerdate,
                            String certdate,
                            String yearreview,
                            String mass,
                            String reviewphoto,
                            String carphoto,
                            String platenumber,
                            String platecolor
    ) {
        mFetchStateLiveData.postValue(FetchState.LOADING);
        if (mModifyTruckParam == null) {
            mModifyTruckParam = new ModifyTruckParam();
        }
        // The truck id is always overwritten, even with null.
        mModifyTruckParam.setTruck_id(truck_id);
        // Only null is skipped here: an empty string is sent and replaces the earlier value. A
        // null argument leaves the field as the previous call on this view model set it. Example:
        // a call with mass "5" and a later call with mass null both send "5", but a later call
        // with "" sends "".
        if (caridphoto != null) {
            mModifyTruckParam.setCaridphoto(caridphoto);
        }
        if (carlength_id != null) {
            mModifyTruckParam.setCarlength_id(carlength_id);
        }
        if (cartype_id != null) {
            mModifyTruckParam.setCartype_id(cartype_id);
        }
        if (is_business != null) {
            mModifyTruckParam.setIs_business(is_business);
        }
        if (trucktype_id != null) {
            mModifyTruckParam.setTrucktype_id(trucktype_id);
        }
        if (carusername != null) {
            mModifyTruckParam.setCarusername(carusername);
        }
        if (carnumber != null) {
            mModifyTruckParam.setCarnumber(carnumber);
        }
        if (coreno != null) {
            mModifyTruckParam.setCoreno(coreno);
        }
        if (registerdate != null) {
            mModifyTruckParam.setRegisterdate(registerdate);
        }
        if (certdate != null) {
            mModifyTruckParam.setCertdate(certdate);
        }
        if (yearreview != null) {
            mModifyTruckParam.setYearreview(yearreview);
        }
        if (mass != null) {
            mModifyTruckParam.setMass(mass);
        }
        if (reviewphoto != null) {
            mModifyTruckParam.setReviewphoto(reviewphoto);
        }
        if (carphoto != null) {
            mModifyTruckParam.setCarphoto(carphoto);
        }
        if (platenumber != null) {
            mModifyTruckParam.setPlatenumber(platenumber);
        }
        if (platecolor != null) {
            mModifyTruckParam.setPlatecolor(platecolor);
        }
        mApi.modifyTruck(
                BaseApplication.inst().token,
                BaseApplication.inst().channel,
                mModifyTruckParam
        ).enqueue(new Callback<ModifyTruckBean>() {
            @Override
            public void onResponse(Call<ModifyTruckBean> call, Response<ModifyTruckBean> response) {
                if (response.code() == 200) {
                    ModifyTruckBean modifyTruckBean = response.body();
                    if (modifyTruckBean != null && modifyTruckBean.getStatus() == 200) {
                        // Both the HTTP code and the body's status must be 200; the body's
                        // contents are not passed on.
                        mFetchStateLiveData.postValue(FetchState.SUCCESS);
                    } else {
                        mFetchStateLiveData.postValue(FetchState.ERROR);
                    }
                } else {
                    // setValue must run on the main thread, which holds when Retrofit delivers
                    // callbacks through its default Android executor; the other branches use
                    // postValue.
                    mFetchStateLiveData.setValue(FetchState.ERROR);
                }
            }

            @Override
            public void onFailure(Call<ModifyTruckBean> call, Throwable t) {
                // Same main-thread requirement as the other setValue call; a network failure ends
                // in ERROR.
                mFetchStateLiveData.setValue(FetchState.ERROR);
            }
        });
    }
}
