/*
 * Runs business licence recognition on an image and publishes the extracted words result.
 * ocrBusinessLicense posts LOADING to the inherited fetch-state LiveData, then enqueues the OcrApi
 * request with the application's stored OCR token. The callback then posts either the words result
 * with SUCCESS, or EMPTY, or ERROR. getBusinessLicenseLiveData must be called before a reply
 * arrives, because it is the only place the result LiveData is created.
 */
package com.jalmelin.cuslib.ocr;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalmelin.cuslib.view.BaseApplication;
import com.jalmelin.cuslib.viewmodel.BaseViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OcrBusinessLicenseViewModel extends BaseViewModel {
    /**
     * Each instance creates its own OcrApi proxy from the Retrofit held by the shared
     * OcrRetrofitCreator singleton.
     */
    private final OcrApi mOcrApi = OcrRetrofitCreator.getInstance().getRetrofit().create(OcrApi.class);
    private MutableLiveData<OcrBusinessLicenseBean.WordsResultDTO> businessLicenseLiveData;

    /**
     * Created lazily on the first call and returned on every later call, so all observers share
     * one LiveData.
     */
    public LiveData<OcrBusinessLicenseBean.WordsResultDTO> getBusinessLicenseLiveData() {
        if (businessLicenseLiveData == null) {
            businessLicenseLiveData = new MutableLiveData<>();
        }
        return businessLicenseLiveData;
    }

    /**
     * 营业执照识别
     *
     * @param image 图像参数
     */
    public void ocrBusinessLicense(String image) {
        mFetchStateLiveData.postValue(FetchState.LOADING);
        mOcrApi.ocrBusinessLicense(BaseApplication.inst().ocrToken, image).enqueue(new Callback<OcrBusinessLicenseBean>() {
            @Override
            public void onResponse(Call<OcrBusinessLicenseBean> call, Response<OcrBusinessLicenseBean> response) {
                // Only exactly 200 counts. Any other HTTP code, including other 2xx codes, posts
                // ERROR.
                if (response.code() == 200) {
                    OcrBusinessLicenseBean ocrBusinessLicenseBean = response.body();
                    // A 200 reply whose body or words_result is null posts EMPTY rather than
                    // ERROR, and the result LiveData keeps its previous value.
                    if (ocrBusinessLicenseBean != null && ocrBusinessLicenseBean.getWords_result() != null) {
                        businessLicenseLiveData.postValue(ocrBusinessLicenseBean.getWords_result());
                        mFetchStateLiveData.postValue(FetchState.SUCCESS);
                    } else {
                        mFetchStateLiveData.postValue(FetchState.EMPTY);
                    }

                } else {
                    mFetchStateLiveData.postValue(FetchState.ERROR);
                }
            }

            @Override
            public void onFailure(Call<OcrBusinessLicenseBean> call, Throwable throwable) {
                // Retrofit calls onFailure when no usable response arrives, for example on a
                // network error, and that also maps to ERROR.
                mFetchStateLiveData.postValue(FetchState.ERROR);
            }
        });
    }

}
