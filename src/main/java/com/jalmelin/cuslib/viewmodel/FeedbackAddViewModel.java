/*
 * Submits a feedback entry of a given type and content to the server and reports the result only
 * through the inherited fetch-state stream; no response data is kept.
 */
package com.jalmelin.cuslib.viewmodel;

import androidx.annotation.NonNull;

import com.jalmelin.cuslib.apiparam.FeedbackAddParam;
import com.jalmelin.cuslib.bean.FeedbackAddBean;
import com.jalmelin.cuslib.callback.Api;
import com.jalmelin.cuslib.callback.RetrofitCreator;
import com.jalmelin.cuslib.view.BaseApplication;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeedbackAddViewModel extends BaseViewModel {

    private final Api mApi;
    /**
     * Created lazily and reused; type and content are overwritten on every call.
     */
    private FeedbackAddParam mFeedbackAddParam;

    public FeedbackAddViewModel() {
        mApi = RetrofitCreator.getInstance().getRetrofit().create(Api.class);
    }

    /**
     * Posts LOADING before the request is queued. It then posts SUCCESS when both the HTTP code
     * and the body's status are 200, and ERROR for a null body, any other status, any other HTTP
     * code or a transport failure.
     */
    public void addFeedback(String type, String content) {
        mFetchStateLiveData.postValue(FetchState.LOADING);
        if (mFeedbackAddParam == null) {
            mFeedbackAddParam = new FeedbackAddParam();
        }
        mFeedbackAddParam.setType(type);
        mFeedbackAddParam.setContent(content);
        // Token and channel are read from the application instance at call time, so each
        // submission uses whatever values it holds then.
        mApi.addFeedback(BaseApplication.inst().token, BaseApplication.inst().channel, mFeedbackAddParam).enqueue(new Callback<FeedbackAddBean>() {
            @Override
            public void onResponse(@NonNull Call<FeedbackAddBean> call, @NonNull Response<FeedbackAddBean> response) {
                if (response.code() == 200) {
                    FeedbackAddBean resp = response.body();
                    if (resp != null && resp.getStatus() == 200) {
                        mFetchStateLiveData.postValue(FetchState.SUCCESS);
                    } else {
                        mFetchStateLiveData.postValue(FetchState.ERROR);
                    }
                } else {
                    mFetchStateLiveData.postValue(FetchState.ERROR);
                }
            }

            @Override
            public void onFailure(@NonNull Call<FeedbackAddBean> call, @NonNull Throwable t) {
                mFetchStateLiveData.postValue(FetchState.ERROR);
            }
        });
    }
}
