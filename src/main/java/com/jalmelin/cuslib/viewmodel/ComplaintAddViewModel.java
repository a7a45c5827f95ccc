/*
 * Submits a new complaint and reports the outcome through the inherited fetch-state LiveData
 * instead of returning data. addComplaint posts LOADING, fills one reusable parameter object and
 * enqueues the request. The callback posts SUCCESS only for HTTP 200 with body status 200, and
 * ERROR for every other response and for a transport failure.
 */
package com.jalmelin.cuslib.viewmodel;

import com.jalmelin.cuslib.apiparam.ComplaintAddParam;
import com.jalmelin.cuslib.bean.ComplaintAddBean;
import com.jalmelin.cuslib.callback.Api;
import com.jalmelin.cuslib.callback.RetrofitCreator;
import com.jalmelin.cuslib.view.BaseApplication;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ComplaintAddViewModel extends BaseViewModel{
    private final Api mApi= RetrofitCreator.getInstance().getRetrofit().create(Api.class);
    /**
     * Reused across calls. Order id, reason id and reason text are overwritten each time, but
     * member and driver ids are set only for the driver and member channels.
     */
    private ComplaintAddParam mComplaintAddParam;

    //添加投诉
    public void addComplaint(String member_id,String driver_id,String id,String reason_ext,String reason_id){
        mFetchStateLiveData.postValue(FetchState.LOADING);
        if (mComplaintAddParam==null) {
            mComplaintAddParam=new ComplaintAddParam();
        }
        String channel=BaseApplication.inst().channel;
        // The channel decides which party id is sent. On the driver channel the member id is sent
        // and the driver id is blanked; on the member channel it is the reverse. Any other channel
        // leaves both ids as they were.
        if (channel.equals("driver")) {
            mComplaintAddParam.setMember_id(member_id);
            mComplaintAddParam.setDriver_id("");
        } else if (channel.equals("member")) {
            mComplaintAddParam.setMember_id("");
            mComplaintAddParam.setDriver_id(driver_id);
        }
        mComplaintAddParam.setOrder_id(id);
        mComplaintAddParam.setReason_ext(reason_ext);
        mComplaintAddParam.setReason_id(reason_id);
        // The same channel string is sent with the request and also chose the ids above, so the
        // two stay consistent.
        mApi.addComplaint(BaseApplication.inst().token,channel,mComplaintAddParam).enqueue(new Callback<ComplaintAddBean>() {
            @Override
            public void onResponse(Call<ComplaintAddBean> call, Response<ComplaintAddBean> response) {
                if (response.code()==200) {
                    final ComplaintAddBean bean=response.body();
                    if (bean!=null&&bean.getStatus()==200) {
                        mFetchStateLiveData.postValue(FetchState.SUCCESS);
                    } else{
                        mFetchStateLiveData.postValue(FetchState.ERROR);
                    }
                } else {
                    mFetchStateLiveData.postValue(FetchState.ERROR);
                }
            }

            @Override
            public void onFailure(Call<ComplaintAddBean> call, Throwable t) {
                mFetchStateLiveData.postValue(FetchState.ERROR);
            }
        });
    }


}
