/*
 * Fetches the common-phrase list once and publishes it through LiveData. The getter creates the
 * holder on first use and starts a request that takes no parameters. The callback posts with
 * postValue, which may be called from any thread.
 */
package com.jalmelin.cuslib.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalmelin.cuslib.bean.CommonUseBean;
import com.jalmelin.cuslib.callback.Api;
import com.jalmelin.cuslib.callback.RetrofitCreator;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommonUseViewModel extends BaseViewModel{
    private final Api mApi= RetrofitCreator.getInstance().getRetrofit().create(Api.class);
    private MutableLiveData<List<CommonUseBean.DataDTOX.CommonUse>> commonUseLiveData;
    //提供给外部调用
    public LiveData<List<CommonUseBean.DataDTOX.CommonUse>> getCommonUseLiveData(){
        // The holder must exist before getCommonUse runs, because the callback posts into this
        // field.
        if (commonUseLiveData==null) {
            commonUseLiveData=new MutableLiveData<>();
            getCommonUse();
        }
        return commonUseLiveData;
    }

    //常用语获取
    private void getCommonUse(){
        mApi.getCommonUse().enqueue(new Callback<CommonUseBean>() {
            @Override
            public void onResponse(Call<CommonUseBean> call, Response<CommonUseBean> response) {
                if (response.code()==200) {
                    final CommonUseBean bean=response.body();
                    if (bean!=null&&bean.getStatus()==200) {
                        CommonUseBean.DataDTOX dataDTOX=bean.getData();
                        // Three checks must pass before anything is posted: HTTP 200, body status
                        // 200, and a non-null, non-empty nested list. For example, a 200 response
                        // whose list has size 0 posts nothing.
                        if (dataDTOX!=null&&dataDTOX.getData()!=null&&dataDTOX.getData().size()>0) {
                            commonUseLiveData.postValue(dataDTOX.getData());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<CommonUseBean> call, Throwable t) {

            }
        });
    }


}
