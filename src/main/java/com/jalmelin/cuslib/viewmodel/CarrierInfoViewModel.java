/*
 * Fetches carrier info through an Api call that passes the application's token and channel, and
 * exposes it as LiveData, with progress on the inherited fetch-state LiveData. Unlike the list
 * view models, getting the LiveData starts no request. getCarrierInfo must be called explicitly,
 * and each call fetches again and replaces the posted value on success.
 */
package com.jalmelin.cuslib.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalmelin.cuslib.bean.CarrierInfoBean;
import com.jalmelin.cuslib.callback.Api;
import com.jalmelin.cuslib.callback.RetrofitCreator;
import com.jalmelin.cuslib.view.BaseApplication;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CarrierInfoViewModel extends BaseViewModel {
    private final Api mApi;
    private MutableLiveData<CarrierInfoBean.CarrierInfo> carrierInfoLiveData;

    public CarrierInfoViewModel() {
        mApi = RetrofitCreator.getInstance().getRetrofit().create(Api.class);
    }

    public LiveData<CarrierInfoBean.CarrierInfo> getCarrierInfoLiveData() {
        if (carrierInfoLiveData == null)
            carrierInfoLiveData = new MutableLiveData<>();
        return carrierInfoLiveData;
    }

    /**
     * Both getCarrierInfoLiveData and getFetchStateLiveData must have been called first, because
     * the callbacks post into LiveData that only those getters create.
     */
    public void getCarrierInfo() {
        mFetchStateLiveData.postValue(FetchState.LOADING);

        mApi.getCarrierInfo(BaseApplication.inst().token, BaseApplication.inst().channel).enqueue(new Callback<CarrierInfoBean>() {
            @Override
            public void onResponse(Call<CarrierInfoBean> call, Response<CarrierInfoBean> response) {
                if (response.code() == 200) {
                    CarrierInfoBean body = response.body();
                    if (body != null && body.getStatus() == 200) {
                        CarrierInfoBean.CarrierInfo data = body.getData();
                        // A 200 response whose data is null yields EMPTY. A non-200 HTTP code, a
                        // body status other than 200 or a network failure yields ERROR.
                        if (data != null) {
                            carrierInfoLiveData.postValue(data);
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
            public void onFailure(Call<CarrierInfoBean> call, Throwable t) {
                mFetchStateLiveData.postValue(FetchState.ERROR);
            }
        });
    }
}
