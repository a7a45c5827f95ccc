/*
 * Fetches the packing-way options once, when the LiveData is first requested, asking for page 1
 * with up to 100 entries. Unlike the other view models here, it sends no token or channel and
 * never posts to the fetch state.
 */
package com.jalmelin.cuslib.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalmelin.cuslib.apiparam.PackWayParam;
import com.jalmelin.cuslib.bean.PackWayBean;
import com.jalmelin.cuslib.callback.Api;
import com.jalmelin.cuslib.callback.RetrofitCreator;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PackWayViewModel extends BaseViewModel {

    private MutableLiveData<List<PackWayBean.DataDTOX.PackWay>> packWayLiveData;

    public LiveData<List<PackWayBean.DataDTOX.PackWay>> getPackWayLiveData() {
        if (packWayLiveData == null) {
            packWayLiveData = new MutableLiveData<>();
            // The field is assigned before the request starts, so the callback always has a stream
            // to post to. Later calls return that stream without sending a new request.
            getPackWay();
        }
        return packWayLiveData;
    }

    private void getPackWay() {
        Api api = RetrofitCreator.getInstance().getRetrofit().create(Api.class);
        PackWayParam param = new PackWayParam();
        param.setPage("1");
        param.setPagesize("100");
        // A value is posted only for HTTP 200 with body status 200 and a non-empty list. Every
        // other reply and every failure posts nothing, so observers receive no value.
        api.getPackWayBean(param).enqueue(new Callback<PackWayBean>() {
            @Override
            public void onResponse(@NonNull Call<PackWayBean> call, @NonNull Response<PackWayBean> response) {
                if (response.code() == 200) {
                    PackWayBean packWayBean = response.body();
                    if (packWayBean != null && packWayBean.getStatus() == 200) {
                        PackWayBean.DataDTOX data = packWayBean.getData();
                        if (data != null && data.getData() != null && data.getData().size() > 0) {
                            packWayLiveData.postValue(data.getData());
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<PackWayBean> call, @NonNull Throwable t) {

            }
        });
    }
}
