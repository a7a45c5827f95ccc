/*
 * Loads the list of cancel reasons through an Api call carrying the application's token and
 * channel, and exposes it as LiveData. The request is sent on the first call to
 * getCancelReasonLiveData, and later calls return the same LiveData. No fetch state is reported,
 * so a non-200 HTTP code or body status, an empty list or a network failure leaves the LiveData
 * without a value.
 */
package com.jalmelin.cuslib.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalmelin.cuslib.apiparam.CancelReasonParam;
import com.jalmelin.cuslib.bean.CancelReasonBean;
import com.jalmelin.cuslib.callback.Api;
import com.jalmelin.cuslib.callback.RetrofitCreator;
import com.jalmelin.cuslib.view.BaseApplication;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CancelReasonViewModel extends BaseViewModel {
    private final Api mApi;
    private MutableLiveData<List<CancelReasonBean.DataDTOX.CancelReason>> cancelReasonLiveData;
    private CancelReasonParam mCancelReasonParam;

    public CancelReasonViewModel() {
        mApi = RetrofitCreator.getInstance().getRetrofit().create(Api.class);
    }

    public LiveData<List<CancelReasonBean.DataDTOX.CancelReason>> getCancelReasonLiveData() {
        if (cancelReasonLiveData == null) {
            cancelReasonLiveData = new MutableLiveData<>();
            cancelReason();
        }
        return cancelReasonLiveData;
    }

    private void cancelReason() {
        // No fields are set on the parameter object here, so it is sent as newly constructed.
        if (mCancelReasonParam == null) {
            mCancelReasonParam = new CancelReasonParam();
        }

        mApi.cancelReason(BaseApplication.inst().token, BaseApplication.inst().channel, mCancelReasonParam).enqueue(new Callback<CancelReasonBean>() {
            @Override
            public void onResponse(Call<CancelReasonBean> call, Response<CancelReasonBean> response) {
                if (response.code() == 200) {
                    CancelReasonBean responseBody = response.body();
                    if (responseBody != null && responseBody.getStatus() == 200) {
                        CancelReasonBean.DataDTOX data = responseBody.getData();
                        // The reason list is posted only when it has at least one entry; an empty
                        // list is dropped rather than posted.
                        if (data != null && data.getData() != null && data.getData().size() > 0) {
                            cancelReasonLiveData.postValue(data.getData());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CancelReasonBean> call, Throwable t) {

            }
        });
    }
}
