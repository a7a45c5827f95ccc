/*
 * Loads the shipper's frequently delivered orders in pages of 20 and exposes each fetched page
 * through a LiveData, with progress reported through the inherited fetch-state LiveData. The
 * getter creates the LiveData and starts the first load once. Later refreshes and load-more calls
 * go through getGoodsDeliverOften, which uses the MORE_ variant of each state when more is true.
 * The page counter moves only after a non-empty successful response.
 */
package com.jalmelin.user.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalmelin.cuslib.bean.OrderBean;
import com.jalmelin.cuslib.callback.RetrofitCreator;
import com.jalmelin.cuslib.view.BaseApplication;
import com.jalmelin.cuslib.viewmodel.BaseViewModel;
import com.jalmelin.user.apiparam.GoodsDeliverOftenParam;
import com.jalmelin.user.impl.ShipperApi;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoodsDeliverOftenViewModel extends BaseViewModel {

    private MutableLiveData<List<OrderBean.DataDTOX.Order>> goodsDeliverOftenLiveData;
    private GoodsDeliverOftenParam mGoodsDeliverOftenParam;
    private final ShipperApi mShipperApi = RetrofitCreator.getInstance().getRetrofit().create(ShipperApi.class);
    /**
     * Number of the last page loaded successfully; a load-more asks for page + 1.
     */
    private int page = 1;

    /**
     * The fetch starts only when the LiveData is first created, so the more flag matters only on
     * that first call; later calls just return the same instance.
     */
    public LiveData<List<OrderBean.DataDTOX.Order>> getGoodsDeliverOftenLiveData(boolean more) {
        if (goodsDeliverOftenLiveData == null) {
            goodsDeliverOftenLiveData = new MutableLiveData<>();
            getGoodsDeliverOften(more);
        }
        return goodsDeliverOftenLiveData;
    }

    /**
     * Must run after the getter, since the callback posts into the LiveData that the getter
     * creates.
     */
    public void getGoodsDeliverOften(boolean more) {
        mFetchStateLiveData.postValue(FetchState.LOADING);

        FetchState error_more = more ? FetchState.MORE_ERROR : FetchState.ERROR;
        FetchState empty_more = more ? FetchState.MORE_EMPTY : FetchState.EMPTY;
        FetchState success_more = more ? FetchState.MORE_SUCCESS : FetchState.SUCCESS;


        if (mGoodsDeliverOftenParam == null) {
            mGoodsDeliverOftenParam = new GoodsDeliverOftenParam();
        }

        // Example: with page at 3, a load-more sends "4" and a refresh sends "1"; the counter
        // itself is not touched until the response arrives.
        mGoodsDeliverOftenParam.setPage(more ? String.valueOf(page + 1) : String.valueOf(1));
        mGoodsDeliverOftenParam.setPagesize("20");
        mShipperApi.goodsDeliverOften(BaseApplication.inst().token,
                BaseApplication.inst().channel,
                mGoodsDeliverOftenParam).enqueue(new Callback<OrderBean>() {
            @Override
            public void onResponse(Call<OrderBean> call, Response<OrderBean> response) {
                if (response.code() == 200) {
                    OrderBean bean = response.body();
                    if (bean == null || bean.getStatus() != 200) {
                        mFetchStateLiveData.postValue(error_more);
                        return;
                    }
                    OrderBean.DataDTOX dataDTOX = bean.getData();
                    // A missing or empty list posts the empty state and leaves page unchanged, so
                    // the next load-more asks for the same page again.
                    if (dataDTOX != null && dataDTOX.getData() != null && dataDTOX.getData().size() > 0) {
                        mFetchStateLiveData.postValue(success_more);
                        // Holds only this page's orders, not the pages loaded before it.
                        goodsDeliverOftenLiveData.postValue(dataDTOX.getData());
                        if (more) {
                            page++;
                        } else {
                            // a refresh starts paging over from the first page
                            page = 1;
                        }
                    } else {
                        mFetchStateLiveData.postValue(empty_more);
                    }
                } else {
                    mFetchStateLiveData.postValue(error_more);
                }
            }

            @Override
            public void onFailure(Call<OrderBean> call, Throwable t) {
                mFetchStateLiveData.postValue(error_more);
            }
        });
    }
}
