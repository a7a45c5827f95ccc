/*
 * Deletes one order by id, using a reused OrderDeleteParam sent with the application's token and
 * channel. A delete the server confirms is reported through the fetch state alone. A reply with
 * another status is handed over whole through the delete LiveData so the screen can read it.
 * Transport failures, other HTTP codes and missing bodies give ERROR. getOrderDeleteLiveData must
 * run before a reply arrives, because the callback posts to that field.
 */
package com.jalmelin.cuslib.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalmelin.cuslib.apiparam.OrderDeleteParam;
import com.jalmelin.cuslib.bean.OrderDeleteBean;
import com.jalmelin.cuslib.callback.Api;
import com.jalmelin.cuslib.callback.RetrofitCreator;
import com.jalmelin.cuslib.view.BaseApplication;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderDeleteViewModel extends BaseViewModel {
    private final Api mApi;
    private OrderDeleteParam mOrderDeleteParam;
    private MutableLiveData<OrderDeleteBean> orderDeleteLiveData;

    public OrderDeleteViewModel() {
        mApi = RetrofitCreator.getInstance().getRetrofit().create(Api.class);
    }

    public LiveData<OrderDeleteBean> getOrderDeleteLiveData() {
        if (orderDeleteLiveData == null) {
            orderDeleteLiveData = new MutableLiveData<>();
        }
        return orderDeleteLiveData;
    }

    public void deleteOrder(String orderId) {
        mFetchStateLiveData.postValue(FetchState.LOADING);
        if (mOrderDeleteParam == null) {
            mOrderDeleteParam = new OrderDeleteParam();
        }
        mOrderDeleteParam.setOrder_id(orderId);
        mApi.deleteOrder(BaseApplication.inst().token, BaseApplication.inst().channel, mOrderDeleteParam)
                .enqueue(new Callback<OrderDeleteBean>() {
                    @Override
                    public void onResponse(@NonNull Call<OrderDeleteBean> call, @NonNull Response<OrderDeleteBean> response) {
                        if (response.code() == 200) {
                            OrderDeleteBean body = response.body();
                            if (body != null) {
                                // Success posts no body, so the delete LiveData only ever carries
                                // rejected replies. For example, a reply with status 500 reaches
                                // observers of that stream, and this branch posts nothing to the
                                // fetch state.
                                if (body.getStatus() == 200) {
                                    mFetchStateLiveData.postValue(FetchState.SUCCESS);
                                } else {
                                    orderDeleteLiveData.postValue(body);
                                }
                            } else {
                                mFetchStateLiveData.postValue(FetchState.ERROR);
                            }
                        } else {
                            mFetchStateLiveData.postValue(FetchState.ERROR);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<OrderDeleteBean> call, @NonNull Throwable throwable) {
                        mFetchStateLiveData.postValue(FetchState.ERROR);
                    }
                });
    }
}
