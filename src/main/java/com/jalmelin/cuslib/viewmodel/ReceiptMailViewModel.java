/*
 * Sends a receipt-mailing request built from an order number, type, express and receipt photo
 * through the Retrofit Api. It posts its owner tag and LOADING to the inherited LiveData, then
 * only SUCCESS or ERROR. The response body is never exposed, so callers learn nothing beyond that
 * outcome.
 */
package com.jalmelin.cuslib.viewmodel;

import com.jalmelin.cuslib.apiparam.ReceiptMainParam;
import com.jalmelin.cuslib.bean.ReceiptMailBean;
import com.jalmelin.cuslib.callback.Api;
import com.jalmelin.cuslib.callback.RetrofitCreator;
import com.jalmelin.cuslib.view.BaseApplication;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReceiptMailViewModel extends BaseViewModel {

    /**
     * Posted to mFetchOwnerLiveData before each request, so observers of the shared fetch state
     * can tell that the state belongs to this add.
     */
    public static final String FETCH_OWNER_ADD_RECEIPT = "fetch_owner_add_receipt";

    private final Api mApi;

    public ReceiptMailViewModel() {
        super();
        mApi = RetrofitCreator.getInstance().getRetrofit().create(Api.class);
    }

    private ReceiptMainParam mReceiptMainParam;

    public void addReceiptMain(String order_sn, String type, String express, String receiptphoto) {
        mFetchOwnerLiveData.postValue(FETCH_OWNER_ADD_RECEIPT);
        mFetchStateLiveData.postValue(FetchState.LOADING);
        // The single param object is reused, and all four fields are overwritten on every call.
        if (mReceiptMainParam == null) mReceiptMainParam = new ReceiptMainParam();
        mReceiptMainParam.setOrder_sn(order_sn);
        mReceiptMainParam.setType(type);
        mReceiptMainParam.setExpress(express);
        mReceiptMainParam.setReceiptphoto(receiptphoto);
        Call<ReceiptMailBean> call = mApi.addReceiptMail(BaseApplication.inst().token, BaseApplication.inst().channel, mReceiptMainParam);
        call.enqueue(new Callback<ReceiptMailBean>() {
            @Override
            public void onResponse(@NotNull Call<ReceiptMailBean> call, @NotNull Response<ReceiptMailBean> response) {
                if (response.code() == 200) {
                    ReceiptMailBean bean = response.body();
                    // A null body and any status other than 200 both become ERROR. The server's
                    // status and message are not passed on, unlike the add and modify flows in
                    // PayeeViewModel.
                    if (bean != null && bean.getStatus() == 200) mFetchStateLiveData.postValue(FetchState.SUCCESS);
                    else mFetchStateLiveData.postValue(FetchState.ERROR);
                } else mFetchStateLiveData.postValue(FetchState.ERROR);
            }

            @Override
            public void onFailure(@NotNull Call<ReceiptMailBean> call, @NotNull Throwable t) {
                mFetchStateLiveData.postValue(FetchState.ERROR);
            }
        });
    }

}
