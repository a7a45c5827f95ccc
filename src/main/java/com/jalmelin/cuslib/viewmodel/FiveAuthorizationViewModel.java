/*
 * Checks the user's authorization status on the server and publishes the whole response bean when
 * the server reports status 200. The first getter call triggers a check. Because
 * checkFiveAuthorization is public, a caller can re-check later, and each successful reply
 * replaces the stream's value. No fetch state is posted and failures are dropped.
 */
package com.jalmelin.cuslib.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalmelin.cuslib.bean.FiveAuthorizationBean;
import com.jalmelin.cuslib.callback.Api;
import com.jalmelin.cuslib.callback.RetrofitCreator;
import com.jalmelin.cuslib.view.BaseApplication;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FiveAuthorizationViewModel extends BaseViewModel {

    private final Api mApi;
    private MutableLiveData<FiveAuthorizationBean> fiveAuthorizationLiveData;

    public FiveAuthorizationViewModel() {
        mApi = RetrofitCreator.getInstance().getRetrofit().create(Api.class);
    }

    public LiveData<FiveAuthorizationBean> getFiveAuthorizationLiveData() {
        if (fiveAuthorizationLiveData == null) {
            fiveAuthorizationLiveData = new MutableLiveData<>();
            // Runs the first check as soon as the stream exists, so observers need not start it
            // themselves.
            checkFiveAuthorization();
        }
        return fiveAuthorizationLiveData;
    }

    /**
     * Must run after the getter has created the stream, since the callback posts into that field.
     */
    public void checkFiveAuthorization() {
        mApi.checkFiveAuthorization(BaseApplication.inst().token, BaseApplication.inst().channel).enqueue(new Callback<FiveAuthorizationBean>() {
            @Override
            public void onResponse(@NonNull Call<FiveAuthorizationBean> call, @NonNull Response<FiveAuthorizationBean> response) {
                if (response.code() == 200) {
                    FiveAuthorizationBean resp = response.body();
                    // Replies with any other status, null bodies and HTTP errors leave the
                    // previous value in place.
                    if (resp != null && resp.getStatus() == 200) {
                        fiveAuthorizationLiveData.postValue(resp);
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<FiveAuthorizationBean> call, @NonNull Throwable t) {

            }
        });
    }
}
