/*
 * Fetches the goods-type list once and exposes it through LiveData. The first call to
 * getGoodsTypeLiveData creates the holder and starts an asynchronous request for page 1 with up to
 * 100 entries. The callback posts the list only when both the HTTP code and the body status are
 * 200 and the list is non-empty. Later calls return the same holder without fetching again, and no
 * loading or error state is reported.
 */
package com.jalmelin.cuslib.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalmelin.cuslib.apiparam.GoodsTypeParam;
import com.jalmelin.cuslib.bean.GoodsTypeBean;
import com.jalmelin.cuslib.callback.Api;
import com.jalmelin.cuslib.callback.RetrofitCreator;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoodsTypeViewModel extends BaseViewModel {
    private final Api mApi;
    /**
     * Creating the holder here is what starts the single request, so the field already exists when
     * the callback posts into it.
     */
    public LiveData<List<GoodsTypeBean.DataDTOX.GoodsType>> getGoodsTypeLiveData() {
        if (goodsTypeLiveData == null) {
            goodsTypeLiveData = new MutableLiveData<>();
            getGoodsType();
        }
        return goodsTypeLiveData;
    }

    private MutableLiveData<List<GoodsTypeBean.DataDTOX.GoodsType>> goodsTypeLiveData;

    public GoodsTypeViewModel() {
        mApi = RetrofitCreator.getInstance().getRetrofit().create(Api.class);
    }

    private GoodsTypeParam mGoodsTypeParam;
    private void getGoodsType() {
        if (mGoodsTypeParam == null) {
            mGoodsTypeParam = new GoodsTypeParam();
        }
        // Page and size are fixed, so at most the first 100 types are ever loaded.
        mGoodsTypeParam.setPage("1");
        mGoodsTypeParam.setPagesize("100");
        mApi.getGoodsType(mGoodsTypeParam).enqueue(new Callback<GoodsTypeBean>() {
            @Override
            public void onResponse(Call<GoodsTypeBean> call, Response<GoodsTypeBean> response) {
                if (response.code() == 200) {
                    GoodsTypeBean goodsTypeBean = response.body();
                    if (goodsTypeBean == null || goodsTypeBean.getStatus() != 200) {
                        return;
                    }
                    GoodsTypeBean.DataDTOX dataDTOX = goodsTypeBean.getData();
                    // A missing or empty list, a non-200 status or a network failure all leave the
                    // LiveData without a value, so its observers never fire.
                    if (dataDTOX == null || dataDTOX.getData() == null || dataDTOX.getData().size() <= 0) {
                        return;
                    }
                    goodsTypeLiveData.postValue(dataDTOX.getData());
                }
            }

            @Override
            public void onFailure(Call<GoodsTypeBean> call, Throwable t) {

            }
        });
    }
}
