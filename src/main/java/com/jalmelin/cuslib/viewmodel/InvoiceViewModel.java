/*
 * Lists orders for invoicing and applies for an invoice on selected orders. getInvoiceList pages
 * through orders with a follow status chosen by the caller, twenty per page. With false it fetches
 * page 1 into the refresh holder and resets the counter; with true it fetches the next page into
 * the other holder and advances the counter after a non-empty success. applyInvoice submits a
 * header id and an order-id string, posts SUCCESS when the request is accepted and sends a
 * rejected response to a separate holder. Holders are created by their getters, which must be
 * called before a response arrives.
 */
package com.jalmelin.cuslib.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalmelin.cuslib.apiparam.InvoiceApplyParam;
import com.jalmelin.cuslib.apiparam.InvoiceParam;
import com.jalmelin.cuslib.bean.OrderBean;
import com.jalmelin.cuslib.bean.StatusAndDataBean;
import com.jalmelin.cuslib.callback.Api;
import com.jalmelin.cuslib.callback.RetrofitCreator;
import com.jalmelin.cuslib.view.BaseApplication;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InvoiceViewModel extends BaseViewModel {
    private final Api mApi;
    /**
     * Holds page-1 results, which replace the shown list.
     */
    private MutableLiveData<List<OrderBean.DataDTOX.Order>> invoiceListRefreshLiveData;
    /**
     * Holds each later page loaded with true.
     */
    private MutableLiveData<List<OrderBean.DataDTOX.Order>> invoiceListLiveData;

    public LiveData<List<OrderBean.DataDTOX.Order>> getInvoiceListRefreshLiveData() {
        if (invoiceListRefreshLiveData == null) {
            invoiceListRefreshLiveData = new MutableLiveData<>();
        }
        return invoiceListRefreshLiveData;
    }

    public LiveData<List<OrderBean.DataDTOX.Order>> getInvoiceListLiveData() {
        if (invoiceListLiveData == null) {
            invoiceListLiveData = new MutableLiveData<>();
        }
        return invoiceListLiveData;
    }

    public InvoiceViewModel() {
        mApi = RetrofitCreator.getInstance().getRetrofit().create(Api.class);
    }

    /**
     * One counter is shared by every follow status. After switching status, a call with true
     * continues from the previous status's page number, so a call with false is needed first to
     * restart at 1.
     */
    private int page = 1;
    /**
     * The same object is reused across calls, and status, page and size are all rewritten on every
     * request.
     */
    private InvoiceParam mInvoiceParam;

    public void getInvoiceList(String followStatus, boolean refresh) {
        mFetchStateLiveData.postValue(FetchState.LOADING);
        // MORE_ states are used for true and plain states for false. They are fixed here so the
        // callback reports in the family matching this call.
        FetchState stateError = refresh ? FetchState.MORE_ERROR : FetchState.ERROR;
        FetchState stateEmpty = refresh ? FetchState.MORE_EMPTY : FetchState.EMPTY;
        FetchState stateSucccess = refresh ? FetchState.MORE_SUCCESS : FetchState.SUCCESS;
        if (mInvoiceParam == null) {
            mInvoiceParam = new InvoiceParam();
        }
        mInvoiceParam.setFollow_status(followStatus);
        // Example: after loading page 1 and then making two successful true calls, page is 3, so
        // the next true call sends "4". A false call sends "1" and, on success, sets page back to
        // 1.
        mInvoiceParam.setPage(refresh ? String.valueOf(page + 1) : String.valueOf(1));
        mInvoiceParam.setPagesize("20");
        mApi.getInvoiceList(BaseApplication.inst().token, BaseApplication.inst().channel, mInvoiceParam)
                .enqueue(new Callback<OrderBean>() {
            @Override
            public void onResponse(Call<OrderBean> call, Response<OrderBean> response) {
                if (response.code() == 200) {
                    OrderBean orderListBean = response.body();
                    if (orderListBean == null || orderListBean.getStatus() != 200) {
                        mFetchStateLiveData.postValue(stateError);
                        return;
                    }
                    OrderBean.DataDTOX dataDTOX = orderListBean.getData();
                    // An empty page is reported only as a state and nothing is posted, so
                    // observers keep their current list.
                    if (dataDTOX == null || dataDTOX.getData() == null || dataDTOX.getData().size() <= 0) {
                        mFetchStateLiveData.postValue(stateEmpty);
                        return;
                    }
                    if (refresh) {
                        invoiceListLiveData.postValue(dataDTOX.getData());
                        page = page + 1;
                    } else {
                        invoiceListRefreshLiveData.postValue(dataDTOX.getData());
                        page = 1;
                    }
                    mFetchStateLiveData.postValue(stateSucccess);
                } else {
                    mFetchStateLiveData.postValue(stateError);
                }
            }

            @Override
            public void onFailure(Call<OrderBean> call, Throwable t) {
                mFetchStateLiveData.postValue(stateError);
            }
        });
    }

    /**
     * The return type is MutableLiveData, unlike the list getters.
     */
    public MutableLiveData<StatusAndDataBean> getStatusAndDataLiveData() {
        if (statusAndDataLiveData == null) {
            statusAndDataLiveData = new MutableLiveData<>();
        }
        return statusAndDataLiveData;
    }

    private MutableLiveData<StatusAndDataBean> statusAndDataLiveData;
    /**
     * The same object is reused across calls, and both of its fields are rewritten on each call.
     */
    private InvoiceApplyParam mInvoiceApplyParam;

    /**
     * Posts LOADING, then posts SUCCESS only when both the HTTP code and the body status are 200.
     * Any other body status posts the bean to statusAndDataLiveData and ends without a further
     * fetch state, so the state stays at LOADING and callers read the rejection from that holder.
     * A null body, a non-200 HTTP code or a network failure posts ERROR.
     */
    public void applyInvoice(String header_id, String order_ids) {
        mFetchStateLiveData.postValue(FetchState.LOADING);
        if (mInvoiceApplyParam == null) {
            mInvoiceApplyParam = new InvoiceApplyParam();
        }
        mInvoiceApplyParam.setHeader_id(header_id);
        mInvoiceApplyParam.setOrder_ids(order_ids);
        mApi.applyInvoice(BaseApplication.inst().token, BaseApplication.inst().channel, mInvoiceApplyParam)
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
