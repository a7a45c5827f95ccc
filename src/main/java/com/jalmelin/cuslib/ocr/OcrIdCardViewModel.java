/*
 * Recognises either side of an ID card and publishes the whole response bean, not just its words
 * result, on one LiveData per side. ocrIdCard posts LOADING, then sends "front" or "back" as
 * chosen by isFront. Each callback posts the bean with SUCCESS, or a failure state, to the
 * inherited fetch-state LiveData. Each LiveData is created only by its getter, so the matching
 * getter must be called before that side's reply arrives.
 */
package com.jalmelin.cuslib.ocr;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalmelin.cuslib.view.BaseApplication;
import com.jalmelin.cuslib.viewmodel.BaseViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OcrIdCardViewModel extends BaseViewModel {
    private final OcrApi mOcrApi = OcrRetrofitCreator.getInstance().getRetrofit().create(OcrApi.class);
    /**
     * The front-side bean is posted whole, unlike the other OCR view models here, which post only
     * the words result.
     */
    private MutableLiveData<OcrIdCardFrontBean> ocrIdCardFrontLiveData;
    private MutableLiveData<OcrIdCardBackBean> ocrIdCardBackLiveData;

    /**
     * Lazily creates the front-side LiveData and returns the same instance on every later call.
     */
    public LiveData<OcrIdCardFrontBean> getOcrIdCardFrontLiveData() {
        if (ocrIdCardFrontLiveData == null) {
            ocrIdCardFrontLiveData = new MutableLiveData<>();
        }
        return ocrIdCardFrontLiveData;
    }

    public LiveData<OcrIdCardBackBean> getOcrIdCardBackLiveData() {
        if (ocrIdCardBackLiveData == null) {
            ocrIdCardBackLiveData = new MutableLiveData<>();
        }
        return ocrIdCardBackLiveData;
    }

    /**
     * 身份证识别
     *
     * @param image   图像参数
     * @param isFront 是否是正面
     */
    public void ocrIdCard(String image, boolean isFront) {
        mFetchStateLiveData.postValue(FetchState.LOADING);
        if (isFront) {
            mOcrApi.ocrIdCardFront(BaseApplication.inst().ocrToken, image, "front").enqueue(new Callback<OcrIdCardFrontBean>() {
                @Override
                public void onResponse(Call<OcrIdCardFrontBean> call, Response<OcrIdCardFrontBean> response) {
                    // Any HTTP code other than 200 posts ERROR.
                    if (response.code() == 200) {
                        OcrIdCardFrontBean bean = response.body();
                        // Only the body is checked, so a non-null front bean posts SUCCESS
                        // whatever it contains. A null body posts ERROR here, whereas the back
                        // side posts EMPTY in the same case.
                        if (bean != null) {
                            ocrIdCardFrontLiveData.postValue(bean);
                            mFetchStateLiveData.postValue(FetchState.SUCCESS);
                        } else {
                            mFetchStateLiveData.postValue(FetchState.ERROR);
                        }
                    } else {
                        mFetchStateLiveData.postValue(FetchState.ERROR);
                    }
                }

                @Override
                public void onFailure(Call<OcrIdCardFrontBean> call, Throwable throwable) {
                    // Reached when no usable response arrives; it posts ERROR, just as a non-200
                    // code does.
                    mFetchStateLiveData.postValue(FetchState.ERROR);
                }
            });
        } else {
            mOcrApi.ocrIdCardBack(BaseApplication.inst().ocrToken, image, "back").enqueue(new Callback<OcrIdCardBackBean>() {
                @Override
                public void onResponse(Call<OcrIdCardBackBean> call, Response<OcrIdCardBackBean> response) {
                    if (response.code() == 200) {
                        OcrIdCardBackBean backBean = response.body();
                        // A null body posts EMPTY on this side. Any non-null bean counts as
                        // SUCCESS and is posted whole.
                        if (backBean != null) {
                            ocrIdCardBackLiveData.postValue(backBean);
                            mFetchStateLiveData.postValue(FetchState.SUCCESS);
                        } else {
                            mFetchStateLiveData.postValue(FetchState.EMPTY);
                        }
                    } else {
                        mFetchStateLiveData.postValue(FetchState.ERROR);
                    }
                }

                @Override
                public void onFailure(Call<OcrIdCardBackBean> call, Throwable throwable) {
                    mFetchStateLiveData.postValue(FetchState.ERROR);
                }
            });
        }
    }
}
