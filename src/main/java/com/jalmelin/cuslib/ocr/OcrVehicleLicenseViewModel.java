/*
 * Sends a Base64 vehicle-license image to the OCR API and publishes the recognized fields for
 * observers. One request method picks the front or back endpoint and reports progress through the
 * inherited fetch state: LOADING when a request starts, then SUCCESS, EMPTY or ERROR. Recognized
 * fields go into one of two lazily created LiveData holders. The access token is read from the
 * application object each time a request is sent.
 */
package com.jalmelin.cuslib.ocr;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalmelin.cuslib.view.BaseApplication;
import com.jalmelin.cuslib.viewmodel.BaseViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OcrVehicleLicenseViewModel extends BaseViewModel {
    /**
     * Created only by its getter; a successful front request posts into it.
     */
    private MutableLiveData<OcrVehicleLicenseFrontBean.WordsResultDTO> vehicleLicenseFrontLiveData;
    /**
     * Created only by its getter; a successful back request posts into it.
     */
    private MutableLiveData<OcrVehicleLicenseBackBean.WordsResultDTO> vehicleLicenseBackLiveData;
    /**
     * Built once per view model from the OCR-specific Retrofit instance.
     */
    private final OcrApi mOcrApi;

    public OcrVehicleLicenseViewModel() {
        mOcrApi = OcrRetrofitCreator.getInstance().getRetrofit()
                .create(OcrApi.class);
    }

    /**
     * A front result posts straight into the field, so this getter must already have run, usually
     * when an observer subscribes, before a front request completes.
     */
    public LiveData<OcrVehicleLicenseFrontBean.WordsResultDTO> getVehicleLicenseFrontLiveData() {
        if (vehicleLicenseFrontLiveData == null) {
            vehicleLicenseFrontLiveData = new MutableLiveData<>();
        }
        return vehicleLicenseFrontLiveData;
    }

    public LiveData<OcrVehicleLicenseBackBean.WordsResultDTO> getVehicleLicenseBackLiveData() {
        if (vehicleLicenseBackLiveData == null) {
            vehicleLicenseBackLiveData = new MutableLiveData<>();
        }
        return vehicleLicenseBackLiveData;
    }

    /**
     * isFront picks both the endpoint and the side value sent with it: "front" for the front call,
     * "back" for the back call. Callbacks use postValue, so they may run off the main thread.
     */
    public void ocrVehicleLicenseFront(String base64, boolean isFront) {
        mFetchStateLiveData.postValue(FetchState.LOADING);
        if (isFront) {
            mOcrApi.ocrVehicleLicenseFront(BaseApplication.inst().ocrToken, base64, "front").enqueue(new Callback<OcrVehicleLicenseFrontBean>() {
                @Override
                public void onResponse(Call<OcrVehicleLicenseFrontBean> call, Response<OcrVehicleLicenseFrontBean> response) {
                    // Only HTTP 200 counts as a reply. A null body or missing words_result gives
                    // EMPTY, which the UI treats as unreadable content rather than a network
                    // problem.
                    if (response.code() == 200) {
                        OcrVehicleLicenseFrontBean vehicleLicenseFrontBean = response.body();
                        if (vehicleLicenseFrontBean != null && vehicleLicenseFrontBean.getWords_result() != null) {
                            vehicleLicenseFrontLiveData.postValue(vehicleLicenseFrontBean.getWords_result());
                            mFetchStateLiveData.postValue(FetchState.SUCCESS);
                        } else {
                            mFetchStateLiveData.postValue(FetchState.EMPTY);
                        }
                    } else {
                        mFetchStateLiveData.postValue(FetchState.ERROR);
                    }
                }

                @Override
                public void onFailure(Call<OcrVehicleLicenseFrontBean> call, Throwable t) {
                    // Transport failures such as timeouts or no connection land here as ERROR.
                    mFetchStateLiveData.postValue(FetchState.ERROR);
                }
            });
        } else {
            // Mirrors the front branch, posting into the back holder, which must also exist
            // through its getter first.
            mOcrApi.ocrVehicleLicenseBack(BaseApplication.inst().ocrToken, base64, "back").enqueue(new Callback<OcrVehicleLicenseBackBean>() {
                @Override
                public void onResponse(Call<OcrVehicleLicenseBackBean> call, Response<OcrVehicleLicenseBackBean> response) {
                    if (response.code() == 200) {
                        OcrVehicleLicenseBackBean vehicleLicenseBackBean = response.body();
                        if (vehicleLicenseBackBean != null && vehicleLicenseBackBean.getWords_result() != null) {
                            vehicleLicenseBackLiveData.postValue(vehicleLicenseBackBean.getWords_result());
                            mFetchStateLiveData.postValue(FetchState.SUCCESS);
                        } else {
                            mFetchStateLiveData.postValue(FetchState.EMPTY);
                        }
                    } else {
                        mFetchStateLiveData.postValue(FetchState.ERROR);
                    }
                }

                @Override
                public void onFailure(Call<OcrVehicleLicenseBackBean> call, Throwable t) {
                    mFetchStateLiveData.postValue(FetchState.ERROR);
                }
            });
        }
    }
}
