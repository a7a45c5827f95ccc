/*
 * Loads goods count entries once, when its stream is first requested, and publishes them through a
 * LiveData. It sends no token or channel and posts no fetch state. Observers receive a value only
 * for an HTTP 200 reply whose status is 200 and whose nested list is non-empty.
 */
package com.jalmelin.cuslib.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalmelin.cuslib.bean.GoodsCountBean;
import com.jalmelin.cuslib.callback.Api;
import com.jalmelin.cuslib.callback.RetrofitCreator;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoodsCountViewModel extends BaseViewModel {

    private final Api mApi;
    private MutableLiveData<List<GoodsCountBean.DataDTOX.GoodsCount>> goodsCountLiveData;

    public GoodsCountViewModel() {
        mApi = RetrofitCreator.getInstance().getRetrofit().create(Api.class);
    }

    public LiveData<List<GoodsCountBean.DataDTOX.GoodsCount>> getGoodsCountLiveData() {
        if (goodsCountLiveData == null) {
            goodsCountLiveData = new MutableLiveData<>();
            // Only the first getter call triggers the request, so this class does not refresh the
            // counts later.
            getGoodsCount();
        }
        return goodsCountLiveData;
    }

    private void getGoodsCount() {
        mApi.getGoodsCount().enqueue(new Callback<GoodsCountBean>() {
            @Override
            public void onResponse(@NonNull Call<GoodsCountBean> call, @NonNull Response<GoodsCountBean> response) {
                if (response.code() == 200) {
                    GoodsCountBean resp = response.body();
                    if (resp != null && resp.getStatus() == 200) {
                        GoodsCountBean.DataDTOX data = resp.getData();
                        // An empty list is never posted, so an observer cannot tell an empty
                        // result from a failure.
                        if (data != null && data.getData() != null && data.getData().size() > 0) {
                            goodsCountLiveData.postValue(data.getData());
                        }
                    }
                }
            }

            // Transport errors are ignored and post nothing.
            @Override
            public void onFailure(@NonNull Call<GoodsCountBean> call, @NonNull Throwable t) {

            }
        });
    }
}
