/*
 * Builds the settings screen. The module named by the "MODULE_YMM" extra selects which setting
 * list is shown, and the screen also shows the app's version name. The switch-account button opens
 * a confirmation dialog. On confirm, the stored user is removed and LoginActivity starts in a
 * fresh task with the same module passed on.
 */
package com.jalmelin.cuslib.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.AppUtils;
import com.jalmelin.cuslib.callback.UserManager;
import com.jalmelin.cuslib.custom.DialogTipFragment;
import com.jalmelin.cuslib.databinding.ActivitySettingBinding;
import com.jalmelin.cuslib.type.SettingItem;
import com.jalmelin.cuslib.type.SettingUtil;

import java.util.List;

public class SettingActivity extends BaseActivity {
    private ActivitySettingBinding mBinding;

    private String mModule;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Unlike the list screens, this one sets its content directly after super.onCreate instead
        // of supplying it through getRootView.
        super.onCreate(savedInstanceState);
        mBinding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Required, because initView calls equals on it.
        mModule = getIntent().getStringExtra("MODULE_YMM");

        initView();
        initEvent();
    }

    private void initView() {
        initActionBar(true, false, true, false, false, false);
        getActionTitle("设置");

        mBinding.rvSetting.setLayoutManager(new LinearLayoutManager(this));
        // "MODULE_SIJI" selects the SJ list, and any other module value gets the HY list.
        List<SettingItem> data = mModule.equals("MODULE_SIJI") ? SettingUtil.getSettingDataSJ() : SettingUtil.getSettingDataHY();
        SettingAdapter settingAdapter = new SettingAdapter(this, data, getSupportFragmentManager());
        mBinding.rvSetting.setAdapter(settingAdapter);

        mBinding.currentVersion.setText(String.format("当前版本号：%s", AppUtils.getAppVersionName()));
    }

    private void initEvent() {
        mBinding.switchAccount.setOnClickListener(v -> {
            DialogTipFragment tipFragment = new DialogTipFragment("确定要切换账号吗？");
            // showNow adds the fragment right away, before its buttons are looked up on the next
            // lines.
            tipFragment.showNow(getSupportFragmentManager(), "switch_account");
            TextView cancel = tipFragment.getDoubleBtn().getCancel();
            cancel.setText("取消");
            TextView confirm = tipFragment.getDoubleBtn().getConfirm();
            confirm.setText("确定");
            cancel.setOnClickListener(view -> tipFragment.dismiss());
            confirm.setOnClickListener(view -> {
                tipFragment.dismiss();
                // The user is removed before login starts, so the new login screen begins with no
                // stored user.
                UserManager.removeUser();
                Intent intent = new Intent(SettingActivity.this, LoginActivity.class);
                intent.putExtra("MODULE_YMM", mModule);
                // Clearing the task drops every screen from the signed-in session, so Back cannot
                // return to them. The module extra is forwarded so login opens as the same
                // variant.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            });
        });
    }


}
