/*
 * Shows the invitation page: the current user's avatar and nickname beside an invitation QR code,
 * plus two buttons that open the invitation history pages. The profile source depends on the
 * application's channel. "driver" reads from DriverInfoViewModel, "member" reads from
 * MemberInfoViewModel, and any other channel loads no profile. The QR image comes from
 * InvitationQrcodeViewModel.
 */
package com.jalmelin.cuslib.viewnew;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.jalmelin.cuslib.databinding.ActivityInvitationCodeBinding;
import com.jalmelin.cuslib.view.BaseActivity;
import com.jalmelin.cuslib.view.BaseApplication;
import com.jalmelin.cuslib.viewmodel.DriverInfoViewModel;
import com.jalmelin.cuslib.viewmodel.InvitationQrcodeViewModel;
import com.jalmelin.cuslib.viewmodel.MemberInfoViewModel;

/**
 * des：邀请码好友二维码页
 * 显示用的是司机/货主的头像
 */
public class InvitationCodeActivity extends BaseActivity {

    private ActivityInvitationCodeBinding mBinding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityInvitationCodeBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
        initViewModel();
        initEvent();
    }

    private void initView() {
        initActionBar(true, false, true, false, false, false);
        getActionTitle("邀请码");
    }

    private void initViewModel() {
        // equals is called on the literal, so a null channel falls through both branches without
        // throwing.
        if ("driver".equals(BaseApplication.inst().channel)) {
            DriverInfoViewModel driverInfoViewModel = new ViewModelProvider(this).get(DriverInfoViewModel.class);
            driverInfoViewModel.getFetchStateLiveData().observe(this,status -> {
                switch (status) {
                    case ERROR:
                        break;
                }
            });
            driverInfoViewModel.getDriverInfoLiveData().observe(this, driveInfoBean -> {
                Glide.with(this).load(driveInfoBean.getAvatar()).into(mBinding.headIcon);
                mBinding.name.setText(driveInfoBean.getNickname());
            });
            // The request is sent after the observers are attached; its result fills headIcon and
            // name.
            driverInfoViewModel.getDriverInfo();
        } else if ("member".equals(BaseApplication.inst().channel)) {
            MemberInfoViewModel memberInfoViewModel = new ViewModelProvider(this).get(MemberInfoViewModel.class);
            memberInfoViewModel.getFetchStateLiveData().observe(this,status -> {
                switch (status) {
                    case ERROR:
                        break;
                }
            });
            memberInfoViewModel.getMemberInfoLiveData().observe(this,memberInfoBean -> {
                Glide.with(this).load(memberInfoBean.getAvatar()).into(mBinding.headIcon);
                mBinding.name.setText(memberInfoBean.getNickname());
            });
            // Follows the same pattern as the driver branch, using the member profile fields.
            memberInfoViewModel.getMemberInfo();
        }

        // Created for every channel, independent of the profile branch above.
        InvitationQrcodeViewModel invitationQrcodeViewModel = new ViewModelProvider(this).get(InvitationQrcodeViewModel.class);
        invitationQrcodeViewModel.getFetchStateLiveData().observe(this, status -> {
            switch (status) {
                case ERROR:
                    ToastUtils.showShort("网络错误，请返回重试！");
                    break;
            }
        });
        invitationQrcodeViewModel.getInvitationQrcodeLiveData().observe(this, qrcodeBean -> {
            // The bean's data value is passed straight to Glide as the source for ivQrcode.
            Glide.with(this).load(qrcodeBean.getData()).into(mBinding.ivQrcode);
        });
    }

    private void initEvent() {
        mBinding.doubleBtn.getConfirm().setOnClickListener(v -> {
            // Confirm opens the list of users this account has invited.
            startActivity(new Intent(this,InviteRecordActivity.class));
        });
        // Cancel opens the invited-by history page.
        mBinding.doubleBtn.getCancel().setOnClickListener(v -> {
            startActivity(new Intent(this,BeInvitedRecordActivity.class));
        });
    }
}
