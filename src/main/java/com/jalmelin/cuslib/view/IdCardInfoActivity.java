/*
 * Collects ID card details: front and back photos, name, ID number and expiry date. It saves them
 * to a driver or a member profile, chosen by the "MODULE_YMM" intent extra. initViewModel loads
 * the existing profile to prefill the screen and wires the upload, save and OCR view models.
 * Picking a photo goes through a permission check, Util.choosePic and onActivityResult, where the
 * image is both uploaded and sent as compressed base64 to OCR. Upload results fill the two photo
 * paths, and the OCR callbacks overwrite the name, number and date fields. Save checks every
 * field, then sends the photo paths joined by a comma.
 */
package com.jalmelin.cuslib.view;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jalmelin.cuslib.R;
import com.jalmelin.cuslib.Util;
import com.jalmelin.cuslib.bean.UploadPicBean;
import com.jalmelin.cuslib.custom.CustomIconText;
import com.jalmelin.cuslib.custom.DialogTipFragment;
import com.jalmelin.cuslib.databinding.ActivityIdCardInfoBinding;
import com.jalmelin.cuslib.ocr.OcrConstant;
import com.jalmelin.cuslib.ocr.OcrIdCardBackBean;
import com.jalmelin.cuslib.ocr.OcrIdCardFrontBean;
import com.jalmelin.cuslib.ocr.OcrIdCardViewModel;
import com.jalmelin.cuslib.ocr.OcrUtil;
import com.jalmelin.cuslib.viewmodel.BaseViewModel;
import com.jalmelin.cuslib.viewmodel.DriverInfoViewModel;
import com.jalmelin.cuslib.viewmodel.MemberInfoViewModel;
import com.jalmelin.cuslib.viewmodel.ModifyDriverInfoViewModel;
import com.jalmelin.cuslib.viewmodel.ModifyMemberInfoViewModel;
import com.jalmelin.cuslib.viewmodel.UploadPicViewModel;

import java.util.Locale;

public class IdCardInfoActivity extends BaseActivity implements OcrUtil.OnOcrIdCardResponse {

    /**
     * Inflated in onCreate before initViewModel and initEvent, which both write to its views.
     */
    private ActivityIdCardInfoBinding mBinding;
    /**
     * Created in initView and given its click listener in initEvent, so initView must run first.
     */
    private CustomIconText mActionRight1;

    /**
     * "MODULE_SIJI" selects the driver view models and "MODULE_HUOYUAN" the member ones; any other
     * value leaves both modify view models null, so tapping save after validation sends nothing.
     */
    private String mModule;

    /**
     * Shared by both photo sides; the owner tag passed to uploadPic tells which side a returned
     * result belongs to.
     */
    private UploadPicViewModel mUploadPicViewModel;

    /**
     * Created only in the "MODULE_SIJI" branch of initViewModel and null otherwise, hence the null
     * check before saving.
     */
    private ModifyDriverInfoViewModel mModifyDriverInfoViewModel;

    /**
     * Created only in the "MODULE_HUOYUAN" branch of initViewModel and null otherwise.
     */
    private ModifyMemberInfoViewModel mModifyMemberInfoViewModel;

    /**
     * Obtained from OcrUtil with this activity as listener, so recognition results arrive in
     * onOcrIdCardFront and onOcrIdCardBack.
     */
    private OcrIdCardViewModel mOcrIdCardViewModel;

    /**
     * Uploaded front-photo path, set by an upload result or by the profile prefill; once
     * non-empty, tapping the head slot does nothing until "upload again" clears it.
     */
    private String mIdCarHeadPath;

    /**
     * Uploaded back-photo path, with the same rules as mIdCarHeadPath but for the emblem slot.
     */
    private String mIdCarEmblemPath;

    /**
     * Tag of the most recent upload, taken from the owner LiveData and read by the upload-data
     * observer to pick the slot.
     */
    private String mFetchOwner;

    /**
     * Expiry date shown in the date field and sent on save; the profile prefill, the date picker
     * and back-side OCR all overwrite it, and an empty value blocks saving.
     */
    private String mDate;

    /**
     * Serves as both the activity-result code for the picker and the permission request code, so
     * either callback routes back to the head slot.
     */
    private static final int REQUEST_CODE_ID_CARD_HEAD = 1;

    /**
     * Serves as both the activity-result code and the permission request code for the emblem slot.
     */
    private static final int REQUEST_CODE_ID_CARD_EMBLEM = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityIdCardInfoBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // Read before initViewModel because that method branches on this value.
        mModule = getIntent().getStringExtra("MODULE_YMM");

        initView();
        initViewModel();
        initEvent();
    }

    private void initView() {
        initActionBar(true, false, true, false, false, true);
        getActionTitle("身份证信息");
        mActionRight1 = getActionRight1(R.drawable.zaixiankefu, "在线客服");
    }

    private void initViewModel() {
        mUploadPicViewModel = new ViewModelProvider(this).get(UploadPicViewModel.class);
        // Keeps the latest owner tag so the upload-data observer below can route its result.
        mUploadPicViewModel.getFetchOwnerLiveData().observe(this, s -> mFetchOwner = s);
        mUploadPicViewModel.getFetchStateLiveData().observe(this, fetchState -> {
            if (fetchState == BaseViewModel.FetchState.ERROR) {
                ToastUtils.showShort("图片上传失败！请重试！");
            }
        });

        mUploadPicViewModel.getUploadPicLiveData().observe(this, new Observer<UploadPicBean>() {
            @Override
            public void onChanged(UploadPicBean uploadPicBean) {
                // The tags match those passed to uploadPic in onActivityResult; any other tag
                // matches no case and the result is dropped.
                switch (mFetchOwner) {
                    case "fetch_owner_card_head": {
                        mIdCarHeadPath = uploadPicBean.getData();
                        mBinding.idCardHead.setLoadImg(IdCardInfoActivity.this, mIdCarHeadPath);
                        break;
                    }
                    case "fetch_owner_card_emblem": {
                        mIdCarEmblemPath = uploadPicBean.getData();
                        mBinding.idCardEmblem.setLoadImg(IdCardInfoActivity.this, mIdCarEmblemPath);
                        break;
                    }
                }
            }
        });

        if (mModule.equals("MODULE_SIJI")) {
            mModifyDriverInfoViewModel = new ViewModelProvider(this).get(ModifyDriverInfoViewModel.class);
            mModifyDriverInfoViewModel.getFetchStateLiveData().observe(this, fetchState -> {
                switch (fetchState) {
                    case SUCCESS: {
                        ToastUtils.showShort("保存成功！");
                        // Inside the lambda, super refers to the activity's superclass, so a
                        // successful save closes the screen.
                        super.onBackPressed();
                        break;
                    }
                    case ERROR: {
                        ToastUtils.showShort("修改失败！请重试！");
                        break;
                    }
                }
            });

            DriverInfoViewModel driverInfoViewModel = new ViewModelProvider(this).get(DriverInfoViewModel.class);
            driverInfoViewModel.getFetchStateLiveData().observe(this, fetchState -> {

            });

            driverInfoViewModel.getDriverInfoLiveData().observe(this, driverInfoBean -> {
                // Index 0 is taken as the front and index 1 as the back; any list size other than
                // 2 leaves the photo slots as they are, while the text fields are still filled.
                if (driverInfoBean.getIdphoto() != null && driverInfoBean.getIdphoto().size() == 2) {
                    mIdCarHeadPath = driverInfoBean.getIdphoto().get(0);
                    mIdCarEmblemPath = driverInfoBean.getIdphoto().get(1);
                    mBinding.idCardHead.setLoadImg(IdCardInfoActivity.this, mIdCarHeadPath);
                    mBinding.idCardEmblem.setLoadImg(IdCardInfoActivity.this, mIdCarEmblemPath);
                }
                mBinding.idCardName.getEtInput().setText(driverInfoBean.getNickname());
                mBinding.idCardNumber.getEtInput().setText(driverInfoBean.getIdnumber());
                if (driverInfoBean.getIddate() != null) {
                    // Keeps only the text before the first space; for example, "2030-01-01
                    // 00:00:00" becomes "2030-01-01".
                    mDate = driverInfoBean.getIddate().split(" ")[0];
                    mBinding.idCardDate.getSelectedText().setText(mDate);
                }
            });
            // Starts the profile load; its result reaches the screen only through the observer
            // registered above.
            driverInfoViewModel.getDriverInfo();
        } else if (mModule.equals("MODULE_HUOYUAN")) {
            mModifyMemberInfoViewModel = new ViewModelProvider(this).get(ModifyMemberInfoViewModel.class);
            mModifyMemberInfoViewModel.getFetchStateLiveData().observe(this, fetchState -> {
                switch (fetchState) {
                    case SUCCESS: {
                        ToastUtils.showShort("保存成功！");
                        super.onBackPressed();
                        break;
                    }
                    case ERROR: {
                        ToastUtils.showShort("保存失败！请重试！");
                        break;
                    }
                }
            });

            MemberInfoViewModel memberInfoViewModel = new ViewModelProvider(this).get(MemberInfoViewModel.class);
            memberInfoViewModel.getFetchStateLiveData().observe(this, fetchState -> {

            });

            memberInfoViewModel.getMemberInfoLiveData().observe(this, memberInfoBean -> {
                // Applies the same two-photo rule as the driver branch, for the member profile.
                if (memberInfoBean.getIdphoto() != null && memberInfoBean.getIdphoto().size() == 2) {
                    mIdCarHeadPath = memberInfoBean.getIdphoto().get(0);
                    mIdCarEmblemPath = memberInfoBean.getIdphoto().get(1);
                    mBinding.idCardHead.setLoadImg(IdCardInfoActivity.this, mIdCarHeadPath);
                    mBinding.idCardEmblem.setLoadImg(IdCardInfoActivity.this, mIdCarEmblemPath);
                }
                mBinding.idCardName.getEtInput().setText(memberInfoBean.getNickname());
                mBinding.idCardNumber.getEtInput().setText(memberInfoBean.getIdnumber());
                if (memberInfoBean.getIddate() != null) {
                    // Drops anything after the first space, as in the driver branch.
                    mDate = memberInfoBean.getIddate().split(" ")[0];
                    mBinding.idCardDate.getSelectedText().setText(mDate);
                }
            });
            memberInfoViewModel.getMemberInfo();
        }

        // Created whichever module is set, so OCR works for both branches.
        mOcrIdCardViewModel = OcrUtil.initOcrIdCardViewModel(this, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed pick is ignored and the slot stays empty.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case REQUEST_CODE_ID_CARD_HEAD: {
                    if (data != null) {
                        // The picked image takes two paths: the resolved file path is uploaded,
                        // and the content Uri is compressed separately for OCR.
                        String imageRealPath = Util.getImageRealPath(data, this);
                        mUploadPicViewModel.uploadPic(imageRealPath, "fetch_owner_card_head");

                        String ocrImageBase64 = OcrUtil.compressImgOcrToBase64(data.getData(), this);
                        // The OCR token is cached on the application. When it is empty, a token is
                        // fetched and stored first and OCR runs in that callback, so only the
                        // first recognition waits for the token.
                        if (!TextUtils.isEmpty(BaseApplication.inst().ocrToken)) {
                            if (mOcrIdCardViewModel != null) {
                                // Passing true marks this as the head-side image; the emblem
                                // branch below passes false.
                                mOcrIdCardViewModel.ocrIdCard(ocrImageBase64, true);
                            }
                        } else {
                            OcrUtil.getOrcToken(this, ocrToken -> {
                                BaseApplication.inst().ocrToken = ocrToken;
                                if (mOcrIdCardViewModel != null) {
                                    mOcrIdCardViewModel.ocrIdCard(ocrImageBase64, true);
                                }
                            });
                        }
                    }
                    break;
                }
                case REQUEST_CODE_ID_CARD_EMBLEM: {
                    if (data != null) {
                        String imageRealPath = Util.getImageRealPath(data, this);
                        mUploadPicViewModel.uploadPic(imageRealPath, "fetch_owner_card_emblem");

                        String ocrImageBase64 = OcrUtil.compressImgOcrToBase64(data.getData(), this);
                        if (!TextUtils.isEmpty(BaseApplication.inst().ocrToken)) {
                            if (mOcrIdCardViewModel != null) {
                                mOcrIdCardViewModel.ocrIdCard(ocrImageBase64, false);
                            }
                        } else {
                            OcrUtil.getOrcToken(this, ocrToken -> {
                                BaseApplication.inst().ocrToken = ocrToken;
                                if (mOcrIdCardViewModel != null) {
                                    mOcrIdCardViewModel.ocrIdCard(ocrImageBase64, false);
                                }
                            });
                        }
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void onOcrIdCardFront(OcrIdCardFrontBean ocrIdCardFrontBean) {
        // When present, the name and number found by OCR overwrite whatever the user or the
        // profile put in those fields.
        OcrIdCardFrontBean.WordsResultDTO wordsResultDTO = ocrIdCardFrontBean.getWords_result();
        if (wordsResultDTO != null) {
            OcrIdCardFrontBean.WordsResultDTO.u59d3u540dDTO nameDto = wordsResultDTO.get姓名();
            OcrIdCardFrontBean.WordsResultDTO.u516cu6c11u8eabu4efdu53f7u7801DTO idNumberDto = wordsResultDTO.get公民身份号码();

            if (nameDto != null) {
                mBinding.idCardName.getEtInput().setText(nameDto.getWords());
            }

            if (idNumberDto != null) {
                mBinding.idCardNumber.getEtInput().setText(idNumberDto.getWords());
            }
        }

        // For any image_status other than "normal", the toast shows the message that
        // OCR_ID_CARD_MAP holds for that status.
        if (!"normal".equals(ocrIdCardFrontBean.getImage_status())) {
            ToastUtils.showShort(OcrConstant.OCR_ID_CARD_MAP.get(ocrIdCardFrontBean.getImage_status()));
        }
    }

    @Override
    public void onOcrIdCardBack(OcrIdCardBackBean ocrIdCardBackBean) {
        OcrIdCardBackBean.WordsResultDTO wordsResultDTO = ocrIdCardBackBean.getWords_result();
        if (wordsResultDTO != null) {
            OcrIdCardBackBean.WordsResultDTO.u5931u6548u65e5u671fDTO expiryDateDto = wordsResultDTO.get失效日期();
            if (expiryDateDto != null) {
                String words = expiryDateDto.getWords();
                if (!TextUtils.isEmpty(words)) {
                    // Converts the recognized expiry text with OcrUtil.formatOcrDate, replacing
                    // any date from the picker or the profile.
                    mDate = OcrUtil.formatOcrDate(words);
                    mBinding.idCardDate.getSelectedText().setText(mDate);
                }
            }
        }

        if (!"normal".equals(ocrIdCardBackBean.getImage_status())) {
            ToastUtils.showShort(OcrConstant.OCR_ID_CARD_MAP.get(ocrIdCardBackBean.getImage_status()));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Matches the codes used by the tap handlers. Once permission is granted, the picker opens
        // here with the same code so the photo flow resumes. Empty results or a denial show a
        // dialog that points to settings.
        if (requestCode == REQUEST_CODE_ID_CARD_HEAD || requestCode == REQUEST_CODE_ID_CARD_EMBLEM) {
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Util.showPermissionDialog("缺少文件读写权限，是否前往设置中打开？", getSupportFragmentManager());
            } else {
                Util.choosePic(this, requestCode);
            }
        }
    }

    private void initEvent() {
        // Opens the dialer through Util.goDial with no number argument.
        mActionRight1.setOnClickListener(view -> Util.goDial(null));

        mBinding.idCardHead.setOnClickListener(v -> {
            // An existing path blocks picking; the user must confirm "upload again" first to
            // replace a photo.
            if (!TextUtils.isEmpty(mIdCarHeadPath)) return;
            // The picker opens here only when the check returns true; otherwise it opens later
            // from onRequestPermissionsResult.
            if (Util.checkReadExternalStoragePermission(this, REQUEST_CODE_ID_CARD_HEAD)) {
                Util.choosePic(this, REQUEST_CODE_ID_CARD_HEAD);
            }
        });

        mBinding.idCardEmblem.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(mIdCarEmblemPath)) return;
            if (Util.checkReadExternalStoragePermission(this, REQUEST_CODE_ID_CARD_EMBLEM)) {
                Util.choosePic(this, REQUEST_CODE_ID_CARD_EMBLEM);
            }
        });

        mBinding.uploadAgain.setOnClickListener(v -> {
            // Does nothing when both slots are empty; on confirm, both slots are cleared even if
            // only one was filled.
            if (TextUtils.isEmpty(mIdCarHeadPath) && TextUtils.isEmpty(mIdCarEmblemPath)) return;
            Util.showTipDialog("确定重新上传身份证图片？", "确定", getSupportFragmentManager(), new Util.OnTipDialogConfirmListener() {
                @Override
                public void onConfirm(DialogTipFragment dialogTipFragment, TextView tvConfirm) {
                    mIdCarHeadPath = null;
                    mIdCarEmblemPath = null;
                    mBinding.idCardHead.clearLoadImg();
                    mBinding.idCardEmblem.clearLoadImg();
                }
            });
        });

        mBinding.idCardDate.setOnMoreClickListener(() -> Util.chooseDate(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months are zero-based, hence month + 1; for example, 2030, 0, 5 gives
                // "2030-01-05", matching the date part kept from the profile.
                mDate = String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, dayOfMonth);
                mBinding.idCardDate.getSelectedText().setText(mDate);
            }
        }));

        mBinding.btnSave.setOnClickListener(view -> {
            // Checks run in the order photos, name, ID number, date; the first failure shows a
            // toast and stops the save.
            if ((TextUtils.isEmpty(mIdCarHeadPath) || TextUtils.isEmpty(mIdCarEmblemPath))) {
                ToastUtils.showShort("请上传全部身份证照片！");
                return;
            }

            Editable nameText = mBinding.idCardName.getEtInput().getText();
            if (TextUtils.isEmpty(nameText)) {
                ToastUtils.showShort("请填写姓名！");
                return;
            }

            Editable idCardNumber = mBinding.idCardNumber.getEtInput().getText();
            // A number passes if it fits either the 15-digit pattern or the exact 18-digit pattern
            // from RegexUtils.
            if (!RegexUtils.isIDCard15(idCardNumber) && !RegexUtils.isIDCard18Exact(idCardNumber)) {
                ToastUtils.showShort("请填写正确身份证号码！");
                return;
            }

            if (TextUtils.isEmpty(mDate)) {
                ToastUtils.showShort("请选择到期日期！");
                return;
            }

            // Only one branch runs, chosen by the same module value as in initViewModel; its
            // result arrives through the fetch-state observers that show a toast or close the
            // screen.
            if (mModule.equals("MODULE_SIJI")) {
                if (mModifyDriverInfoViewModel != null) {
                    // The photo string puts the head path first and the emblem path second, the
                    // same order the prefill reads from getIdphoto; the nulls fill parameters this
                    // screen does not edit.
                    mModifyDriverInfoViewModel.modifyDriverInfo(
                            nameText.toString(),
                            null,
                            null,
                            null,
                            mIdCarHeadPath + "," + mIdCarEmblemPath,
                            mBinding.idCardNumber.getEtInput().getText().toString(),
                            mDate
                    );
                }
            } else if (mModule.equals("MODULE_HUOYUAN")) {
                if (mModifyMemberInfoViewModel != null) {
                    // The member call puts the photo string in a different argument position than
                    // the driver call, and it passes the captured idCardNumber text rather than
                    // rereading the field.
                    mModifyMemberInfoViewModel.modifyMemberInfo(
                            nameText.toString(),
                            null,
                            null,
                            mIdCarHeadPath + "," + mIdCarEmblemPath,
                            null,
                            idCardNumber.toString(),
                            mDate,
                            null,
                            null,
                            null,
                            null
                    );
                }
            }
        });
    }
}
