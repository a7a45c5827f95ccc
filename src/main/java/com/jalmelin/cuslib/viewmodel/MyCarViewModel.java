/*
 * Loads the car list in one request and hands it to the UI through two LiveData streams: the list
 * itself and the inherited fetch state. getMyCar posts LOADING and fills one reused
 * PageAndSizeParam with page 1 and 100 entries. It sends that with the application's token and
 * channel, and the callback maps the reply onto SUCCESS, EMPTY or ERROR. getMyCarLiveData must be
 * called before a reply arrives, because the callback posts straight to the field that getter
 * creates.
 */
package com.jalmelin.cuslib.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalmelin.cuslib.apiparam.PageAndSizeParam;
import com.jalmelin.cuslib.bean.MyCarBean;
import com.jalmelin.cuslib.callback.Api;
import com.jalmelin.cuslib.callback.RetrofitCreator;
import com.jalmelin.cuslib.view.BaseApplication;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyCarViewModel extends BaseViewModel {
    private final Api mApi;
    /**
     * Created lazily by getMyCarLiveData. It only ever receives non-empty lists, because an empty
     * answer changes the fetch state alone and the previous list stays in place.
     */
    private MutableLiveData<List<MyCarBean.DataDTOX.MyCar>> myCarLiveData;
    /**
     * Reused across calls. Each call sets page and size again before sending, so the request
     * always asks for page 1 with 100 entries.
     */
    private PageAndSizeParam mParam;

    public MyCarViewModel() {
        mApi = RetrofitCreator.getInstance().getRetrofit().create(Api.class);
    }

    public LiveData<List<MyCarBean.DataDTOX.MyCar>> getMyCarLiveData() {
        if (myCarLiveData == null) {
            myCarLiveData = new MutableLiveData<>();
        }
        return myCarLiveData;
    }

    public void getMyCar() {
        mFetchStateLiveData.postValue(FetchState.LOADING);
        if (mParam == null) {
            mParam = new PageAndSizeParam();
        }
        mParam.setPage("1");
        mParam.setPagesize("100");
        mApi.getMyCar(BaseApplication.inst().token, BaseApplication.inst().channel, mParam)
                .enqueue(new Callback<MyCarBean>() {
                    @Override
                    public void onResponse(@NonNull Call<MyCarBean> call, @NonNull Response<MyCarBean> response) {
                        // Success needs two checks: the HTTP code must be 200 and the body's own
                        // status must be 200, and either one failing gives ERROR. A good reply
                        // whose data or list is null or empty gives EMPTY, for example HTTP 200
                        // with status 200 and zero cars.
                        if (response.code() == 200) {
                            MyCarBean myCarBean = response.body();
                            if (myCarBean != null && myCarBean.getStatus() == 200) {
                                MyCarBean.DataDTOX data = myCarBean.getData();
                                if (data != null) {
                                    if (data.getData() != null && data.getData().size() > 0) {
                                        myCarLiveData.postValue(data.getData());
                                        mFetchStateLiveData.postValue(FetchState.SUCCESS);
                                    } else {
                                        mFetchStateLiveData.postValue(FetchState.EMPTY);
                                    }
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
                    public void onFailure(@NonNull Call<MyCarBean> call, @NonNull Throwable t) {
                        mFetchStateLiveData.postValue(FetchState.ERROR);
                    }
                });
    }
}
