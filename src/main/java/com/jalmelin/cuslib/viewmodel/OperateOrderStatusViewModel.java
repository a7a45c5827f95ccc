/*
 * Sends four order status changes, each as one request carrying only the order id. Every method
 * posts LOADING, writes the id into the shared OperateOrderStatusParam and calls its own Api
 * endpoint with the application's token and channel. The reply is then mapped to SUCCESS or ERROR
 * on the inherited fetch state. When the server rejects the change, its message also goes to a
 * second LiveData so the screen can show why. The four methods differ only in the endpoint they
 * call.
 */
package com.jalmelin.cuslib.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalmelin.cuslib.apiparam.OperateOrderStatusParam;
import com.jalmelin.cuslib.bean.OperateOrderStatusBean;
import com.jalmelin.cuslib.callback.Api;
import com.jalmelin.cuslib.callback.RetrofitCreator;
import com.jalmelin.cuslib.view.BaseApplication;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OperateOrderStatusViewModel extends BaseViewModel {
    private final Api mApi;
    /**
     * One parameter object shared by all four methods. Each call overwrites order_id just before
     * building its request, so that request carries the id passed to that call.
     */
    private OperateOrderStatusParam mOperateOrderStatusParam;
    /**
     * Carries the server's message for rejected changes only. It is created by its getter, which
     * must run before any reply arrives, because the callbacks post to this field directly.
     */
    private MutableLiveData<String> operateOrderStatusMsgLiveData;

    public OperateOrderStatusViewModel() {
        mApi = RetrofitCreator.getInstance().getRetrofit().create(Api.class);
    }

    public LiveData<String> getOperateOrderStatusMsgLiveData() {
        if (operateOrderStatusMsgLiveData == null) {
            operateOrderStatusMsgLiveData = new MutableLiveData<>();
        }
        return operateOrderStatusMsgLiveData;
    }

    /**
     * Asks the beginLoad endpoint to change the given order's status. The outcome arrives only
     * through the fetch state and message streams, never as a return value.
     */
    public void beginLoad(String orderId) {
        mFetchStateLiveData.postValue(FetchState.LOADING);
        if (mOperateOrderStatusParam == null) {
            mOperateOrderStatusParam = new OperateOrderStatusParam();
        }
        mOperateOrderStatusParam.setOrder_id(orderId);
        mApi.beginLoad(BaseApplication.inst().token, BaseApplication.inst().channel, mOperateOrderStatusParam)
                .enqueue(new Callback<OperateOrderStatusBean>() {
                    @Override
                    public void onResponse(@NonNull Call<OperateOrderStatusBean> call, @NonNull Response<OperateOrderStatusBean> response) {
                        // An HTTP 200 alone is not success: the body's status must also be 200.
                        // For example, HTTP 200 with body status 400 gives ERROR and posts the
                        // server's message.
                        if (response.code() == 200) {
                            OperateOrderStatusBean body = response.body();
                            if (body != null) {
                                if (body.getStatus() == 200) {
                                    mFetchStateLiveData.postValue(FetchState.SUCCESS);
                                } else {
                                    // Only this branch posts a message. A missing body, another
                                    // HTTP code or a transport failure give ERROR and leave the
                                    // message stream holding whatever it last carried.
                                    mFetchStateLiveData.postValue(FetchState.ERROR);
                                    operateOrderStatusMsgLiveData.postValue(body.getMsg());
                                }
                            } else {
                                // HTTP 200 with no body counts as ERROR, and no message is posted.
                                mFetchStateLiveData.postValue(FetchState.ERROR);
                            }
                        } else {
                            mFetchStateLiveData.postValue(FetchState.ERROR);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<OperateOrderStatusBean> call, @NonNull Throwable t) {

                        // Retrofit lands here on an I/O failure or an error while building the
                        // call or converting its reply. There is no body to read, so only ERROR is
                        // posted.
                        mFetchStateLiveData.postValue(FetchState.ERROR);
                    }
                });
    }

    /**
     * Same flow and result mapping as beginLoad, but the request goes to the beginTransport
     * endpoint.
     */
    public void beginTransport(String orderId) {
        mFetchStateLiveData.postValue(FetchState.LOADING);
        if (mOperateOrderStatusParam == null) {
            mOperateOrderStatusParam = new OperateOrderStatusParam();
        }
        mOperateOrderStatusParam.setOrder_id(orderId);
        mApi.beginTransport(BaseApplication.inst().token, BaseApplication.inst().channel, mOperateOrderStatusParam)
                .enqueue(new Callback<OperateOrderStatusBean>() {
                    @Override
                    public void onResponse(@NonNull Call<OperateOrderStatusBean> call, @NonNull Response<OperateOrderStatusBean> response) {
                        if (response.code() == 200) {
                            OperateOrderStatusBean body = response.body();
                            if (body != null) {
                                if (body.getStatus() == 200) {
                                    mFetchStateLiveData.postValue(FetchState.SUCCESS);
                                } else {
                                    mFetchStateLiveData.postValue(FetchState.ERROR);
                                    operateOrderStatusMsgLiveData.postValue(body.getMsg());
                                }
                            } else {
                                mFetchStateLiveData.postValue(FetchState.ERROR);
                            }
                        } else {
                            mFetchStateLiveData.postValue(FetchState.ERROR);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<OperateOrderStatusBean> call, @NonNull Throwable t) {

                        mFetchStateLiveData.postValue(FetchState.ERROR);
                    }
                });
    }

    /**
     * Same flow and result mapping as beginLoad, but the request goes to the beginUnload endpoint.
     */
    public void beginUnload(String orderId) {
        mFetchStateLiveData.postValue(FetchState.LOADING);
        if (mOperateOrderStatusParam == null) {
            mOperateOrderStatusParam = new OperateOrderStatusParam();
        }
        mOperateOrderStatusParam.setOrder_id(orderId);
        mApi.beginUnload(BaseApplication.inst().token, BaseApplication.inst().channel, mOperateOrderStatusParam)
                .enqueue(new Callback<OperateOrderStatusBean>() {
                    @Override
                    public void onResponse(@NonNull Call<OperateOrderStatusBean> call, @NonNull Response<OperateOrderStatusBean> response) {
                        if (response.code() == 200) {
                            OperateOrderStatusBean body = response.body();
                            if (body != null) {
                                if (body.getStatus() == 200) {
                                    mFetchStateLiveData.postValue(FetchState.SUCCESS);
                                } else {
                                    mFetchStateLiveData.postValue(FetchState.ERROR);
                                    operateOrderStatusMsgLiveData.postValue(body.getMsg());
                                }
                            } else {
                                mFetchStateLiveData.postValue(FetchState.ERROR);
                            }
                        } else {
                            mFetchStateLiveData.postValue(FetchState.ERROR);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<OperateOrderStatusBean> call, @NonNull Throwable t) {

                        mFetchStateLiveData.postValue(FetchState.ERROR);
                    }
                });
    }

    /**
     * Same flow and result mapping as beginLoad, but the request goes to the orderComplete
     * endpoint.
     */
    public void orderArrived(String orderId) {
        mFetchStateLiveData.postValue(FetchState.LOADING);
        if (mOperateOrderStatusParam == null) {
            mOperateOrderStatusParam = new OperateOrderStatusParam();
        }
        mOperateOrderStatusParam.setOrder_id(orderId);
        mApi.orderComplete(BaseApplication.inst().token, BaseApplication.inst().channel, mOperateOrderStatusParam)
                .enqueue(new Callback<OperateOrderStatusBean>() {
                    @Override
                    public void onResponse(@NonNull Call<OperateOrderStatusBean> call, @NonNull Response<OperateOrderStatusBean> response) {
                        if (response.code() == 200) {
                            OperateOrderStatusBean body = response.body();
                            if (body != null) {
                                if (body.getStatus() == 200) {
                                    mFetchStateLiveData.postValue(FetchState.SUCCESS);
                                } else {
                                    mFetchStateLiveData.postValue(FetchState.ERROR);
                                    operateOrderStatusMsgLiveData.postValue(body.getMsg());
                                }
                            } else {
                                mFetchStateLiveData.postValue(FetchState.ERROR);
                            }
                        } else {
                            mFetchStateLiveData.postValue(FetchState.ERROR);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<OperateOrderStatusBean> call, @NonNull Throwable t) {

                        mFetchStateLiveData.postValue(FetchState.ERROR);
                    }
                });
    }
}
