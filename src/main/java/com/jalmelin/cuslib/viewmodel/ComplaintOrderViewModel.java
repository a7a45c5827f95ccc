/*
 * Loads complaint orders page by page and reports each load through a list LiveData and the
 * inherited fetch-state LiveData. The first getter call triggers a refresh of page 1, and
 * getComplaintOrder(true) asks for the next page. Each load posts success, empty or error from
 * either the plain states or the MORE_ states, depending on whether it is a refresh or a
 * load-more, so observers can tell the two apart. The posted list holds only the page just
 * fetched, not an accumulated list.
 */
package com.jalmelin.cuslib.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalmelin.cuslib.apiparam.PageAndSizeParam;
import com.jalmelin.cuslib.bean.ComplaintOrderBean;
import com.jalmelin.cuslib.callback.Api;
import com.jalmelin.cuslib.callback.RetrofitCreator;
import com.jalmelin.cuslib.view.BaseApplication;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ComplaintOrderViewModel extends BaseViewModel{
    private final Api mApi= RetrofitCreator.getInstance().getRetrofit().create(Api.class);
    /**
     * Number of the last page loaded with data. It advances only after a non-empty load-more
     * response. For example, with page=2 a load-more requests "3"; if that comes back empty, page
     * stays 2 and the next load-more asks for "3" again.
     */
    private int page=1;//页数
    private MutableLiveData<List<ComplaintOrderBean.DataDTOX.ComplaintOrder>> complaintOrderLiveData;
    private PageAndSizeParam mParam;//请求参数
    //提供给外部调用
    public LiveData<List<ComplaintOrderBean.DataDTOX.ComplaintOrder>> getComplaintOrderLiveData(){
        if (complaintOrderLiveData==null) {
            complaintOrderLiveData=new MutableLiveData<>();
            getComplaintOrder(false);
        }
        return complaintOrderLiveData;
    }
    //投诉订单获取
    public void getComplaintOrder(final boolean isLoadMore){
        // LOADING is posted for refresh and load-more alike; only the final state posted by the
        // callback differs.
        mFetchStateLiveData.postValue(FetchState.LOADING);
        final FetchState errorState=isLoadMore?FetchState.MORE_ERROR:FetchState.ERROR;//为true，显示MORE_ERROR,为false，显示ERROR
        final FetchState emptyState=isLoadMore?FetchState.MORE_EMPTY:FetchState.EMPTY;//为true，显示MORE_EMPTY,为false，显示EMPTY
        final FetchState successState=isLoadMore?FetchState.MORE_SUCCESS:FetchState.SUCCESS;//为true，显示MORE_SUCCESS,为false，显示SUCCESS
        if (mParam==null) {
            mParam=new PageAndSizeParam();
        }
        mParam.setPage(isLoadMore?String.valueOf(page+1):String.valueOf(1));//为true，加载更多，页数加+1,为false，刷新，page=1
        mParam.setPagesize("20");
        // mParam is shared by every call, so its page and size are set again just before each
        // enqueue.
        mApi.getComplaintOrder(BaseApplication.inst().token,BaseApplication.inst().channel,mParam).enqueue(new Callback<ComplaintOrderBean>() {
            @Override
            public void onResponse(Call<ComplaintOrderBean> call, Response<ComplaintOrderBean> response) {
                if (response.code()==200) {
                    final ComplaintOrderBean bean=response.body();
                    if (bean!=null&&bean.getStatus()==200) {
                        ComplaintOrderBean.DataDTOX data=bean.getData();
                        if (data!=null&&data.getData()!=null&&data.getData().size()>0) {
                            mFetchStateLiveData.postValue(successState);
                            complaintOrderLiveData.postValue(data.getData());
                            if (isLoadMore) {
                                // The counter is updated only after the response confirms data,
                                // not when the request is built, so page matches what the server
                                // actually returned.
                                page++;//加载更多，页数+1
                            } else {
                                page=1;//刷新，页数重置
                            }
                        } else {
                            mFetchStateLiveData.postValue(emptyState);
                        }
                    } else {
                        mFetchStateLiveData.postValue(errorState);
                    }
                } else{
                    mFetchStateLiveData.postValue(errorState);
                }
            }

            @Override
            public void onFailure(Call<ComplaintOrderBean> call, Throwable t) {
                mFetchStateLiveData.postValue(errorState);
            }
        });
    }
}
