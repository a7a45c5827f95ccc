/*
 * Fetches one order's details by id and publishes them through a LiveData, with progress in the
 * inherited fetch-state LiveData. The getter creates the LiveData and fetches the given order
 * once. getOrderDetail can be called again to reload or switch orders.
 */
package com.jalmelin.user.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalmelin.cuslib.apiparam.OrderDetailParam;
import com.jalmelin.cuslib.bean.OrderDetailBean;
import com.jalmelin.cuslib.callback.RetrofitCreator;
import com.jalmelin.cuslib.view.BaseApplication;
import com.jalmelin.cuslib.viewmodel.BaseViewModel;
import com.jalmelin.user.impl.ShipperApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderDetailViewModel extends BaseViewModel {
    private MutableLiveData<OrderDetailBean.OrderDetail> orderDetailLiveData;
    private OrderDetailParam mOrderDetailParam;
    private final ShipperApi mShipperApi = RetrofitCreator.getInstance().getRetrofit().create(ShipperApi.class);

    /**
     * The order id is used only when the LiveData is first created; later calls with another id
     * return the existing instance without fetching.
     */
    public LiveData<OrderDetailBean.OrderDetail> getOrderDetailLiveData(String orderId) {
        if (orderDetailLiveData == null) {
            orderDetailLiveData = new MutableLiveData<>();
            getOrderDetail(orderId);
        }
        return orderDetailLiveData;
    }

    public void getOrderDetail(String orderId) {
        mFetchStateLiveData.postValue(FetchState.LOADING);
        if (mOrderDetailParam == null) {
            mOrderDetailParam = new OrderDetailParam();
        }
        // The reused request object takes the id of the latest call.
        mOrderDetailParam.setOrder_id(orderId);
        mShipperApi.getOrderDetail(BaseApplication.inst().token, BaseApplication.inst().channel, mOrderDetailParam).enqueue(new Callback<OrderDetailBean>() {
            @Override
            public void onResponse(Call<OrderDetailBean> call, Response<OrderDetailBean> response) {
                if (response.code() == 200) {
                    OrderDetailBean orderDetailBean = response.body();
                    // HTTP 200 with body status 200 is the only success path; every other response
                    // falls through to the ERROR below.
                    if (orderDetailBean != null && orderDetailBean.getStatus() == 200) {
                        // Posts into the LiveData from the getter, which must therefore have been
                        // called first.
                        orderDetailLiveData.postValue(orderDetailBean.getData());
                        mFetchStateLiveData.postValue(FetchState.SUCCESS);
                        return;
                    }
                }
                mFetchStateLiveData.postValue(FetchState.ERROR);
            }

            @Override
            public void onFailure(Call<OrderDetailBean> call, Throwable t) {
                mFetchStateLiveData.postValue(FetchState.ERROR);
            }
        });
    }
}
