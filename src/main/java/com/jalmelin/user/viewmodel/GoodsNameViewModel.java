/*
 * Searches the shipper's goods names by keyword and publishes the matching list through a
 * LiveData, with progress in the inherited fetch-state LiveData. The getter creates the LiveData
 * and runs a first search with an empty key. Later searches call searchGoodsName directly, and
 * each non-empty result replaces the list.
 */
package com.jalmelin.user.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalmelin.cuslib.callback.RetrofitCreator;
import com.jalmelin.cuslib.view.BaseApplication;
import com.jalmelin.cuslib.viewmodel.BaseViewModel;
import com.jalmelin.user.apiparam.GoodsNameParam;
import com.jalmelin.user.bean.GoodsNameBean;
import com.jalmelin.user.impl.ShipperApi;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoodsNameViewModel extends BaseViewModel {
    private GoodsNameParam mGoodsNameParam;
    private MutableLiveData<List<GoodsNameBean.DataDTOX.GoodsName>> goodsNameLiveData;
    private final ShipperApi mShipperApi = RetrofitCreator.getInstance().getRetrofit().create(ShipperApi.class);

    /**
     * Returns the same instance on every later call without searching again.
     */
    public LiveData<List<GoodsNameBean.DataDTOX.GoodsName>> getGoodsNameLiveData() {
        if (goodsNameLiveData == null) {
            goodsNameLiveData = new MutableLiveData<>();
            searchGoodsName("");
        }
        return goodsNameLiveData;
    }


    /**
     * Posts into the LiveData created by the getter, so the getter must be called first.
     */
    public void searchGoodsName(String key) {
        mFetchStateLiveData.postValue(FetchState.LOADING);

        if (mGoodsNameParam == null) {
            mGoodsNameParam = new GoodsNameParam();
        }

        // The request object is reused, so each call overwrites the previous key.
        mGoodsNameParam.setGoods_name(key);
        mShipperApi.searchGoodsName(BaseApplication.inst().token, BaseApplication.inst().channel, mGoodsNameParam).enqueue(new Callback<GoodsNameBean>() {
            @Override
            public void onResponse(Call<GoodsNameBean> call, Response<GoodsNameBean> response) {
                if (response.code() == 200) {
                    GoodsNameBean bean = response.body();
                    if (bean == null || bean.getStatus() != 200) {
                        mFetchStateLiveData.postValue(FetchState.ERROR);
                        return;
                    }
                    GoodsNameBean.DataDTOX dataDTOX = bean.getData();
                    // A missing or empty list reports EMPTY and keeps the previous search's list
                    // in the LiveData.
                    if (dataDTOX == null || dataDTOX.getData() == null || dataDTOX.getData().size() <= 0) {
                        mFetchStateLiveData.postValue(FetchState.EMPTY);
                        return;
                    }
                    List<GoodsNameBean.DataDTOX.GoodsName> list = dataDTOX.getData();
                    goodsNameLiveData.postValue(list);
                    mFetchStateLiveData.postValue(FetchState.SUCCESS);
                } else {
                    // Any HTTP code other than 200 is treated as an error without reading the
                    // body.
                    mFetchStateLiveData.postValue(FetchState.ERROR);
                }
            }

            @Override
            public void onFailure(Call<GoodsNameBean> call, Throwable t) {
                mFetchStateLiveData.postValue(FetchState.ERROR);
            }
        });
    }

}
