/*
 * Manages address labels: fetches the label list in one request and adds a new label, publishing
 * results through LiveData. The list getter lazily creates its LiveData and starts the first
 * fetch. addAddressLabel reports progress on the inherited fetch-state LiveData and sends bodies
 * with a non-200 status to statusDataLiveData. Both callbacks post into fields that only the
 * getters create, so the matching getter has to be called before a response arrives.
 */
package com.jalmelin.cuslib.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalmelin.cuslib.apiparam.AddressLabelAddParam;
import com.jalmelin.cuslib.apiparam.PageAndSizeParam;
import com.jalmelin.cuslib.bean.ShipAddressLabelBean;
import com.jalmelin.cuslib.bean.StatusAndDataBean;
import com.jalmelin.cuslib.callback.Api;
import com.jalmelin.cuslib.callback.RetrofitCreator;
import com.jalmelin.cuslib.view.BaseApplication;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShipAddressLabelViewModel extends BaseViewModel {
    private MutableLiveData<List<ShipAddressLabelBean.DataDTOX.ShipAddressLabel>> shipAddressLabelLiveData;
    private MutableLiveData<StatusAndDataBean> statusDataLiveData;
    private final Api mApi = RetrofitCreator.getInstance().getRetrofit().create(Api.class);
    private PageAndSizeParam mParam;
    /**
     * Created once and reused for every add; only tag_name is overwritten on each call.
     */
    private AddressLabelAddParam mAddressLabelAddParam;

    /**
     * Carries the whole response body when adding a label is answered with a status other than
     * 200, so the caller can read what the server returned.
     */
    public MutableLiveData<StatusAndDataBean> getStatusDataLiveData() {
        if (statusDataLiveData == null) statusDataLiveData = new MutableLiveData<>();
        return statusDataLiveData;
    }

    /**
     * The first call creates the LiveData and starts the fetch. Later calls return the same
     * instance without a new request.
     */
    public LiveData<List<ShipAddressLabelBean.DataDTOX.ShipAddressLabel>> getShipAddressLabelLiveData() {
        if (shipAddressLabelLiveData == null) {
            shipAddressLabelLiveData = new MutableLiveData<>();
            getAddressLabel();
        }
        return shipAddressLabelLiveData;
    }

    /**
     * Asks for page "1" with size "100" in a single call and posts no fetch state. A failed call,
     * a non-200 status or an empty list posts nothing, so observers keep whatever list they had.
     * shipAddressLabelLiveData must already exist through its getter.
     */
    public void getAddressLabel() {
        if (mParam == null) mParam = new PageAndSizeParam();
        mParam.setPage("1");
        mParam.setPagesize("100");
        mApi.getAddressLabel(BaseApplication.inst().token, BaseApplication.inst().channel, mParam).enqueue(new Callback<ShipAddressLabelBean>() {
            @Override
            public void onResponse(Call<ShipAddressLabelBean> call, Response<ShipAddressLabelBean> response) {
                if (response.code() == 200) {
                    ShipAddressLabelBean bean = response.body();
                    if (bean != null && bean.getStatus() == 200) {
                        ShipAddressLabelBean.DataDTOX data = bean.getData();
                        if (data != null && data.getData() != null && data.getData().size() > 0) {
                            shipAddressLabelLiveData.postValue(data.getData());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ShipAddressLabelBean> call, Throwable t) {
            }
        });
    }

    /**
     * A successful add posts only SUCCESS and does not reload the label list. getAddressLabel has
     * to be called again to see the new label.
     */
    public void addAddressLabel(String tag_name) {
        mFetchStateLiveData.postValue(FetchState.LOADING);
        if (mAddressLabelAddParam == null) mAddressLabelAddParam = new AddressLabelAddParam();
        mAddressLabelAddParam.setTag_name(tag_name);
        mApi.addAddressLabel(BaseApplication.inst().token, BaseApplication.inst().channel, mAddressLabelAddParam).enqueue(new Callback<StatusAndDataBean>() {
            @Override
            public void onResponse(Call<StatusAndDataBean> call, Response<StatusAndDataBean> response) {
                if (response.code() == 200) {
                    StatusAndDataBean bean = response.body();
                    if (bean != null) {
                        // A body with a non-200 status goes to statusDataLiveData and no further
                        // fetch state is posted, so LOADING stays the latest fetch state. A null
                        // body, an HTTP error or a failed call posts ERROR instead.
                        if (bean.getStatus() == 200)
                            mFetchStateLiveData.postValue(FetchState.SUCCESS);
                        else statusDataLiveData.postValue(bean);
                    } else {
                        mFetchStateLiveData.postValue(FetchState.ERROR);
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
