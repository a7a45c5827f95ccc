/*
 * Screen with one switch for the security-number service, backed by PersonalSetViewModel. The
 * switch stays disabled until the personal settings arrive through the LiveData. The observer then
 * records the news and voice broadcast values and sets the switch from security_number. Each user
 * toggle sends all three settings back through setPersonal, reusing the two loaded broadcast
 * values. A flag keeps the observer's own setChecked from counting as a toggle.
 */
package com.jalmelin.cuslib.viewnew;

import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.jalmelin.cuslib.databinding.ActivitySecurityNumberBinding;
import com.jalmelin.cuslib.view.BaseActivity;
import com.jalmelin.cuslib.viewmodel.PersonalSetViewModel;

public class SecurityNumberActivity extends BaseActivity {

    private ActivitySecurityNumberBinding mBinding;
    private PersonalSetViewModel mPersonalSetViewModel;

    private int mNewsBroadcast;
    private int mVoiceBroadcast;
    /**
     * True only while the observer applies loaded state, so the change listener can tell its own
     * setChecked call apart from a user tap.
     */
    private boolean mApplyingLoadedState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySecurityNumberBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        initView();
        // initViewModel runs before initEvent, so mPersonalSetViewModel is already set when the
        // listener first fires.
        initViewModel();
        initEvent();
    }

    private void initView() {
        initActionBar(true, false, true, false,
                false, false);
        getActionTitle("安全号服务");
        // Disabled so the user can't toggle before the broadcast values are known; until then both
        // fields are 0 and would be sent as "0".
        mBinding.switchSecurity.setEnabled(false);
    }

    private void initViewModel() {
        mPersonalSetViewModel = new ViewModelProvider(this).get(PersonalSetViewModel.class);
        mPersonalSetViewModel.getPersonalSetLiveData().observe(this, personalSetBean -> {
            mNewsBroadcast = personalSetBean.getNews_broadcast();
            mVoiceBroadcast = personalSetBean.getVoice_broadcast();
            int security_number = personalSetBean.getSecurity_number();
            mApplyingLoadedState = true;
            // Only 1 counts as on; any other value leaves the switch off.
            mBinding.switchSecurity.setChecked(security_number == 1);
            mApplyingLoadedState = false;
            mBinding.switchSecurity.setEnabled(true);
        });
        mPersonalSetViewModel.getFetchStateLiveData().observe(this, fetchState -> {
            switch (fetchState) {
                case ERROR:
                    ToastUtils.showShort("网络错误，请稍后重试！");
                    break;
            }
        });
        // Every status response from the view model is shown as a toast with its message.
        mPersonalSetViewModel.getStatusAndDataLiveData().observe(this, statusAndDataBean ->
                ToastUtils.showShort(statusAndDataBean.getMsg()));
    }

    private void initEvent() {
        mBinding.switchSecurity.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Without this return, applying the loaded settings would immediately send them
                // back through setPersonal.
                if (mApplyingLoadedState) {
                    return;
                }
                // The broadcast values are passed unchanged as strings (for example 1 becomes
                // "1"), so only the security-number value reflects the toggle.
                mPersonalSetViewModel.setPersonal(
                        String.valueOf(mNewsBroadcast),
                        String.valueOf(mVoiceBroadcast),
                        isChecked ? "1" : "0");
            }
        });

    }

}
