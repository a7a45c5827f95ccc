/*
 * Pages through invoices with follow status "2", twenty at a time, and feeds two list holders.
 * getInvoiceOpenedList(false) requests page 1 and posts the result to the refresh holder.
 * getInvoiceOpenedList(true) requests the page after the last one loaded and posts to the other
 * holder, so observers replace their list from the first holder and append from the second. Both
 * getters must be called before a request completes, because the callback posts into the fields
 * they create.
 */
package com.jalmelin.cuslib.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalmelin.cuslib.apiparam.InvoiceParam;
import com.jalmelin.cuslib.bean.InvoiceOpenedBean;
import com.jalmelin.cuslib.callback.Api;
import com.jalmelin.cuslib.callback.RetrofitCreator;
import com.jalmelin.cuslib.view.BaseApplication;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InvoiceOpenedViewModel extends BaseViewModel {
    private final Api mApi;
    /**
     * Receives page-1 results, which replace whatever list was shown.
     */
    private MutableLiveData<List<InvoiceOpenedBean.DataDTOX.InvoiceOpened>> invoiceOpenedRefreshLiveData;
    /**
     * Receives each further page loaded with the flag set to true.
     */
    private MutableLiveData<List<InvoiceOpenedBean.DataDTOX.InvoiceOpened>> invoiceOpenedLiveData;

    public LiveData<List<InvoiceOpenedBean.DataDTOX.InvoiceOpened>> getInvoiceOpenedRefreshLiveData() {
        if (invoiceOpenedRefreshLiveData == null) {
            invoiceOpenedRefreshLiveData = new MutableLiveData<>();
        }
        return invoiceOpenedRefreshLiveData;
    }

    public LiveData<List<InvoiceOpenedBean.DataDTOX.InvoiceOpened>> getInvoiceOpenedLiveData() {
        if (invoiceOpenedLiveData == null) {
            invoiceOpenedLiveData = new MutableLiveData<>();
        }
        return invoiceOpenedLiveData;
    }

    public InvoiceOpenedViewModel() {
        mApi = RetrofitCreator.getInstance().getRetrofit().create(Api.class);
    }

    /**
     * Number of the last page delivered successfully. It changes only in the callback, never when
     * the request is sent.
     */
    private int page = 1;
    private InvoiceParam mInvoiceParam;

    public void getInvoiceOpenedList(boolean refresh) {
        mFetchStateLiveData.postValue(FetchState.LOADING);
        // The states are chosen before the request so the callback reports in the family matching
        // this call: true gives MORE_ERROR, MORE_EMPTY and MORE_SUCCESS, and false gives the plain
        // states.
        FetchState stateError = refresh ? FetchState.MORE_ERROR : FetchState.ERROR;
        FetchState stateEmpty = refresh ? FetchState.MORE_EMPTY : FetchState.EMPTY;
        FetchState stateSucccess = refresh ? FetchState.MORE_SUCCESS : FetchState.SUCCESS;
        if (mInvoiceParam == null) {
            mInvoiceParam = new InvoiceParam();
        }
        mInvoiceParam.setFollow_status("2");
        // Example: with page at 3, true asks for "4" and sets page to 4 only once a non-empty list
        // arrives; false asks for "1" and resets page to 1. An empty, failed or non-200 reply
        // leaves page unchanged, so the next true call asks for the same number again.
        mInvoiceParam.setPage(refresh ? String.valueOf(page + 1) : String.valueOf(1));
        mInvoiceParam.setPagesize("20");
        mApi.getInvoiceOpened(BaseApplication.inst().token, BaseApplication.inst().channel, mInvoiceParam)
                .enqueue(new Callback<InvoiceOpenedBean>() {
            @Override
            public void onResponse(Call<InvoiceOpenedBean> call, Response<InvoiceOpenedBean> response) {
                if (response.code() == 200) {
                    InvoiceOpenedBean invoiceOpenedBean = response.body();
                    if (invoiceOpenedBean == null || invoiceOpenedBean.getStatus() != 200) {
                        mFetchStateLiveData.postValue(stateError);
                        return;
                    }
                    InvoiceOpenedBean.DataDTOX dataDTOX = invoiceOpenedBean.getData();
                    if (dataDTOX == null || dataDTOX.getData() == null || dataDTOX.getData().size() <= 0) {
                        mFetchStateLiveData.postValue(stateEmpty);
                        return;
                    }
                    if (refresh) {
                        invoiceOpenedLiveData.postValue(dataDTOX.getData());
                        page = page + 1;
                    } else {
                        invoiceOpenedRefreshLiveData.postValue(dataDTOX.getData());
                        page = 1;
                    }
                    mFetchStateLiveData.postValue(stateSucccess);
                } else {
                    mFetchStateLiveData.postValue(stateError);
                }
            }

            @Override
            public void onFailure(Call<InvoiceOpenedBean> call, Throwable t) {
                mFetchStateLiveData.postValue(stateError);
            }
        });
    }

}
