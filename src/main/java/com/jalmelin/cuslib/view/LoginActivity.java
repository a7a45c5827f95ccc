/*
 * Runs one screen with four modes: SMS login, password login, phone registration and password
 * reset. It also shows a user-agreement dialog with a countdown the first time the screen resumes.
 * onCreate runs initView, initViewModel and initEvent in that order; initView already calls
 * switchState before the view model exists, and the clickable policy links check for that. Click
 * handlers check the input against currentState and pass it to LoginViewModel. Results come back
 * through LiveData, where the fetch-state observer picks its toast or next mode from the owner
 * string stored by the earlier observer.
 */
package com.jalmelin.cuslib.view;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jalmelin.cuslib.R;
import com.jalmelin.cuslib.callback.LibAtyManager;
import com.jalmelin.cuslib.callback.UserManager;
import com.jalmelin.cuslib.custom.DialogScrollFragment;
import com.jalmelin.cuslib.databinding.ActivityLoginBinding;
import com.jalmelin.cuslib.viewmodel.LoginViewModel;

import java.util.Locale;

public class LoginActivity extends BaseActivity {

    /**
     * Screen modes stored in currentState; the initial value 0 matches none of them, so the first
     * switchState call always takes effect.
     */
    private static final int STATE_LOGIN_MESSAGE = 1;
    private static final int STATE_LOGIN_PASSWORD = 2;
    private static final int STATE_REGISTER_PHONE = 3;
    private static final int STATE_REGISTER_FIND_BACK_PASSWORD = 4;


    private ActivityLoginBinding mBinding;
    private LoginViewModel mLoginViewModel;

    /**
     * Starts at 0 so that switchState(STATE_LOGIN_MESSAGE) in initView is not skipped by the
     * same-state early return.
     */
    private int currentState = 0;
    /**
     * Name of the operation the view model last reported; the fetch-state observer switches on it
     * to decide which toast and which mode change a SUCCESS or ERROR belongs to.
     */
    private String mFetchOwner;
    /**
     * Key from the latest verification-code response, sent with SMS login, registration and reset;
     * it stays null until a code response has arrived in this activity.
     */
    private String mVerify_id;
    /**
     * Read once from the launching intent and passed unchanged to every login, register and reset
     * request.
     */
    private String mModule;
    /**
     * Makes the agreement dialog appear only on the first onResume of this activity instance, not
     * every time the screen comes back to the foreground.
     */
    private boolean mAgreementDialogShown;
    /**
     * Kept so onDestroy can cancel a countdown that is still running.
     */
    private CountDownTimer mCountDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mModule = getIntent().getStringExtra("MODULE_YMM");

        // initView runs before initViewModel, so mLoginViewModel is still null while the links are
        // built; the link click handler tests for that.
        initView();
        initViewModel();
        initEvent();
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (!mAgreementDialogShown) {
            mAgreementDialogShown = true;
            showCountDownDialog();
        }
    }

    /**
     * Shows the agreement text with its close control hidden, then counts down five seconds in the
     * title and reveals the close control when the countdown ends. showNow commits the fragment at
     * once, and the calls to getClose and setContent right after it rely on that.
     */
    private void showCountDownDialog() {
        DialogScrollFragment dialogScrollFragment;
        dialogScrollFragment = new DialogScrollFragment();
        dialogScrollFragment.showNow(getSupportFragmentManager(), "login");
        dialogScrollFragment.getClose().setVisibility(View.GONE);

        String content = getString(R.string.user_agreement);
        dialogScrollFragment.setContent(content);

        int time = 5;
        String notice = "用户须知" + time + "s";
        dialogScrollFragment.setTitleText(notice);

        // Runs for 5000 ms with a tick every 1000 ms. The +1 in onTick rounds the remaining time
        // up, so the title reads 5s down to 1s instead of 4s down to 0s. For example, 4999 ms left
        // gives 4 + 1 = 5, and 999 ms left gives 0 + 1 = 1.
        mCountDownTimer = new CountDownTimer(time * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long celScends = millisUntilFinished / 1000 + 1;
                String notice2 = "用户须知" + celScends + "s";
                dialogScrollFragment.setTitleText(notice2);
            }

            @Override
            public void onFinish() {
                String notice3 = "用户须知";
                dialogScrollFragment.setTitleText(notice3);
                // The user can close the dialog only after the countdown finishes.
                dialogScrollFragment.getClose().setVisibility(View.VISIBLE);
            }
        };
        mCountDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        // Stops ticks that would otherwise keep updating the dialog after the activity is
        // destroyed.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        super.onDestroy();
    }

    private void initView() {
        switchState(STATE_LOGIN_MESSAGE);

        SpannableString highlightStr = new SpannableString("已阅读并同意《法律法规》、《用户协议》、《隐私政策》、《授权协议》以及《第三方合作清单》。");
        // Without LinkMovementMethod the ClickableSpans below would not receive taps.
        mBinding.agreementContent.setMovementMethod(LinkMovementMethod.getInstance());
        // Start offsets are hand-counted character positions in the sentence above. "已阅读并同意" is 6
        // characters, so 《法律法规》 starts at 6 and ends at 12. The separator 、 at 12 puts the next
        // title at 13, and "以及" pushes the last one to 35. Changing the sentence means recounting
        // these offsets and the bold ranges below. The last argument is the policy id requested on
        // click.
        spanSetClick(highlightStr, 6, "《法律法规》", 1);
        spanSetClick(highlightStr, 13, "《用户协议》", 2);
        spanSetClick(highlightStr, 20, "《隐私政策》", 3);
        spanSetClick(highlightStr, 27, "《授权协议》", 4);
        spanSetClick(highlightStr, 35, "《第三方合作清单》", 5);
        // Each bold range equals its clickable range, start to start + title length. For example,
        // 《第三方合作清单》 has 9 characters, so its range is 35 to 44, just before the final 。.
        highlightStr.setSpan(new StyleSpan(Typeface.BOLD), 6, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        highlightStr.setSpan(new StyleSpan(Typeface.BOLD), 13, 19, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        highlightStr.setSpan(new StyleSpan(Typeface.BOLD), 20, 26, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        highlightStr.setSpan(new StyleSpan(Typeface.BOLD), 27, 33, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        highlightStr.setSpan(new StyleSpan(Typeface.BOLD), 35, 44, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.agreementContent.setText(highlightStr);
        // A transparent highlight colour removes the background flash on a tapped link.
        mBinding.agreementContent.setHighlightColor(getResources().getColor(android.R.color.transparent));
    }

    /**
     * Covers the range from start to start + span.length() with a link; the text of span is used
     * only for its length and is not looked up in the string. A tap hides the login form, shows
     * the policy panel and asks the view model for that policy, whose HTML arrives later through
     * the law-policy observer.
     */
    private void spanSetClick(SpannableString highlightStr, int start, String span, int lawPolicyId) {
        highlightStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Clears the previous policy so old text is not shown while the new one loads.
                mBinding.lawPolicy.setText("");
                mBinding.loginWrapper.setVisibility(View.GONE);
                mBinding.agreementWrapper.setVisibility(View.VISIBLE);
                if (mLoginViewModel != null) {
                    mLoginViewModel.getLawPolicy(String.valueOf(lawPolicyId));
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Not calling super skips the default link styling, so the links keep the normal
                // text colour; the underline is turned off explicitly.
                ds.setColor(ds.getColor());
                ds.setUnderlineText(false);
            }
        }, start, span.length() + start, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    private void initViewModel() {
        mLoginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);

        // Cached so the state observer below can tell which request each state belongs to.
        mLoginViewModel.getFetchOwnerLiveData().observe(this, fetchOwner -> mFetchOwner = fetchOwner);
        mLoginViewModel.getFetchStateLiveData().observe(this, state -> {
            // Every state update re-enables the submit button, which the click handler disables
            // after sending a request.
            mBinding.loginOrRegister.setClickable(true);
            switch (mFetchOwner) {
                case "verification_code":
                    //发送验证码
                    switch (state) {
                        case SUCCESS:
                            ToastUtils.showShort("发送成功！！");
                            break;
                        case ERROR:
                            ToastUtils.showShort("发送失败,请检查网络！");
                            break;
                        default:
                            break;
                    }
                    break;
                case "register_phone":
                    //注册
                    switch (state) {
                        case SUCCESS:
                            ToastUtils.showShort("注册成功！");
                            // After a successful registration or reset, the password field is
                            // cleared and the screen moves to password login. The phone number
                            // stays filled in for the next sign-in.
                            mBinding.inputPassword.getInput().getText().clear();
                            switchState(STATE_LOGIN_PASSWORD);
                            break;
                        case ERROR:
                            ToastUtils.showShort("注册失败,请检查网络！");
                            break;
                        default:
                            break;
                    }
                    break;
                case "login_sms":
                case "login_password":
                    //短信登录、密码登录
                    switch (state) {
                        case SUCCESS:
                            // Passes control to the host callback, then closes the screen.
                            LibAtyManager.getInstance().getIAtyCallback().onLoginSuccess(this);
                            finish();
                            break;
                        case ERROR:
                            ToastUtils.showShort("登录失败,请检查网络！");
                            break;
                        default:
                            break;
                    }
                    break;
                case "reset_pwd":
                    //重置密码
                    switch (state) {
                        case SUCCESS:
                            ToastUtils.showShort("重置成功！");
                            mBinding.inputPassword.getInput().getText().clear();
                            switchState(STATE_LOGIN_PASSWORD);
                            break;
                        case ERROR:
                            ToastUtils.showShort("重置失败,请检查网络！");
                            break;
                        default:
                            break;
                    }
                    break;
                // Only failures show a toast here; the loaded text is shown by the law-policy
                // observer.
                case "law_policy":
                    switch (state) {
                        case ERROR:
                            ToastUtils.showShort("加载失败,请检查网络！");
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
        });
        // Stores the key sent back with later requests and fills the code field automatically. It
        // takes the part of the message after the marker "发送成功", so a message with the code after
        // that marker yields just the code. The message must contain that marker.
        mLoginViewModel.getVerificationBeanLiveData().observe(this, verificationCodeBean -> {
            mVerify_id = verificationCodeBean.getKey();
            String verification = verificationCodeBean.getMsg().split("发送成功")[1];
            mBinding.inputVerification.getInput().setText(verification);
        });
        mLoginViewModel.getLawPolicyLiveData().observe(this, lawPolicyBean -> {
            // Turns the server's HTML into styled text for the policy panel.
            Spanned fromHtml = Html.fromHtml(lawPolicyBean.getData());
            mBinding.lawPolicy.setText(fromHtml);
        });
        mLoginViewModel.getUserDriverLiveData().observe(this, user -> {
            Log.d("yuu", "driverUser: " + user.getDriver_id());
            // The numeric id is both the call's sequence number and, formatted, the push alias.
            // For example, id 42 gives the alias "driver_42".
            JPushInterface.setAlias(this, user.getDriver_id(), String.format(Locale.CHINA, "driver_%d", user.getDriver_id()));
            // Saves the driver profile through UserManager.
            UserManager.saveDriverUser(user);
        });
        mLoginViewModel.getUserShipperLiveData().observe(this, user -> {
            Log.d("yuu", "shipperUser: " + user.getMember_id());
            JPushInterface.setAlias(this, user.getMember_id(), String.format(Locale.CHINA, "member_%d", user.getMember_id()));
            UserManager.saveShipperUser(user);
        });
        // Shows server-supplied error text as it is.
        mLoginViewModel.getLoginErrorMsgLiveData().observe(this, s -> ToastUtils.showShort(s));
    }

    private void initEvent() {
        // In each pair of tabs, the left title moves back from the second mode to the first:
        // password login to SMS login, and reset to registration. In the other modes it does
        // nothing.
        mBinding.titleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (currentState) {
                    case STATE_LOGIN_PASSWORD:
                        switchState(STATE_LOGIN_MESSAGE);
                        break;
                    case STATE_REGISTER_FIND_BACK_PASSWORD:
                        switchState(STATE_REGISTER_PHONE);
                        break;
                    default:
                        break;
                }
            }
        });
        // The right title moves from the first mode of a pair to the second: SMS login to password
        // login, and registration to reset.
        mBinding.titleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (currentState) {
                    case STATE_LOGIN_MESSAGE:
                        switchState(STATE_LOGIN_PASSWORD);
                        break;
                    case STATE_REGISTER_PHONE:
                        switchState(STATE_REGISTER_FIND_BACK_PASSWORD);
                        break;
                    default:
                        break;
                }
            }
        });
        // Requests a code only for a number that passes RegexUtils.isMobileExact; the key and code
        // come back through the verification observer.
        mBinding.sendVerification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = mBinding.inputPhone.getInput().getText().toString();
                if (RegexUtils.isMobileExact(phone)) {
                    mLoginViewModel.sendVerificationCode(phone);
                } else {
                    ToastUtils.showShort("请输入正确的手机号码！");
                }
            }
        });
        // This link is visible only in password login (see switchState) and jumps to the reset
        // mode.
        mBinding.forgetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchState(STATE_REGISTER_FIND_BACK_PASSWORD);
            }
        });
        // Swaps between the login pair and the registration pair of modes, always landing on the
        // first mode of the other pair. The link is hidden in reset mode.
        mBinding.switchInterface.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (currentState) {
                    case STATE_LOGIN_MESSAGE:
                    case STATE_LOGIN_PASSWORD:
                        switchState(STATE_REGISTER_PHONE);
                        break;
                    case STATE_REGISTER_PHONE:
                    case STATE_REGISTER_FIND_BACK_PASSWORD:
                        switchState(STATE_LOGIN_MESSAGE);
                        break;
                    default:
                        break;
                }
            }
        });
        // Checks the input for the current mode, then sends one request. Password login needs
        // phone and password, SMS login needs phone and code, and registration and reset need
        // phone, code and password. Every mode except reset also needs the agreement box ticked. A
        // failed check returns early and leaves the button enabled.
        mBinding.loginOrRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = mBinding.inputPhone.getInput().getText().toString();
                String password = mBinding.inputPassword.getInput().getText().toString();
                String verification = mBinding.inputVerification.getInput().getText().toString();
                if (!RegexUtils.isMobileExact(phone)) {
                    ToastUtils.showShort("请输入正确的手机号码！");
                    return;
                }
                // A code is required in every mode except password login.
                if (currentState != STATE_LOGIN_PASSWORD && TextUtils.isEmpty(verification)) {
                    ToastUtils.showShort("请输入验证码！");
                    return;
                }
                // A password is required in every mode except SMS login.
                if (currentState != STATE_LOGIN_MESSAGE && TextUtils.isEmpty(password)) {
                    ToastUtils.showShort("请输入密码！");
                    return;
                }
                // Reset mode hides the agreement row, so that mode skips the check. The push SDK's
                // collection consent follows the checkbox: it is revoked here when the box is
                // unticked and granted below before the registration ID is read.
                if (!mBinding.checkAgreement.isChecked() && currentState != STATE_REGISTER_FIND_BACK_PASSWORD) {
                    JCollectionAuth.setAuth(LoginActivity.this, false);
                    Toast.makeText(LoginActivity.this, "请阅读并同意相关协议", Toast.LENGTH_SHORT).show();
                    return;
                }
                JCollectionAuth.setAuth(LoginActivity.this, true);
                // The push registration ID is sent with login and registration requests; reset
                // does not send it.
                String registrationID = JPushInterface.getRegistrationID(LoginActivity.this);
                Log.d("yuu", "registrationID: " + registrationID);

                KeyboardUtils.hideSoftInput(LoginActivity.this);

                switch (currentState) {
                    case STATE_LOGIN_MESSAGE:
                        // Sends mVerify_id as it stands, which is null if no code response has
                        // arrived yet.
                        mLoginViewModel.loginBySms(mModule, phone, verification, mVerify_id, registrationID);
                        break;
                    case STATE_LOGIN_PASSWORD:
                        mLoginViewModel.loginByPwd(mModule, phone, password, registrationID);
                        break;
                    case STATE_REGISTER_PHONE:
                        mLoginViewModel.register(mModule, phone, password, verification, mVerify_id, registrationID, mBinding.inviteCode.getInput().getText().toString());
                        break;
                    case STATE_REGISTER_FIND_BACK_PASSWORD:
                        mLoginViewModel.resetPwd(mModule, phone, password, verification, mVerify_id);
                        break;
                    default:
                        break;
                }
                // The button stays disabled until the next fetch-state update re-enables it.
                mBinding.loginOrRegister.setClickable(false);
            }
        });
    }

    /**
     * Does nothing if the mode is unchanged; otherwise it records the mode and reconfigures the
     * form. SMS login shows the code field and hides the password. Password login does the reverse
     * and shows the forgot-password link. Registration shows code, password and invite code. Reset
     * shows code and password but hides the mode-switch link and the agreement row. The active tab
     * title is bold.
     */
    private void switchState(int state) {
        if (state == this.currentState) {
            //如果与当前状态相同状态，则直接退出状态设置
            return;
        }
        this.currentState = state;
        switch (state) {
            case STATE_LOGIN_MESSAGE:
                mBinding.titleLeft.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mBinding.titleRight.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mBinding.titleLeft.setText("短信登录");
                mBinding.titleRight.setText("密码登录");
                mBinding.verificationWrapper.setVisibility(View.VISIBLE);
                mBinding.inputPassword.setVisibility(View.GONE);
                mBinding.inviteCode.setVisibility(View.GONE);
                mBinding.switchInterface.setText(R.string.no_account_go_register);
                mBinding.switchInterface.setVisibility(View.VISIBLE);
                mBinding.forgetPassword.setVisibility(View.GONE);
                mBinding.lawPolicyWrapper.setVisibility(View.VISIBLE);
                mBinding.loginOrRegister.setText("立即登录");
                break;
            case STATE_LOGIN_PASSWORD:
                mBinding.titleRight.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mBinding.titleLeft.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mBinding.titleLeft.setText("短信登录");
                mBinding.titleRight.setText("密码登录");
                mBinding.verificationWrapper.setVisibility(View.GONE);
                mBinding.inputPassword.setVisibility(View.VISIBLE);
                mBinding.inviteCode.setVisibility(View.GONE);
                mBinding.switchInterface.setText(R.string.no_account_go_register);
                mBinding.switchInterface.setVisibility(View.VISIBLE);
                mBinding.forgetPassword.setVisibility(View.VISIBLE);
                mBinding.lawPolicyWrapper.setVisibility(View.VISIBLE);
                mBinding.loginOrRegister.setText("立即登录");
                break;
            case STATE_REGISTER_PHONE:
                mBinding.titleLeft.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mBinding.titleRight.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mBinding.titleLeft.setText("手机号注册");
                mBinding.titleRight.setText("密码找回");
                mBinding.verificationWrapper.setVisibility(View.VISIBLE);
                mBinding.inputPassword.setVisibility(View.VISIBLE);
                mBinding.inviteCode.setVisibility(View.VISIBLE);
                mBinding.switchInterface.setText(R.string.has_account_go_login);
                mBinding.switchInterface.setVisibility(View.VISIBLE);
                mBinding.forgetPassword.setVisibility(View.GONE);
                mBinding.lawPolicyWrapper.setVisibility(View.VISIBLE);
                mBinding.loginOrRegister.setText("立即注册");
                break;
            case STATE_REGISTER_FIND_BACK_PASSWORD:
                mBinding.titleRight.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mBinding.titleLeft.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mBinding.titleLeft.setText("手机号注册");
                mBinding.titleRight.setText("密码找回");
                mBinding.verificationWrapper.setVisibility(View.VISIBLE);
                mBinding.inputPassword.setVisibility(View.VISIBLE);
                mBinding.inviteCode.setVisibility(View.GONE);
                mBinding.switchInterface.setVisibility(View.GONE);
                mBinding.forgetPassword.setVisibility(View.GONE);
                mBinding.lawPolicyWrapper.setVisibility(View.GONE);
                mBinding.loginOrRegister.setText("立即修改密码");
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // While a policy is open, Back closes it and restores the login form instead of leaving
        // the screen.
        if (mBinding.agreementWrapper.getVisibility() == View.VISIBLE) {
            mBinding.agreementWrapper.setVisibility(View.GONE);
            mBinding.loginWrapper.setVisibility(View.VISIBLE);
        } else {
            super.onBackPressed();
        }
    }
}
