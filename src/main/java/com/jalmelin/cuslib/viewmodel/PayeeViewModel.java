/*
 * Loads the payee record and sends add and modify requests for it through the Retrofit Api,
 * passing the token and channel held by BaseApplication. Each request first posts one of the
 * OWNER_* tags to the inherited mFetchOwnerLiveData and then posts LOADING, so one shared
 * fetch-state stream can report all three operations. The payee itself goes to payeeLiveData. When
 * the server returns a status other than 200, add and modify send the whole response bean to their
 * own LiveData instead of an error state. The param objects are created once and reused.
 */
package com.jalmelin.cuslib.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalmelin.cuslib.apiparam.PayeeAddParam;
import com.jalmelin.cuslib.apiparam.PayeeModifyParam;
import com.jalmelin.cuslib.bean.PayeeBean;
import com.jalmelin.cuslib.bean.StatusAndDataBean;
import com.jalmelin.cuslib.callback.Api;
import com.jalmelin.cuslib.callback.RetrofitCreator;
import com.jalmelin.cuslib.view.BaseApplication;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PayeeViewModel extends BaseViewModel {

    /**
     * These tags are posted to mFetchOwnerLiveData before each request, so an observer of the
     * shared fetch state can tell whether a state belongs to the load, the add or the modify.
     */
    public static final String OWNER_PAYEE = "owner_payee";
    public static final String OWNER_PAYEE_ADD = "owner_payee_add";
    public static final String OWNER_PAYEE_MODIFY = "owner_payee_modify";

    private final Api mApi;

    public PayeeViewModel() {
        super();
        // Each view model builds its own Api proxy from the single Retrofit instance that
        // RetrofitCreator returns.
        mApi = RetrofitCreator.getInstance().getRetrofit().create(Api.class);
    }

    private MutableLiveData<PayeeBean.Payee> payeeLiveData;

    /**
     * Only the first call creates the LiveData and starts a fetch. Later calls return the same
     * instance without fetching again, so a reload needs a direct call to getPayee.
     */
    public LiveData<PayeeBean.Payee> getPayeeLiveData() {
        if (payeeLiveData == null) {
            payeeLiveData = new MutableLiveData<>();
            getPayee();
        }
        return payeeLiveData;
    }

    public void getPayee() {
        mFetchOwnerLiveData.postValue(OWNER_PAYEE);
        mFetchStateLiveData.postValue(FetchState.LOADING);
        // getPayee writes to payeeLiveData in its callback, so getPayeeLiveData must have created
        // that field before any response arrives.
        Call<PayeeBean> call = mApi.getPayee(BaseApplication.inst().token, BaseApplication.inst().channel);
        call.enqueue(new Callback<PayeeBean>() {
            @Override
            public void onResponse(@NotNull Call<PayeeBean> call, @NotNull Response<PayeeBean> response) {
                // The result needs HTTP 200, a non-null body with status 200 and non-null data to
                // end in SUCCESS. Null data gives EMPTY, and every other case gives ERROR. The
                // data is posted before SUCCESS.
                if (response.code() == 200) {
                    PayeeBean bean = response.body();
                    if (bean != null && bean.getStatus() == 200) {
                        if (bean.getData() != null) {
                            payeeLiveData.postValue(bean.getData());
                            mFetchStateLiveData.postValue(FetchState.SUCCESS);
                        } else mFetchStateLiveData.postValue(FetchState.EMPTY);
                    } else mFetchStateLiveData.postValue(FetchState.ERROR);
                } else mFetchStateLiveData.postValue(FetchState.ERROR);
            }

            @Override
            public void onFailure(@NotNull Call<PayeeBean> call, @NotNull Throwable t) {
                mFetchStateLiveData.postValue(FetchState.ERROR);
            }
        });
    }

    /**
     * Receives the response bean only when an add returns a status other than 200. It is created
     * lazily by its getter, so that getter must run before such a response arrives.
     */
    private MutableLiveData<StatusAndDataBean> payeeAddLiveData;

    public LiveData<StatusAndDataBean> getPayeeAddLiveData() {
        if (payeeAddLiveData == null) payeeAddLiveData = new MutableLiveData<>();
        return payeeAddLiveData;
    }

    private PayeeAddParam mPayeeAddParam;

    public void addPayee(String name, String account, String bank, String phone, String alias_name) {
        mFetchOwnerLiveData.postValue(OWNER_PAYEE_ADD);
        mFetchStateLiveData.postValue(FetchState.LOADING);
        // One param object is kept and every field is overwritten on each call, so no value
        // carries over from an earlier add.
        if (mPayeeAddParam == null) mPayeeAddParam = new PayeeAddParam();
        mPayeeAddParam.setName(name);
        mPayeeAddParam.setAccount(account);
        mPayeeAddParam.setBank(bank);
        mPayeeAddParam.setPhone(phone);
        mPayeeAddParam.setAlias_name(alias_name);
        Call<StatusAndDataBean> call = mApi.addPayee(BaseApplication.inst().token, BaseApplication.inst().channel, mPayeeAddParam);
        call.enqueue(new Callback<StatusAndDataBean>() {
            @Override
            public void onResponse(@NotNull Call<StatusAndDataBean> call, @NotNull Response<StatusAndDataBean> response) {
                if (response.code() == 200) {
                    StatusAndDataBean bean = response.body();
                    if (bean != null) {
                        // A status of 200 only posts SUCCESS. Any other status does not post
                        // ERROR: the whole bean goes to payeeAddLiveData, so the observer gets the
                        // server's status and data.
                        if (bean.getStatus() == 200) mFetchStateLiveData.postValue(FetchState.SUCCESS);
                        else payeeAddLiveData.postValue(bean);
                    } else mFetchStateLiveData.postValue(FetchState.ERROR);
                } else mFetchStateLiveData.postValue(FetchState.ERROR);
            }

            @Override
            public void onFailure(@NotNull Call<StatusAndDataBean> call, @NotNull Throwable t) {
                mFetchStateLiveData.postValue(FetchState.ERROR);
            }
        });
    }

    private MutableLiveData<StatusAndDataBean> payeeModifyLiveData;

    public LiveData<StatusAndDataBean> getPayeeModifyLiveData() {
        if (payeeModifyLiveData == null) payeeModifyLiveData = new MutableLiveData<>();
        return payeeModifyLiveData;
    }

    private PayeeModifyParam mPayeeModifyParam;

    /**
     * Works like addPayee but also sends account_id, and reports to payeeModifyLiveData under the
     * OWNER_PAYEE_MODIFY tag.
     */
    public void modifyPayee(String account_id, String name, String account, String bank, String phone, String alias_name) {
        mFetchOwnerLiveData.postValue(OWNER_PAYEE_MODIFY);
        mFetchStateLiveData.postValue(FetchState.LOADING);
        if (mPayeeModifyParam == null) mPayeeModifyParam = new PayeeModifyParam();
        mPayeeModifyParam.setAccount_id(account_id);
        mPayeeModifyParam.setName(name);
        mPayeeModifyParam.setAccount(account);
        mPayeeModifyParam.setBank(bank);
        mPayeeModifyParam.setPhone(phone);
        mPayeeModifyParam.setAlias_name(alias_name);
        Call<StatusAndDataBean> call = mApi.modifyPayee(BaseApplication.inst().token, BaseApplication.inst().channel, mPayeeModifyParam);
        call.enqueue(new Callback<StatusAndDataBean>() {
            @Override
            public void onResponse(@NotNull Call<StatusAndDataBean> call, @NotNull Response<StatusAndDataBean> response) {
                if (response.code() == 200) {
                    StatusAndDataBean bean = response.body();
                    if (bean != null) {
                        // As with add, a status other than 200 sends the bean to
                        // payeeModifyLiveData, which getPayeeModifyLiveData must already have
                        // created.
                        if (bean.getStatus() == 200) mFetchStateLiveData.postValue(FetchState.SUCCESS);
                        else payeeModifyLiveData.postValue(bean);
                    } else mFetchStateLiveData.postValue(FetchState.ERROR);
                } else mFetchStateLiveData.postValue(FetchState.ERROR);
            }

            @Override
            public void onFailure(@NotNull Call<StatusAndDataBean> call, @NotNull Throwable t) {
                mFetchStateLiveData.postValue(FetchState.ERROR);
            }
        });
    }

}
