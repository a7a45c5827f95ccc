/*
 * Uploads one image file as a multipart form part and reports the result through LiveData.
 * uploadPic first posts the caller's owner tag and LOADING to the shared state LiveData from
 * BaseViewModel, then sends the part with the app's token and channel. A parsed bean goes to
 * uploadPicLiveData, and any other outcome posts ERROR. getUploadPicLiveData must be called before
 * a response arrives, because the callback posts to that field without creating it.
 */
package com.jalmelin.cuslib.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalmelin.cuslib.bean.UploadPicBean;
import com.jalmelin.cuslib.callback.Api;
import com.jalmelin.cuslib.callback.RetrofitCreator;
import com.jalmelin.cuslib.view.BaseApplication;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UploadPicViewModel extends BaseViewModel {
    private MutableLiveData<UploadPicBean> uploadPicLiveData;
    private final Api mApi;
    public static final String FETCH_OWNER_CAR_HEAD = "fetch_owner_card_head";
    public static final String FETCH_OWNER_CAR_EMBLEM = "fetch_owner_card_emblem";
    public static final String FETCH_OWNER_CAR_PIC = "fetch_owner_car_pic";
    public static final String FETCH_OWNER_YEAR_CHECK = "fetch_owner_year_check";
    /**
     * These tags are passed as fetchOwner so that an observer of the shared state can tell which
     * upload a state belongs to.
     */
    public static final String FETCH_OWNER_UPLOAD = "fetch_owner_upload";

    public UploadPicViewModel() {
        mApi = RetrofitCreator.getInstance().getRetrofit().create(Api.class);
    }

    /**
     * The field is created here and nowhere else, so uploadPic depends on this having run first.
     */
    public LiveData<UploadPicBean> getUploadPicLiveData() {
        if (uploadPicLiveData == null) {
            uploadPicLiveData = new MutableLiveData<>();
        }
        return uploadPicLiveData;
    }

    public void uploadPic(String filePath, String fetchOwner) {
        // The owner is posted before LOADING, so observers can match the state changes that follow
        // to this upload.
        mFetchOwnerLiveData.postValue(fetchOwner);
        mFetchStateLiveData.postValue(FetchState.LOADING);
        File file = new File(filePath);

        // The whole file becomes the request body under one fixed image type, whatever the file's
        // real format is.
        RequestBody body = RequestBody.create(MediaType.parse("image/jpg"), file);
        // The form field is named "file" and carries the file's own name on disk.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);

        mApi.uploadPic(BaseApplication.inst().token, BaseApplication.inst().channel, part).enqueue(new Callback<UploadPicBean>() {
            @Override
            public void onResponse(Call<UploadPicBean> call, Response<UploadPicBean> response) {
                // Success needs both HTTP 200 and a status of 200 inside the body; a 200 response
                // with another status or no body still counts as ERROR.
                if (response.code() == 200) {
                    UploadPicBean uploadPicBean = response.body();
                    if (uploadPicBean != null && uploadPicBean.getStatus() == 200) {
                        uploadPicLiveData.postValue(response.body());
                    } else {
                        mFetchStateLiveData.postValue(FetchState.ERROR);
                    }
                } else {
                    mFetchStateLiveData.postValue(FetchState.ERROR);
                }
            }

            @Override
            public void onFailure(Call<UploadPicBean> call, Throwable t) {
                mFetchStateLiveData.postValue(FetchState.ERROR);
            }
        });
    }
}
