/*
 * Marks one of the user's trucks as in use on the server and reports the result through the
 * inherited fetch state. The call puts the truck id and the in-use flag "y" into a request object
 * the view model keeps and sends it asynchronously with the application's token and channel. The
 * callback maps a 200 HTTP code with a 200 body status to SUCCESS and every other outcome to
 * ERROR. Every state change uses setValue, so each one must run on the main thread.
 */
package com.jalmelin.cuslib.viewmodel;

import com.jalmelin.cuslib.apiparam.MyCarUseParam;
import com.jalmelin.cuslib.bean.MyCarDeleteOrUseBean;
import com.jalmelin.cuslib.callback.Api;
import com.jalmelin.cuslib.callback.RetrofitCreator;
import com.jalmelin.cuslib.view.BaseApplication;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyCarUseViewModel extends BaseViewModel {

    private final Api mApi = RetrofitCreator.getInstance().getRetrofit().create(Api.class);

    private MyCarUseParam mMyCarUseParam;

    public void useMyCar(String truck_id) {
        // setValue updates observers at once, so this method must be called from the main thread.
        mFetchStateLiveData.setValue(FetchState.LOADING);
        if (mMyCarUseParam == null) {
            mMyCarUseParam = new MyCarUseParam();
        }
        mMyCarUseParam.setTruck_id(truck_id);
        // The flag is always "y"; this method only switches a truck into use.
        mMyCarUseParam.setIn_use("y");
        mApi.useMyCar(
                BaseApplication.inst().token,
                BaseApplication.inst().channel,
                mMyCarUseParam
        ).enqueue(new Callback<MyCarDeleteOrUseBean>() {
            @Override
            public void onResponse(Call<MyCarDeleteOrUseBean> call, Response<MyCarDeleteOrUseBean> response) {
                if (response.code() == 200) {
                    MyCarDeleteOrUseBean myCarDeleteOrUseBean = response.body();
                    if (myCarDeleteOrUseBean != null && myCarDeleteOrUseBean.getStatus() == 200) {
                        // Relies on the callback running on the main thread, as it does with
                        // Retrofit's default Android callback executor.
                        mFetchStateLiveData.setValue(FetchState.SUCCESS);
                    } else {
                        mFetchStateLiveData.setValue(FetchState.ERROR);
                    }
                } else {
                    mFetchStateLiveData.setValue(FetchState.ERROR);
                }
            }

            @Override
            public void onFailure(Call<MyCarDeleteOrUseBean> call, Throwable t) {
                mFetchStateLiveData.setValue(FetchState.ERROR);
            }
        });
    }
}
