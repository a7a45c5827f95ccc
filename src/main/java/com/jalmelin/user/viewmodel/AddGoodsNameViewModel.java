/*
 * Sends one goods name to the shipper API and reports the outcome only through the inherited
 * fetch-state LiveData, keeping no result data. Each call posts LOADING, writes the name into a
 * reused request object and enqueues the request. The callback then posts SUCCESS or ERROR.
 */
package com.jalmelin.user.viewmodel;

import com.jalmelin.cuslib.callback.RetrofitCreator;
import com.jalmelin.cuslib.view.BaseApplication;
import com.jalmelin.cuslib.viewmodel.BaseViewModel;
import com.jalmelin.user.apiparam.GoodsNameParam;
import com.jalmelin.user.bean.AddGoodsNameBean;
import com.jalmelin.user.impl.ShipperApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class AddGoodsNameViewModel extends BaseViewModel {
    /**
     * Created on the first call and reused afterwards; each call overwrites its name before
     * sending.
     */
    private GoodsNameParam mGoodsNameParam;
    private final Retrofit mRetrofit = RetrofitCreator.getInstance().getRetrofit();
    private final ShipperApi mShipperApi = mRetrofit.create(ShipperApi.class);

    public void addGoodsName(String goodsName) {
        mFetchStateLiveData.postValue(FetchState.LOADING);

        if (mGoodsNameParam == null) {
            mGoodsNameParam = new GoodsNameParam();
        }

        mGoodsNameParam.setGoods_name(goodsName);
        // Token and channel are read from the application object on every call, so a changed token
        // applies from the next request on.
        mShipperApi.addGoodsName(BaseApplication.inst().token, BaseApplication.inst().channel, mGoodsNameParam).enqueue(new Callback<AddGoodsNameBean>() {
            @Override
            public void onResponse(Call<AddGoodsNameBean> call, Response<AddGoodsNameBean> response) {
                // Success needs both HTTP 200 and a status of 200 inside the body; a null body
                // counts as failure.
                if (response.code() == 200) {
                    AddGoodsNameBean bean = response.body();
                    if (bean != null && bean.getStatus() == 200) {
                        //成功
                        mFetchStateLiveData.postValue(FetchState.SUCCESS);
                    } else {
                        //失败
                        mFetchStateLiveData.postValue(FetchState.ERROR);
                    }
                } else {
                    //失败
                    mFetchStateLiveData.postValue(FetchState.ERROR);
                }
            }

            @Override
            public void onFailure(Call<AddGoodsNameBean> call, Throwable t) {
                //失败
                mFetchStateLiveData.postValue(FetchState.ERROR);
            }
        });
    }
}
