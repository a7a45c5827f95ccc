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

    /**
     * The first call creates the LiveData and starts the only token request. Later calls never
     * fetch again.
     */
    public LiveData<OcrTokenBean> getOcrTokenLiveData() {
        if (ocrTokenLiveData == null) {
            ocrTokenLiveData = new MutableLiveData<>();
            getOcrToken();
        }
        return ocrTokenLiveData;
    }

    private void getOcrToken() {
        mOcrApi.getAccessToken(OcrConstant.GRANT_TYPE, OcrConstant.CLIENT_ID, OcrConstant.CLIENT_SECRET).enqueue(new Callback<OcrTokenBean>() {
            @Override
            public void onResponse(Call<OcrTokenBean> call, Response<OcrTokenBean> response) {
                // A non-200 reply, an empty body or a failure posts nothing, so observers then
                // never receive a token.
                if (response.code() == 200) {
                    OcrTokenBean bean = response.body();
                    if (bean != null) {
                        ocrTokenLiveData.postValue(bean);
                    }
                }
            }

            @Override
            public void onFailure(Call<OcrTokenBean> call, Throwable throwable) {
                LogUtils.d(throwable.toString());
            }
        });
    }
}
