/*
 * Loads a paged forum list for one category, exposes each fetched page as LiveData and reports
 * progress through the inherited fetch-state LiveData. getBbsLiveData creates the list LiveData
 * and requests page 1. getBBS with isRefresh true requests the next page and reports the MORE_
 * variant of each state, so an observer can tell next-page loads from first loads.
 * getFetchStateLiveData and getBbsLiveData must run before getBBS is called directly, because the
 * callbacks post into LiveData that only those getters create.
 */
package com.jalmelin.cuslib.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.jalmelin.cuslib.apiparam.BBSParam;
import com.jalmelin.cuslib.bean.BBSBean;
import com.jalmelin.cuslib.callback.Api;
import com.jalmelin.cuslib.callback.RetrofitCreator;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BBSViewModel extends BaseViewModel {
    private MutableLiveData<List<BBSBean.DataDTOX.BBS>> bbsLiveData;
    private final Api mDriverApi;
    private BBSParam mBbsParam;
    /**
     * Last page loaded with items: it advances only after a non-empty next-page load and goes back
     * to 1 after a non-empty first-page load, while empty or failed loads leave it unchanged.
     */
    private int page = 1;

    public BBSViewModel() {
        mDriverApi = RetrofitCreator.getInstance().getRetrofit().create(Api.class);
    }

    public MutableLiveData<List<BBSBean.DataDTOX.BBS>> getBbsLiveData(int category_id) {
        if (bbsLiveData == null) {
            bbsLiveData = new MutableLiveData<>();
            getBBS(category_id, false);
        }
        return bbsLiveData;
    }

    public void getBBS(int category_id, boolean isRefresh) {
        mFetchStateLiveData.postValue(FetchState.LOADING);

        FetchState errorState = isRefresh ? FetchState.MORE_ERROR : FetchState.ERROR;
        FetchState emptyState = isRefresh ? FetchState.MORE_EMPTY : FetchState.EMPTY;
        FetchState successState = isRefresh ? FetchState.MORE_SUCCESS : FetchState.SUCCESS;

        if (mBbsParam == null) {
            mBbsParam = new BBSParam();
        }

        // With page at 1, a next-page call requests "2"; if that page returns items, page becomes
        // 2 and the following next-page call requests "3".
        mBbsParam.setPage(isRefresh ? String.valueOf(page + 1) : String.valueOf(1));
        mBbsParam.setPagesize("20");
        mBbsParam.setForcategory_id(String.valueOf(category_id));

        mDriverApi.getBBS(mBbsParam).enqueue(new Callback<BBSBean>() {
            @Override
            public void onResponse(Call<BBSBean> call, Response<BBSBean> response) {
                if (response.code() == 200) {
                    BBSBean responseBody = response.body();
                    if (responseBody != null && responseBody.getStatus() == 200) {
                        BBSBean.DataDTOX data = responseBody.getData();
                        if (data != null && data.getData() != null && data.getData().size() > 0) {
                            // The posted list holds only this page's items; earlier pages are not
                            // merged in here.
                            bbsLiveData.postValue(data.getData());
                            mFetchStateLiveData.postValue(successState);
                            if (isRefresh) {
                                page++;
                            } else {
                                page = 1;
                            }
                        } else {
                            mFetchStateLiveData.postValue(emptyState);
                        }
                    } else {
                        mFetchStateLiveData.postValue(errorState);
                    }
                } else {
                    mFetchStateLiveData.postValue(errorState);
                }
            }

            @Override
            public void onFailure(Call<BBSBean> call, Throwable t) {
                mFetchStateLiveData.postValue(errorState);
            }
        });
    }
}
