/*
 * Loads shipping addresses page by page and adds or edits an address through the Api. Refresh
 * results go to shipAddressRefreshLiveData and load-more pages go to shipAddressLiveData, so a
 * screen can replace its list on one and append on the other. Progress for every operation is
 * posted to the inherited fetch-state LiveData. Neither list getter starts a fetch, so the caller
 * creates both LiveData and then calls getShipAddress(false). Add and edit share
 * statusAndDataLiveData for responses the server answers with a non-200 status.
 */
package com.jalmelin.cuslib.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalmelin.cuslib.apiparam.PageAndSizeParam;
import com.jalmelin.cuslib.apiparam.ShipAddressAddParam;
import com.jalmelin.cuslib.apiparam.ShipAddressEditParam;
import com.jalmelin.cuslib.bean.ShipAddressBean;
import com.jalmelin.cuslib.bean.StatusAndDataBean;
import com.jalmelin.cuslib.callback.Api;
import com.jalmelin.cuslib.callback.RetrofitCreator;
import com.jalmelin.cuslib.view.BaseApplication;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShipAddressViewModel extends BaseViewModel {
    /**
     * Receives only pages fetched by a load-more.
     */
    private MutableLiveData<List<ShipAddressBean.DataDTOX.ShipAddress>> shipAddressLiveData;
    /**
     * Receives page 1 from a refresh.
     */
    private MutableLiveData<List<ShipAddressBean.DataDTOX.ShipAddress>> shipAddressRefreshLiveData;
    private MutableLiveData<StatusAndDataBean> statusAndDataLiveData;
    private final Api mApi = RetrofitCreator.getInstance().getRetrofit().create(Api.class);
    private PageAndSizeParam mParam;
    /**
     * Number of the last page that loaded. The next load-more asks for page + 1.
     */
    private int page = 1;
    /**
     * The add and edit parameter objects are each created once and reused. Every setter this class
     * calls runs on each submit, so those fields never carry a value over from an earlier submit.
     */
    private ShipAddressAddParam mShipAddressAddParam;
    private ShipAddressEditParam mShipAddressEditParam;

    public LiveData<List<ShipAddressBean.DataDTOX.ShipAddress>> getShipAddressRefreshLiveData() {
        if (shipAddressRefreshLiveData == null) shipAddressRefreshLiveData = new MutableLiveData<>();
        return shipAddressRefreshLiveData;
    }

    public LiveData<List<ShipAddressBean.DataDTOX.ShipAddress>> getShipAddressLiveData() {
        if (shipAddressLiveData == null) shipAddressLiveData = new MutableLiveData<>();
        return shipAddressLiveData;
    }

    /**
     * Both list LiveData must exist before the response arrives, because the callback posts to the
     * one that matches isLoadMore. Call both getters first.
     */
    public void getShipAddress(boolean isLoadMore) {
        mFetchStateLiveData.postValue(FetchState.LOADING);
        final FetchState state_error = isLoadMore ? FetchState.MORE_ERROR : FetchState.ERROR;
        final FetchState state_empty = isLoadMore ? FetchState.MORE_EMPTY : FetchState.EMPTY;
        final FetchState state_success = isLoadMore ? FetchState.MORE_SUCCESS : FetchState.SUCCESS;
        if (mParam == null) mParam = new PageAndSizeParam();
        // A refresh always asks for "1". A load-more asks for page + 1, for example "3" after two
        // pages have loaded.
        mParam.setPage(isLoadMore ? String.valueOf(page + 1) : String.valueOf(1));
        // The ints are added first, so the page size sent is "20".
        mParam.setPagesize(4 + 16 + "");
        mApi.getShipAddress(BaseApplication.inst().token, BaseApplication.inst().channel, mParam)
                .enqueue(new Callback<ShipAddressBean>() {
                    @Override
                    public void onResponse(Call<ShipAddressBean> call, Response<ShipAddressBean> response) {
                        if (response.code() == 200) {
                            ShipAddressBean bean = response.body();
                            // The HTTP code and the body's status both have to be 200. Otherwise
                            // the error state for this mode is posted.
                            if (bean == null || bean.getStatus() != 200) {
                                mFetchStateLiveData.postValue(state_error);
                                return;
                            }

                            ShipAddressBean.DataDTOX data = bean.getData();
                            if (data != null && data.getData() != null && data.getData().size() > 0) {
                                // The page counter changes only on a non-empty page. An empty or
                                // failed load-more leaves it as it is, so retrying asks for the
                                // same page again.
                                if (isLoadMore) {
                                    shipAddressLiveData.postValue(data.getData());
                                    page++;
                                } else {
                                    shipAddressRefreshLiveData.postValue(data.getData());
                                    page = 1;
                                }
                                mFetchStateLiveData.postValue(state_success);
                            } else {
                                mFetchStateLiveData.postValue(state_empty);
                            }
                        } else {
                            mFetchStateLiveData.postValue(state_error);
                        }
                    }

                    @Override
                    public void onFailure(Call<ShipAddressBean> call, Throwable t) {
                        mFetchStateLiveData.postValue(state_error);
                    }
                });
    }

    /**
     * Holds the response body when an add or an edit is answered with a non-200 status. It must be
     * created through this getter before such a response arrives.
     */
    public MutableLiveData<StatusAndDataBean> getStatusAndDataLiveData() {
        if (statusAndDataLiveData == null) statusAndDataLiveData = new MutableLiveData<>();
        return statusAndDataLiveData;
    }

    /**
     * All arguments are passed through unchanged as strings. A successful add posts SUCCESS but
     * does not reload the address list.
     */
    public void addShipAddress(String receive_name, String phone, String address, String detail, String tag_id, String def_option) {
        mFetchStateLiveData.postValue(FetchState.LOADING);
        if (mShipAddressAddParam == null) mShipAddressAddParam = new ShipAddressAddParam();
        mShipAddressAddParam.setReceive_name(receive_name);
        mShipAddressAddParam.setPhone(phone);
        mShipAddressAddParam.setAddress(address);
        mShipAddressAddParam.setDetail(detail);
        mShipAddressAddParam.setTag_id(tag_id);
        mShipAddressAddParam.setDef_option(def_option);
        mApi.addShipAddress(BaseApplication.inst().token, BaseApplication.inst().channel, mShipAddressAddParam).enqueue(new Callback<StatusAndDataBean>() {
            @Override
            public void onResponse(Call<StatusAndDataBean> call, Response<StatusAndDataBean> response) {
                if (response.code() == 200) {
                    StatusAndDataBean bean = response.body();
                    if (bean != null) {
                        // A non-200 body goes to statusAndDataLiveData and no further fetch state
                        // is posted, so LOADING stays the latest state. A null body, an HTTP error
                        // or a failed call posts ERROR.
                        if (bean.getStatus() == 200)
                            mFetchStateLiveData.postValue(FetchState.SUCCESS);
                        else statusAndDataLiveData.postValue(bean);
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

    /**
     * Follows the same flow as addShipAddress, plus receive_addr_id to pick the address to change.
     * Both methods post to the same LiveData, so an observer cannot tell from them alone whether
     * an add or an edit finished.
     */
    public void editShipAddress(String receive_name, String phone, String address, String detail, String tag_id, String def_option, String receive_addr_id) {
        mFetchStateLiveData.postValue(FetchState.LOADING);
        if (mShipAddressEditParam == null) mShipAddressEditParam = new ShipAddressEditParam();
        mShipAddressEditParam.setReceive_name(receive_name);
        mShipAddressEditParam.setPhone(phone);
        mShipAddressEditParam.setAddress(address);
        mShipAddressEditParam.setDetail(detail);
        mShipAddressEditParam.setTag_id(tag_id);
        mShipAddressEditParam.setDef_option(def_option);
        mShipAddressEditParam.setReceive_addr_id(receive_addr_id);
        mApi.editShipAddress(BaseApplication.inst().token, BaseApplication.inst().channel, mShipAddressEditParam).enqueue(new Callback<StatusAndDataBean>() {
            @Override
            public void onResponse(Call<StatusAndDataBean> call, Response<StatusAndDataBean> response) {
                if (response.code() == 200) {
                    StatusAndDataBean bean = response.body();
                    if (bean != null) {
                        // The outcome split here matches addShipAddress: SUCCESS for status 200,
                        // and the body goes to statusAndDataLiveData for any other status.
                        if (bean.getStatus() == 200)
                            mFetchStateLiveData.postValue(FetchState.SUCCESS);
                        else statusAndDataLiveData.postValue(bean);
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
