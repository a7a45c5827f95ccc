/*
 * Requests a deposit order for a fixed amount and publishes the result to observers. Callers
 * subscribe through the lazy getter, then call getPayDeposit. Progress and failures go to the
 * inherited fetch state, while a successful order goes only to the deposit LiveData.
 */
package com.jalmelin.cuslib.pay;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalmelin.cuslib.callback.RetrofitCreator;
import com.jalmelin.cuslib.view.BaseApplication;
import com.jalmelin.cuslib.viewmodel.BaseViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PayDepositViewModel extends BaseViewModel {

    //充値信息
    private MutableLiveData<PayDepositBean> payDepositLiveData;

    /**
     * Uses the shared general RetrofitCreator, not the OCR one, and is created with the view
     * model.
     */
    private final PayApi mPayApi = RetrofitCreator.getInstance().getRetrofit().create(PayApi.class);

    public LiveData<PayDepositBean> getPayDepositLiveData() {
        if (payDepositLiveData == null) {
            payDepositLiveData = new MutableLiveData<>();
        }
        return payDepositLiveData;
    }

    /**
     * The amount is always "0.02", and token and channel are read from the application object when
     * the call is made. payDepositLiveData must have been created by its getter before a success
     * arrives.
     */
    public void getPayDeposit() {
        mFetchStateLiveData.postValue(FetchState.LOADING);
        mPayApi.getPayDeposit(BaseApplication.inst().token, BaseApplication.inst().channel,"0.02")
                .enqueue(new Callback<PayDepositBean>() {
                    @Override
                    public void onResponse(Call<PayDepositBean> call, Response<PayDepositBean> response) {
                        if (response.code() == 200) {
                            PayDepositBean payDepositBean = response.body();
                            // Success needs HTTP 200 and a body status of 200. On success only the
                            // bean is posted, and no further fetch state follows LOADING.
                            if (payDepositBean != null && payDepositBean.getStatus() == 200) {
                                payDepositLiveData.postValue(payDepositBean);
                            } else {
                                mFetchStateLiveData.postValue(FetchState.ERROR);
                            }
                        } else {
                            mFetchStateLiveData.postValue(FetchState.ERROR);
                        }
                    }

                    @Override
                    public void onFailure(Call<PayDepositBean> call, Throwable t) {
                        mFetchStateLiveData.postValue(FetchState.ERROR);
                    }
                });
    }
}
