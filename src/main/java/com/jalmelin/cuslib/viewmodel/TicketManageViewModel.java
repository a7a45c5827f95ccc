/*
 * Loads ticket records page by page and publishes each fetched response as a whole bean, so
 * observers read both the list and the other fields from it. The getter creates the LiveData and
 * starts a refresh on its first call. Load-more comes from getTicketManage(true). Refresh and
 * load-more outcomes are posted as separate states on the inherited fetch-state LiveData.
 */
package com.jalmelin.cuslib.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalmelin.cuslib.apiparam.PageAndSizeParam;
import com.jalmelin.cuslib.bean.TicketManageBean;
import com.jalmelin.cuslib.callback.Api;
import com.jalmelin.cuslib.callback.RetrofitCreator;
import com.jalmelin.cuslib.view.BaseApplication;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TicketManageViewModel extends BaseViewModel {
    private MutableLiveData<TicketManageBean> ticketManageLiveData;
    private final Api mApi = RetrofitCreator.getInstance().getRetrofit().create(Api.class);
    private PageAndSizeParam mParam;
    /**
     * Number of the last page that loaded. A load-more asks for page + 1.
     */
    private int page = 1;

    /**
     * The first call creates the LiveData and starts the refresh whose callback posts into it.
     * Later calls only return it.
     */
    public LiveData<TicketManageBean> getTicketManageLiveData() {
        if (ticketManageLiveData == null) {
            ticketManageLiveData = new MutableLiveData<>();
            getTicketManage(false);
        }
        return ticketManageLiveData;
    }

    public void getTicketManage(boolean isLoadMore) {
        mFetchStateLiveData.postValue(FetchState.LOADING);
        final FetchState state_error = isLoadMore ? FetchState.MORE_ERROR : FetchState.ERROR;
        final FetchState state_empty = isLoadMore ? FetchState.MORE_EMPTY : FetchState.EMPTY;
        final FetchState state_success = isLoadMore ? FetchState.MORE_SUCCESS : FetchState.SUCCESS;
        // A new parameter object is built for every request rather than reused.
        mParam = new PageAndSizeParam();
        mParam.setPage(isLoadMore ? String.valueOf(page + 1) : String.valueOf(1));
        // The ints are added before concatenation, so the page size sent is "20".
        mParam.setPagesize(4 + 16 + "");
        mApi.getTicketManage(BaseApplication.inst().token, BaseApplication.inst().channel, mParam)
                .enqueue(new Callback<TicketManageBean>() {
                    @Override
                    public void onResponse(Call<TicketManageBean> call, Response<TicketManageBean> response) {
                        if (response.code() == 200) {
                            TicketManageBean bean = response.body();
                            // The HTTP code and the body status must both be 200. Otherwise the
                            // error state for this mode is posted.
                            if (bean == null || bean.getStatus() != 200) {
                                mFetchStateLiveData.postValue(state_error);
                                return;
                            }

                            TicketManageBean.DataDTOX data = bean.getData();
                            if (data != null && data.getData() != null && data.getData().size() > 0) {
                                // The whole bean is posted, not just data.getData(), even though
                                // the non-empty check looks at the inner list.
                                ticketManageLiveData.postValue(bean);
                                mFetchStateLiveData.postValue(state_success);
                                // With page = 2, a load-more requests "3" and on success page
                                // becomes 3. An empty or failed page 3 leaves page at 2, so the
                                // next load-more asks for "3" again.
                                if (isLoadMore) page++;
                                else page = 1;
                            } else {
                                mFetchStateLiveData.postValue(state_empty);
                            }
                        } else {
                            mFetchStateLiveData.postValue(state_error);
                        }
                    }

                    @Override
                    public void onFailure(Call<TicketManageBean> call, Throwable t) {
                        mFetchStateLiveData.postValue(state_error);
                    }
                });
    }
}
