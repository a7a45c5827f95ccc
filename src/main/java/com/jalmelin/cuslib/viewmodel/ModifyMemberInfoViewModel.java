/*
 * Sends an update of the logged-in shipper member's profile and company details to the server,
 * reporting only the outcome through the inherited fetch state. Each call stamps the current
 * member's id onto a request object the view model keeps, copies in every non-empty argument, and
 * posts the object asynchronously with the application's token and channel. A 200 HTTP code
 * together with a 200 status in the body gives SUCCESS. Any other response, a missing body or a
 * network failure gives ERROR.
 */
package com.jalmelin.cuslib.viewmodel;

import android.text.TextUtils;

import com.jalmelin.cuslib.apiparam.ModifyMemberInfoParam;
import com.jalmelin.cuslib.bean.ModifyUserBean;
import com.jalmelin.cuslib.callback.Api;
import com.jalmelin.cuslib.callback.RetrofitCreator;
import com.jalmelin.cuslib.callback.UserManager;
import com.jalmelin.cuslib.view.BaseApplication;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ModifyMemberInfoViewModel extends BaseViewModel {

    /**
     * Retrofit proxy for the service interface, created once with the view model.
     */
    private final Api mApi = RetrofitCreator.getInstance().getRetrofit().create(Api.class);

    /**
     * Built lazily on the first call and then reused, so values set by one call stay in it for the
     * next.
     */
    private ModifyMemberInfoParam mModifyMemberInfoParam;

    public void modifyMemberInfo(String nickname,
                                 String avatar,
                                 String phone,
                                 String idphoto,
                                 String username,
                                 String idnumber,
                                 String iddate,
                                 String blphoto,
                                 String companyname,
                                 String companycode,
                                 String corporate
    ) {
        mFetchStateLiveData.postValue(FetchState.LOADING);
        if (mModifyMemberInfoParam == null) {
            mModifyMemberInfoParam = new ModifyMemberInfoParam();
        }
        // The member id comes from the current shipper user on every call, replacing any earlier
        // value.
        mModifyMemberInfoParam.setMember_id(String.valueOf(UserManager.getShipperUser().getMember_id()));
        // Both null and "" count as empty and leave the field untouched, which keeps any value an
        // earlier call on this view model put there. Example: a call with companyname "A" and a
        // later call with companyname null both send "A".
        if (!TextUtils.isEmpty(nickname)) {
            mModifyMemberInfoParam.setNickname(nickname);
        }
        if (!TextUtils.isEmpty(avatar)) {
            mModifyMemberInfoParam.setAvatar(avatar);
        }
        if (!TextUtils.isEmpty(phone)) {
            mModifyMemberInfoParam.setPhone(phone);
        }
        if (!TextUtils.isEmpty(idphoto)) {
            mModifyMemberInfoParam.setIdphoto(idphoto);
        }
        if (!TextUtils.isEmpty(username)) {
            mModifyMemberInfoParam.setUsername(username);
        }
        if (!TextUtils.isEmpty(idnumber)) {
            mModifyMemberInfoParam.setIdnumber(idnumber);
        }
        if (!TextUtils.isEmpty(iddate)) {
            mModifyMemberInfoParam.setIddate(iddate);
        }
        if (!TextUtils.isEmpty(blphoto)) {
            mModifyMemberInfoParam.setBlphoto(blphoto);
        }
        if (!TextUtils.isEmpty(companyname)) {
            mModifyMemberInfoParam.setCompanyname(companyname);
        }
        if (!TextUtils.isEmpty(companycode)) {
            mModifyMemberInfoParam.setCompanycode(companycode);
        }
        if (!TextUtils.isEmpty(corporate)) {
            mModifyMemberInfoParam.setCorporate(corporate);
        }

        mApi.modifyMemberInfo(
                BaseApplication.inst().token,
                BaseApplication.inst().channel,
                mModifyMemberInfoParam
        ).enqueue(new Callback<ModifyUserBean>() {
            @Override
            public void onResponse(Call<ModifyUserBean> call, Response<ModifyUserBean> response) {
                // Only the outcome is reported; the response body is not passed on.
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
