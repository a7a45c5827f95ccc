/*
 * Collects a business-license photo and three enterprise fields, then submits them for
 * certification. Tapping the image area checks the read-storage permission and opens the gallery.
 * The picked image feeds two jobs at once: UploadPicViewModel uploads the file, and
 * OcrBusinessLicenseViewModel reads the license text to pre-fill the name, credit-code and
 * legal-person inputs. Confirm validates the photo and the three inputs, then sends them through
 * ModifyMemberInfoViewModel. On success it opens WaitReviewActivity. The three view models are
 * created in initViewModel, which onCreate runs before initEvent, so they exist before any click
 * or result arrives.
 */
package com.jalmelin.cuslib.view;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.jalmelin.cuslib.R;
import com.jalmelin.cuslib.Util;
import com.jalmelin.cuslib.bean.UploadPicBean;
import com.jalmelin.cuslib.custom.CustomIconText;
import com.jalmelin.cuslib.databinding.ActivityEnterpriseCertificationBinding;
import com.jalmelin.cuslib.ocr.LoadingDialog;
import com.jalmelin.cuslib.ocr.OcrBusinessLicenseBean;
import com.jalmelin.cuslib.ocr.OcrBusinessLicenseViewModel;
import com.jalmelin.cuslib.ocr.OcrUtil;
import com.jalmelin.cuslib.viewmodel.BaseViewModel;
import com.jalmelin.cuslib.viewmodel.ModifyMemberInfoViewModel;
import com.jalmelin.cuslib.viewmodel.UploadPicViewModel;
import com.jalmelin.cuslib.viewnew.WaitReviewActivity;

/**
 * 企业信息认证界面
 */
public class EnterpriseCertificationActivity extends BaseActivity {
    /**
     * Used both as the permission request code and as the gallery request code.
     * onRequestPermissionsResult and onActivityResult therefore match on the same value.
     */
    private static final int REQUEST_CODE_LOAD_IMG = 1;
    private ActivityEnterpriseCertificationBinding mBinding;
    private CustomIconText mActionRight1;
    private UploadPicViewModel mUploadPicViewModel;
    private OcrBusinessLicenseViewModel mOcrBusinessLicenseViewModel;
    private ModifyMemberInfoViewModel mModifyMemberInfoViewModel;
    /**
     * Holds the string returned by the photo upload and is passed to modifyMemberInfo on confirm.
     * It stays null until an upload succeeds, and a later upload replaces it.
     */
    private String mBlPhoto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityEnterpriseCertificationBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
        initViewModel();
        initEvent();
    }

    private void initView() {
        // 初始化顶部导航栏
        initActionBar(true, false, true,
                false, false, true);
        // 设置导航栏标题
        getActionTitle("企业信息认证");
        // 设置导航栏右侧按钮1
        mActionRight1 = getActionRight1(R.drawable.zaixiankefu, "在线客服");
    }

    private void initViewModel() {
        //上传图片的viewModel初始化及监听
        mUploadPicViewModel = new ViewModelProvider(this).get(UploadPicViewModel.class);
        mUploadPicViewModel.getFetchOwnerLiveData().observe(this, owner -> {
        });
        mUploadPicViewModel.getFetchStateLiveData().observe(this, new Observer<BaseViewModel.FetchState>() {
            @Override
            public void onChanged(BaseViewModel.FetchState fetchState) {
                if (fetchState == BaseViewModel.FetchState.ERROR) {
                    ToastUtils.showShort("图片上传失败！请重试！");
                }
            }
        });
        //LiveData订阅数据变化
        mUploadPicViewModel.getUploadPicLiveData().observe(this, new Observer<UploadPicBean>() {
            @Override
            public void onChanged(UploadPicBean obj) {
                // The upload result is both remembered for submission and shown as a preview. The
                // placeholder is made INVISIBLE rather than GONE, so it keeps its layout space
                // while the loaded image sits in loadImgSrc.
                String data = obj.getData();
                mBlPhoto = data;
                Glide.with(EnterpriseCertificationActivity.this).load(data).into(mBinding.loadImg.loadImgSrc);
                mBinding.loadImg.loadImgPlaceholder.setVisibility(View.INVISIBLE);
            }
        });
        //保存企业信息
        mModifyMemberInfoViewModel = new ViewModelProvider(this).get(ModifyMemberInfoViewModel.class);
        // Success opens the waiting-for-review screen without calling finish, so this activity
        // stays on the back stack beneath it.
        mModifyMemberInfoViewModel.getFetchStateLiveData().observe(this, fetchState -> {
            if (fetchState == BaseViewModel.FetchState.SUCCESS) {
                startActivity(new Intent(this, WaitReviewActivity.class));
            } else if (fetchState == BaseViewModel.FetchState.ERROR) {
                ToastUtils.showShort("保存失败！请重试！");
            }
        });
        // OCR识别
        mOcrBusinessLicenseViewModel = new ViewModelProvider(this).get(OcrBusinessLicenseViewModel.class);
        //加载进度条
        LoadingDialog loadingDialog = new LoadingDialog();
        // One LoadingDialog instance serves every OCR run. LOADING shows it synchronously with
        // showNow. Each terminal state dismisses it only if it is currently added, so a result
        // that arrives without a preceding LOADING does not try to dismiss an unattached dialog.
        mOcrBusinessLicenseViewModel.getFetchStateLiveData().observe(this, fetchState -> {
            switch (fetchState) {
                case LOADING:
                    loadingDialog.showNow(getSupportFragmentManager(), "loading");
                    break;
                case SUCCESS:
                    if (loadingDialog.isAdded()) loadingDialog.dismiss();
                    break;
                case ERROR:
                    if (loadingDialog.isAdded()) loadingDialog.dismiss();
                    ToastUtils.showShort("证件识别失败，请检查网络！");
                    break;
                case EMPTY:
                    if (loadingDialog.isAdded()) loadingDialog.dismiss();
                    ToastUtils.showShort("证件识别失败，请更换图片或手动输入！");
                    break;
            }
        });
        // Each of the three fields is filled only when the OCR result contains that entry. Missing
        // entries leave whatever the user already typed, so the inputs remain editable after
        // recognition.
        mOcrBusinessLicenseViewModel.getBusinessLicenseLiveData().observe(this, ocrBusinessLicenseEntity -> {
            OcrBusinessLicenseBean.WordsResultDTO.u5355u4f4du540du79f0DTO unitName = ocrBusinessLicenseEntity.get单位名称();
            if (unitName != null) {
                mBinding.enterpriseName.getEtInput().setText(unitName.getWords());
            }
            OcrBusinessLicenseBean.WordsResultDTO.u793eu4f1au4fe1u7528u4ee3u7801DTO creditCode = ocrBusinessLicenseEntity.get社会信用代码();
            if (creditCode != null) {
                mBinding.enterpriseCode.getEtInput().setText(creditCode.getWords());
            }
            OcrBusinessLicenseBean.WordsResultDTO.u6cd5u4ebaDTO legalPerson = ocrBusinessLicenseEntity.get法人();
            if (legalPerson != null) {
                mBinding.legalPersonName.getEtInput().setText(legalPerson.getWords());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Nothing happens on a cancelled pick or a null result Intent. Otherwise the same image is
        // uploaded and sent to OCR independently, so an OCR failure does not stop the upload.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_LOAD_IMG:
                    if (data != null) {
                        String path = Util.getImageRealPath(data, this);
                        //调用viewModel上传营业执照图片
                        mUploadPicViewModel.uploadPic(path, "fetch_owner_card_head");
                        // The Base64 string is built once, before the token branch. The
                        // asynchronous token callback captures that same value, so both paths
                        // submit identical image data.
                        String image64 = OcrUtil.compressImgOcrToBase64(data.getData(), this);
                        // The OCR token is cached on the application object. The first recognition
                        // fetches and stores it, then runs OCR inside the callback. Later picks
                        // reuse the cached token and call OCR directly.
                        if (TextUtils.isEmpty(BaseApplication.inst().ocrToken)) {
                            OcrUtil.getOrcToken(this, s -> {
                                BaseApplication.inst().ocrToken = s;
                                if (mOcrBusinessLicenseViewModel != null) {
                                    mOcrBusinessLicenseViewModel.ocrBusinessLicense(image64);
                                }
                            });
                        } else {
                            if (mOcrBusinessLicenseViewModel != null) {
                                mOcrBusinessLicenseViewModel.ocrBusinessLicense(image64);
                            }
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_CODE_LOAD_IMG:
                // An empty grantResults array counts as denied. That case shows the settings
                // dialog instead of opening the gallery.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {  // 用户授予了权限
                    // 开启相册
                    Util.choosePic(this, requestCode);
                } else {  // 用户拒绝了权限
                    // 弹出对话框引导用户前往设置中为APP进行授权
                    Util.showPermissionDialog("缺少文件读写权限，是否前往设置中打开？", getSupportFragmentManager());
                }
                break;
        }
    }

    private void initEvent() {
        mActionRight1.setOnClickListener(v -> {
            Util.goDial(null);
        });
        mBinding.loadImg.loadImg.setOnClickListener(v -> {
            if (Util.checkReadExternalStoragePermission(this, REQUEST_CODE_LOAD_IMG)) {
                Util.choosePic(this, REQUEST_CODE_LOAD_IMG);
            }
        });
        mBinding.doubleBtn.getCancel().setOnClickListener(v -> finish());
        mBinding.doubleBtn.getConfirm().setOnClickListener(v -> {
            // Photo presence is judged by whether the preview ImageView holds a drawable. Each
            // missing item stops at its own toast, checked in on-screen order: photo, name, credit
            // code, legal person.
            if (mBinding.loadImg.loadImgSrc.getDrawable() == null) {
                ToastUtils.showShort("请上传营业执照照片！");
                return;
            }
            if (TextUtils.isEmpty(mBinding.enterpriseName.getEtInput().getText())) {
                ToastUtils.showShort("请输入企业名称！");
                return;
            }
            if (TextUtils.isEmpty(mBinding.enterpriseCode.getEtInput().getText())) {
                ToastUtils.showShort("请输入统一社会信用代码！");
                return;
            }
            if (TextUtils.isEmpty(mBinding.legalPersonName.getEtInput().getText())) {
                ToastUtils.showShort("请输入法人代表姓名！");
                return;
            }
            // The first seven arguments are null, and only the photo and the three enterprise
            // fields are sent. The order of the last four arguments must match the parameter order
            // of modifyMemberInfo.
            mModifyMemberInfoViewModel.modifyMemberInfo(null, null, null, null, null, null, null, mBlPhoto,
                    mBinding.enterpriseName.getEtInput().getText().toString(),
                    mBinding.enterpriseCode.getEtInput().getText().toString(),
                    mBinding.legalPersonName.getEtInput().getText().toString());
        });
    }
}
