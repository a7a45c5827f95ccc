/*
 * Loads the logged-in shipper's member info and publishes it to observers. getMemberInfoLiveData
 * must be called before getMemberInfo, because the callback posts into the holder that only the
 * getter creates. getMemberInfo reads the member id from UserManager's shipper user, sends it with
 * the app token and channel, and maps the reply to fetch states. Unlike LoginViewModel, this class
 * posts no owner tag.
 */
package com.jalmelin.cuslib.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalmelin.cuslib.apiparam.MemberInfoParam;
import com.jalmelin.cuslib.bean.MemberInfoBean;
import com.jalmelin.cuslib.callback.Api;
import com.jalmelin.cuslib.callback.RetrofitCreator;
import com.jalmelin.cuslib.callback.UserManager;
import com.jalmelin.cuslib.view.BaseApplication;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MemberInfoViewModel extends BaseViewModel {
    private final Api mApi = RetrofitCreator.getInstance().getRetrofit().create(Api.class);

    private MutableLiveData<MemberInfoBean.MemberInfo> memberInfoLiveData;

    /**
     * Created on first request and reused afterward, so repeated calls to getMemberInfo all post
     * into this one holder.
     */
    public LiveData<MemberInfoBean.MemberInfo> getMemberInfoLiveData() {
        if (memberInfoLiveData == null) {
            memberInfoLiveData = new MutableLiveData<>();
        }
        return memberInfoLiveData;
    }

    private MemberInfoParam mMemberInfoParam;

    /**
     * UserManager.getShipperUser() must return a user here, or reading its member id throws
     * NullPointerException before any request is sent.
     */
    public void getMemberInfo() {
        mFetchStateLiveData.postValue(BaseViewModel.FetchState.LOADING);
        if (mMemberInfoParam == null) {
            mMemberInfoParam = new MemberInfoParam();
        }
        // The numeric member id is sent as text; for example, 42 becomes "42".
        mMemberInfoParam.setMember_id(String.valueOf(UserManager.getShipperUser().getMember_id()));
        mApi.getMemberInfo(BaseApplication.inst().token, BaseApplication.inst().channel,
                mMemberInfoParam).enqueue(new Callback<MemberInfoBean>() {
            @Override
            public void onResponse(Call<MemberInfoBean> call, Response<MemberInfoBean> response) {
                if (response.code() == 200) {
                    MemberInfoBean resp = response.body();
                    if (resp != null && resp.getStatus() == 200) {
                        // Status 200 with null data posts EMPTY rather than ERROR. On success,
                        // SUCCESS is posted before the data.
                        if (resp.getData() != null) {
                            mFetchStateLiveData.postValue(BaseViewModel.FetchState.SUCCESS);
                            memberInfoLiveData.postValue(resp.getData());
                        } else {
                            mFetchStateLiveData.postValue(BaseViewModel.FetchState.EMPTY);
                        }
                    } else {
                        mFetchStateLiveData.postValue(BaseViewModel.FetchState.ERROR);
                    }
                } else {
                    mFetchStateLiveData.postValue(BaseViewModel.FetchState.ERROR);
                }
            }

            @Override
            public void onFailure(Call<MemberInfoBean> call, Throwable t) {
                mFetchStateLiveData.postValue(FetchState.ERROR);
            }
        });
    }
}
