/*
 * Pages through the list of complained-about users, publishing each fetched page and a fetch
 * state. A refresh always requests page 1 and resets the counter on success. A load-more requests
 * page+1 and advances the counter only when that page has data. Results post to a list LiveData,
 * and the inherited fetch-state LiveData receives LOADING first, then one success, empty or error
 * value from the MORE_ set for load-more or the plain set for a refresh.
 */
package com.jalmelin.cuslib.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalmelin.cuslib.apiparam.PageAndSizeParam;
import com.jalmelin.cuslib.bean.ComplaintUserBean;
import com.jalmelin.cuslib.callback.Api;
import com.jalmelin.cuslib.callback.RetrofitCreator;
import com.jalmelin.cuslib.view.BaseApplication;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ComplaintUserViewModel extends BaseViewModel{
    private final Api mApi= RetrofitCreator.getInstance().getRetrofit().create(Api.class);
    /**
     * Holds the last page that returned data. Empty or failed responses leave it untouched, so the
     * same page is requested again next time.
     */
    private int page=1;//页数
    private MutableLiveData<List<ComplaintUserBean.DataDTOX.ComplaintUser>> complaintUserLiveData;
    private PageAndSizeParam mParam;//请求参数
    //提供给外部调用
    public LiveData<List<ComplaintUserBean.DataDTOX.ComplaintUser>> getComplaintUserLiveData(){
        if (complaintUserLiveData==null) {
            complaintUserLiveData=new MutableLiveData<>();
            getComplaintUser(false);
        }
        return complaintUserLiveData;
    }
    //投诉用户获取
    public void getComplaintUser(final boolean isLoadMore){
        // Posted before the parameters are built, so observers see LOADING even if the request
        // then fails at once.
        mFetchStateLiveData.postValue(FetchState.LOADING);
        final FetchState errorState=isLoadMore?FetchState.MORE_ERROR:FetchState.ERROR;//为true，显示MORE_ERROR,为false，显示ERROR
        final FetchState emptyState=isLoadMore?FetchState.MORE_EMPTY:FetchState.EMPTY;//为true，显示MORE_EMPTY,为false，显示EMPTY
        final FetchState successState=isLoadMore?FetchState.MORE_SUCCESS:FetchState.SUCCESS;//为true，显示MORE_SUCCESS,为false，显示SUCCESS
        if (mParam==null) {
            mParam=new PageAndSizeParam();
        }
        // Example: after a refresh and two successful load-mores, page is 3, so the next load-more
        // sends "4" while a refresh sends "1".
        mParam.setPage(isLoadMore?String.valueOf(page+1):String.valueOf(1));//为true，加载更多，页数加+1,为false，刷新，page=1
        mParam.setPagesize("20");
        mApi.getComplaintUser(BaseApplication.inst().token,BaseApplication.inst().channel,mParam).enqueue(new Callback<ComplaintUserBean>() {
            @Override
            public void onResponse(Call<ComplaintUserBean> call, Response<ComplaintUserBean> response) {
                if (response.code()==200) {
                    final ComplaintUserBean bean=response.body();
                    if (bean!=null&&bean.getStatus()==200) {
                        ComplaintUserBean.DataDTOX data=bean.getData();
                        if (data!=null&&data.getData()!=null&&data.getData().size()>0) {
                            mFetchStateLiveData.postValue(successState);
                            // Each post replaces the previous value with this page alone. Earlier
                            // pages are not kept here.
                            complaintUserLiveData.postValue(data.getData());
                            if (isLoadMore) {
                                page++;//加载更多，页数+1
                            } else {
                                // Resetting on refresh throws away any load-more progress, so the
                                // next load-more asks for page 2.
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
            public void onFailure(Call<ComplaintUserBean> call, Throwable t) {
                mFetchStateLiveData.postValue(errorState);
            }
        });
    }
}
