/*
 * Loads the list of car types on the first call to getCarTypeLiveData and exposes it as LiveData;
 * later calls return the same instance. It reports no fetch state, so callers see only the list or
 * nothing.
 */
package com.jalmelin.cuslib.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalmelin.cuslib.apiparam.CarTypeParam;
import com.jalmelin.cuslib.bean.CarTypeBean;
import com.jalmelin.cuslib.callback.Api;
import com.jalmelin.cuslib.callback.RetrofitCreator;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CarTypeViewModel extends BaseViewModel {
    private final Api mApi;
    private MutableLiveData<List<CarTypeBean.DataDTOX.CarType>> carTypeLiveData;
    private CarTypeParam mCarTypeParam;

    public CarTypeViewModel() {
        mApi = RetrofitCreator.getInstance().getRetrofit().create(Api.class);
    }

    public LiveData<List<CarTypeBean.DataDTOX.CarType>> getCarTypeLiveData() {
        if (carTypeLiveData == null) {
            carTypeLiveData = new MutableLiveData<>();
            getCarType();
        }
        return carTypeLiveData;
    }

    private void getCarType() {
        if (mCarTypeParam == null) {
            mCarTypeParam = new CarTypeParam();
        }
        // Sends one request for page 1 with a page size of 100; the ViewModel never asks for a
        // later page.
        mCarTypeParam.setPage("1");
        mCarTypeParam.setPagesize("100");

        mApi.getCarType(mCarTypeParam).enqueue(new Callback<CarTypeBean>() {
            @Override
            public void onResponse(Call<CarTypeBean> call, Response<CarTypeBean> response) {
                if (response.code() == 200) {
                    CarTypeBean responseBody = response.body();
                    if (responseBody != null && responseBody.getStatus() == 200) {
                        CarTypeBean.DataDTOX data = responseBody.getData();
                        // Posting requires HTTP 200, body status 200 and a non-empty list. Any
                        // other outcome, including onFailure, leaves the LiveData without a value.
                        if (data != null && data.getData() != null && data.getData().size() > 0) {
                            carTypeLiveData.postValue(data.getData());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CarTypeBean> call, Throwable t) {

            }
        });
    }
}
