/*
 * Loads the load-area history list once and exposes it to observers as LiveData. The first call to
 * getLoadAreaHistoryLiveData creates the holder and starts the request. Later calls return that
 * same holder without sending another request. The Retrofit callback posts the list into the
 * holder only when the whole reply checks out, and this class never touches the base class's
 * fetch-state LiveData.
 */
package com.jalmelin.cuslib.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalmelin.cuslib.apiparam.LoadAreaHistoryParam;
import com.jalmelin.cuslib.bean.LoadAreaHistoryBean;
import com.jalmelin.cuslib.callback.Api;
import com.jalmelin.cuslib.callback.RetrofitCreator;
import com.jalmelin.cuslib.view.BaseApplication;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoadAreaHistoryViewModel extends BaseViewModel {
    /* API */
    private final Api mApi = RetrofitCreator.getInstance().getRetrofit().create(Api.class);

    /* 装货地历史记录 */
    private MutableLiveData<List<LoadAreaHistoryBean.DataDTOX.LoadAreaHistory>> loadAreaHistoryLiveData;
    private LoadAreaHistoryParam mLoadAreaHistoryParam;

    /* 获取装货地历史记录 */
    public LiveData<List<LoadAreaHistoryBean.DataDTOX.LoadAreaHistory>> getLoadAreaHistoryLiveData() {
        // Creating the holder is also what starts the request, so one view model sends at most one
        // history request, and later callers only see what that request posted.
        if (loadAreaHistoryLiveData == null) {
            loadAreaHistoryLiveData = new MutableLiveData<>();
            loadAreaHistory();
        }
        return loadAreaHistoryLiveData;
    }

    /* 装货地历史记录 */
    private void loadAreaHistory() {
        if (mLoadAreaHistoryParam == null) {
            mLoadAreaHistoryParam = new LoadAreaHistoryParam();
        }
        // Page and size go out as strings; a single request asks for page "1" with page size
        // "100", and no other page is ever requested.
        mLoadAreaHistoryParam.setPage("1");
        mLoadAreaHistoryParam.setPagesize("100");
        mApi.loadAreaHistory(BaseApplication.inst().token, BaseApplication.inst().channel, mLoadAreaHistoryParam).enqueue(new Callback<LoadAreaHistoryBean>() {
            @Override
            public void onResponse(Call<LoadAreaHistoryBean> call, Response<LoadAreaHistoryBean> response) {
                if (response.code() == 200) {
                    LoadAreaHistoryBean resp = response.body();
                    if (resp != null && resp.getStatus() == 200) {
                        LoadAreaHistoryBean.DataDTOX loadAreaHistoryData = resp.getData();
                        // HTTP code 200, a non-null body with status 200, non-null data and at
                        // least one entry are all required; any other outcome, including
                        // onFailure, posts nothing, so observers keep their earlier value.
                        if (loadAreaHistoryData != null && loadAreaHistoryData.getData() != null && loadAreaHistoryData.getData().size() > 0) {
                            loadAreaHistoryLiveData.postValue(loadAreaHistoryData.getData());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<LoadAreaHistoryBean> call, Throwable t) {
            }
        });
    }
}
