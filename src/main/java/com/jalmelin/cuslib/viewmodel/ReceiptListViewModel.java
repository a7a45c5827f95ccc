/*
 * Loads receipts in pages of 20 through the Retrofit Api, for both a refresh and a load-more. The
 * page field records the last page loaded with success. Each call picks the plain or MORE_
 * variants of the fetch states, so observers can tell a refresh result from an appended page. Only
 * the items of the page just fetched are posted, not a running list, so the observer must add
 * load-more pages itself.
 */
package com.jalmelin.cuslib.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalmelin.cuslib.apiparam.PageAndSizeParam;
import com.jalmelin.cuslib.bean.ReceiptListBean;
import com.jalmelin.cuslib.callback.Api;
import com.jalmelin.cuslib.callback.RetrofitCreator;
import com.jalmelin.cuslib.view.BaseApplication;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReceiptListViewModel extends BaseViewModel {

    private final Api mApi;

    public ReceiptListViewModel() {
        super();
        mApi = RetrofitCreator.getInstance().getRetrofit().create(Api.class);
    }

    private MutableLiveData<List<ReceiptListBean.DataDTOX.ReceiptList>> receiptListLiveData;

    public LiveData<List<ReceiptListBean.DataDTOX.ReceiptList>> getReceiptListLiveData() {
        if (receiptListLiveData == null) {
            receiptListLiveData = new MutableLiveData<>();
            // The first access starts a refresh from page 1. Later calls return the same LiveData
            // without fetching.
            getReceiptList(false);
        }
        return receiptListLiveData;
    }

    private PageAndSizeParam mParam;

    public void getReceiptList(boolean isLoadMore) {
        mFetchStateLiveData.postValue(FetchState.LOADING);
        // The three states are chosen before the request and are captured by the callback, so
        // every outcome of a load-more uses the MORE_ variant.
        FetchState error = isLoadMore ? FetchState.MORE_ERROR : FetchState.ERROR;
        FetchState empty = isLoadMore ? FetchState.MORE_EMPTY : FetchState.EMPTY;
        FetchState success = isLoadMore ? FetchState.MORE_SUCCESS : FetchState.SUCCESS;
        if (mParam == null) mParam = new PageAndSizeParam();
        // A refresh always asks for page "1". A load-more asks for the page after the last one
        // loaded: with page at 3 it sends "4".
        mParam.setPage(isLoadMore ? String.valueOf(page + 1) : String.valueOf(1));
        mParam.setPagesize("20");
        Call<ReceiptListBean> call = mApi.getReceiptList(BaseApplication.inst().token, BaseApplication.inst().channel, mParam);
        call.enqueue(new Callback<ReceiptListBean>() {
            @Override
            public void onResponse(@NotNull Call<ReceiptListBean> call, @NotNull Response<ReceiptListBean> response) {
                if (response.code() == 200) {
                    ReceiptListBean bean = response.body();
                    if (bean != null && bean.getStatus() == 200) {
                        ReceiptListBean.DataDTOX data = bean.getData();
                        if (data != null && data.getData() != null && data.getData().size() > 0) {
                            // Posts only this page's items and replaces the LiveData value, so
                            // earlier pages are not included.
                            receiptListLiveData.postValue(data.getData());
                            mFetchStateLiveData.postValue(success);
                            // page moves only after a non-empty success. With page at 1, a
                            // load-more asks for 2 and sets page to 2 on success. An empty or
                            // failed reply leaves page at 1, so the next load-more asks for 2
                            // again.
                            if (isLoadMore) page++;
                            else page = 1;
                        } else mFetchStateLiveData.postValue(empty);
                    } else mFetchStateLiveData.postValue(error);
                } else mFetchStateLiveData.postValue(error);
            }

            @Override
            public void onFailure(@NotNull Call<ReceiptListBean> call, @NotNull Throwable t) {
                mFetchStateLiveData.postValue(error);
            }
        });
    }

    /**
     * Starts at 1, which matches the first refresh, and is changed only in the success branch
     * above.
     */
    private int page = 1;

}
