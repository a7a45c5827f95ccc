/*
 * Manages a paged blacklist: loading it, adding a driver to it and removing an entry, each through
 * an Api call that passes the application's token and channel. All three operations report LOADING
 * and then SUCCESS or ERROR, with EMPTY variants for the list, through the single inherited
 * fetch-state LiveData. The list load and the cancel also post a tag to the fetch-owner LiveData,
 * so an observer can tell which operation a state belongs to. getFetchStateLiveData and
 * getFetchOwnerLiveData must be called before any operation, and getBlackListLiveData before
 * getBlackList, because the callbacks post into LiveData that only those getters create.
 */
package com.jalmelin.cuslib.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalmelin.cuslib.apiparam.BlackAddParam;
import com.jalmelin.cuslib.apiparam.BlackCancelParam;
import com.jalmelin.cuslib.apiparam.BlackListParam;
import com.jalmelin.cuslib.bean.BlackCancelBean;
import com.jalmelin.cuslib.bean.BlackListBean;
import com.jalmelin.cuslib.bean.StatusAndDataBean;
import com.jalmelin.cuslib.callback.Api;
import com.jalmelin.cuslib.callback.RetrofitCreator;
import com.jalmelin.cuslib.view.BaseApplication;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BlackListViewModel extends BaseViewModel {
    /**
     * Tags posted to the fetch-owner LiveData, naming the operation whose fetch states follow.
     */
    public static final String BLACK_LIST = "BLACK_LIST";
    public static final String BLACK_CANCEL = "BLACK_CANCEL";
    private final Api mApi;
    private MutableLiveData<List<BlackListBean.DataDTOX.Black>> blackListLiveData;
    private BlackListParam mBlackListParam;
    private BlackCancelParam mBlackCancelParam;
    private BlackAddParam mBlackAddParam;
    /**
     * Last blacklist page loaded with items: non-empty next-page loads advance it and non-empty
     * first-page loads reset it to 1.
     */
    private int page = 1;

    public BlackListViewModel() {
        mApi = RetrofitCreator.getInstance().getRetrofit().create(Api.class);
    }

    /**
     * Creates the LiveData and loads page 1 only on the first call; later calls return the same
     * instance.
     */
    public LiveData<List<BlackListBean.DataDTOX.Black>> getBlackListLiveData() {
        if (blackListLiveData == null) {
            blackListLiveData = new MutableLiveData<>();
            getBlackList(false);
        }
        return blackListLiveData;
    }

    /**
     * Removes the blacklist entry with this id. The outcome arrives only as SUCCESS or ERROR on
     * the fetch state, and the list LiveData is not refreshed here.
     */
    public void cancelBlack(String blacklist_id) {
        mFetchOwnerLiveData.postValue(BLACK_CANCEL);

        mFetchStateLiveData.postValue(FetchState.LOADING);

        if (mBlackCancelParam == null)
            mBlackCancelParam = new BlackCancelParam();

        mBlackCancelParam.setBlacklist_id(blacklist_id);

        mApi.cancelBlack(BaseApplication.inst().token, BaseApplication.inst().channel, mBlackCancelParam).enqueue(new Callback<BlackCancelBean>() {
            @Override
            public void onResponse(Call<BlackCancelBean> call, Response<BlackCancelBean> response) {
                if (response.code() == 200) {
                    BlackCancelBean responseBody = response.body();
                    if (responseBody != null && responseBody.getStatus() == 200) {
                        mFetchStateLiveData.postValue(FetchState.SUCCESS);
                    } else {
                        mFetchStateLiveData.postValue(FetchState.ERROR);
                    }
                } else {
                    mFetchStateLiveData.postValue(FetchState.ERROR);
                }
            }

            @Override
            public void onFailure(Call<BlackCancelBean> call, Throwable t) {
                mFetchStateLiveData.postValue(FetchState.ERROR);
            }
        });
    }

    /**
     * Adds the driver with this id to the blacklist. No owner tag is posted, so the owner LiveData
     * still holds the tag of the previous list load or cancel while this call's states arrive.
     */
    public void addBlack(String driver_id) {
        mFetchStateLiveData.postValue(FetchState.LOADING);

        if (mBlackAddParam == null)
            mBlackAddParam = new BlackAddParam();

        mBlackAddParam.setDriver_id(driver_id);

        mApi.addBlack(BaseApplication.inst().token, BaseApplication.inst().channel, mBlackAddParam).enqueue(new Callback<StatusAndDataBean>() {
            @Override
            public void onResponse(Call<StatusAndDataBean> call, Response<StatusAndDataBean> response) {
                if (response.code() == 200) {
                    StatusAndDataBean responseBody = response.body();
                    if (responseBody != null && responseBody.getStatus() == 200) {
                        mFetchStateLiveData.postValue(FetchState.SUCCESS);
                    } else {
                        mFetchStateLiveData.postValue(FetchState.ERROR);
                    }
                } else {
                    mFetchStateLiveData.postValue(FetchState.ERROR);
                }
            }

            @Override
            public void onFailure(Call<StatusAndDataBean> call, Throwable t) {
                mFetchStateLiveData.postValue(FetchState.ERROR);
            }
        });
    }

    public void getBlackList(boolean isRefresh) {
        mFetchOwnerLiveData.postValue(BLACK_LIST);

        mFetchStateLiveData.postValue(FetchState.LOADING);

        FetchState errorState = isRefresh ? FetchState.MORE_ERROR : FetchState.ERROR;
        FetchState emptyState = isRefresh ? FetchState.MORE_EMPTY : FetchState.EMPTY;
        FetchState successState = isRefresh ? FetchState.MORE_SUCCESS : FetchState.SUCCESS;

        if (mBlackListParam == null)
            mBlackListParam = new BlackListParam();

        // Next-page calls request page + 1 and first-page calls request "1". For example, after
        // two successful next-page loads page is 3, so the next one asks for "4".
        mBlackListParam.setPage(isRefresh ? (page + 1) + "" : 1 + "");
        mBlackListParam.setPagesize("20");

        mApi.getBlackList(BaseApplication.inst().token, BaseApplication.inst().channel, mBlackListParam).enqueue(new Callback<BlackListBean>() {
            @Override
            public void onResponse(Call<BlackListBean> call, Response<BlackListBean> response) {
                if (response.code() == 200) {
                    BlackListBean responseBody = response.body();
                    if (responseBody != null && responseBody.getStatus() == 200) {
                        BlackListBean.DataDTOX data = responseBody.getData();
                        if (data != null && data.getData() != null && data.getData().size() > 0) {
                            // Posts only this page's entries; earlier pages are not merged in
                            // here.
                            blackListLiveData.postValue(data.getData());
                            mFetchStateLiveData.postValue(successState);
                            if (isRefresh) {
                                page++;
                            } else {
                                page = 1;
                            }
                        } else {
                            // An empty page leaves page unchanged, so repeating a next-page call
                            // asks for the same page again.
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
            public void onFailure(Call<BlackListBean> call, Throwable t) {
                mFetchStateLiveData.postValue(errorState);
            }
        });
    }
}
