/*
 * Fetches the list of plate colours once, when the LiveData is first requested. It sends one
 * request for page 1 with a page size of 100, so entries past the first 100 are not loaded. The
 * list is posted only when it is non-empty. Errors, empty results and failed calls post nothing,
 * and this view model never touches the fetch-state LiveData.
 */
package com.jalmelin.cuslib.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalmelin.cuslib.apiparam.PageAndSizeParam;
import com.jalmelin.cuslib.bean.PlateColorBean;
import com.jalmelin.cuslib.callback.Api;
import com.jalmelin.cuslib.callback.RetrofitCreator;
import com.jalmelin.cuslib.view.BaseApplication;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlateColorViewModel extends BaseViewModel {

    private final Api mApi;

    public PlateColorViewModel() {
        super();
        mApi = RetrofitCreator.getInstance().getRetrofit().create(Api.class);
    }

    private MutableLiveData<List<PlateColorBean.DataDTOX.PlateColor>> plateColorLiveData;

    public LiveData<List<PlateColorBean.DataDTOX.PlateColor>> getPlateColorLiveData() {
        if (plateColorLiveData == null) {
            plateColorLiveData = new MutableLiveData<>();
            // The list is loaded only on first access. Later calls return the cached list and send
            // no new request.
            getPlateColor();
        }
        return plateColorLiveData;
    }

    private PageAndSizeParam mParam;

    private void getPlateColor() {
        if (mParam == null) mParam = new PageAndSizeParam();
        // Fixed paging: the first 100 colours in one request, with no call for later pages.
        mParam.setPage("1");
        mParam.setPagesize("100");
        Call<PlateColorBean> call = mApi.getPlateColor(BaseApplication.inst().token, BaseApplication.inst().channel, mParam);
        call.enqueue(new Callback<PlateColorBean>() {
            @Override
            public void onResponse(@NotNull Call<PlateColorBean> call, @NotNull Response<PlateColorBean> response) {
                if (response.code() == 200) {
                    PlateColorBean bean = response.body();
                    if (bean != null && bean.getStatus() == 200) {
                        PlateColorBean.DataDTOX data = bean.getData();
                        // A null wrapper, a null list or an empty list leaves the LiveData unset,
                        // so observers never receive an empty list.
                        if (data != null && data.getData() != null && data.getData().size() > 0) {
                            plateColorLiveData.postValue(data.getData());
                        }
                    }
                }
            }

            // A failed call is ignored. The LiveData keeps no value and no fetch state is posted.
            @Override
            public void onFailure(@NotNull Call<PlateColorBean> call, @NotNull Throwable t) {

            }
        });
    }

}
