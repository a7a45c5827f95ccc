/*
 * Pages through the message list from the server, twenty items per request, and posts each fetched
 * page to a LiveData. Observing starts a refresh of page 1 through the lazy getter. A later
 * getMessage(true) asks for the page after the last one shown. The result is reported in the
 * inherited fetch state, using the MORE_ variants for load-more so observers can tell the two
 * kinds of load apart. The page counter is the only state shared between calls and is changed only
 * inside the response callback.
 */
package com.jalmelin.cuslib.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalmelin.cuslib.apiparam.MessageParam;
import com.jalmelin.cuslib.bean.MessageBean;
import com.jalmelin.cuslib.callback.Api;
import com.jalmelin.cuslib.callback.RetrofitCreator;
import com.jalmelin.cuslib.view.BaseApplication;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MessageViewModel extends BaseViewModel {

    /**
     * Holds only the items of the most recently fetched page, not a running list; the fetch state
     * tells which kind of load produced it.
     */
    private MutableLiveData<List<MessageBean.DataDTOX.Message>> messageLiveData;

    /**
     * Only the first call creates the holder and starts a refresh, so subscribing alone loads page
     * 1; later calls return the same holder without fetching.
     */
    public LiveData<List<MessageBean.DataDTOX.Message>> getMessageLiveData() {
        if (messageLiveData == null) {
            messageLiveData = new MutableLiveData<>();
            getMessage(false);
        }
        return messageLiveData;
    }

    /**
     * Number of the last page shown, starting at 1.
     */
    private int page = 1;

    public void getMessage(boolean isLoadMore) {
        mFetchStateLiveData.postValue(FetchState.LOADING);

        FetchState errorState, emptyState, successState;
        if (isLoadMore) {
            errorState = FetchState.MORE_ERROR;
            emptyState = FetchState.MORE_EMPTY;
            successState = FetchState.MORE_SUCCESS;
        } else {
            errorState = FetchState.ERROR;
            emptyState = FetchState.EMPTY;
            successState = FetchState.SUCCESS;
        }

        MessageParam messageParam = new MessageParam();
        // Example: after two non-empty load-mores the counter is 3, so the next load-more sends
        // "4", while a refresh always sends "1". Page numbers and size travel as strings.
        messageParam.setPage(isLoadMore ? String.valueOf(page + 1) : String.valueOf(1));
        messageParam.setPagesize("20");

        RetrofitCreator.getInstance().getRetrofit().create(Api.class).getMessage(
                BaseApplication.inst().token,
                BaseApplication.inst().channel,
                messageParam
        ).enqueue(new Callback<MessageBean>() {
            @Override
            public void onResponse(Call<MessageBean> call, Response<MessageBean> response) {
                if (response.code() == 200) {
                    MessageBean messageBean = response.body();
                    if (messageBean != null && messageBean.getStatus() == 200) {
                        MessageBean.DataDTOX data = messageBean.getData();
                        // A null wrapper, a null list and an empty list all count as empty, and
                        // none of them moves the page counter.
                        if (data != null && data.getData() != null && data.getData().size() > 0) {
                            messageLiveData.postValue(data.getData());
                            mFetchStateLiveData.postValue(successState);
                            // The page advances only after a non-empty load-more, so after a
                            // failed or empty one the next load-more asks for the same page again.
                            // A non-empty refresh shows page 1 again, so the counter restarts there.
                            if (isLoadMore) {
                                page++;
                            } else {
                                page = 1;
                            }
                        } else {
                            mFetchStateLiveData.postValue(emptyState);
                        }
                    } else {
                        mFetchStateLiveData.postValue(errorState);
                    }
                } else {
                    mFetchStateLiveData.postValue(errorState);
                }
            }

            @Override
            public void onFailure(Call<MessageBean> call, Throwable t) {
                mFetchStateLiveData.postValue(errorState);
            }
        });
        // Posted right after queuing, before the response, so the callback's result replaces it.
        mFetchStateLiveData.postValue(FetchState.NORMAL);
    }
}
