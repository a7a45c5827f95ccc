/*
 * Loads the detail of one receipt by id through the Retrofit Api, passing BaseApplication's token
 * and channel, and reports progress on the inherited fetch-state LiveData without an owner tag.
 * The request starts from the getter, only on the first call. The id is placed in a reused param
 * object, and the callback posts the detail and then SUCCESS. Null data gives EMPTY, and any other
 * failure gives ERROR.
 */
package com.jalmelin.cuslib.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalmelin.cuslib.apiparam.ReceiptDetailParam;
import com.jalmelin.cuslib.bean.ReceiptDetailBean;
import com.jalmelin.cuslib.callback.Api;
import com.jalmelin.cuslib.callback.RetrofitCreator;
import com.jalmelin.cuslib.view.BaseApplication;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReceiptDetailViewModel extends BaseViewModel {
    private final Api mApi;

    public ReceiptDetailViewModel() {
        super();
        mApi = RetrofitCreator.getInstance().getRetrofit().create(Api.class);
    }

    private MutableLiveData<ReceiptDetailBean.ReceiptDetail> receiptDetailLiveData;

    /**
     * receipt_id is used only when the LiveData is first created. A later call with another id
     * returns the earlier receipt's data and sends no request.
     */
    public LiveData<ReceiptDetailBean.ReceiptDetail> getReceiptDetailLiveData(String receipt_id) {
        if (receiptDetailLiveData == null) {
            receiptDetailLiveData = new MutableLiveData<>();
            getReceiptDetail(receipt_id);
        }
        return receiptDetailLiveData;
    }

    private ReceiptDetailParam mReceiptDetailParam;

    private void getReceiptDetail(String receipt_id) {
        mFetchStateLiveData.postValue(FetchState.LOADING);
        // The param object is created once and its receipt_id is overwritten on each call.
        if (mReceiptDetailParam == null) mReceiptDetailParam = new ReceiptDetailParam();
        mReceiptDetailParam.setReceipt_id(receipt_id);
        Call<ReceiptDetailBean> call = mApi.getReceiptDetail(BaseApplication.inst().token, BaseApplication.inst().channel, mReceiptDetailParam);
        call.enqueue(new Callback<ReceiptDetailBean>() {
            @Override
            public void onResponse(@NotNull Call<ReceiptDetailBean> call, @NotNull Response<ReceiptDetailBean> response) {
                if (response.code() == 200) {
                    ReceiptDetailBean bean = response.body();
                    // The chain ends in one of three states: status-200 data posts the detail then
                    // SUCCESS, status 200 with null data gives EMPTY, and anything else gives
                    // ERROR.
                    if (bean != null && bean.getStatus() == 200) {
                        ReceiptDetailBean.ReceiptDetail data = bean.getData();
                        if (data != null) {
                            receiptDetailLiveData.postValue(data);
                            mFetchStateLiveData.postValue(FetchState.SUCCESS);
                        } else mFetchStateLiveData.postValue(FetchState.EMPTY);
                    } else mFetchStateLiveData.postValue(FetchState.ERROR);
                } else mFetchStateLiveData.postValue(FetchState.ERROR);
            }

            @Override
            public void onFailure(@NotNull Call<ReceiptDetailBean> call, @NotNull Throwable t) {
                mFetchStateLiveData.postValue(FetchState.ERROR);
            }
        });
    }

}
