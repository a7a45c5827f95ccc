/*
 * Requests the complaint-reason list once per view model and publishes it through LiveData. The
 * request carries the token and channel read from the application instance. Unlike the other list
 * view models here, the reasons sit directly under the body's data as a list, with no intermediate
 * wrapper object, so only one null check guards the list.
 */
package com.jalmelin.cuslib.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalmelin.cuslib.bean.ComplaintReasonBean;
import com.jalmelin.cuslib.callback.Api;
import com.jalmelin.cuslib.callback.RetrofitCreator;
import com.jalmelin.cuslib.view.BaseApplication;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ComplainReasonViewModel extends BaseViewModel{
    private final Api mApi= RetrofitCreator.getInstance().getRetrofit().create(Api.class);
    private MutableLiveData<List<ComplaintReasonBean.ComplainReason>> complainReasonLiveData;
    //提供给外部调用
    public LiveData<List<ComplaintReasonBean.ComplainReason>> getComplainReasonLiveData(){
        if (complainReasonLiveData==null) {
            complainReasonLiveData=new MutableLiveData<>();
            getComplainReason();
        }
        return complainReasonLiveData;
    }

    //投诉原因获取
    private void getComplainReason(){
        // Token and channel are read only when the getter first runs, so a later change to either
        // does not make this view model send a new request.
        mApi.getComplaintReason(BaseApplication.inst().token,BaseApplication.inst().channel).enqueue(new Callback<ComplaintReasonBean>() {
            @Override
            public void onResponse(Call<ComplaintReasonBean> call, Response<ComplaintReasonBean> response) {
                if (response.code()==200) {
                    final ComplaintReasonBean bean=response.body();
                    if (bean!=null&&bean.getStatus()==200) {
                        List<ComplaintReasonBean.ComplainReason> data=bean.getData();
                        // Null or empty lists are not posted, so observers only ever receive a
                        // list with at least one reason.
                        if (data!=null&&data.size()>0) {
                            complainReasonLiveData.postValue(data);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ComplaintReasonBean> call, Throwable t) {

            }
        });
    }


}
