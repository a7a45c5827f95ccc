/*
 * Cancels an order, choosing both the request shape and the endpoint from the application's
 * channel. cancelOrder fills one reused OrderCancelParam with the order id, reason id and force
 * flag. The free-text reason goes into reason_ext for "driver" or cancel_reason for "member", and
 * the request goes to the matching driver or shipper endpoint. Whenever a reply body arrives it is
 * posted whole, whether the cancel succeeded or not, alongside SUCCESS or ERROR on the fetch
 * state.
 */
package com.jalmelin.cuslib.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalmelin.cuslib.apiparam.OrderCancelParam;
import com.jalmelin.cuslib.bean.OrderCancelBean;
import com.jalmelin.cuslib.callback.Api;
import com.jalmelin.cuslib.callback.RetrofitCreator;
import com.jalmelin.cuslib.view.BaseApplication;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderCancelViewModel extends BaseViewModel {
    private final Api mApi;
    private OrderCancelParam mOrderCancelParam;
    private MutableLiveData<OrderCancelBean> orderCancelLiveData;

    public OrderCancelViewModel() {
        mApi = RetrofitCreator.getInstance().getRetrofit().create(Api.class);
    }

    public LiveData<OrderCancelBean> getOrderCancelLiveData() {
        if (orderCancelLiveData == null) {
            orderCancelLiveData = new MutableLiveData<>();
        }
        return orderCancelLiveData;
    }

    public void cancelOrder(final String orderId, final String reasonId, final String reason, final String force) {
        mFetchStateLiveData.postValue(FetchState.LOADING);
        // Read once so that both branch checks and the request header use the same value. It must
        // not be null, since equals is called on it.
        final String channel = BaseApplication.inst().channel;
        if (mOrderCancelParam == null) {
            mOrderCancelParam = new OrderCancelParam();
        }
        mOrderCancelParam.setOrder_id(orderId);
        mOrderCancelParam.setReason_id(reasonId);
        mOrderCancelParam.setForce(force);
        if (channel.equals("driver")) {
            mOrderCancelParam.setReason_ext(reason);
        } else if (channel.equals("member")) {
            mOrderCancelParam.setCancel_reason(reason);
        }
        // For any channel other than "driver" or "member", call stays null, and the method returns
        // after posting LOADING without sending anything.
        Call<OrderCancelBean> call = null;
        if (channel.equals("driver")) {
            call = mApi.cancelOrderDriver(BaseApplication.inst().token, channel, mOrderCancelParam);
        } else if (channel.equals("member")) {
            call = mApi.cancelOrderShipper(BaseApplication.inst().token, channel, mOrderCancelParam);
        }
        if (call == null) {
            return;
        }
        call.enqueue(new Callback<OrderCancelBean>() {
            @Override
            public void onResponse(@NonNull Call<OrderCancelBean> call, @NonNull Response<OrderCancelBean> response) {
                if (response.code() == 200) {
                    OrderCancelBean body = response.body();
                    if (body != null) {
                        // The body is posted for both server statuses so the screen can read its
                        // status and message. Only the fetch state tells success from rejection.
                        if (body.getStatus() == 200) {
                            orderCancelLiveData.postValue(body);
                            mFetchStateLiveData.postValue(FetchState.SUCCESS);
                        } else {
                            orderCancelLiveData.postValue(body);
                            mFetchStateLiveData.postValue(FetchState.ERROR);
                        }
                    } else {
                        mFetchStateLiveData.postValue(FetchState.ERROR);
                    }
                } else {
                    mFetchStateLiveData.postValue(FetchState.ERROR);
                }
            }

            @Override
            public void onFailure(@NonNull Call<OrderCancelBean> call, @NonNull Throwable t) {
                mFetchStateLiveData.postValue(FetchState.ERROR);
            }
        });
    }
}
