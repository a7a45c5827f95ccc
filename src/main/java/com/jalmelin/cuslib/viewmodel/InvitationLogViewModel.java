/*
 * Loads the invitation log for the current user and reports progress through the fetch-state
 * LiveData inherited from BaseViewModel. The first call to getInvitationLiveData creates the list
 * holder and starts a request. getInvitationLog can be called again later to reload into the same
 * holder. Each request posts LOADING, then one of SUCCESS, EMPTY or ERROR.
 */
package com.jalmelin.cuslib.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalmelin.cuslib.bean.InvitationLogBean;
import com.jalmelin.cuslib.callback.Api;
import com.jalmelin.cuslib.callback.RetrofitCreator;
import com.jalmelin.cuslib.view.BaseApplication;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InvitationLogViewModel extends BaseViewModel {
    private final Api mApi;

    public LiveData<List<InvitationLogBean.InvitationLog>> getInvitationLiveData() {
        if (invitationLiveData == null) {
            invitationLiveData = new MutableLiveData<>();
            getInvitationLog();
        }
        return invitationLiveData;
    }

    private MutableLiveData<List<InvitationLogBean.InvitationLog>> invitationLiveData;

    public InvitationLogViewModel() {
        mApi = RetrofitCreator.getInstance().getRetrofit().create(Api.class);
    }

    /**
     * Token and channel are read from the application object at call time, so a reload uses their
     * current values. The getter must already have created the list holder before a successful
     * response arrives, because the callback posts into it.
     */
    public void getInvitationLog() {
        mFetchStateLiveData.postValue(FetchState.LOADING);
        mApi.getInvitationLog(BaseApplication.inst().token, BaseApplication.inst().channel).enqueue(new Callback<InvitationLogBean>() {
            @Override
            public void onResponse(Call<InvitationLogBean> call, Response<InvitationLogBean> response) {
                if (response.code() == 200) {
                    InvitationLogBean invitationLogBean = response.body();
                    // Only the list is checked here, not a status field in the body. A null body
                    // or an empty list counts as EMPTY rather than ERROR.
                    if (invitationLogBean == null
                            || invitationLogBean.getData() == null
                            || invitationLogBean.getData().size() <= 0) {
                        mFetchStateLiveData.postValue(FetchState.EMPTY);
                        return;
                    }
                    invitationLiveData.postValue(invitationLogBean.getData());
                    mFetchStateLiveData.postValue(FetchState.SUCCESS);
                } else {
                    mFetchStateLiveData.postValue(FetchState.ERROR);
                }
            }

            @Override
            public void onFailure(Call<InvitationLogBean> call, Throwable t) {
                mFetchStateLiveData.postValue(FetchState.ERROR);
            }
        });
    }

}
