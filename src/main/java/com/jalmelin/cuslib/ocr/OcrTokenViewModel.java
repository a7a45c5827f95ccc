package com.jalmelin.cuslib.ocr;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.LogUtils;
import com.jalmelin.cuslib.viewmodel.BaseViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OcrTokenViewModel extends BaseViewModel {
    private final OcrApi mOcrApi = OcrRetrofitCreator.getInstance().getRetrofit().create(OcrApi.class);
    private MutableLiveData<OcrTokenBean> ocrTokenLiveData;
    private boolean mRequesting;

    /**
     * The first call creates the LiveData and starts a token request. Later calls fetch again
     * only while no token has arrived and no request is running.
     */
    public LiveData<OcrTokenBean> getOcrTokenLiveData() {
        if (ocrTokenLiveData == null) {
            ocrTokenLiveData = new MutableLiveData<>();
            getOcrToken();
        } else if (ocrTokenLiveData.getValue() == null && !mRequesting) {
            getOcrToken();
        }
        return ocrTokenLiveData;
    }

    private void getOcrToken() {
        mRequesting = true;
        mOcrApi.getAccessToken(OcrConstant.GRANT_TYPE, OcrConstant.CLIENT_ID, OcrConstant.CLIENT_SECRET).enqueue(new Callback<OcrTokenBean>() {
            @Override
            public void onResponse(Call<OcrTokenBean> call, Response<OcrTokenBean> response) {
                mRequesting = false;
                // A non-200 reply, an empty body or a failure posts nothing, so observers then
                // receive a token only after a later call fetches again.
                if (response.code() == 200) {
                    OcrTokenBean bean = response.body();
                    if (bean != null) {
                        ocrTokenLiveData.postValue(bean);
                    }
                }
            }

            @Override
            public void onFailure(Call<OcrTokenBean> call, Throwable throwable) {
                mRequesting = false;
                LogUtils.d(throwable.toString());
            }
        });
    }
}
