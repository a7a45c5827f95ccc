/*
 * Fetches the list of special notes once, when the getter is first called, and publishes it
 * through a LiveData. The request asks for page 1 with up to 100 entries. It reports nothing on
 * the inherited fetch-state LiveData.
 */
package com.jalmelin.cuslib.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalmelin.cuslib.apiparam.SpecialNoteParam;
import com.jalmelin.cuslib.bean.SpecialNoteBean;
import com.jalmelin.cuslib.callback.Api;
import com.jalmelin.cuslib.callback.RetrofitCreator;
import com.jalmelin.cuslib.view.BaseApplication;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SpecialNoteViewModel extends BaseViewModel {
    private MutableLiveData<List<SpecialNoteBean.DataDTOX.SpecialNote>> specialNoteLiveData;
    private final Api mApi = RetrofitCreator.getInstance().getRetrofit().create(Api.class);
    private SpecialNoteParam mSpecialNoteParam;

    /**
     * getSpecialNote is private and called only from here, so one ViewModel instance sends at most
     * one request. Later calls return the cached LiveData.
     */
    public LiveData<List<SpecialNoteBean.DataDTOX.SpecialNote>> getSpecialNoteLiveData() {
        if (specialNoteLiveData == null) {
            specialNoteLiveData = new MutableLiveData<>();
            getSpecialNote();
        }
        return specialNoteLiveData;
    }

    private void getSpecialNote() {
        if (mSpecialNoteParam == null) mSpecialNoteParam = new SpecialNoteParam();
        // A single request for page "1" with size "100"; no further pages are ever requested.
        mSpecialNoteParam.setPage("1");
        mSpecialNoteParam.setPagesize("100");
        mApi.getSpecialNoteList(BaseApplication.inst().token, BaseApplication.inst().channel, mSpecialNoteParam).enqueue(new Callback<SpecialNoteBean>() {
            @Override
            public void onResponse(Call<SpecialNoteBean> call, Response<SpecialNoteBean> response) {
                if (response.code() == 200) {
                    SpecialNoteBean bean = response.body();
                    // A failed call, a non-200 status and an empty list all post nothing, so in
                    // those cases observers never receive a value.
                    if (bean != null && bean.getStatus() == 200) {
                        SpecialNoteBean.DataDTOX data = bean.getData();
                        if (data != null && data.getData() != null && data.getData().size() > 0) {
                            specialNoteLiveData.postValue(data.getData());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<SpecialNoteBean> call, Throwable t) {
            }
        });
    }
}
