/*
 * Sends follow and unfollow requests for a driver or a member through the Retrofit Api and reports
 * progress through the fetch-state LiveData inherited from BaseViewModel. The four one-id methods
 * each pass their id plus null for the other id to addAttentionPeople or cancelAttentionPeople.
 * Those two share one reused request param, post LOADING and then enqueue the call. A follow whose
 * body status is not 200 is handed to the LiveData created by getAddOrCancelAttentionLiveData, so
 * that getter must run before such a reply arrives. Unfollow reports only through the fetch state.
 */
package com.jalmelin.cuslib.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalmelin.cuslib.apiparam.AddOrCancelAttOrentionPeopleParam;
import com.jalmelin.cuslib.bean.AddOrCancelAttentionPeopleBean;
import com.jalmelin.cuslib.callback.Api;
import com.jalmelin.cuslib.callback.RetrofitCreator;
import com.jalmelin.cuslib.view.BaseApplication;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddOrCancelAttentionPeopleViewModel extends BaseViewModel {

    /**
     * Api proxy built once per view model from the shared Retrofit instance; every request in this
     * class goes through it.
     */
    private final Api mApi;
    /**
     * Created lazily by its getter; only addAttentionPeople posts to it, and only when the body
     * carries a non-200 status.
     */
    private MutableLiveData<AddOrCancelAttentionPeopleBean> addOrCancelAttentionLiveData;
    /**
     * One param object serves both follow and unfollow; each call overwrites both ids before
     * sending.
     */
    private AddOrCancelAttOrentionPeopleParam mAddAttentionPeopleParam;

    public AddOrCancelAttentionPeopleViewModel() {
        mApi = RetrofitCreator.getInstance().getRetrofit().create(Api.class);
    }

    /**
     * Returns the same instance on every call after the first, so observers registered at
     * different times share one stream.
     */
    public LiveData<AddOrCancelAttentionPeopleBean> getAddOrCancelAttentionLiveData() {
        if (addOrCancelAttentionLiveData == null) {
            addOrCancelAttentionLiveData = new MutableLiveData<>();
        }
        return addOrCancelAttentionLiveData;
    }

    /**
     * Follows a driver; the member id is sent as null.
     */
    public void addAttentionDriver(String driverId) {
        addAttentionPeople(driverId, null);
    }

    /**
     * Follows a member; the driver id is sent as null.
     */
    public void addAttentionMember(String memberId) {
        addAttentionPeople(null, memberId);
    }

    /**
     * Both ids are set unconditionally, so a null argument clears whatever a previous call left in
     * the shared param. For example, a driver follow after a member follow sends only the driver
     * id.
     */
    public void addAttentionPeople(String driverId, String memberId) {
        // postValue may be called from any thread; observers get LOADING before the reply changes
        // the state.
        mFetchStateLiveData.postValue(FetchState.LOADING);
        if (mAddAttentionPeopleParam == null) {
            mAddAttentionPeopleParam = new AddOrCancelAttOrentionPeopleParam();
        }

        mAddAttentionPeopleParam.setDriver_id(driverId);
        mAddAttentionPeopleParam.setMember_id(memberId);

        mApi.addAttentionPeople(BaseApplication.inst().token, BaseApplication.inst().channel, mAddAttentionPeopleParam).enqueue(new Callback<AddOrCancelAttentionPeopleBean>() {
            @Override
            public void onResponse(Call<AddOrCancelAttentionPeopleBean> call, Response<AddOrCancelAttentionPeopleBean> response) {
                // HTTP 200 is checked first, then the status field inside the body, so a transport
                // success carrying a business error still takes a non-success branch.
                if (response.code() == 200) {
                    AddOrCancelAttentionPeopleBean bean = response.body();
                    if (bean != null) {
                        // On success only the fetch state changes; the bean itself is not
                        // published.
                        if (bean.getStatus() == 200) {
                            mFetchStateLiveData.postValue(FetchState.SUCCESS);
                        } else {
                            // A non-200 body status is published as the bean instead of a fetch
                            // state, leaving observers to read the status from it.
                            addOrCancelAttentionLiveData.postValue(bean);
                        }
                    } else {
                        // A 200 reply with no parsed body counts as an error.
                        mFetchStateLiveData.postValue(FetchState.ERROR);
                    }
                } else {
                    mFetchStateLiveData.postValue(FetchState.ERROR);
                }
            }

            @Override
            public void onFailure(Call<AddOrCancelAttentionPeopleBean> call, Throwable t) {
                // Network or conversion failures end in ERROR; the Throwable is not passed on.
                mFetchStateLiveData.postValue(FetchState.ERROR);
            }
        });
    }

    public void cancelAttentionDriver(String driverId) {
        cancelAttentionPeople(driverId, null);
    }

    public void cancelAttentionMember(String memberId) {
        cancelAttentionPeople(null, memberId);
    }

    /**
     * Uses the same shared param as addAttentionPeople, but every non-success outcome here,
     * including a non-200 body status, ends in ERROR and no bean is published.
     */
    public void cancelAttentionPeople(String driverId, String memberId) {
        mFetchStateLiveData.postValue(FetchState.LOADING);
        if (mAddAttentionPeopleParam == null) {
            mAddAttentionPeopleParam = new AddOrCancelAttOrentionPeopleParam();
        }

        mAddAttentionPeopleParam.setDriver_id(driverId);
        mAddAttentionPeopleParam.setMember_id(memberId);
        mApi.cancelAttention(BaseApplication.inst().token, BaseApplication.inst().channel, mAddAttentionPeopleParam)
                .enqueue(new Callback<AddOrCancelAttentionPeopleBean>() {
                    @Override
                    public void onResponse(Call<AddOrCancelAttentionPeopleBean> call, Response<AddOrCancelAttentionPeopleBean> response) {
                        if (response.code() == 200) {
                            AddOrCancelAttentionPeopleBean bean = response.body();
                            if (bean != null) {
                                if (bean.getStatus() == 200) {
                                    mFetchStateLiveData.postValue(FetchState.SUCCESS);
                                } else {
                                    mFetchStateLiveData.postValue(FetchState.ERROR);
                                }
                            } else {
                                mFetchStateLiveData.postValue(FetchState.ERROR);
                            }
                        } else {
                            mFetchStateLiveData.postValue(FetchState.ERROR);
                        }
                    }

                    @Override
                    public void onFailure(Call<AddOrCancelAttentionPeopleBean> call, Throwable t) {
                        mFetchStateLiveData.postValue(FetchState.ERROR);
                    }
                });
    }
}
