/*
 * Manages invoice titles: a paged list and the creation of a new title. getInvoiceTitle pages with
 * two holders: false loads page 1 into the refresh holder, and true loads the next page into the
 * other holder, twenty entries per page. The page counter advances only on a non-empty success.
 * addInvoiceTitle sends six fields and reports its outcome partly through the fetch state and
 * partly through a separate holder for rejected responses. Each holder is created lazily by its
 * getter, which must run before a response arrives because the callbacks post into those fields.
 */
package com.jalmelin.cuslib.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalmelin.cuslib.apiparam.InvoiceTitleAddParam;
import com.jalmelin.cuslib.apiparam.PageAndSizeParam;
import com.jalmelin.cuslib.bean.InvoiceTitleBean;
import com.jalmelin.cuslib.bean.StatusAndDataBean;
import com.jalmelin.cuslib.callback.Api;
import com.jalmelin.cuslib.callback.RetrofitCreator;
import com.jalmelin.cuslib.view.BaseApplication;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InvoiceTitleViewModel extends BaseViewModel {
    private final Api mApi;

    /**
     * The return type is MutableLiveData, so callers can also set this list themselves.
     */
    public MutableLiveData<List<InvoiceTitleBean.DataDTOX.InvoiceTitle>> getInvoiceTitleRefreshLiveData() {
        if (invoiceTitleRefreshLiveData == null) {
            invoiceTitleRefreshLiveData = new MutableLiveData<>();
        }
        return invoiceTitleRefreshLiveData;
    }

    /**
     * Holds page-1 results; each call with false replaces its value.
     */
    private MutableLiveData<List<InvoiceTitleBean.DataDTOX.InvoiceTitle>> invoiceTitleRefreshLiveData;

    public LiveData<List<InvoiceTitleBean.DataDTOX.InvoiceTitle>> getInvoiceTitleLiveData() {
        if (invoiceTitleLiveData == null) {
            invoiceTitleLiveData = new MutableLiveData<>();
        }
        return invoiceTitleLiveData;
    }

    /**
     * Holds each further page loaded with true.
     */
    private MutableLiveData<List<InvoiceTitleBean.DataDTOX.InvoiceTitle>> invoiceTitleLiveData;

    public InvoiceTitleViewModel() {
        mApi = RetrofitCreator.getInstance().getRetrofit().create(Api.class);
    }

    private PageAndSizeParam mParam;
    /**
     * Last page number delivered. It starts at 1, so the first call with true asks for page 2.
     */
    private int page = 1;

    public void getInvoiceTitle(boolean refresh) {
        mFetchStateLiveData.postValue(FetchState.LOADING);
        // The states are fixed up front so the callback uses the MORE_ family for true and the
        // plain family for false.
        FetchState stateError = refresh ? FetchState.MORE_ERROR : FetchState.ERROR;
        FetchState stateEmpty = refresh ? FetchState.MORE_EMPTY : FetchState.EMPTY;
        FetchState stateSucccess = refresh ? FetchState.MORE_SUCCESS : FetchState.SUCCESS;
        if (mParam == null) {
            mParam = new PageAndSizeParam();
        }
        // Example: with page at 1, true sends "2" and, on a non-empty reply, sets page to 2; a
        // second true call sends "3". An empty or failed reply keeps page as it was, so the next
        // true call asks for the same number again.
        mParam.setPage(refresh ? String.valueOf(page + 1) : String.valueOf(1));
        mParam.setPagesize("20");
        mApi.getInvoiceTitle(BaseApplication.inst().token, BaseApplication.inst().channel, mParam)
                .enqueue(new Callback<InvoiceTitleBean>() {
            @Override
            public void onResponse(Call<InvoiceTitleBean> call, Response<InvoiceTitleBean> response) {
                if (response.code() == 200) {
                    InvoiceTitleBean invoiceTitleBean = response.body();
                    if (invoiceTitleBean == null
                            || invoiceTitleBean.getStatus() != 200) {
                        mFetchStateLiveData.postValue(stateError);
                        return;
                    }
                    InvoiceTitleBean.DataDTOX dataDTOX = invoiceTitleBean.getData();
                    // A missing or empty list is reported as EMPTY, which is separate from the
                    // ERROR used for a null body or a non-200 status.
                    if (dataDTOX == null || dataDTOX.getData() == null || dataDTOX.getData().size() <= 0) {
                        mFetchStateLiveData.postValue(stateEmpty);
                        return;
                    }
                    if (refresh) {
                        invoiceTitleLiveData.postValue(dataDTOX.getData());
                        page = page + 1;
                    } else {
                        invoiceTitleRefreshLiveData.postValue(dataDTOX.getData());
                        page = 1;
                    }
                    mFetchStateLiveData.postValue(stateSucccess);
                } else {
                    mFetchStateLiveData.postValue(stateError);
                }
            }

            @Override
            public void onFailure(Call<InvoiceTitleBean> call, Throwable t) {
                mFetchStateLiveData.postValue(stateError);
            }
        });
    }

    public LiveData<StatusAndDataBean> getStatusAndDataLiveData() {
        if (statusAndDataLiveData == null) {
            statusAndDataLiveData = new MutableLiveData<>();
        }
        return statusAndDataLiveData;
    }

    private MutableLiveData<StatusAndDataBean> statusAndDataLiveData;
    /**
     * The same object is reused across calls, and all six fields are overwritten each time, so
     * values from an earlier call do not carry into the next.
     */
    private InvoiceTitleAddParam mInvoiceTitleAddParam;

    /**
     * Posts LOADING, then posts SUCCESS without any data when both the HTTP code and the body
     * status are 200. A body with any other status goes to the status-and-data holder instead, and
     * this call posts no further fetch state, so the state stays at LOADING. Observers must watch
     * that holder to learn of the rejection. A null body, another HTTP code or a network failure
     * posts ERROR.
     */
    public void addInvoiceTitle(String name, String duty_paragraph,
                                String address, String phone,
                                String account_bank, String account_num) {
        mFetchStateLiveData.postValue(FetchState.LOADING);
        if (mInvoiceTitleAddParam == null) {
            mInvoiceTitleAddParam = new InvoiceTitleAddParam();
        }
        mInvoiceTitleAddParam.setName(name);
        mInvoiceTitleAddParam.setDuty_paragraph(duty_paragraph);
        mInvoiceTitleAddParam.setAddress(address);
        mInvoiceTitleAddParam.setPhone(phone);
        mInvoiceTitleAddParam.setAccount_bank(account_bank);
        mInvoiceTitleAddParam.setAccount_num(account_num);
        mApi.addInvoiceTitle(BaseApplication.inst().token, BaseApplication.inst().channel, mInvoiceTitleAddParam)
                .enqueue(new Callback<StatusAndDataBean>() {
            @Override
            public void onResponse(Call<StatusAndDataBean> call, Response<StatusAndDataBean> response) {
                if (response.code() == 200) {
                    StatusAndDataBean statusAndDataBean = response.body();
                    if (statusAndDataBean == null) {
                        mFetchStateLiveData.postValue(FetchState.ERROR);
                        return;
                    }
                    if (statusAndDataBean.getStatus() == 200) {
                        mFetchStateLiveData.postValue(FetchState.SUCCESS);
                    } else {
                        statusAndDataLiveData.postValue(statusAndDataBean);
                    }
                } else {
                    mFetchStateLiveData.postValue(FetchState.ERROR);
                }
            }

            @Override
            public void onFailure(Call<StatusAndDataBean> call, Throwable t) {
                mFetchStateLiveData.postValue(FetchState.ERROR);
            }
        });

    }

}
