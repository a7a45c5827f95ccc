/*
 * Reads the user's personal settings and saves three of them through the Retrofit Api, passing
 * BaseApplication's token and channel. The read runs once, when personalSetLiveData is first
 * requested, and it touches only that LiveData. It reports no fetch state. The save posts LOADING
 * to the inherited fetch state and posts no owner tag. A status of 200 ends in SUCCESS, and any
 * other status sends the bean to statusAndDataLiveData.
 */
package com.jalmelin.cuslib.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalmelin.cuslib.apiparam.PersonalSetParam;
import com.jalmelin.cuslib.bean.PersonalSetGetBean;
import com.jalmelin.cuslib.bean.StatusAndDataBean;
import com.jalmelin.cuslib.callback.Api;
import com.jalmelin.cuslib.callback.RetrofitCreator;
import com.jalmelin.cuslib.view.BaseApplication;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PersonalSetViewModel extends BaseViewModel {
    private final Api mApi;

    public PersonalSetViewModel() {
        super();
        mApi = RetrofitCreator.getInstance().getRetrofit().create(Api.class);
    }

    private MutableLiveData<PersonalSetGetBean.PersonalSet> personalSetLiveData;

    /**
     * The fetch starts only when the LiveData is first created, so later calls return the cached
     * value and do not refresh it.
     */
    public LiveData<PersonalSetGetBean.PersonalSet> getPersonalSetLiveData() {
        if (personalSetLiveData == null) {
            personalSetLiveData = new MutableLiveData<>();
            getPersonalSet();
        }
        return personalSetLiveData;
    }

    /**
     * This load posts no LOADING, SUCCESS or ERROR. An HTTP error, a status other than 200 or a
     * failed call leaves personalSetLiveData without a value.
     */
    private void getPersonalSet() {
        Call<PersonalSetGetBean> call = mApi.getPersonalSet(BaseApplication.inst().token, BaseApplication.inst().channel);
        call.enqueue(new Callback<PersonalSetGetBean>() {
            @Override
            public void onResponse(@NotNull Call<PersonalSetGetBean> call, @NotNull Response<PersonalSetGetBean> response) {
                if (response.code() == 200) {
                    PersonalSetGetBean bean = response.body();
                    if (bean != null && bean.getStatus() == 200) {
                        personalSetLiveData.postValue(bean.getData());

                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<PersonalSetGetBean> call, @NotNull Throwable t) {

            }
        });
    }

    /**
     * Public, yet set only in its getter. The save callback writes to it when the status is not
     * 200, so the getter must run before setPersonal gets such a reply.
     */
    public MutableLiveData<StatusAndDataBean> statusAndDataLiveData;

    public LiveData<StatusAndDataBean> getStatusAndDataLiveData() {
        if (statusAndDataLiveData == null) {
            statusAndDataLiveData = new MutableLiveData<>();
        }
        return statusAndDataLiveData;
    }

    private PersonalSetParam mPersonalSetParam;

    public void setPersonal(String news_broadcast, String voice_broadcast, String security_number) {
        mFetchStateLiveData.postValue(FetchState.LOADING);
        // The single param object is reused, and all three fields are set again on each call.
        if (mPersonalSetParam == null) mPersonalSetParam = new PersonalSetParam();
        mPersonalSetParam.setNews_broadcast(news_broadcast);
        mPersonalSetParam.setVoice_broadcast(voice_broadcast);
        mPersonalSetParam.setSecurity_number(security_number);
        Call<StatusAndDataBean> call = mApi.setPersonal(BaseApplication.inst().token, BaseApplication.inst().channel, mPersonalSetParam);
        call.enqueue(new Callback<StatusAndDataBean>() {
            @Override
            public void onResponse(@NotNull Call<StatusAndDataBean> call, @NotNull Response<StatusAndDataBean> response) {
                if (response.code() == 200) {
                    StatusAndDataBean bean = response.body();
                    if (bean != null) {
                        // SUCCESS is posted only for a status of 200. For any other status the
                        // bean goes to statusAndDataLiveData instead of ERROR.
                        if (bean.getStatus() == 200) mFetchStateLiveData.postValue(FetchState.SUCCESS);
                        else statusAndDataLiveData.postValue(bean);
                    } else mFetchStateLiveData.postValue(FetchState.ERROR);
                } else mFetchStateLiveData.postValue(FetchState.ERROR);
            }

            @Override
            public void onFailure(@NotNull Call<StatusAndDataBean> call, @NotNull Throwable t) {
                mFetchStateLiveData.postValue(FetchState.ERROR);
            }
        });

    }

}
