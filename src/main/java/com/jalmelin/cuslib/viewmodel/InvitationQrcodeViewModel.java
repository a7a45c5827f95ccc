/*
 * Fetches the invitation QR code data once and exposes the whole response bean. The first call to
 * getInvitationQrcodeLiveData creates the holder, posts LOADING and starts the request; later
 * calls reuse the holder. The bean reaches the holder only when the HTTP code and the body status
 * are both 200. Every other outcome, including a null body or a network failure, posts ERROR and
 * leaves the holder empty.
 */
package com.jalmelin.cuslib.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalmelin.cuslib.bean.StatusAndDataBean;
import com.jalmelin.cuslib.callback.Api;
import com.jalmelin.cuslib.callback.RetrofitCreator;
import com.jalmelin.cuslib.view.BaseApplication;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InvitationQrcodeViewModel extends BaseViewModel {
    private final Api mApi;

    public LiveData<StatusAndDataBean> getInvitationQrcodeLiveData() {
        if (invitationQrcodeLiveData == null) {
            invitationQrcodeLiveData = new MutableLiveData<>();
            getInvitationQrcode();
        }
        return invitationQrcodeLiveData;
    }

    private MutableLiveData<StatusAndDataBean> invitationQrcodeLiveData;


    public InvitationQrcodeViewModel() {
        mApi = RetrofitCreator.getInstance().getRetrofit().create(Api.class);
    }

    /**
     * This method is private and called only from the getter after it creates the holder, so the
     * QR data is requested at most once per ViewModel instance.
     */
    private void getInvitationQrcode() {
        mFetchStateLiveData.postValue(FetchState.LOADING);
        mApi.getInvitationQrcode(BaseApplication.inst().token, BaseApplication.inst().channel)
                .enqueue(new Callback<StatusAndDataBean>() {
            @Override
            public void onResponse(Call<StatusAndDataBean> call, Response<StatusAndDataBean> response) {
                if (response.code() == 200) {
                    StatusAndDataBean statusAndDataBean = response.body();
                    if (statusAndDataBean == null) {
                        mFetchStateLiveData.postValue(FetchState.ERROR);
                        return;
                    }
                    // The body status is checked separately from the HTTP code, and any value
                    // other than 200 is an error. There is no EMPTY outcome for this request.
                    if (statusAndDataBean.getStatus() == 200) {
                        invitationQrcodeLiveData.postValue(statusAndDataBean);
                        mFetchStateLiveData.postValue(FetchState.SUCCESS);
                    } else {
                        mFetchStateLiveData.postValue(FetchState.ERROR);
                    }
                } else {
                    mFetchStateLiveData.postValue(FetchState.ERROR);
                }
            }

            @Override
            public void onFailure(Call<StatusAndDataBean> call, Throwable t) {
                mFetchStateLiveData.postValue(FetchState.ERROR);
            }
        });
    }

}
