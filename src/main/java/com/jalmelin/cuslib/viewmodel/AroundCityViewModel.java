/*
 * Looks up cities near a latitude and longitude and publishes the returned list through
 * aroundCityLiveData. getAroundCity writes the coordinates as strings into a reused param and
 * enqueues the query. Unlike the other view models here, it never touches the fetch state, so
 * callers see only new lists. Errors, empty lists and network failures post nothing and leave the
 * last published list in place.
 */
package com.jalmelin.cuslib.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalmelin.cuslib.apiparam.AroundCityParam;
import com.jalmelin.cuslib.bean.AroundCityBean;
import com.jalmelin.cuslib.callback.Api;
import com.jalmelin.cuslib.callback.RetrofitCreator;
import com.jalmelin.cuslib.view.BaseApplication;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 附近城市
 */
public class AroundCityViewModel extends BaseViewModel {

    /**
     * Api proxy created once from the shared Retrofit instance.
     */
    private final Api mApi;
    /**
     * Reused on every query; both coordinates are overwritten each time.
     */
    private AroundCityParam mAroundCityParam;
    /**
     * Created by its getter, which must run before a non-empty reply arrives.
     */
    private MutableLiveData<List<AroundCityBean.AroundCity>> aroundCityLiveData;

    public AroundCityViewModel() {
        mApi = RetrofitCreator.getInstance().getRetrofit().create(Api.class);
    }

    public LiveData<List<AroundCityBean.AroundCity>> getAroundCityLiveData() {
        if (aroundCityLiveData == null) {
            aroundCityLiveData = new MutableLiveData<>();
        }
        return aroundCityLiveData;
    }

    /**
     * String.valueOf on a double gives Java's decimal text, e.g. 31.23 becomes "31.23" and 120.0
     * becomes "120.0".
     */
    public void getAroundCity(double lat, double lng) {
        if (mAroundCityParam == null) {
            mAroundCityParam = new AroundCityParam();
        }
        mAroundCityParam.setLat(String.valueOf(lat));
        mAroundCityParam.setLng(String.valueOf(lng));

        mApi.queryAroundCity(BaseApplication.inst().token, BaseApplication.inst().channel, mAroundCityParam)
                .enqueue(new Callback<AroundCityBean>() {
                    @Override
                    public void onResponse(Call<AroundCityBean> call, Response<AroundCityBean> response) {
                        if (response.code() == 200) {
                            AroundCityBean bean = response.body();
                            // Only a reply with HTTP 200 and a body status of 200 is read.
                            if (bean != null && bean.getStatus() == 200) {
                                List<AroundCityBean.AroundCity> list = bean.getData();
                                // A missing or empty list is not posted, so observers keep the
                                // previous list.
                                if (list != null && list.size() > 0) {
                                    aroundCityLiveData.postValue(list);
                                }
                            }
                        }
                    }

                    // Failures are ignored; no state or value is posted.
                    @Override
                    public void onFailure(Call<AroundCityBean> call, Throwable t) {

                    }
                });
    }
}
