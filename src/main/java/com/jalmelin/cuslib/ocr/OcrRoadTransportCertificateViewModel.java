/*
 * Runs road transport certificate recognition on an image and publishes the extracted words
 * result. The request uses the application's stored OCR token and posts LOADING before sending.
 * The reply is mapped to SUCCESS with the result, or EMPTY, or ERROR, on the inherited fetch-state
 * LiveData. The result LiveData exists only after getRoadTransportCertificateLiveData has been
 * called, and the callback posts straight to it.
 */
package com.jalmelin.cuslib.ocr;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalmelin.cuslib.view.BaseApplication;
import com.jalmelin.cuslib.viewmodel.BaseViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OcrRoadTransportCertificateViewModel extends BaseViewModel {
    private final OcrApi mOcrApi = OcrRetrofitCreator.getInstance().getRetrofit().create(OcrApi.class);
    private MutableLiveData<OcrRoadTransportCertificateBean.WordsResultDTO> roadTransportCertificateLiveData;

    /**
     * Lazily creates the result LiveData once, so every observer and the callback share the same
     * instance.
     */
    public LiveData<OcrRoadTransportCertificateBean.WordsResultDTO> getRoadTransportCertificateLiveData() {
        if (roadTransportCertificateLiveData == null) {
            roadTransportCertificateLiveData = new MutableLiveData<>();
        }
        return roadTransportCertificateLiveData;
    }

    /**
     * 道路运输证识别
     *
     * @param image 图像参数
     */
    public void ocrRoadTransportCertificate(String image) {
        mFetchStateLiveData.postValue(FetchState.LOADING);
        // The token is read from the application object when the request is built, so a token
        // stored later does not change a request already sent.
        mOcrApi.ocrRoadTransportCertificate(BaseApplication.inst().ocrToken, image).enqueue(new Callback<OcrRoadTransportCertificateBean>() {
            @Override
            public void onResponse(Call<OcrRoadTransportCertificateBean> call, Response<OcrRoadTransportCertificateBean> response) {
                // Strict equality with 200, so 4xx, 5xx and other 2xx codes all post ERROR.
                if (response.code() == 200) {
                    OcrRoadTransportCertificateBean roadTransportCertificateBean = response.body();
                    // Body and words_result must both be non-null for SUCCESS. Otherwise the state
                    // is EMPTY, and observers keep the last posted result.
                    if (roadTransportCertificateBean != null && roadTransportCertificateBean.getWords_result() != null) {
                        roadTransportCertificateLiveData.postValue(roadTransportCertificateBean.getWords_result());
                        mFetchStateLiveData.postValue(FetchState.SUCCESS);
                    } else {
                        mFetchStateLiveData.postValue(FetchState.EMPTY);
                    }

                } else {
                    mFetchStateLiveData.postValue(FetchState.ERROR);
                }
            }

            @Override
            public void onFailure(Call<OcrRoadTransportCertificateBean> call, Throwable throwable) {
                // Posted when no HTTP response arrives or the request fails before one does, so
                // the UI sees ERROR, as for a non-200 code.
                mFetchStateLiveData.postValue(FetchState.ERROR);
            }
        });
    }
}
