/*
 * Loads the platform rule through the Retrofit Api and reports progress on the inherited
 * fetch-state LiveData, without an owner tag. Unlike the other view models, its getter does not
 * start a fetch: the caller must call getPlatRule after taking the LiveData. A good result posts
 * the rule and then SUCCESS. Null data gives EMPTY, and HTTP errors, other statuses and failed
 * calls give ERROR.
 */
package com.jalmelin.cuslib.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalmelin.cuslib.bean.PlatRuleBean;
import com.jalmelin.cuslib.callback.Api;
import com.jalmelin.cuslib.callback.RetrofitCreator;
import com.jalmelin.cuslib.view.BaseApplication;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlatRuleViewModel extends BaseViewModel {
    private final Api mApi;

    public PlatRuleViewModel() {
        super();
        mApi = RetrofitCreator.getInstance().getRetrofit().create(Api.class);
    }

    private MutableLiveData<PlatRuleBean.PlatRule> platRuleLiveData;

    /**
     * Creating the LiveData here does not send a request. getPlatRule must be called, and only
     * after this getter, because the callback posts to this field.
     */
    public LiveData<PlatRuleBean.PlatRule> getPlatRuleLiveData() {
        if (platRuleLiveData == null) {
            platRuleLiveData = new MutableLiveData<>();
        }
        return platRuleLiveData;
    }

    public void getPlatRule() {
        mFetchStateLiveData.postValue(FetchState.LOADING);
        Call<PlatRuleBean> call = mApi.getPlatRule(BaseApplication.inst().token, BaseApplication.inst().channel);
        call.enqueue(new Callback<PlatRuleBean>() {
            @Override
            public void onResponse(@NotNull Call<PlatRuleBean> call, @NotNull Response<PlatRuleBean> response) {
                if (response.code() == 200) {
                    PlatRuleBean bean = response.body();
                    // A null body and a status other than 200 both give ERROR. Only a status-200
                    // body with null data gives EMPTY.
                    if (bean != null && bean.getStatus() == 200) {
                        PlatRuleBean.PlatRule data = bean.getData();
                        if (data != null) {
                            platRuleLiveData.postValue(data);
                            mFetchStateLiveData.postValue(FetchState.SUCCESS);
                        } else mFetchStateLiveData.postValue(FetchState.EMPTY);
                    } else mFetchStateLiveData.postValue(FetchState.ERROR);
                } else mFetchStateLiveData.postValue(FetchState.ERROR);
            }

            @Override
            public void onFailure(@NotNull Call<PlatRuleBean> call, @NotNull Throwable t) {
                mFetchStateLiveData.postValue(FetchState.ERROR);
            }
        });
    }

}
