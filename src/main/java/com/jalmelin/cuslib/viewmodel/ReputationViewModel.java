/*
 * Loads a paged list of reputation entries from the Api and publishes each fetched page through a
 * LiveData. Progress and outcome go to the inherited fetch-state LiveData. The first call to the
 * getter creates the list LiveData and starts a refresh. Later pages come from calling
 * getReputation(true). The page counter is shared between calls and moves only when a request
 * returns a non-empty list.
 */
package com.jalmelin.cuslib.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalmelin.cuslib.apiparam.ReputationParam;
import com.jalmelin.cuslib.bean.ReputationBean;
import com.jalmelin.cuslib.callback.Api;
import com.jalmelin.cuslib.callback.RetrofitCreator;
import com.jalmelin.cuslib.view.BaseApplication;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReputationViewModel extends BaseViewModel {
    /**
     * Number of the last page that loaded. A load-more asks for page + 1, and a non-empty refresh
     * sets it back to 1.
     */
    private int page = 1;
    private MutableLiveData<List<ReputationBean.Data.DataList>> reputationLiveData;
    private final Api mApi = RetrofitCreator.getInstance().getRetrofit().create(Api.class);
    private ReputationParam mParam;

    /**
     * The LiveData is created lazily and the first refresh starts only on the first call. Later
     * calls return the same instance without another request. The callback posts into this field,
     * so it has to exist before any response arrives.
     */
    public LiveData<List<ReputationBean.Data.DataList>> getReputationLiveData() {
        if (reputationLiveData == null) {
            reputationLiveData = new MutableLiveData<>();
            getReputation(false);
        }
        return reputationLiveData;
    }


    public void getReputation(boolean isLoadMore) {
        mFetchStateLiveData.postValue(FetchState.LOADING);
        // All three outcome states are picked before the request is sent, so observers can tell
        // refresh results (ERROR, EMPTY, SUCCESS) from load-more results (MORE_*).
        final FetchState state_error = isLoadMore ? FetchState.MORE_ERROR : FetchState.ERROR;
        final FetchState state_empty = isLoadMore ? FetchState.MORE_EMPTY : FetchState.EMPTY;
        final FetchState state_success = isLoadMore ? FetchState.MORE_SUCCESS : FetchState.SUCCESS;
        if (mParam == null) mParam = new ReputationParam();
        mParam.setPage(isLoadMore ? String.valueOf(page + 1) : String.valueOf(1));
        // 4 + 16 is added as ints before the string concatenation, so the page size sent is "20".
        mParam.setPagesize(4 + 16 + "");
        mApi.getReputation(BaseApplication.inst().token, BaseApplication.inst().channel, mParam)
                .enqueue(new Callback<ReputationBean>() {
                    @Override
                    public void onResponse(Call<ReputationBean> call, Response<ReputationBean> response) {
                        if (response.code() == 200) {
                            ReputationBean bean = response.body();
                            // HTTP 200 is not enough on its own. The body's own status must also
                            // be 200, or the result counts as an error.
                            if (bean == null || bean.getStatus() != 200) {
                                mFetchStateLiveData.postValue(state_error);
                                return;
                            }

                            ReputationBean.Data data = bean.getData();
                            if (data != null && data.getData() != null && data.getData().size() > 0) {
                                // Only the items of the page just fetched are posted, not a
                                // growing list, so an observer of a load-more receives just the
                                // new slice.
                                reputationLiveData.postValue(data.getData());
                                mFetchStateLiveData.postValue(state_success);
                                // The page only advances on a non-empty result. With page = 1, a
                                // load-more asks for "2" and on success page becomes 2. If page 2
                                // comes back empty, page stays 1 and the next load-more asks for
                                // "2" again.
                                if (isLoadMore) page++;
                                else page = 1;
                            } else {
                                mFetchStateLiveData.postValue(state_empty);
                            }
                        } else {
                            mFetchStateLiveData.postValue(state_error);
                        }
                    }

                    @Override
                    public void onFailure(Call<ReputationBean> call, Throwable t) {
                        mFetchStateLiveData.postValue(state_error);
                    }
                });
    }
}
