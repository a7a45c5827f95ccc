/*
 * Pages through the order list with optional filters, sending refresh results and load-more pages
 * to two separate LiveData streams. Every overload ends in the eight-argument getOrder. That
 * method posts LOADING, picks the refresh or load-more family of fetch states up front, fills one
 * reused OrderParam and sends it with the application's token and channel. The callback changes
 * the page counter only when a page with rows comes back, so a failed or empty load-more asks for
 * the same page next time.
 */
package com.jalmelin.cuslib.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalmelin.cuslib.apiparam.OrderParam;
import com.jalmelin.cuslib.bean.OrderBean;
import com.jalmelin.cuslib.callback.Api;
import com.jalmelin.cuslib.callback.RetrofitCreator;
import com.jalmelin.cuslib.view.BaseApplication;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderViewModel extends BaseViewModel {
    private final Api mApi;
    /**
     * Last page that delivered rows. It starts at 1 and is changed only by the response callback.
     */
    private int page = 1;
    private MutableLiveData<List<OrderBean.DataDTOX.Order>> orderListRefreshLiveData;
    private MutableLiveData<List<OrderBean.DataDTOX.Order>> orderListLiveData;
    private OrderParam mOrderParam;

    public OrderViewModel() {
        mApi = RetrofitCreator.getInstance().getRetrofit().create(Api.class);
    }

    public LiveData<List<OrderBean.DataDTOX.Order>> getOrderListRefreshLiveData() {
        if (orderListRefreshLiveData == null) {
            orderListRefreshLiveData = new MutableLiveData<>();
        }
        return orderListRefreshLiveData;
    }

    /**
     * The first call creates the stream and starts a refresh for the given status and keyword.
     * That refresh's rows go to the refresh stream, while this stream receives only load-more
     * pages. Later calls return the same stream and ignore their arguments.
     */
    public LiveData<List<OrderBean.DataDTOX.Order>> getOrderListLiveData(int status, String keyword) {
        if (orderListLiveData == null) {
            orderListLiveData = new MutableLiveData<>();
            getOrder(status, false, keyword);
        }
        return orderListLiveData;
    }

    /**
     * Both short overloads send empty strings for the five filters. This one also sends a null
     * keyword, while the three-argument overload passes its keyword through.
     */
    public void getOrder(int status, boolean isLoadMore) {
        getOrder(status, isLoadMore, "", "", "", "", "", null);
    }


    public void getOrder(int status, boolean isLoadMore, String keyword) {
        getOrder(status, isLoadMore, "", "", "", "", "", keyword);
    }

    public void getOrder(int status, boolean isLoadMore, String type, String send_addr, String arrive_addr, String start_date, String end_date) {
        getOrder(status, isLoadMore, type, send_addr, arrive_addr, start_date, end_date, null);
    }

    public void getOrder(int status, boolean isLoadMore, String type, String send_addr, String arrive_addr, String start_date, String end_date, String keyword) {
        mFetchStateLiveData.postValue(FetchState.LOADING);
        // Chosen before the request so the callback reports in the right family. For example, a
        // failed load-more gives MORE_ERROR rather than ERROR.
        final FetchState moreError = isLoadMore ? FetchState.MORE_ERROR : FetchState.ERROR;
        final FetchState moreEmpty = isLoadMore ? FetchState.MORE_EMPTY : FetchState.EMPTY;
        final FetchState moreSuccess = isLoadMore ? FetchState.MORE_SUCCESS : FetchState.SUCCESS;

        if (mOrderParam == null) {
            mOrderParam = new OrderParam();
        }
        // Load-more asks for page + 1, for example "4" after page 3. A refresh always asks for "1"
        // and resets page when its answer arrives.
        mOrderParam.setPage(isLoadMore ? String.valueOf(page + 1) : String.valueOf(1));
        mOrderParam.setPagesize("20");
        // A status of -1 means no status filter, so status is sent as null rather than "-1".
        if (status == -1) {
            mOrderParam.setStatus(null);
        } else {
            mOrderParam.setStatus(String.valueOf(status));
        }
        mOrderParam.setType(type);
        mOrderParam.setSend_addr(send_addr);
        mOrderParam.setArrive_addr(arrive_addr);
        mOrderParam.setStart_date(start_date);
        mOrderParam.setEnd_date(end_date);
        mOrderParam.setKeyword(keyword);
        mApi.getOrder(BaseApplication.inst().token, BaseApplication.inst().channel, mOrderParam)
                .enqueue(new Callback<OrderBean>() {
                    @Override
                    public void onResponse(@NonNull Call<OrderBean> call, @NonNull Response<OrderBean> response) {
                        if (response.code() == 200) {
                            OrderBean orderBean = response.body();
                            if (orderBean != null && orderBean.getStatus() == 200) {
                                OrderBean.DataDTOX data = orderBean.getData();
                                if (data != null) {
                                    if (data.getData() != null && data.getData().size() > 0) {
                                        // Each post carries only the rows of the newly fetched
                                        // page, so observers have to merge pages themselves. page
                                        // then moves on, for example from 3 to 4.
                                        if (isLoadMore) {
                                            orderListLiveData.postValue(data.getData());
                                            page++;
                                        } else {
                                            // A refresh that returns rows resets the counter, so
                                            // the next load-more asks for page 2.
                                            page = 1;
                                            orderListRefreshLiveData.postValue(data.getData());
                                        }
                                        mFetchStateLiveData.postValue(moreSuccess);
                                    } else {
                                        mFetchStateLiveData.postValue(moreEmpty);
                                    }
                                } else {
                                    mFetchStateLiveData.postValue(moreEmpty);
                                }
                            } else {
                                mFetchStateLiveData.postValue(moreError);
                            }
                        } else {
                            mFetchStateLiveData.postValue(moreError);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<OrderBean> call, @NonNull Throwable t) {
                        mFetchStateLiveData.postValue(moreError);
                    }
                });
    }
}
