/*
 * Recognises either page of a driving licence and publishes the words result on one of two
 * LiveData, one per page. ocrDrivingLicense posts LOADING, then isFront picks the front or back
 * OcrApi call with the matching side value. Each callback posts its result with SUCCESS, or EMPTY
 * when the body or words result is missing, or ERROR. Both pages report into the same inherited
 * fetch-state LiveData, so two overlapping requests mix their states in one stream.
 */
package com.jalmelin.cuslib.ocr;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalmelin.cuslib.view.BaseApplication;
import com.jalmelin.cuslib.viewmodel.BaseViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OcrDrivingLicenseViewModel extends BaseViewModel {
    private final OcrApi mOcrApi = OcrRetrofitCreator.getInstance().getRetrofit().create(OcrApi.class);
    /**
     * Holds the front-page result. Only getOcrDrivingLicenseLiveData creates it, so that getter
     * must run before a front request's reply arrives.
     */
    private MutableLiveData<OcrDrivingLicenseFrontBean.WordsResultDTO> ocrDrivingLicenseLiveData;
    /**
     * Holds the back-page result. Only getOcrDrivingLicenseBackBean creates it, so that getter
     * must run before a back request's reply arrives.
     */
    private MutableLiveData<OcrDrivingLicenseBackBean.WordsResultDTO> ocrDrivingLicenseBackBean;

    /**
     * Lazily creates the front-page LiveData once and returns the same instance on later calls.
     */
    public LiveData<OcrDrivingLicenseFrontBean.WordsResultDTO> getOcrDrivingLicenseLiveData() {
        if (ocrDrivingLicenseLiveData == null) {
            ocrDrivingLicenseLiveData = new MutableLiveData<>();
        }
        return ocrDrivingLicenseLiveData;
    }

    public LiveData<OcrDrivingLicenseBackBean.WordsResultDTO> getOcrDrivingLicenseBackBean() {
        if (ocrDrivingLicenseBackBean == null) {
            ocrDrivingLicenseBackBean = new MutableLiveData<>();
        }
        return ocrDrivingLicenseBackBean;
    }

    /**
     * 驾驶证识别
     *
     * @param image   图像参数
     * @param isFront 是否是主页
     */
    public void ocrDrivingLicense(String image, boolean isFront) {
        mFetchStateLiveData.postValue(FetchState.LOADING);
        // isFront true sends "front" and parses the reply into the front-page bean; false sends
        // "back" and parses into the back-page bean.
        if (isFront) {
            mOcrApi.ocrDrivingLicenseFront(BaseApplication.inst().ocrToken, image, "front").enqueue(new Callback<OcrDrivingLicenseFrontBean>() {
                @Override
                public void onResponse(Call<OcrDrivingLicenseFrontBean> call, Response<OcrDrivingLicenseFrontBean> response) {
                    // Only HTTP 200 proceeds. A 200 with a null body or words_result posts EMPTY
                    // and leaves the front LiveData unchanged.
                    if (response.code() == 200) {
                        OcrDrivingLicenseFrontBean bean = response.body();
                        if (bean != null && bean.getWords_result() != null) {
                            ocrDrivingLicenseLiveData.postValue(bean.getWords_result());
                            mFetchStateLiveData.postValue(FetchState.SUCCESS);
                        } else {
                            mFetchStateLiveData.postValue(FetchState.EMPTY);
                        }
                    } else {
                        mFetchStateLiveData.postValue(FetchState.ERROR);
                    }
                }

                @Override
                public void onFailure(Call<OcrDrivingLicenseFrontBean> call, Throwable throwable) {
                    // Covers requests that got no usable response, such as network errors, and
                    // reports them as ERROR, like a non-200 code.
                    mFetchStateLiveData.postValue(FetchState.ERROR);
                }
            });
        } else {
            mOcrApi.ocrDrivingLicenseBack(BaseApplication.inst().ocrToken, image, "back").enqueue(new Callback<OcrDrivingLicenseBackBean>() {
                @Override
                public void onResponse(Call<OcrDrivingLicenseBackBean> call, Response<OcrDrivingLicenseBackBean> response) {
                    // Same rule for the back page: 200 with a body and words_result posts SUCCESS,
                    // 200 without them posts EMPTY, and any other code posts ERROR.
                    if (response.code() == 200) {
                        OcrDrivingLicenseBackBean backBean = response.body();
                        if (backBean != null && backBean.getWords_result() != null) {
                            ocrDrivingLicenseBackBean.postValue(backBean.getWords_result());
                            mFetchStateLiveData.postValue(FetchState.SUCCESS);
                        } else {
                            mFetchStateLiveData.postValue(FetchState.EMPTY);
                        }
                    } else {
                        mFetchStateLiveData.postValue(FetchState.ERROR);
                    }
                }

                @Override
                public void onFailure(Call<OcrDrivingLicenseBackBean> call, Throwable throwable) {
                    // A failed back-page request also posts ERROR, into the same state stream the
                    // front page uses.
                    mFetchStateLiveData.postValue(FetchState.ERROR);
                }
            });
        }
    }
}
