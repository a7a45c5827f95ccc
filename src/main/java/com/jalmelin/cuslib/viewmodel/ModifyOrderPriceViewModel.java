/*
 * Asks the server to change one order's price and reports the outcome through the inherited fetch
 * state. A rejected response is also handed to observers through a LiveData. The request object is
 * created once and gets a new order id and price on every call. The callback posts SUCCESS when
 * the body's status is 200. It posts the body and then ERROR when the server answers with another
 * status, EMPTY when the body is missing, and ERROR for a non-200 HTTP code or a network failure.
 */
package com.jalmelin.cuslib.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalmelin.cuslib.apiparam.ModifyPriceParam;
import com.jalmelin.cuslib.bean.ModifyOrderPriceBean;
import com.jalmelin.cuslib.callback.Api;
import com.jalmelin.cuslib.callback.RetrofitCreator;
import com.jalmelin.cuslib.view.BaseApplication;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ModifyOrderPriceViewModel extends BaseViewModel {

    private final Api mApi = RetrofitCreator.getInstance().getRetrofit().create(Api.class);

    /**
     * Filled only when the server rejects the change, so observers can read that response; a
     * successful change never posts to it.
     */
    private MutableLiveData<ModifyOrderPriceBean> modifyOrderPriceLiveData;

    public LiveData<ModifyOrderPriceBean> getModifyOrderPriceLiveData() {
        if (modifyOrderPriceLiveData == null) {
            modifyOrderPriceLiveData = new MutableLiveData<>();
        }
        return modifyOrderPriceLiveData;
    }

    /**
     * Reused across calls; both of its fields are overwritten each time, so nothing carries over.
     */
    private ModifyPriceParam mModifyPriceParam;

    public void modifyOrderPrice(String order_id, String member_price) {
        mFetchStateLiveData.postValue(FetchState.LOADING);
        if (mModifyPriceParam == null) {
            mModifyPriceParam = new ModifyPriceParam();
        }
        mModifyPriceParam.setOrder_id(order_id);
        mModifyPriceParam.setMember_price(member_price);

        mApi.modifyOrderPrice(
                BaseApplication.inst().token,
                BaseApplication.inst().channel,
                mModifyPriceParam
        ).enqueue(new Callback<ModifyOrderPriceBean>() {
            @Override
            public void onResponse(Call<ModifyOrderPriceBean> call, Response<ModifyOrderPriceBean> response) {
                if (response.code() == 200) {
                    ModifyOrderPriceBean modifyOrderPriceBean = response.body();
                    // A 200 HTTP code with no body is reported as EMPTY rather than ERROR.
                    if (modifyOrderPriceBean != null) {
                        if (modifyOrderPriceBean.getStatus() == 200) {
                            mFetchStateLiveData.postValue(FetchState.SUCCESS);
                        } else {
                            ((MutableLiveData<ModifyOrderPriceBean>) getModifyOrderPriceLiveData()).postValue(modifyOrderPriceBean);
                            // The body is posted before ERROR, so an observer that reacts to ERROR
                            // by reading the LiveData can find the server's response there, if
                            // both posts are delivered in order.
                            mFetchStateLiveData.postValue(FetchState.ERROR);
                        }
                    } else {
                        mFetchStateLiveData.postValue(FetchState.EMPTY);
                    }
                } else {
                    mFetchStateLiveData.postValue(FetchState.ERROR);
                }
            }

            // A network failure posts ERROR without touching the response LiveData, so it may
            // still hold an earlier rejection.
            @Override
            public void onFailure(Call<ModifyOrderPriceBean> call, Throwable t) {
                mFetchStateLiveData.postValue(FetchState.ERROR);
            }
        });
    }
}
