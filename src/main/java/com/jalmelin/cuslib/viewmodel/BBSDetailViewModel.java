/*
 * Loads one forum post's detail over the Retrofit Api and exposes it as LiveData, reporting
 * progress through the inherited fetch-state LiveData. The first call to getBbsDetailLiveData
 * creates the detail LiveData and starts the request. The enqueued callback then posts the detail
 * plus SUCCESS, EMPTY when the body carries no data, or ERROR. The request posts to
 * mFetchStateLiveData, which the base class creates only in getFetchStateLiveData, so that getter
 * must be called before getBbsDetailLiveData.
 */
package com.jalmelin.cuslib.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.jalmelin.cuslib.amap.BBSDetailParam;
import com.jalmelin.cuslib.bean.BBSDetailBean;
import com.jalmelin.cuslib.callback.Api;
import com.jalmelin.cuslib.callback.RetrofitCreator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BBSDetailViewModel extends BaseViewModel {
    private final Api mApi;
    private MutableLiveData<BBSDetailBean.BBSDetail> bbsDetailLiveData;
    private BBSDetailParam mBbsDetailParam;

    public BBSDetailViewModel() {
        mApi = RetrofitCreator.getInstance().getRetrofit().create(Api.class);
    }

    /**
     * forumId is used only on the first call; later calls return the same LiveData without
     * fetching again, even when given a different id.
     */
    public MutableLiveData<BBSDetailBean.BBSDetail> getBbsDetailLiveData(String forumId) {
        if (bbsDetailLiveData == null) {
            bbsDetailLiveData = new MutableLiveData<>();
            getBBSDetail(forumId);
        }
        return bbsDetailLiveData;
    }

    private void getBBSDetail(String forumId) {
        mFetchStateLiveData.postValue(FetchState.LOADING);

        if (mBbsDetailParam == null)
            mBbsDetailParam = new BBSDetailParam();
        mBbsDetailParam.setForum_id(forumId);

        mApi.getBBSDetail(mBbsDetailParam).enqueue(new Callback<BBSDetailBean>() {
            @Override
            public void onResponse(Call<BBSDetailBean> call, Response<BBSDetailBean> response) {
                // ERROR covers any HTTP code other than exactly 200, and also a body whose own
                // status field is not 200.
                if (response.code() == 200) {
                    BBSDetailBean responseBody = response.body();
                    if (responseBody != null && responseBody.getStatus() == 200) {
                        BBSDetailBean.BBSDetail data = responseBody.getData();
                        if (data != null) {
                            bbsDetailLiveData.postValue(data);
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
            public void onFailure(Call<BBSDetailBean> call, Throwable t) {
                mFetchStateLiveData.postValue(FetchState.ERROR);
            }
        });
    }
}
