/*
 * Asks the server to delete one of the user's trucks by id and reports the result through the
 * inherited fetch state. The call posts LOADING, puts the truck id into a request object the view
 * model keeps, and sends it asynchronously with the application's token and channel. The callback
 * posts SUCCESS only when both the HTTP code and the status in the body are 200. Anything else,
 * including a network failure, posts ERROR.
 */
package com.jalmelin.cuslib.viewmodel;

import com.jalmelin.cuslib.apiparam.MyCarDeleteParam;
import com.jalmelin.cuslib.bean.MyCarDeleteOrUseBean;
import com.jalmelin.cuslib.callback.Api;
import com.jalmelin.cuslib.callback.RetrofitCreator;
import com.jalmelin.cuslib.view.BaseApplication;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyCarDeleteViewModel extends BaseViewModel {

    private final Api mApi = RetrofitCreator.getInstance().getRetrofit().create(Api.class);

    /**
     * Built on the first call and reused; its only field is overwritten each time, so no value
     * carries over.
     */
    private MyCarDeleteParam mCarDeleteParam;

    public void deleteMyCar(String truck_id) {
        mFetchStateLiveData.postValue(FetchState.LOADING);
        if (mCarDeleteParam == null) {
            mCarDeleteParam = new MyCarDeleteParam();
        }
        mCarDeleteParam.setTruck_id(truck_id);

        mApi.deleteMyCar(
                BaseApplication.inst().token,
                BaseApplication.inst().channel,
                mCarDeleteParam
        ).enqueue(new Callback<MyCarDeleteOrUseBean>() {
            @Override
            public void onResponse(Call<MyCarDeleteOrUseBean> call, Response<MyCarDeleteOrUseBean> response) {
                if (response.code() == 200) {
                    MyCarDeleteOrUseBean myCarDeleteOrUseBean = response.body();
                    // Nothing from the body besides its status is used, so observers get just
                    // SUCCESS or ERROR.
                    if (myCarDeleteOrUseBean != null && myCarDeleteOrUseBean.getStatus() == 200) {
                        mFetchStateLiveData.postValue(FetchState.SUCCESS);
                    } else {
                        mFetchStateLiveData.postValue(FetchState.ERROR);
                    }
                } else {
                    mFetchStateLiveData.postValue(FetchState.ERROR);
                }
            }

            @Override
            public void onFailure(Call<MyCarDeleteOrUseBean> call, Throwable t) {
                mFetchStateLiveData.postValue(FetchState.ERROR);
            }
        });
    }
}
