/*
 * Loads a list of goods attributes once, when its stream is first requested, and publishes it
 * through a LiveData. The request carries no token or channel and posts no fetch state. Only a
 * reply with HTTP 200, status 200 and a non-empty nested list reaches observers; any other
 * outcome, including a network failure, leaves the stream without a new value.
 */
package com.jalmelin.cuslib.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalmelin.cuslib.bean.GoodsAttributeBean;
import com.jalmelin.cuslib.callback.Api;
import com.jalmelin.cuslib.callback.RetrofitCreator;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoodsAttributeViewModel extends BaseViewModel {

    private final Api mApi;
    private MutableLiveData<List<GoodsAttributeBean.DataDTOX.GoodsAttribute>> goodsAttributeLiveData;

    public GoodsAttributeViewModel() {
        mApi = RetrofitCreator.getInstance().getRetrofit().create(Api.class);
    }

    public LiveData<List<GoodsAttributeBean.DataDTOX.GoodsAttribute>> getGoodsAttributeLiveData() {
        if (goodsAttributeLiveData == null) {
            goodsAttributeLiveData = new MutableLiveData<>();
            // The fetch starts only here, so the attributes are requested at most once per view
            // model instance.
            getGoodsAttribute();
        }
        return goodsAttributeLiveData;
    }

    private void getGoodsAttribute() {
        mApi.getGoodsAttribute().enqueue(new Callback<GoodsAttributeBean>() {
            @Override
            public void onResponse(@NonNull Call<GoodsAttributeBean> call, @NonNull Response<GoodsAttributeBean> response) {
                if (response.code() == 200) {
                    GoodsAttributeBean resp = response.body();
                    if (resp != null && resp.getStatus() == 200) {
                        // The list sits one level down, inside the data object of the response.
                        GoodsAttributeBean.DataDTOX data = resp.getData();
                        if (data != null && data.getData() != null && data.getData().size() > 0) {
                            goodsAttributeLiveData.postValue(data.getData());
                        }
                    }
                }
            }

            // Failures are dropped and observers see no change.
            @Override
            public void onFailure(@NonNull Call<GoodsAttributeBean> call, @NonNull Throwable t) {

            }
        });
    }
}
