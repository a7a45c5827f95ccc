/*
 * Shows a shipper's profile screen: nickname, avatar, masked phone and ID number in the header,
 * with entries to the ID card, invoice title and enterprise certification screens. The member
 * profile is fetched in onStart and drawn by a LiveData observer registered once in onCreate. An
 * avatar change runs as a chain of observers: picker, upload, member update, then profile
 * re-fetch. A phone change enters the same chain at the update step.
 */
package com.jalmelin.cuslib.view;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.jalmelin.cuslib.Util;
import com.jalmelin.cuslib.bean.MemberInfoBean;
import com.jalmelin.cuslib.bean.UploadPicBean;
import com.jalmelin.cuslib.databinding.ActivityPersonalInfoShipperBinding;
import com.jalmelin.cuslib.viewmodel.BaseViewModel;
import com.jalmelin.cuslib.viewmodel.MemberInfoViewModel;
import com.jalmelin.cuslib.viewmodel.ModifyMemberInfoViewModel;
import com.jalmelin.cuslib.viewmodel.UploadPicViewModel;
import com.jalmelin.cuslib.viewnew.InvoiceTitleActivity;

public class PersonalInfoShipperActivity extends BaseActivity {
    /**
     * Request code shared by the image picker and the storage permission request; onActivityResult
     * and onRequestPermissionsResult both match on it.
     */
    private static final int REQUEST_CODE_MODIFY_AVATAR = 1;
    private ActivityPersonalInfoShipperBinding mBinding;
    private UploadPicViewModel mUploadPicViewModel;
    private ModifyMemberInfoViewModel mModifyMemberInfoViewModel;
    private MemberInfoViewModel mMemberInfoViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityPersonalInfoShipperBinding.inflate(getLayoutInflater());
        // The binding must be set before the init methods run, since they reach every view through
        // mBinding.
        setContentView(mBinding.getRoot());
        initView();
        initViewModel();
        initEvent();
    }

    private void initView() {
        initActionBar(true, false, false, false, false, false);
    }

    private void initViewModel() {
        mUploadPicViewModel = new ViewModelProvider(this).get(UploadPicViewModel.class);
        mModifyMemberInfoViewModel = new ViewModelProvider(this).get(ModifyMemberInfoViewModel.class);
        // Scoped to this activity, so the same view model instances survive configuration changes
        // and the observers below re-attach to loaded data.
        mMemberInfoViewModel = new ViewModelProvider(this).get(MemberInfoViewModel.class);

        //上传图片回调
        mUploadPicViewModel.getFetchOwnerLiveData().observe(this, uploadOwner -> {

        });
        mUploadPicViewModel.getFetchStateLiveData().observe(this, new Observer<BaseViewModel.FetchState>() {
            @Override
            public void onChanged(BaseViewModel.FetchState fetchState) {
                // Only ERROR is shown to the user; other upload states are ignored.
                if (fetchState == BaseViewModel.FetchState.ERROR) {
                    ToastUtils.showShort("图片上传失败！请重试！");
                }
            }
        });
        mUploadPicViewModel.getUploadPicLiveData().observe(this, new Observer<UploadPicBean>() {
            @Override
            public void onChanged(UploadPicBean uploadPicBean) {
                String imgUrl = uploadPicBean.getData();
                // The uploaded image URL goes in as the second of the eleven arguments of
                // modifyMemberInfo, all others null, so this call carries only the avatar.
                mModifyMemberInfoViewModel.modifyMemberInfo(null, imgUrl, null, null, null, null, null, null, null, null, null);
            }
        });

        //更改用户信息回调
        mModifyMemberInfoViewModel.getFetchStateLiveData().observe(this, new Observer<BaseViewModel.FetchState>() {
            @Override
            public void onChanged(BaseViewModel.FetchState fetchState) {
                // SUCCESS re-fetches the member profile to refresh the header; ERROR shows a
                // toast; other states do nothing.
                switch (fetchState) {
                    case ERROR:
                        ToastUtils.showShort("修改失败！请重试！");
                        break;
                    case SUCCESS:
                        //重新获取个人信息
                        mMemberInfoViewModel.getMemberInfo();
                        break;
                }
            }
        });

        //获取个人信息回调
        mMemberInfoViewModel.getFetchStateLiveData().observe(this, new Observer<BaseViewModel.FetchState>() {
            @Override
            public void onChanged(BaseViewModel.FetchState fetchState) {

            }
        });
        mMemberInfoViewModel.getMemberInfoLiveData().observe(this, new Observer<MemberInfoBean.MemberInfo>() {
            @Override
            public void onChanged(MemberInfoBean.MemberInfo memberInfoBean) {
                // Phone and ID numbers are masked with Util.formatNumbWithStar before display;
                // clearFocus drops focus from the phone field after its text is replaced.
                mBinding.infoHead.name.setText(memberInfoBean.getNickname());
                Glide.with(PersonalInfoShipperActivity.this).load(memberInfoBean.getAvatar()).into(mBinding.infoHead.headIcon);
                mBinding.infoHead.mobilePhoneNumber.setText(Util.formatNumbWithStar(memberInfoBean.getPhone()));
                mBinding.infoHead.mobilePhoneNumber.clearFocus();
                mBinding.infoIdCard.idCardNumber.setText(Util.formatNumbWithStar(memberInfoBean.getIdnumber()));
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful avatar pick with non-null data is uploaded; the path comes from
        // Util.getImageRealPath.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_MODIFY_AVATAR) {
            if (data != null) {
                String imageRealPath = Util.getImageRealPath(data, this);
                mUploadPicViewModel.uploadPic(imageRealPath, "fetch_owner_card_head");
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_CODE_MODIFY_AVATAR:
                // An empty grant array counts as denied. When granted, the picker opens under the
                // same request code, so its result reaches onActivityResult; otherwise a settings
                // dialog is offered.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Util.choosePic(PersonalInfoShipperActivity.this, requestCode);
                } else {
                    Util.showPermissionDialog("缺少文件读写权限，是否前往设置中打开？", getSupportFragmentManager());
                }
                break;
        }
    }

    private void initEvent() {
        mBinding.infoHead.modifyAvatar.setOnClickListener(view -> {
            // When the check returns true, the picker opens at once; otherwise it opens from
            // onRequestPermissionsResult once the grant arrives.
            boolean permissionResult = Util.checkReadExternalStoragePermission(PersonalInfoShipperActivity.this, REQUEST_CODE_MODIFY_AVATAR);
            if (permissionResult) {
                Util.choosePic(PersonalInfoShipperActivity.this, REQUEST_CODE_MODIFY_AVATAR);
            }
        });
        mBinding.infoHead.mobilePhoneModify.setOnClickListener(view -> {
            // The text must pass RegexUtils.isMobileExact. It then goes in as the third argument
            // of modifyMemberInfo, and success re-fetches the profile through the observer above.
            if (RegexUtils.isMobileExact(mBinding.infoHead.mobilePhoneNumber.getText())) {
                mModifyMemberInfoViewModel.modifyMemberInfo(null, null, mBinding.infoHead.mobilePhoneNumber.getText().toString(), null, null, null, null, null, null, null, null);
                KeyboardUtils.hideSoftInput(PersonalInfoShipperActivity.this);
            } else {
                ToastUtils.showShort("请输入正确的手机号！");
            }
        });
        mBinding.infoIdCard.idCardModify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PersonalInfoShipperActivity.this, IdCardInfoActivity.class);
                // Passes MODULE_HUOYUAN under the MODULE_YMM key, the same key the driver screen
                // fills with its own value.
                intent.putExtra("MODULE_YMM", "MODULE_HUOYUAN");
                startActivity(intent);
            }
        });
        mBinding.invoiceTitleWrapper.setOnClickListener(view -> {
            Intent intent = new Intent(PersonalInfoShipperActivity.this, InvoiceTitleActivity.class);
            startActivity(intent);
        });
        mBinding.certification.setOnClickListener(view -> {
            Intent intent = new Intent(PersonalInfoShipperActivity.this, EnterpriseCertificationActivity.class);
            startActivity(intent);
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, so the header refreshes on return from the ID card, invoice title
        // or certification screens.
        mMemberInfoViewModel.getMemberInfo();
    }
}
