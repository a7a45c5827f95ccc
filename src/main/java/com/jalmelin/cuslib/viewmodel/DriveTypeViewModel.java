/*
 * Fetches the driving-type list once and hands it out as LiveData. The first getter call creates
 * the holder and sends a token-and-channel request. The callback fills the holder only when both
 * status codes are 200 and the nested list has entries. The getter's return type is
 * MutableLiveData, so callers can also set values on the same holder.
 */
package com.jalmelin.cuslib.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.jalmelin.cuslib.bean.DriveTypeBean;
import com.jalmelin.cuslib.callback.Api;
import com.jalmelin.cuslib.callback.RetrofitCreator;
import com.jalmelin.cuslib.view.BaseApplication;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DriveTypeViewModel extends BaseViewModel{
    private final Api mApi= RetrofitCreator.getInstance().getRetrofit().create(Api.class);
    private MutableLiveData<List<DriveTypeBean.DataDTOX.DriveType>> driveTypeBeanLiveData;
    //提供给外部调用
    public MutableLiveData<List<DriveTypeBean.DataDTOX.DriveType>> getDriveTypeBeanLiveData(){
        // Lazy creation ties the single fetch to the first getter call; creating the holder first
        // ensures the callback has a non-null target.
        if (driveTypeBeanLiveData==null) {
            driveTypeBeanLiveData=new MutableLiveData<>();
            getDriveType();
        }
        return driveTypeBeanLiveData;
    }
    //代驾类型获取
    private void getDriveType(){
        mApi.getDriveType(BaseApplication.inst().token,BaseApplication.inst().channel).enqueue(new Callback<DriveTypeBean>() {
            @Override
            public void onResponse(Call<DriveTypeBean> call, Response<DriveTypeBean> response) {
                if (response.code()==200) {
                    final DriveTypeBean bean=response.body();
                    if (bean!=null&&bean.getStatus()==200) {
                        DriveTypeBean.DataDTOX dataDTOX=bean.getData();
                        // The list is posted only when it is non-empty. For example, a body with
                        // status 200 but an empty data list leaves the holder without a value.
                        if (dataDTOX!=null&&dataDTOX.getData()!=null&&dataDTOX.getData().size()>0) {
                            driveTypeBeanLiveData.postValue(dataDTOX.getData());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<DriveTypeBean> call, Throwable t) {

            }
        });
    }


}
