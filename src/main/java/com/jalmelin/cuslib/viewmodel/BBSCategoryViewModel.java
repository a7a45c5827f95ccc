/*
 * Fetches the forum category list once and exposes it through bbsCategoryLiveData, with progress
 * on the inherited fetch state. The first call to getBBSCategoryLiveData creates the LiveData and
 * starts the only request. getBBSCategory is private, so no other path in this class reloads the
 * list. The request asks for page 1 with a size of 100 and, unlike the other calls here, sends no
 * token or channel.
 */
package com.jalmelin.cuslib.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalmelin.cuslib.apiparam.BBSCategoryParam;
import com.jalmelin.cuslib.bean.BBSCategoryBean;
import com.jalmelin.cuslib.callback.Api;
import com.jalmelin.cuslib.callback.RetrofitCreator;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BBSCategoryViewModel extends BaseViewModel {

    /**
     * Api proxy created once from the shared Retrofit instance.
     */
    private final Api mDriverApi;
    /**
     * Holds the category list after a non-empty reply; it stays unset after empty or failed loads.
     */
    private MutableLiveData<List<BBSCategoryBean.DataDTOX.BBSCategory>> bbsCategoryLiveData;
    private BBSCategoryParam mBBSCategoryParam;

    public BBSCategoryViewModel() {
        mDriverApi = RetrofitCreator.getInstance().getRetrofit().create(Api.class);
    }

    /**
     * Repeat calls return the same LiveData without a new request.
     */
    public LiveData<List<BBSCategoryBean.DataDTOX.BBSCategory>> getBBSCategoryLiveData() {
        if (bbsCategoryLiveData == null) {
            bbsCategoryLiveData = new MutableLiveData<>();
            //请求接口
            getBBSCategory();
        }
        return bbsCategoryLiveData;
    }

    private void getBBSCategory() {
        mFetchStateLiveData.postValue(FetchState.LOADING);

        if (mBBSCategoryParam == null) {
            mBBSCategoryParam = new BBSCategoryParam();
        }
        // Only page 1 is requested, with up to 100 entries; there is no paging.
        mBBSCategoryParam.setPage("1");
        mBBSCategoryParam.setPagesize("100");

        mDriverApi.getBBSCategory(mBBSCategoryParam).enqueue(new Callback<BBSCategoryBean>() {
            @Override
            public void onResponse(Call<BBSCategoryBean> call, Response<BBSCategoryBean> response) {
                if (response.code() == 200) {
                    BBSCategoryBean bean = response.body();
                    // Both HTTP 200 and a body status of 200 are needed before the data is read.
                    if (bean != null && bean.getStatus() == 200) {
                        BBSCategoryBean.DataDTOX bbsCategoryBeanDataDTOX = bean.getData();
                        // Missing nested data or an empty list posts EMPTY rather than ERROR.
                        if (bbsCategoryBeanDataDTOX != null && bbsCategoryBeanDataDTOX.getData() != null && bbsCategoryBeanDataDTOX.getData().size() > 0) {
                            bbsCategoryLiveData.postValue(bbsCategoryBeanDataDTOX.getData());
                            mFetchStateLiveData.postValue(FetchState.SUCCESS);
                        } else {
                            mFetchStateLiveData.postValue(FetchState.EMPTY);
                        }
                    } else {
                        mFetchStateLiveData.postValue(FetchState.ERROR);
                    }
                } else {
                    mFetchStateLiveData.postValue(FetchState.ERROR);
                }
            }

            @Override
            public void onFailure(Call<BBSCategoryBean> call, Throwable t) {
                // Failures post ERROR; nothing retries the request.
                mFetchStateLiveData.postValue(FetchState.ERROR);
            }
        });
    }
}
