/*
 * Loads one fixed page of use-nature entries from the API and keeps them in a LiveData that is
 * created on first access. The fetch runs when that LiveData is first requested. The retry flag
 * set by a transport failure makes the next request run it again. Results reach observers only
 * when a non-empty list arrives.
 */
package com.jalmelin.cuslib.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalmelin.cuslib.apiparam.PageAndSizeParam;
import com.jalmelin.cuslib.bean.UseNatureBean;
import com.jalmelin.cuslib.callback.Api;
import com.jalmelin.cuslib.callback.RetrofitCreator;
import com.jalmelin.cuslib.view.BaseApplication;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UseNatureViewModel extends BaseViewModel {
    private PageAndSizeParam mParam;
    private MutableLiveData<List<UseNatureBean.DataDTOX.UseNature>> useNatureLiveData;
    private final Api mApi;
    /**
     * Only onFailure sets this flag. A non-200 HTTP code or body status does not set it, so those
     * outcomes are not retried.
     */
    private boolean mFetchFailed;

    public UseNatureViewModel() {
        mApi = RetrofitCreator.getInstance().getRetrofit().create(Api.class);
    }

    /**
     * The first call creates the LiveData and starts the fetch. Later calls reuse it, and fetch
     * again only if the last request failed.
     */
    public LiveData<List<UseNatureBean.DataDTOX.UseNature>> getUseNatureLiveData() {
        if (useNatureLiveData == null) {
            useNatureLiveData = new MutableLiveData<>();
            getUseNature();
        } else if (mFetchFailed) {
            mFetchFailed = false;
            getUseNature();
        }
        return useNatureLiveData;
    }

    /**
     * The parameter object is reused across calls, and only page and page size are written before
     * each request.
     */
    private void getUseNature() {
        if (mParam == null) {
            mParam = new PageAndSizeParam();
        }
        // Every fetch asks for page "1" with a size of "100" and there is no paging, so entries
        // past the first 100 are never loaded.
        mParam.setPage("1");
        mParam.setPagesize("100");
        mApi.getUseNature(BaseApplication.inst().token, BaseApplication.inst().channel, mParam).enqueue(new Callback<UseNatureBean>() {
            @Override
            public void onResponse(Call<UseNatureBean> call, Response<UseNatureBean> response) {
                if (response.code() == 200) {
                    UseNatureBean useNatureBean = response.body();
                    if (useNatureBean != null && useNatureBean.getStatus() == 200) {
                        UseNatureBean.DataDTOX data = useNatureBean.getData();
                        // An empty or missing list posts nothing, and failures post nothing either, so
                        // observers keep their previous value and get no error state.
                        if (data != null && data.getData() != null && data.getData().size() > 0) {
                            useNatureLiveData.postValue(data.getData());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<UseNatureBean> call, Throwable t) {
                // The flag is read only on the next call to getUseNatureLiveData. No retry happens
                // until something asks for the LiveData again.
                mFetchFailed = true;
            }
        });
    }
}
