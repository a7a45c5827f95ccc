/*
 * Loads the shipper's orders that are being delivered, 20 per page, into a LiveData and reports
 * progress through the inherited fetch-state LiveData. The getter creates the LiveData and
 * triggers a first-page load once. getGoodsDelivering then serves both refresh (more false) and
 * load-more (more true), using the MORE_ state variants for load-more.
 */
package com.jalmelin.user.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalmelin.cuslib.apiparam.PageAndSizeParam;
import com.jalmelin.cuslib.bean.OrderBean;
import com.jalmelin.cuslib.callback.RetrofitCreator;
import com.jalmelin.cuslib.view.BaseApplication;
import com.jalmelin.cuslib.viewmodel.BaseViewModel;
import com.jalmelin.user.impl.ShipperApi;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoodsDeliveringViewModel extends BaseViewModel {

    private MutableLiveData<List<OrderBean.DataDTOX.Order>> orderLiveData;
    private final ShipperApi mShipperApi = RetrofitCreator.getInstance().getRetrofit().create(ShipperApi.class);
    private PageAndSizeParam mParam;
    /**
     * Number of the last page that returned orders; starts at 1 and is reset to 1 by each
     * non-empty refresh.
     */
    private int page = 1;

    /**
     * Later calls return the existing LiveData without fetching again.
     */
    public LiveData<List<OrderBean.DataDTOX.Order>> getOrderLiveData() {
        if (orderLiveData == null) {
            orderLiveData = new MutableLiveData<>();
            getGoodsDelivering(false);
        }
        return orderLiveData;
    }

    public void getGoodsDelivering(boolean more) {
        mFetchStateLiveData.postValue(FetchState.LOADING);

        // Chosen once per call and captured by the callback, so each response reports in the
        // variant of the call that sent it.
        FetchState error_more = more ? FetchState.MORE_ERROR : FetchState.ERROR;
        FetchState empty_more = more ? FetchState.MORE_EMPTY : FetchState.EMPTY;
        FetchState success_more = more ? FetchState.MORE_SUCCESS : FetchState.SUCCESS;

        if (mParam == null) {
            mParam = new PageAndSizeParam();
        }
        // Page 1 for a refresh, page + 1 for a load-more; e.g. after two successful load-mores
        // page is 3, and the next load-more requests "4".
        mParam.setPage(more ? String.valueOf(page + 1) : String.valueOf(1));
        mParam.setPagesize("20");
        mShipperApi.getGoodsDelivering(BaseApplication.inst().token,
                BaseApplication.inst().channel,
                mParam).enqueue(new Callback<OrderBean>() {
            @Override
            public void onResponse(Call<OrderBean> call, Response<OrderBean> response) {
                if (response.code() == 200) {
                    OrderBean bean = response.body();
                    // A null body or a body status other than 200 is an error even when HTTP
                    // succeeded.
                    if (bean == null || bean.getStatus() != 200) {
                        mFetchStateLiveData.postValue(error_more);
                        return;
                    }
                    OrderBean.DataDTOX dataDTOX = bean.getData();
                    if (dataDTOX != null && dataDTOX.getData() != null && dataDTOX.getData().size() > 0) {
                        mFetchStateLiveData.postValue(success_more);
                        // Replaces the LiveData value with just this page's orders; error and
                        // empty outcomes leave the previous value in place.
                        orderLiveData.postValue(dataDTOX.getData());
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
