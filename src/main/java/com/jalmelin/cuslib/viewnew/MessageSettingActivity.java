/*
 * Lets the user switch on or off the delivery of new-message notices by text message, reusing the
 * security-number layout with different texts. The switch starts disabled. When
 * PersonalSetViewModel posts the personal settings, the observer stores the voice broadcast and
 * security number values, sets the switch from the news broadcast flag and enables it. Toggling
 * the switch then sends all three values through setPersonal, with the two stored values
 * unchanged. mSettingFromData stops the observer's own update from being treated as a user toggle.
 */
package com.jalmelin.cuslib.viewnew;

import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.jalmelin.cuslib.bean.PersonalSetGetBean;
import com.jalmelin.cuslib.bean.StatusAndDataBean;
import com.jalmelin.cuslib.databinding.ActivitySecurityNumberBinding;
import com.jalmelin.cuslib.view.BaseActivity;
import com.jalmelin.cuslib.viewmodel.PersonalSetViewModel;

public class MessageSettingActivity extends BaseActivity {

    private ActivitySecurityNumberBinding mBinding;

    private PersonalSetViewModel mPersonalSetViewModel;

    private int mVoiceBroadcast;

    private int mSecurityNumber;

    /**
     * True only while the observer sets the switch, so that change is not sent back as a settings
     * update.
     */
    private boolean mSettingFromData;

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

        getActionTitle("消息设置");

        mBinding.title.setText("新消息播报");
        mBinding.tip.setText("开启服务后，新通知通过短信消息推送。");
        // The switch stays disabled until settings arrive, so a toggle cannot send the voice and
        // security values while they still hold their default of 0.
        mBinding.switchSecurity.setEnabled(false);
    }

    private void initViewModel() {
        mPersonalSetViewModel = new ViewModelProvider(this).get(PersonalSetViewModel.class);

        mPersonalSetViewModel.getPersonalSetLiveData().observe(this, new Observer<PersonalSetGetBean.PersonalSet>() {
            @Override
            public void onChanged(PersonalSetGetBean.PersonalSet dataDTO) {
                dataDTO.getNews_broadcast();

                mVoiceBroadcast = dataDTO.getVoice_broadcast();

                mSecurityNumber = dataDTO.getSecurity_number();

                mSettingFromData = true;
                // A flag of 1 turns the switch on; any other value leaves it off.
                mBinding.switchSecurity.setChecked(dataDTO.getNews_broadcast() == 1);
                mSettingFromData = false;
                mBinding.switchSecurity.setEnabled(true);
            }
        });

        mPersonalSetViewModel.getFetchStateLiveData().observe(this, state -> {
            // Only ERROR is handled; other fetch states are ignored.
            switch (state) {
                case ERROR:
                    ToastUtils.showShort("网络错误，请稍后重试！");
                    break;
            }
        });

        mPersonalSetViewModel.getStatusAndDataLiveData().observe(this, new Observer<StatusAndDataBean>() {
            @Override
            public void onChanged(StatusAndDataBean statusAndDataBean) {
                ToastUtils.showShort(statusAndDataBean.getMsg());
            }
        });

    }

    private void initEvent() {
        mBinding.switchSecurity.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (mSettingFromData) {
                    return;
                }
                // All values are sent as strings. Switching on with a stored voice value of 0 and
                // security value of 1 sends "1", "0", "1".
                mPersonalSetViewModel.setPersonal(b ? "1" : "0", String.valueOf(mVoiceBroadcast), String.valueOf(mSecurityNumber));
            }
        });
    }

}
