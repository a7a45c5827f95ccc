/*
 * Sends an order id and a hotRoad value to the shipper API's saveDeliverOften call and reports
 * only a fetch state, with no result data. saveDeliverOften sets LOADING, fills and sends a reused
 * request object, and sets SUCCESS or ERROR from the callback.
 */
package com.jalmelin.user.viewmodel;

import com.jalmelin.cuslib.callback.RetrofitCreator;
import com.jalmelin.cuslib.view.BaseApplication;
import com.jalmelin.cuslib.viewmodel.BaseViewModel;
import com.jalmelin.user.apiparam.SaveDeliverOftenParam;
import com.jalmelin.user.bean.SaveOftenDeliverBean;
import com.jalmelin.user.impl.ShipperApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SaveOftenDeliverViewModel extends BaseViewModel {

    private SaveDeliverOftenParam mSaveDeliverOftenParam;
    private final ShipperApi mShipperApi = RetrofitCreator.getInstance().getRetrofit().create(ShipperApi.class);

    public void saveDeliverOften(String orderId, String hotRoad) {
        // States here are set with setValue rather than postValue. setValue updates observers at
        // once and must run on the main thread, so this method and its callbacks must be invoked
        // there.
        mFetchStateLiveData.setValue(FetchState.LOADING);

        if (mSaveDeliverOftenParam == null) {
            mSaveDeliverOftenParam = new SaveDeliverOftenParam();
        }

        mSaveDeliverOftenParam.setOrder_id(orderId);
        mSaveDeliverOftenParam.setHot_road(hotRoad);
        mShipperApi.saveDeliverOften(BaseApplication.inst().token,
                BaseApplication.inst().channel,
                mSaveDeliverOftenParam).enqueue(new Callback<SaveOftenDeliverBean>() {
            @Override
            public void onResponse(Call<SaveOftenDeliverBean> call, Response<SaveOftenDeliverBean> response) {
                if (response.code() == 200) {
                    SaveOftenDeliverBean bean = response.body();
                    // A null body or a status other than 200 sets ERROR even though HTTP returned
                    // 200.
                    if (bean == null || bean.getStatus() != 200) {
                        mFetchStateLiveData.setValue(FetchState.ERROR);
                        return;
                    }
                    mFetchStateLiveData.setValue(FetchState.SUCCESS);
                } else {
                    mFetchStateLiveData.setValue(FetchState.ERROR);
                }
            }

            @Override
            public void onFailure(Call<SaveOftenDeliverBean> call, Throwable t) {
                mFetchStateLiveData.setValue(FetchState.ERROR);
            }
        });
    }
}
