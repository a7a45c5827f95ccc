/*
 * Handles the login-related network actions: SMS and password login, password reset, registration,
 * fetching a law/policy text and sending an SMS verification code, all through one Retrofit Api
 * proxy. Each action method first posts its constant to the inherited owner LiveData, posts
 * LOADING, fills a reused param object and enqueues the call; the callback then posts a fetch
 * state and sometimes a result holder. Only the getters create the holders and the callbacks post
 * into them directly, so a screen must call the matching getter before starting an action. A
 * module string picks driver or shipper endpoints.
 */
package com.jalmelin.cuslib.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalmelin.cuslib.apiparam.LawPolicyParam;
import com.jalmelin.cuslib.apiparam.LoginPwdParam;
import com.jalmelin.cuslib.apiparam.LoginSmsParam;
import com.jalmelin.cuslib.apiparam.RegisterParam;
import com.jalmelin.cuslib.apiparam.ResetPwdParam;
import com.jalmelin.cuslib.apiparam.VerificationCodeParam;
import com.jalmelin.cuslib.bean.LawPolicyBean;
import com.jalmelin.cuslib.bean.LoginDriverBean;
import com.jalmelin.cuslib.bean.LoginShipperBean;
import com.jalmelin.cuslib.bean.RegisterBean;
import com.jalmelin.cuslib.bean.ResetPwdBean;
import com.jalmelin.cuslib.bean.VerificationCodeBean;
import com.jalmelin.cuslib.callback.Api;
import com.jalmelin.cuslib.callback.RetrofitCreator;
import com.jalmelin.cuslib.view.BaseApplication;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginViewModel extends BaseViewModel {
    /* API */
    private final Api mApi = RetrofitCreator.getInstance().getRetrofit().create(Api.class);

    /* 登录错误信息数据 */
    private MutableLiveData<String> loginErrorMsgLiveData;

    /* 获取登录错误信息数据 */
    public LiveData<String> getLoginErrorMsgLiveData() {
        // Created on first request and then reused, so every observer shares one holder; the
        // callbacks that post to it assume it already exists.
        if (loginErrorMsgLiveData == null) {
            loginErrorMsgLiveData = new MutableLiveData<>();
        }
        return loginErrorMsgLiveData;
    }

    /* 验证码数据 */
    private MutableLiveData<VerificationCodeBean> verificationBeanLiveData;

    /* 获取验证码数据 */
    public LiveData<VerificationCodeBean> getVerificationBeanLiveData() {
        if (verificationBeanLiveData == null) {
            verificationBeanLiveData = new MutableLiveData<>();
        }
        return verificationBeanLiveData;
    }

    /* 司机用户数据 */
    private MutableLiveData<LoginDriverBean.DriverUser> userDriverLiveData;

    /* 获取司机用户信息 */
    public LiveData<LoginDriverBean.DriverUser> getUserDriverLiveData() {
        if (userDriverLiveData == null) {
            userDriverLiveData = new MutableLiveData<>();
        }
        return userDriverLiveData;
    }

    /* 货主用户数据 */
    private MutableLiveData<LoginShipperBean.ShipperUser> userShipperLiveData;

    /* 获取货主用户信息 */
    public LiveData<LoginShipperBean.ShipperUser> getUserShipperLiveData() {
        if (userShipperLiveData == null) {
            userShipperLiveData = new MutableLiveData<>();
        }
        return userShipperLiveData;
    }

    /* 法律条款政策数据 */
    private MutableLiveData<LawPolicyBean.LawPolicy> lawPolicyLiveData;

    /* 获取法律条款政策数据 */
    public LiveData<LawPolicyBean.LawPolicy> getLawPolicyLiveData() {
        if (lawPolicyLiveData == null) {
            lawPolicyLiveData = new MutableLiveData<>();
        }
        return lawPolicyLiveData;
    }

    /* 用户登录[用户名密码] */
    private LoginPwdParam mLoginPwdParam;

    /* 用户登录[短信验证码] */
    private LoginSmsParam mLoginSmsParam;

    /* 用户注册 */
    private RegisterParam mRegisterParam;

    /* 重置密码 */
    private ResetPwdParam mResetPwdParam;

    /* 获取验证码 */
    private VerificationCodeParam mVerificationCodeParam;

    /* 获取法律政策条款 */
    private LawPolicyParam mLawPolicyParam;

    /* 短信登录 */
    public static final String LOGIN_SMS = "login_sms";

    /**
     * Posting LOGIN_SMS as the owner first lets fetch-state observers tell which action the
     * following states belong to. The sign argument is sent as registration_id. If module is
     * neither "MODULE_SIJI" nor "MODULE_HUOYUAN", no request is sent and the state stays LOADING.
     * A null module throws NullPointerException from equals.
     */
    public void loginBySms(String module, String mobile, String verify, String verifyId, String sign) {
        mFetchOwnerLiveData.postValue(LOGIN_SMS);
        mFetchStateLiveData.postValue(BaseViewModel.FetchState.LOADING);
        if (mLoginSmsParam == null) {
            mLoginSmsParam = new LoginSmsParam();
        }
        mLoginSmsParam.setMobile(mobile);
        mLoginSmsParam.setVerify(verify);
        mLoginSmsParam.setVerify_id(verifyId);
        mLoginSmsParam.setRegistration_id(sign);

        // The module string is compared exactly, so any difference in case or spelling falls
        // through both branches.
        if (module.equals("MODULE_SIJI")) {
            mApi.loginDriverBySms(mLoginSmsParam).enqueue(new Callback<LoginDriverBean>() {
                @Override
                public void onResponse(Call<LoginDriverBean> call, Response<LoginDriverBean> response) {
                    // The reply is sorted by HTTP code, then by body presence, then by body
                    // status. For example, HTTP 200 with body status 411 posts only the message,
                    // while HTTP 500 or a null body posts ERROR.
                    if (response.code() == 200) {
                        LoginDriverBean resp = response.body();
                        if (resp != null) {
                            if (resp.getStatus() == 200) {
                                // SUCCESS and the user data go to two separate LiveData objects,
                                // and SUCCESS is posted first.
                                mFetchStateLiveData.postValue(BaseViewModel.FetchState.SUCCESS);
                                userDriverLiveData.postValue(resp.getData());
                            } else if (resp.getStatus() == 411) {
                                // This path posts no fetch state, so the state stays at the
                                // LOADING posted when the call started.
                                loginErrorMsgLiveData.postValue(resp.getMsg());
                            } else {
                                mFetchStateLiveData.postValue(BaseViewModel.FetchState.ERROR);
                            }
                        } else {
                            mFetchStateLiveData.postValue(BaseViewModel.FetchState.ERROR);
                        }
                    } else {
                        mFetchStateLiveData.postValue(BaseViewModel.FetchState.ERROR);
                    }
                }

                @Override
                public void onFailure(Call<LoginDriverBean> call, Throwable t) {
                    mFetchStateLiveData.postValue(BaseViewModel.FetchState.ERROR);
                }
            });
        } else if (module.equals("MODULE_HUOYUAN")) {
            // Uses the same sorting as the driver branch but sends the shipper endpoint and fills
            // the shipper holder.
            mApi.loginShipperBySms(mLoginSmsParam).enqueue(new Callback<LoginShipperBean>() {
                @Override
                public void onResponse(Call<LoginShipperBean> call, Response<LoginShipperBean> response) {
                    if (response.code() == 200) {
                        LoginShipperBean resp = response.body();
                        if (resp != null) {
                            // As in the driver branch, a body status other than 200 or 411 is
                            // reported as ERROR.
                            if (resp.getStatus() == 200) {
                                mFetchStateLiveData.postValue(BaseViewModel.FetchState.SUCCESS);
                                userShipperLiveData.postValue(resp.getData());
                            } else if (resp.getStatus() == 411) {
                                loginErrorMsgLiveData.postValue(resp.getMsg());
                            } else {
                                mFetchStateLiveData.postValue(BaseViewModel.FetchState.ERROR);
                            }
                        } else {
                            mFetchStateLiveData.postValue(BaseViewModel.FetchState.ERROR);
                        }
                    } else {
                        mFetchStateLiveData.postValue(BaseViewModel.FetchState.ERROR);
                    }
                }

                @Override
                public void onFailure(Call<LoginShipperBean> call, Throwable t) {
                    mFetchStateLiveData.postValue(BaseViewModel.FetchState.ERROR);
                }
            });
        }
    }

    /* 密码登录 */
    public static final String LOGIN_PASSWORD = "login_password";

    /**
     * Works the same way as loginBySms but sends only mobile, password and sign (as
     * registration_id), with no verification fields. An unknown module likewise sends nothing and
     * leaves the state at LOADING.
     */
    public void loginByPwd(String module, String mobile, String password, String sign) {
        mFetchOwnerLiveData.postValue(LOGIN_PASSWORD);
        mFetchStateLiveData.postValue(BaseViewModel.FetchState.LOADING);
        if (mLoginPwdParam == null) {
            mLoginPwdParam = new LoginPwdParam();
        }
        mLoginPwdParam.setMobile(mobile);
        mLoginPwdParam.setPassword(password);
        mLoginPwdParam.setRegistration_id(sign);

        if (module.equals("MODULE_SIJI")) {
            mApi.loginDriverByPwd(mLoginPwdParam).enqueue(new Callback<LoginDriverBean>() {
                @Override
                public void onResponse(Call<LoginDriverBean> call, Response<LoginDriverBean> response) {
                    // The same three-level check as the SMS login: HTTP 200, then a non-null body,
                    // then body status 200, 411 or anything else.
                    if (response.code() == 200) {
                        LoginDriverBean resp = response.body();
                        if (resp != null) {
                            if (resp.getStatus() == 200) {
                                mFetchStateLiveData.postValue(BaseViewModel.FetchState.SUCCESS);
                                userDriverLiveData.postValue(resp.getData());
                            } else if (resp.getStatus() == 411) {
                                loginErrorMsgLiveData.postValue(resp.getMsg());
                            } else {
                                mFetchStateLiveData.postValue(BaseViewModel.FetchState.ERROR);
                            }
                        } else {
                            mFetchStateLiveData.postValue(BaseViewModel.FetchState.ERROR);
                        }
                    } else {
                        mFetchStateLiveData.postValue(BaseViewModel.FetchState.ERROR);
                    }
                }

                @Override
                public void onFailure(Call<LoginDriverBean> call, Throwable t) {
                    mFetchStateLiveData.postValue(BaseViewModel.FetchState.ERROR);
                }
            });
        } else if (module.equals("MODULE_HUOYUAN")) {
            mApi.loginShipperByPwd(mLoginPwdParam).enqueue(new Callback<LoginShipperBean>() {
                @Override
                public void onResponse(Call<LoginShipperBean> call, Response<LoginShipperBean> response) {
                    // Shipper password login uses the same sorting: status 200 gives SUCCESS plus
                    // data, 411 gives only the message, and any other result gives ERROR.
                    if (response.code() == 200) {
                        LoginShipperBean resp = response.body();
                        if (resp != null) {
                            if (resp.getStatus() == 200) {
                                mFetchStateLiveData.postValue(BaseViewModel.FetchState.SUCCESS);
                                userShipperLiveData.postValue(resp.getData());
                            } else if (resp.getStatus() == 411) {
                                loginErrorMsgLiveData.postValue(resp.getMsg());
                            } else {
                                mFetchStateLiveData.postValue(BaseViewModel.FetchState.ERROR);
                            }
                        } else {
                            mFetchStateLiveData.postValue(BaseViewModel.FetchState.ERROR);
                        }
                    } else {
                        mFetchStateLiveData.postValue(BaseViewModel.FetchState.ERROR);
                    }
                }

                @Override
                public void onFailure(Call<LoginShipperBean> call, Throwable t) {
                    mFetchStateLiveData.postValue(BaseViewModel.FetchState.ERROR);
                }
            });
        }
    }

    /* 重置密码 */
    public static final String RESET_PWD = "reset_pwd";

    /**
     * Unlike login and registration, reset sends the token and channel held by BaseApplication
     * along with the param. Both modules share one param object and the same reply handling.
     */
    public void resetPwd(String module, String mobile, String password, String verify, String verifyId) {
        mFetchOwnerLiveData.postValue(RESET_PWD);
        mFetchStateLiveData.postValue(BaseViewModel.FetchState.LOADING);
        if (mResetPwdParam == null) {
            mResetPwdParam = new ResetPwdParam();
        }
        mResetPwdParam.setMobile(mobile);
        mResetPwdParam.setPassword(password);
        mResetPwdParam.setVerify(verify);
        mResetPwdParam.setVerify_id(verifyId);

        // The shipper module is checked first here. The two strings differ, so the order of the
        // checks does not change which branch runs.
        if (module.equals("MODULE_HUOYUAN")) {
            mApi.resetShipperPwd(BaseApplication.inst().token, BaseApplication.inst().channel, mResetPwdParam).enqueue(new Callback<ResetPwdBean>() {
                @Override
                public void onResponse(Call<ResetPwdBean> call, Response<ResetPwdBean> response) {
                    if (response.code() == 200) {
                        ResetPwdBean resp = response.body();
                        if (resp != null) {
                            // Any body status other than 200, not only 411, posts the message
                            // without ERROR. For example, a body status of 500 posts its msg and
                            // leaves the state at LOADING.
                            if (resp.getStatus() == 200) {
                                mFetchStateLiveData.postValue(BaseViewModel.FetchState.SUCCESS);
                            } else {
                                loginErrorMsgLiveData.postValue(resp.getMsg());
                            }
                        } else {
                            mFetchStateLiveData.postValue(BaseViewModel.FetchState.ERROR);
                        }
                    } else {
                        mFetchStateLiveData.postValue(BaseViewModel.FetchState.ERROR);
                    }
                }

                @Override
                public void onFailure(Call<ResetPwdBean> call, Throwable t) {
                    mFetchStateLiveData.postValue(BaseViewModel.FetchState.ERROR);
                }
            });
        } else if (module.equals("MODULE_SIJI")) {
            mApi.resetDriverPwd(BaseApplication.inst().token, BaseApplication.inst().channel, mResetPwdParam).enqueue(new Callback<ResetPwdBean>() {
                @Override
                public void onResponse(Call<ResetPwdBean> call, Response<ResetPwdBean> response) {
                    if (response.code() == 200) {
                        ResetPwdBean resp = response.body();
                        if (resp != null) {
                            if (resp.getStatus() == 200) {
                                mFetchStateLiveData.postValue(BaseViewModel.FetchState.SUCCESS);
                            } else {
                                loginErrorMsgLiveData.postValue(resp.getMsg());
                            }
                        } else {
                            mFetchStateLiveData.postValue(BaseViewModel.FetchState.ERROR);
                        }
                    } else {
                        mFetchStateLiveData.postValue(BaseViewModel.FetchState.ERROR);
                    }
                }

                @Override
                public void onFailure(Call<ResetPwdBean> call, Throwable t) {
                    mFetchStateLiveData.postValue(BaseViewModel.FetchState.ERROR);
                }
            });
        }
    }

    /* 用户注册 */
    public static final String REGISTER_PHONE = "register_phone";

    /**
     * The inviteCode argument is sent as invite_by and sign as registration_id. Only the Call
     * object differs between the two modules, so a single callback handles both.
     */
    public void register(String module, String mobile, String password, String verify, String verifyId, String sign, String inviteCode) {
        mFetchOwnerLiveData.postValue(REGISTER_PHONE);
        mFetchStateLiveData.postValue(BaseViewModel.FetchState.LOADING);
        if (mRegisterParam == null) {
            mRegisterParam = new RegisterParam();
        }
        mRegisterParam.setMobile(mobile);
        mRegisterParam.setPassword(password);
        mRegisterParam.setVerify(verify);
        mRegisterParam.setVerify_id(verifyId);
        mRegisterParam.setRegistration_id(sign);
        mRegisterParam.setInvite_by(inviteCode);

        // Any module other than the driver one registers as a shipper
        Call<RegisterBean> registerCall = module.equals("MODULE_SIJI")
                ? mApi.registerDriver(mRegisterParam)
                : mApi.registerShipper(mRegisterParam);
        registerCall.enqueue(new Callback<RegisterBean>() {
            @Override
            public void onResponse(Call<RegisterBean> call, Response<RegisterBean> response) {
                // On success only SUCCESS is posted, with no data. Status 411 posts the message
                // and leaves the state at LOADING, and everything else posts ERROR.
                if (response.code() == 200) {
                    RegisterBean resp = response.body();
                    if (resp != null) {
                        if (resp.getStatus() == 200) {
                            mFetchStateLiveData.postValue(BaseViewModel.FetchState.SUCCESS);
                        } else if (resp.getStatus() == 411) {
                            loginErrorMsgLiveData.postValue(resp.getMsg());
                        } else {
                            mFetchStateLiveData.postValue(BaseViewModel.FetchState.ERROR);
                        }
                    } else {
                        mFetchStateLiveData.postValue(BaseViewModel.FetchState.ERROR);
                    }
                } else {
                    mFetchStateLiveData.postValue(BaseViewModel.FetchState.ERROR);
                }
            }

            @Override
            public void onFailure(Call<RegisterBean> call, Throwable t) {
                mFetchStateLiveData.postValue(BaseViewModel.FetchState.ERROR);
            }
        });
    }

    /* 获取法律条款政策 */
    public static final String LAW_POLICY = "law_policy";

    /**
     * The only field sent is the id, set as lawprivace_id. The reply fills lawPolicyLiveData,
     * whose getter must run before the callback does.
     */
    public void getLawPolicy(String lawPolicyId) {
        mFetchOwnerLiveData.postValue(LAW_POLICY);
        mFetchStateLiveData.postValue(FetchState.LOADING);
        if (mLawPolicyParam == null) {
            mLawPolicyParam = new LawPolicyParam();
        }
        mLawPolicyParam.setLawprivace_id(lawPolicyId);
        mApi.getLawPolicy(mLawPolicyParam).enqueue(new Callback<LawPolicyBean>() {
            @Override
            public void onResponse(Call<LawPolicyBean> call, Response<LawPolicyBean> response) {
                if (response.code() == 200) {
                    LawPolicyBean resp = response.body();
                    // Status 200 with null data is reported as ERROR.
                    if (resp != null && resp.getStatus() == 200) {
                        if (resp.getData() != null) {
                            // Here the data is posted before SUCCESS, the reverse of the order in
                            // the login callbacks.
                            lawPolicyLiveData.postValue(resp.getData());
                            mFetchStateLiveData.postValue(FetchState.SUCCESS);
                        } else {
                            mFetchStateLiveData.postValue(FetchState.ERROR);
                        }
                    } else {
                        mFetchStateLiveData.postValue(FetchState.ERROR);
                    }
                } else {
                    mFetchStateLiveData.postValue(FetchState.ERROR);
                }
            }

            @Override
            public void onFailure(Call<LawPolicyBean> call, Throwable t) {
                mFetchStateLiveData.postValue(BaseViewModel.FetchState.ERROR);
            }
        });
        // NORMAL is posted as soon as enqueue returns, before any callback runs, and the
        // callback's SUCCESS or ERROR is posted later. Because postValue delivers only the latest
        // pending value, observers may see NORMAL without ever seeing LOADING.
        mFetchStateLiveData.postValue(FetchState.NORMAL);
    }

    /* 获取验证码 */
    public static final String VERIFICATION_CODE = "verification_code";

    /**
     * Only the mobile number is sent. On success the whole bean is posted to
     * verificationBeanLiveData, whose getter must run first.
     */
    public void sendVerificationCode(String mobile) {
        mFetchOwnerLiveData.postValue(VERIFICATION_CODE);
        mFetchStateLiveData.postValue(FetchState.LOADING);
        if (mVerificationCodeParam == null) {
            mVerificationCodeParam = new VerificationCodeParam();
        }
        mVerificationCodeParam.setMobile(mobile);
        mApi.sendMsgForVerification(mVerificationCodeParam).enqueue(new Callback<VerificationCodeBean>() {
            @Override
            public void onResponse(Call<VerificationCodeBean> call, Response<VerificationCodeBean> response) {
                if (response.code() == 200) {
                    VerificationCodeBean resp = response.body();
                    // One combined check covers both cases: a null body or a non-200 status posts
                    // ERROR, with no message posted.
                    if (resp != null && resp.getStatus() == 200) {
                        verificationBeanLiveData.postValue(resp);
                        mFetchStateLiveData.postValue(FetchState.SUCCESS);
                    } else {
                        mFetchStateLiveData.postValue(FetchState.ERROR);
                    }
                } else {
                    mFetchStateLiveData.postValue(FetchState.ERROR);
                }
            }

            @Override
            public void onFailure(Call<VerificationCodeBean> call, Throwable t) {
                mFetchStateLiveData.postValue(BaseViewModel.FetchState.ERROR);
            }
        });
        // As in getLawPolicy, NORMAL is posted right after the call is queued, and the callback's
        // final state follows later.
        mFetchStateLiveData.postValue(FetchState.NORMAL);
    }
}
