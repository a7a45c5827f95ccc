/*
 * Sends a driving licence record to the server, either as a new entry or as a change to an
 * existing one, and reports the outcome through two LiveData streams. A caller observes
 * getDrivingLicenseAddLiveData, and must call it before addOrModifyDrivingLicense, because the
 * response callback posts into the field that getter creates. Each submission posts LOADING, fills
 * one reused parameter object and picks the add or modify endpoint. The Retrofit callback then
 * posts the server's reply plus SUCCESS or ERROR.
 */
package com.jalmelin.cuslib.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalmelin.cuslib.apiparam.DrivingLicenseAddOrModifyParam;
import com.jalmelin.cuslib.bean.DrivingLicenseAddOrModifyBean;
import com.jalmelin.cuslib.callback.Api;
import com.jalmelin.cuslib.callback.RetrofitCreator;
import com.jalmelin.cuslib.view.BaseApplication;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DrivingLicenseAddViewModel extends BaseViewModel {

    /**
     * Retrofit-generated client for the Api interface, built once per view model from the shared
     * RetrofitCreator instance.
     */
    private final Api mApi;
    private MutableLiveData<DrivingLicenseAddOrModifyBean> drivingLicenseAddLiveData;
    /**
     * Created on the first submission and reused afterwards; every field is overwritten on each
     * call, so no value from an earlier submission carries over.
     */
    private DrivingLicenseAddOrModifyParam mDrivingLicenseAddParam;

    public DrivingLicenseAddViewModel() {
        mApi = RetrofitCreator.getInstance().getRetrofit().create(Api.class);
    }

    /**
     * Only creates the result stream lazily; unlike several sibling view models, it does not start
     * a request.
     */
    public LiveData<DrivingLicenseAddOrModifyBean> getDrivingLicenseAddLiveData() {
        if (drivingLicenseAddLiveData == null) {
            drivingLicenseAddLiveData = new MutableLiveData<>();
        }
        return drivingLicenseAddLiveData;
    }

    public void addOrModifyDrivingLicense(boolean isAdd, String photo, String driverName, String permittedModel,
                                          String number, String effectiveStart, String effectiveEnd,
                                          String firstDate, String fileNo) {
        mFetchStateLiveData.postValue(FetchState.LOADING);
        if (mDrivingLicenseAddParam == null) {
            mDrivingLicenseAddParam = new DrivingLicenseAddOrModifyParam();
        }
        mDrivingLicenseAddParam.setPhoto(photo);
        mDrivingLicenseAddParam.setDriver_name(driverName);
        mDrivingLicenseAddParam.setPermitted_model(permittedModel);
        mDrivingLicenseAddParam.setNumber(number);
        mDrivingLicenseAddParam.setEffective_start(effectiveStart);
        mDrivingLicenseAddParam.setEffective_end(effectiveEnd);
        mDrivingLicenseAddParam.setFirst_date(firstDate);
        mDrivingLicenseAddParam.setFile_no(fileNo);
        Call<DrivingLicenseAddOrModifyBean> call;
        // Both endpoints take the same token, channel and parameter object; only the chosen call
        // differs.
        if (isAdd) {
            call = mApi.addDrivingLicense(BaseApplication.inst().token, BaseApplication.inst().channel, mDrivingLicenseAddParam);
        } else {
            call = mApi.modifyDrivingLicense(BaseApplication.inst().token, BaseApplication.inst().channel, mDrivingLicenseAddParam);
        }
        call.enqueue(new Callback<DrivingLicenseAddOrModifyBean>() {
            @Override
            public void onResponse(@NonNull Call<DrivingLicenseAddOrModifyBean> call, @NonNull Response<DrivingLicenseAddOrModifyBean> response) {
                if (response.code() == 200) {
                    DrivingLicenseAddOrModifyBean resp = response.body();
                    // A body whose status is not 200 is still posted, so an observer can read the
                    // server's reply on ERROR as well as on SUCCESS.
                    if (resp.getStatus() == 200) {
                        drivingLicenseAddLiveData.postValue(resp);
                        mFetchStateLiveData.postValue(FetchState.SUCCESS);
                    } else {
                        drivingLicenseAddLiveData.postValue(resp);
                        mFetchStateLiveData.postValue(FetchState.ERROR);
                    }
                } else {
                    // A non-200 HTTP code posts ERROR without touching the result stream, which
                    // keeps whatever value it held before.
                    mFetchStateLiveData.postValue(FetchState.ERROR);
                }
            }

            @Override
            public void onFailure(@NonNull Call<DrivingLicenseAddOrModifyBean> call, @NonNull Throwable t) {
                mFetchStateLiveData.postValue(FetchState.ERROR);
            }
        });
    }
}
