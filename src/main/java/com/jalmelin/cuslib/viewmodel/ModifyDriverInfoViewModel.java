/*
 * Sends an update of the logged-in driver's profile to the server and reports only the outcome
 * through the inherited fetch state. Each call fills one request object that the view model keeps,
 * setting the current driver's id and whichever fields are non-empty. It then posts the object
 * asynchronously with the application's token and channel. SUCCESS needs both the HTTP code and
 * the body's status to be 200; anything else, including a network failure, gives ERROR.
 */
package com.jalmelin.cuslib.viewmodel;

import android.text.TextUtils;

import com.jalmelin.cuslib.apiparam.ModifyDriverInfoParam;
import com.jalmelin.cuslib.bean.ModifyUserBean;
import com.jalmelin.cuslib.callback.Api;
import com.jalmelin.cuslib.callback.RetrofitCreator;
import com.jalmelin.cuslib.callback.UserManager;
import com.jalmelin.cuslib.view.BaseApplication;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ModifyDriverInfoViewModel extends BaseViewModel {

    /**
     * Retrofit proxy for the service interface, built once per view model and reused for every
     * request.
     */
    private final Api mApi = RetrofitCreator.getInstance().getRetrofit().create(Api.class);

    /**
     * Created on the first call and reused after it, so its fields carry over between calls.
     */
    private ModifyDriverInfoParam mModifyDriverInfoParam;

    public void modifyDriverInfo(String nickname,
                                 String avatar,
                                 String label,
                                 String phone,
                                 String idphoto,
                                 String idnumber,
                                 String iddate
    ) {
        mFetchStateLiveData.postValue(FetchState.LOADING);
        if (mModifyDriverInfoParam == null) {
            mModifyDriverInfoParam = new ModifyDriverInfoParam();
        }
        // The driver id is read afresh from the current driver user on each call and always
        // overwritten.
        mModifyDriverInfoParam.setDriver_id(String.valueOf(UserManager.getDriverUser().getDriver_id()));
        // TextUtils.isEmpty is true for both null and "", so such arguments are skipped. Because
        // the request object is kept, a skipped field still holds whatever an earlier call set:
        // calling with phone "123" and then with an empty phone sends "123" both times.
        if (!TextUtils.isEmpty(nickname)) {
            mModifyDriverInfoParam.setNickname(nickname);
        }
        if (!TextUtils.isEmpty(avatar)) {
            mModifyDriverInfoParam.setAvatar(avatar);
        }
        if (!TextUtils.isEmpty(label)) {
            mModifyDriverInfoParam.setLabel(label);
        }
        if (!TextUtils.isEmpty(phone)) {
            mModifyDriverInfoParam.setPhone(phone);
        }
        if (!TextUtils.isEmpty(idphoto)) {
            mModifyDriverInfoParam.setIdphoto(idphoto);
        }
        if (!TextUtils.isEmpty(idnumber)) {
            mModifyDriverInfoParam.setIdnumber(idnumber);
        }
        if (!TextUtils.isEmpty(iddate)) {
            mModifyDriverInfoParam.setIddate(iddate);
        }

        mApi.modifyDriverInfo(
                BaseApplication.inst().token,
                BaseApplication.inst().channel,
                mModifyDriverInfoParam
        ).enqueue(new Callback<ModifyUserBean>() {
            @Override
            public void onResponse(Call<ModifyUserBean> call, Response<ModifyUserBean> response) {
                // Nothing from the response body is kept; observers learn only SUCCESS or ERROR.
                if (response.code() == 200) {
                    ModifyUserBean modifyUserBean = response.body();
                    if (modifyUserBean != null && modifyUserBean.getStatus() == 200) {
                        mFetchStateLiveData.postValue(FetchState.SUCCESS);
                    } else {
                        mFetchStateLiveData.postValue(FetchState.ERROR);
                    }
                } else {
                    mFetchStateLiveData.postValue(FetchState.ERROR);
                }
            }

            @Override
            public void onFailure(Call<ModifyUserBean> call, Throwable t) {
                mFetchStateLiveData.postValue(FetchState.ERROR);
            }
        });
    }
}
