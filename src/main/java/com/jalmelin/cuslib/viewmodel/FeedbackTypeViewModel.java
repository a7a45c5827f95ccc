/*
 * Fetches the list of feedback types once, when its stream is first requested, and publishes it
 * through a LiveData. Unlike the submission and list requests, it never posts a fetch state, and a
 * failure leaves the stream without a value.
 */
package com.jalmelin.cuslib.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalmelin.cuslib.bean.FeedbackTypeBean;
import com.jalmelin.cuslib.callback.Api;
import com.jalmelin.cuslib.callback.RetrofitCreator;
import com.jalmelin.cuslib.view.BaseApplication;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeedbackTypeViewModel extends BaseViewModel {

    private final Api mApi;
    private MutableLiveData<List<FeedbackTypeBean.FeedbackType>> feedbackTypeLiveData;

    public FeedbackTypeViewModel() {
        mApi = RetrofitCreator.getInstance().getRetrofit().create(Api.class);
    }

    public LiveData<List<FeedbackTypeBean.FeedbackType>> getFeedbackTypeLiveData() {
        if (feedbackTypeLiveData == null) {
            feedbackTypeLiveData = new MutableLiveData<>();
            // The fetch starts only on the first getter call; the class offers no public way to
            // reload the types.
            getFeedbackType();
        }
        return feedbackTypeLiveData;
    }

    private void getFeedbackType() {
        mApi.getFeedbackType(BaseApplication.inst().token, BaseApplication.inst().channel).enqueue(new Callback<FeedbackTypeBean>() {
            @Override
            public void onResponse(@NonNull Call<FeedbackTypeBean> call, @NonNull Response<FeedbackTypeBean> response) {
                if (response.code() == 200) {
                    FeedbackTypeBean resp = response.body();
                    // Any non-null body with a non-empty list is accepted without checking its
                    // status field; an empty list is not posted, so observers never receive one
                    // from this path.
                    if (resp != null && resp.getData() != null && resp.getData().size() > 0) {
                        feedbackTypeLiveData.postValue(resp.getData());
                    }
                }
            }

            // Network failures are ignored and no state is posted.
            @Override
            public void onFailure(@NonNull Call<FeedbackTypeBean> call, @NonNull Throwable t) {

            }
        });
    }
}
