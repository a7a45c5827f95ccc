/*
 * Fetches the user's feedback entries one page of 20 at a time and publishes each fetched page
 * through a LiveData, with a fetch state that tells a first load apart from a load-more. Observing
 * the list through its getter triggers the first page once. After that, getFeedbackList(true)
 * requests the page after the last one that succeeded, and getFeedbackList(false) starts over from
 * page 1. The page counter moves only after a non-empty successful reply.
 */
package com.jalmelin.cuslib.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalmelin.cuslib.apiparam.FeedbackListParam;
import com.jalmelin.cuslib.bean.FeedbackListBean;
import com.jalmelin.cuslib.callback.Api;
import com.jalmelin.cuslib.callback.RetrofitCreator;
import com.jalmelin.cuslib.view.BaseApplication;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeedbackListViewModel extends BaseViewModel {

    private final Api mApi;
    private MutableLiveData<List<FeedbackListBean.DataDTOX.Feedback>> feedbackListLiveData;
    private FeedbackListParam mFeedbackListParam;
    /**
     * Number of the last page that returned items; it starts at 1, so the first load-more asks for
     * page 2.
     */
    private int page = 1;

    public FeedbackListViewModel() {
        mApi = RetrofitCreator.getInstance().getRetrofit().create(Api.class);
    }

    public LiveData<List<FeedbackListBean.DataDTOX.Feedback>> getFeedbackListLiveData() {
        if (feedbackListLiveData == null) {
            feedbackListLiveData = new MutableLiveData<>();
            // Loads page 1 once, when the stream is first created; later getter calls only return
            // it.
            getFeedbackList(false);
        }
        return feedbackListLiveData;
    }

    public void getFeedbackList(boolean isLoadMore) {
        mFetchStateLiveData.postValue(FetchState.LOADING);
        // Load-more outcomes use the MORE_ variants so an observer can tell a failed or empty
        // load-more from a failed or empty first load; LOADING is the same for both.
        FetchState errState = isLoadMore ? FetchState.MORE_ERROR : FetchState.ERROR;
        FetchState emptyState = isLoadMore ? FetchState.MORE_EMPTY : FetchState.EMPTY;
        FetchState succState = isLoadMore ? FetchState.MORE_SUCCESS : FetchState.SUCCESS;
        if (mFeedbackListParam == null) {
            mFeedbackListParam = new FeedbackListParam();
        }
        // Example: after two successful pages, page is 2, so a load-more sends "3", while a
        // refresh always sends "1".
        mFeedbackListParam.setPage(isLoadMore ? String.valueOf(page + 1) : String.valueOf(1));
        mFeedbackListParam.setPagesize("20");
        mApi.getFeedbackList(BaseApplication.inst().token, BaseApplication.inst().channel, mFeedbackListParam).enqueue(new Callback<FeedbackListBean>() {
            @Override
            public void onResponse(@NonNull Call<FeedbackListBean> call, @NonNull Response<FeedbackListBean> response) {
                if (response.code() == 200) {
                    FeedbackListBean resp = response.body();
                    if (resp != null && resp.getStatus() == 200) {
                        FeedbackListBean.DataDTOX data = resp.getData();
                        if (data != null && data.getData() != null && data.getData().size() > 0) {
                            // Only the items of the page just fetched are posted, not a list
                            // merged with earlier pages.
                            feedbackListLiveData.postValue(data.getData());
                            mFetchStateLiveData.postValue(succState);
                            // Error and empty replies skip this step and leave page unchanged, so
                            // retrying a load-more asks for the same page again.
                            if (isLoadMore) {
                                page++;
                            } else {
                                page = 1;
                            }
                        } else {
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
            public void onFailure(@NonNull Call<FeedbackListBean> call, @NonNull Throwable t) {
                mFetchStateLiveData.postValue(errState);
            }
        });
    }
}
