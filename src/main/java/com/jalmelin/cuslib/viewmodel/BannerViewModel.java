/*
 * Fetches the banner list and exposes it as LiveData, starting the request on the first call to
 * getBannerLiveData. It reports no loading or error state, so an HTTP code other than 200, a body
 * status other than 200, a missing or empty list, or a network failure all leave the LiveData
 * without a new value.
 */
package com.jalmelin.cuslib.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalmelin.cuslib.bean.BannerBean;
import com.jalmelin.cuslib.callback.Api;
import com.jalmelin.cuslib.callback.RetrofitCreator;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BannerViewModel extends BaseViewModel {
    private final Api mApi;
    private MutableLiveData<List<BannerBean.DataDTOX.Banner>> bannerLiveData;

    public BannerViewModel() {
        mApi = RetrofitCreator.getInstance().getRetrofit().create(Api.class);
    }

    /**
     * Later calls return the same LiveData without requesting again, so the banners are loaded at
     * most once per ViewModel.
     */
    public LiveData<List<BannerBean.DataDTOX.Banner>> getBannerLiveData() {
        if (bannerLiveData == null) {
            bannerLiveData = new MutableLiveData<>();
            getBanner();
        }
        return bannerLiveData;
    }

    private void getBanner() {
        mApi.getBanner().enqueue(new Callback<BannerBean>() {
            @Override
            public void onResponse(Call<BannerBean> call, Response<BannerBean> response) {
                if (response.code() == 200) {
                    BannerBean responseBody = response.body();
                    if (responseBody != null && responseBody.getStatus() == 200) {
                        BannerBean.DataDTOX data = responseBody.getData();
                        if (data != null && data.getData() != null && data.getData().size() > 0) {
                            bannerLiveData.postValue(data.getData());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BannerBean> call, Throwable t) {

            }
        });
    }
}
