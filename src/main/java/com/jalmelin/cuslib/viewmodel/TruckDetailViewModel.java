/*
 * Fetches the detail of one truck by id and publishes it through a LiveData. It reports LOADING,
 * SUCCESS, EMPTY or ERROR on the inherited fetch-state LiveData. The getter only creates the
 * LiveData. The caller starts each fetch with getTruckDetail and must call the getter first,
 * because the callback posts into that field.
 */
package com.jalmelin.cuslib.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalmelin.cuslib.apiparam.TruckDetailParam;
import com.jalmelin.cuslib.bean.TruckDetailBean;
import com.jalmelin.cuslib.callback.Api;
import com.jalmelin.cuslib.callback.RetrofitCreator;
import com.jalmelin.cuslib.view.BaseApplication;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TruckDetailViewModel extends BaseViewModel {
    private MutableLiveData<TruckDetailBean.TruckDetail> truckDetailLiveData;
    private final Api mApi = RetrofitCreator.getInstance().getRetrofit().create(Api.class);
    private TruckDetailParam mTruckDetailParam;

    /**
     * Creates the LiveData without fetching anything, unlike getters that start a load on first
     * use.
     */
    public LiveData<TruckDetailBean.TruckDetail> getTruckDetailLiveData() {
        if (truckDetailLiveData == null) truckDetailLiveData = new MutableLiveData<>();
        return truckDetailLiveData;
    }

    /**
     * Each call overwrites truck_id on the one shared parameter object. All responses post to the
     * same LiveData, so if several calls overlap, the last response to arrive decides the value
     * shown.
     */
    public void getTruckDetail(String truck_id) {
        mFetchStateLiveData.postValue(FetchState.LOADING);
        if (mTruckDetailParam == null) mTruckDetailParam = new TruckDetailParam();
        mTruckDetailParam.setTruck_id(truck_id);
        mApi.getTruckDetail(BaseApplication.inst().token, BaseApplication.inst().channel, mTruckDetailParam).enqueue(new Callback<TruckDetailBean>() {
            @Override
            public void onResponse(Call<TruckDetailBean> call, Response<TruckDetailBean> response) {
                if (response.code() == 200) {
                    TruckDetailBean bean = response.body();
                    if (bean != null && bean.getStatus() == 200) {
                        // Status 200 with no data counts as EMPTY rather than ERROR. Nothing is
                        // posted to the detail LiveData in that case, so it keeps any truck shown
                        // earlier.
                        if (bean.getData() != null) {
                            truckDetailLiveData.postValue(bean.getData());
                            mFetchStateLiveData.postValue(FetchState.SUCCESS);
                        } else mFetchStateLiveData.postValue(FetchState.EMPTY);
                    } else {
                        mFetchStateLiveData.postValue(FetchState.ERROR);
                    }
                } else {
                    mFetchStateLiveData.postValue(FetchState.ERROR);
                }
            }

            @Override
            public void onFailure(Call<TruckDetailBean> call, Throwable t) {
                mFetchStateLiveData.postValue(FetchState.ERROR);
            }
        });
    }
}
