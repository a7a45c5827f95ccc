/*
 * Loads the detail of one notice from the server by its id and hands it to observers through a
 * LiveData, reporting progress through the fetch state inherited from the base view model.
 * getMessageDetail builds a request body, sends it asynchronously through Retrofit with the
 * application's token and channel, and returns at once. The callback then posts the detail with
 * SUCCESS, EMPTY when the body carries no data, or ERROR for a bad HTTP code, a bad body status, a
 * missing body or a network failure.
 */
package com.jalmelin.cuslib.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalmelin.cuslib.apiparam.MessageDetailParam;
import com.jalmelin.cuslib.bean.MessageDetailBean;
import com.jalmelin.cuslib.callback.Api;
import com.jalmelin.cuslib.callback.RetrofitCreator;
import com.jalmelin.cuslib.view.BaseApplication;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MessageDetailViewModel extends BaseViewModel {

    /**
     * Created lazily by its getter; the response callback posts straight into this field rather
     * than going through the getter.
     */
    private MutableLiveData<MessageDetailBean.MessageDetail> messageDetailLiveData;

    public LiveData<MessageDetailBean.MessageDetail> getMessageDetailLiveData() {
        if (messageDetailLiveData == null) {
            messageDetailLiveData = new MutableLiveData<>();
        }
        return messageDetailLiveData;
    }

    public void getMessageDetail(String notice_id) {
        mFetchStateLiveData.postValue(FetchState.LOADING);
        MessageDetailParam messageDetailParam = new MessageDetailParam();
        messageDetailParam.setNotice_id(notice_id);
        RetrofitCreator.getInstance().getRetrofit().create(Api.class).getMessageDetail(
                BaseApplication.inst().token,
                BaseApplication.inst().channel,
                messageDetailParam
        ).enqueue(new Callback<MessageDetailBean>() {
            @Override
            public void onResponse(Call<MessageDetailBean> call, Response<MessageDetailBean> response) {
                // Two checks in turn: the HTTP code, then the status field inside the parsed body,
                // and each must be 200.
                if (response.code() == 200) {
                    MessageDetailBean messageDetailBean = response.body();
                    if (messageDetailBean != null && messageDetailBean.getStatus() == 200) {
                        MessageDetailBean.MessageDetail data = messageDetailBean.getData();
                        if (data != null) {
                            messageDetailLiveData.postValue(data);
                            mFetchStateLiveData.postValue(FetchState.SUCCESS);
                        } else {
                            mFetchStateLiveData.postValue(FetchState.EMPTY);
                        }
                    } else {
                        mFetchStateLiveData.postValue(FetchState.ERROR);
                    }
                } else {
                    mFetchStateLiveData.postValue(FetchState.ERROR);
                }
            }

            @Override
            public void onFailure(Call<MessageDetailBean> call, Throwable t) {
                mFetchStateLiveData.postValue(FetchState.ERROR);
            }
        });
        // Posted as soon as the call is queued, before any response arrives, so the callback's
        // later post replaces it.
        mFetchStateLiveData.postValue(FetchState.NORMAL);
    }
}
