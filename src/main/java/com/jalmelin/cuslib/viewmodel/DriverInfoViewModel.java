/*
 * Fetches the current driver's profile and publishes it along with a fetch state. Unlike the list
 * view models, the getter only creates the holder and does not send a request; getDriverInfo must
 * be called to load data. getDriverInfoLiveData must have run before a successful response
 * arrives, because the callback posts into the field that only the getter creates. The state goes
 * LOADING, then SUCCESS, EMPTY or ERROR.
 */
package com.jalmelin.cuslib.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalmelin.cuslib.apiparam.DriverInfoParam;
import com.jalmelin.cuslib.bean.DriverInfoBean;
import com.jalmelin.cuslib.callback.Api;
import com.jalmelin.cuslib.callback.RetrofitCreator;
import com.jalmelin.cuslib.callback.UserManager;
import com.jalmelin.cuslib.view.BaseApplication;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DriverInfoViewModel extends BaseViewModel{
    private final Api mApi= RetrofitCreator.getInstance().getRetrofit().create(Api.class);
    private MutableLiveData<DriverInfoBean.DriverInfo> driverInfoLiveData;
    private DriverInfoParam mDriverInfoParam;
    //提供给外部调用
    public LiveData<DriverInfoBean.DriverInfo> getDriverInfoLiveData(){
        // Creates the holder without fetching; loading happens only through getDriverInfo.
        if (driverInfoLiveData==null) {
            driverInfoLiveData=new MutableLiveData<>();
        }
        return driverInfoLiveData;
    }
    //获取司机信息
    public void getDriverInfo(){
        mFetchStateLiveData.postValue(FetchState.LOADING);
        if (mDriverInfoParam==null) {
            mDriverInfoParam=new DriverInfoParam();
        }
        // The driver id comes from UserManager's current driver user and is converted to a string
        // for the request.
        mDriverInfoParam.setDriver_id(String.valueOf(UserManager.getDriverUser().getDriver_id()));
        mApi.getDriverInfo(BaseApplication.inst().token,BaseApplication.inst().channel,mDriverInfoParam).enqueue(new Callback<DriverInfoBean>() {
            @Override
            public void onResponse(Call<DriverInfoBean> call, Response<DriverInfoBean> response) {
                if (response.code()==200) {
                    final DriverInfoBean bean=response.body();
                    if (bean!=null&&bean.getStatus()==200) {
                        final DriverInfoBean.DriverInfo data=bean.getData();
                        // Only a null data object counts as empty; the fields inside it are not
                        // checked.
                        if (data!=null) {
                            mFetchStateLiveData.postValue(FetchState.SUCCESS);
                            driverInfoLiveData.postValue(data);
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
            public void onFailure(Call<DriverInfoBean> call, Throwable t) {
                // A transport failure is reported as the same ERROR state as a non-200 response,
                // so observers cannot tell the two apart.
                mFetchStateLiveData.postValue(FetchState.ERROR);
            }
        });
    }
}
