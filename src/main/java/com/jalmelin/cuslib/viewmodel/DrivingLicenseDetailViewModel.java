/*
 * Loads the user's driving licence details, authenticated by the application's token and channel,
 * and exposes them through a LiveData alongside the shared fetch state. Callers obtain the stream
 * first and then call getDrivingLicenseDetail. The request posts LOADING. The Retrofit callback
 * then posts SUCCESS with the data, EMPTY when the server answers status 200 with no data, or
 * ERROR otherwise.
 */
package com.jalmelin.cuslib.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalmelin.cuslib.bean.DrivingLicenseDetailBean;
import com.jalmelin.cuslib.callback.Api;
import com.jalmelin.cuslib.callback.RetrofitCreator;
import com.jalmelin.cuslib.view.BaseApplication;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DrivingLicenseDetailViewModel extends BaseViewModel {

    private final Api mApi;
    private MutableLiveData<DrivingLicenseDetailBean.DrivingLicenseDetail> drivingLicenseDetailLiveData;

    public DrivingLicenseDetailViewModel() {
        mApi = RetrofitCreator.getInstance().getRetrofit().create(Api.class);
    }

    /**
     * Only creates the stream; fetching is left to an explicit getDrivingLicenseDetail call, which
     * posts into this field.
     */
    public LiveData<DrivingLicenseDetailBean.DrivingLicenseDetail> getDrivingLicenseDetailLiveData() {
        if (drivingLicenseDetailLiveData == null) {
            drivingLicenseDetailLiveData = new MutableLiveData<>();
        }
        return drivingLicenseDetailLiveData;
    }

    public void getDrivingLicenseDetail() {
        mFetchStateLiveData.postValue(FetchState.LOADING);
        mApi.getDrivingLicenseDetail(BaseApplication.inst().token, BaseApplication.inst().channel).enqueue(new Callback<DrivingLicenseDetailBean>() {
            @Override
            public void onResponse(@NonNull Call<DrivingLicenseDetailBean> call, @NonNull Response<DrivingLicenseDetailBean> response) {
                if (response.code() == 200) {
                    DrivingLicenseDetailBean resp = response.body();
                    // A missing body and a status other than 200 both count as ERROR; in every
                    // non-success case the detail stream keeps its previous value.
                    if (resp != null && resp.getStatus() == 200) {
                        // A successful reply without data is reported as EMPTY rather than ERROR,
                        // so an absent record can be shown differently from a failed request.
                        if (resp.getData() != null) {
                            drivingLicenseDetailLiveData.postValue(resp.getData());
                            mFetchStateLiveData.postValue(FetchState.SUCCESS);
                        } else {
                            mFetchStateLiveData.postValue(FetchState.EMPTY);
                        }
                    } else {
                        mFetchStateLiveData.postValue(FetchState.ERROR);
                    }
                } else {
                    mFetchStateLiveData.postValue(FetchState.ERROR);
                }
            }

            @Override
            public void onFailure(@NonNull Call<DrivingLicenseDetailBean> call, @NonNull Throwable t) {
                mFetchStateLiveData.postValue(FetchState.ERROR);
            }
        });
    }
}
