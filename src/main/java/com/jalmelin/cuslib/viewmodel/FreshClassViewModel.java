/*
 * Pages through a list of guide entries from the server, 20 per request, without sending the
 * application's token or channel. Observing the stream through its getter loads page 1 once. After
 * that, getFreshClass(true) asks for the page after the last successful one and
 * getFreshClass(false) restarts at page 1. Each outcome is posted as a fetch state, with MORE_
 * variants for load-more, and the method also posts NORMAL right after queuing the request.
 */
package com.jalmelin.cuslib.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalmelin.cuslib.apiparam.FreshClassParam;
import com.jalmelin.cuslib.bean.FreshClassDriverBean;
import com.jalmelin.cuslib.callback.Api;
import com.jalmelin.cuslib.callback.RetrofitCreator;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FreshClassViewModel extends BaseViewModel {

    private final Api mApi;
    private MutableLiveData<List<FreshClassDriverBean.DataDTOX.GuideData>> freshClassLiveData;
    private FreshClassParam mFreshClassParam;
    /**
     * Last page that produced items; a load-more requests page + 1, and only a non-empty success
     * advances it.
     */
    private int page = 1;

    public FreshClassViewModel() {
        mApi = RetrofitCreator.getInstance().getRetrofit().create(Api.class);
    }

    public LiveData<List<FreshClassDriverBean.DataDTOX.GuideData>> getFreshClassLiveData() {
        if (freshClassLiveData == null) {
            freshClassLiveData = new MutableLiveData<>();
            // The first page is loaded once, when the stream is created.
            getFreshClass(false);
        }
        return freshClassLiveData;
    }

    public void getFreshClass(boolean isLoadMore) {
        // LOADING and the NORMAL posted after enqueue both come from the calling thread; the
        // outcome state is posted later from the callback.
        mFetchStateLiveData.postValue(FetchState.LOADING);
        FetchState errState = isLoadMore ? FetchState.MORE_ERROR : FetchState.ERROR;
        FetchState emptyState = isLoadMore ? FetchState.MORE_EMPTY : FetchState.EMPTY;
        FetchState succState = isLoadMore ? FetchState.MORE_SUCCESS : FetchState.SUCCESS;
        if (mFreshClassParam == null) {
            mFreshClassParam = new FreshClassParam();
        }
        // Example: after three successful loads page is 3, so a load-more sends "4"; a refresh
        // sends "1" and, if it succeeds, resets page to 1.
        mFreshClassParam.setPage(isLoadMore ? String.valueOf(page + 1) : String.valueOf(1));
        mFreshClassParam.setPagesize("20");
        mApi.getFreshClass(mFreshClassParam).enqueue(new Callback<FreshClassDriverBean>() {
            @Override
            public void onResponse(@NonNull Call<FreshClassDriverBean> call, @NonNull Response<FreshClassDriverBean> response) {
                if (response.code() == 200) {
                    FreshClassDriverBean resp = response.body();
                    if (resp != null && resp.getStatus() == 200) {
                        FreshClassDriverBean.DataDTOX data = resp.getData();
                        if (data != null && data.getData() != null && data.getData().size() > 0) {
                            // Only the newly fetched page is posted, so the stream holds no items
                            // from earlier pages.
                            freshClassLiveData.postValue(data.getData());
                            mFetchStateLiveData.postValue(succState);
                            if (isLoadMore) {
                                page++;
                            } else {
                                page = 1;
                            }
                        } else {
                            // An empty or missing list leaves page untouched, so the next
                            // load-more asks for the same page again.
                            mFetchStateLiveData.postValue(emptyState);
                        }
                    } else {
                        mFetchStateLiveData.postValue(errState);
                    }
                } else {
                    mFetchStateLiveData.postValue(errState);
                }
            }

            @Override
            public void onFailure(@NonNull Call<FreshClassDriverBean> call, @NonNull Throwable t) {
                mFetchStateLiveData.postValue(errState);
            }
        });
        // reset the state once the request has been queued
        mFetchStateLiveData.postValue(FetchState.NORMAL);
    }
}
