/*
 * Lets the user turn voice announcements on or off with one switch, on the layout of the
 * security-number screen. Loaded personal settings set the switch and store the two other flags,
 * because every change sends all three values back through PersonalSetViewModel.setPersonal. Fetch
 * errors and server replies each show a toast.
 */
package com.jalmelin.cuslib.viewnew;

import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.jalmelin.cuslib.databinding.ActivitySecurityNumberBinding;
import com.jalmelin.cuslib.view.BaseActivity;
import com.jalmelin.cuslib.viewmodel.PersonalSetViewModel;

public class VoiceSettingActivity extends BaseActivity {
    private PersonalSetViewModel mPersonalSetViewModel;

    private ActivitySecurityNumberBinding mBinding;

    /**
     * Kept only so it can be sent back unchanged alongside the voice flag.
     */
    private int mNewsBroadcast;

    private int mSecurityNumber;

    /** True while the switch is being set from loaded settings rather than by the user. */
    private boolean mUpdatingSwitch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySecurityNumberBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        initView();
        initViewModel();
        initEvent();
    }

    private void initView() {
        initActionBar(true, false, true, false, false, false);
        getActionTitle("语音设置");

        mBinding.title.setText("语音播报设置");
        mBinding.tip.setText("开启服务后，新通知通过语音进行播报。");
        // The switch stays disabled until settings arrive, so a toggle cannot send the default
        // zeros for the other two flags.
        mBinding.switchSecurity.setEnabled(false);
    }

    private void initViewModel() {
        mPersonalSetViewModel = new ViewModelProvider(this).get(PersonalSetViewModel.class);
        mPersonalSetViewModel.getPersonalSetLiveData().observe(this, personalSet -> {
            mNewsBroadcast = personalSet.getNews_broadcast();
            int voiceBroadcast = personalSet.getVoice_broadcast();
            mSecurityNumber = personalSet.getSecurity_number();

            // setChecked fires the listener synchronously when the state changes, so the flag must
            // be raised before the call and cleared after it. Without it, loading the settings
            // would immediately post them back.
            mUpdatingSwitch = true;
            mBinding.switchSecurity.setChecked(voiceBroadcast == 1);
            mUpdatingSwitch = false;
            mBinding.switchSecurity.setEnabled(true);
        });
        mPersonalSetViewModel.getFetchStateLiveData().observe(this, fetchState -> {
            switch (fetchState) {
                case ERROR:
                    ToastUtils.showShort("网络错误，请稍后重试！");
                    break;
            }
        });
        // Every status reply, success or failure, is shown as its message text.
        mPersonalSetViewModel.getStatusAndDataLiveData().observe(this, statusAndDataBean -> ToastUtils.showShort(statusAndDataBean.getMsg()));
    }

    private void initEvent() {
        mBinding.switchSecurity.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mUpdatingSwitch) {
                    return;
                }
                // The argument order is news, voice, security number. For example, loaded values
                // 1/0/1 with the switch turned on send "1", "1", "1".
                mPersonalSetViewModel.setPersonal(String.valueOf(mNewsBroadcast), isChecked ? "1" : "0", String.valueOf(mSecurityNumber));
            }
        });
    }
}
