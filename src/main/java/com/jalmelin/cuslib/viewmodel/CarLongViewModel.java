/*
 * Loads the list of car lengths on the first call to getCarLongLiveData and exposes it as
 * LiveData; later calls return the same LiveData. Failures and empty results post nothing, and no
 * fetch state is reported.
 */
package com.jalmelin.cuslib.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalmelin.cuslib.apiparam.CarLongParam;
import com.jalmelin.cuslib.bean.CarLongBean;
import com.jalmelin.cuslib.callback.Api;
import com.jalmelin.cuslib.callback.RetrofitCreator;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CarLongViewModel extends BaseViewModel {
    private final Api mApi;
    private MutableLiveData<List<CarLongBean.DataDTOX.CarLong>> carLongLiveData;
    private CarLongParam mParam;

    public CarLongViewModel() {
        mApi = RetrofitCreator.getInstance().getRetrofit().create(Api.class);
    }

    public LiveData<List<CarLongBean.DataDTOX.CarLong>> getCarLongLiveData() {
        if (carLongLiveData == null) {
            carLongLiveData = new MutableLiveData<>();
            getCarLong();
        }
        return carLongLiveData;
    }

    private void getCarLong() {
        if (mParam == null) {
            mParam = new CarLongParam();
        }
        // Asks for page 1 with a page size of 100 in a single request; no further pages are
        // fetched.
        mParam.setPage("1");
        mParam.setPagesize("100");

        mApi.getCarLong(mParam).enqueue(new Callback<CarLongBean>() {
            @Override
            public void onResponse(Call<CarLongBean> call, Response<CarLongBean> response) {
                if (response.code() == 200) {
                    CarLongBean responseBody = response.body();
                    if (responseBody != null && responseBody.getStatus() == 200) {
                        CarLongBean.DataDTOX data = responseBody.getData();
                        // An HTTP code or body status other than 200, a missing data object or an
                        // empty list all end without posting, which leaves the LiveData unset.
                        if (data != null && data.getData() != null && data.getData().size() > 0) {
                            carLongLiveData.postValue(data.getData());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CarLongBean> call, Throwable t) {

            }
        });
    }
}
