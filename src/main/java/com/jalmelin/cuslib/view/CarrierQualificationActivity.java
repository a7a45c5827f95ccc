/*
 * Shows a form for a carrier's road transport certificate (two photos, vehicle and licence fields,
 * issue date) and qualification certificate (two photos, number, date), then saves it. onCreate
 * inflates the binding and then runs initView, initViewModel and initEvent in that order, since
 * later steps use what earlier ones set. Saved data loaded through CarrierInfoViewModel fills the
 * form. Picked images return through onActivityResult and are uploaded with an owner tag that
 * routes the returned path into one of four photo slots; the first carrier photo is also sent to
 * OCR to prefill fields. Save checks every field in order, then calls add or modify depending on
 * whether a driver info id was loaded.
 */
package com.jalmelin.cuslib.view;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jalmelin.cuslib.R;
import com.jalmelin.cuslib.Util;
import com.jalmelin.cuslib.bean.UploadPicBean;
import com.jalmelin.cuslib.custom.CustomIconText;
import com.jalmelin.cuslib.custom.DialogTipFragment;
import com.jalmelin.cuslib.databinding.ActivityCarrierQualificationBinding;
import com.jalmelin.cuslib.ocr.LoadingDialog;
import com.jalmelin.cuslib.ocr.OcrRoadTransportCertificateBean;
import com.jalmelin.cuslib.ocr.OcrRoadTransportCertificateViewModel;
import com.jalmelin.cuslib.ocr.OcrUtil;
import com.jalmelin.cuslib.viewmodel.AddOrModifyCarrierViewModel;
import com.jalmelin.cuslib.viewmodel.BaseViewModel;
import com.jalmelin.cuslib.viewmodel.CarrierInfoViewModel;
import com.jalmelin.cuslib.viewmodel.UploadPicViewModel;

import java.util.List;
import java.util.Locale;

/**
 * @Desc: 承运资质信息
 */

public class CarrierQualificationActivity extends BaseActivity {

    /**
     * These codes serve both as picker request codes and as permission request codes, so
     * onRequestPermissionsResult can reopen the picker for the same slot that asked for
     * permission.
     */
    private static final int REQUEST_CODE_CARRIER_HEAD = 1;
    private static final int REQUEST_CODE_CARRIER_EMBLEM = 2;
    private static final int REQUEST_CODE_EMPLOYED_HEAD = 3;
    private static final int REQUEST_CODE_EMPLOYED_EMBLEM = 4;

    /**
     * Set first in onCreate; every init method and listener reads it.
     */
    private ActivityCarrierQualificationBinding mBinding;
    /**
     * Created in initView and given its listener in initEvent, so initView has to run before
     * initEvent.
     */
    private CustomIconText mActionRight1;
    private UploadPicViewModel mUploadPicViewModel;
    private AddOrModifyCarrierViewModel mAddOrModifyCarrierViewModel;
    private OcrRoadTransportCertificateViewModel mOcrRoadTransportCertificateViewModel;
    /**
     * Stays null unless loaded carrier info has a positive id; null makes save call addCarrier,
     * otherwise modifyCarrier with this id.
     */
    private String mDriverInfoId;
    /**
     * Last owner tag sent by the upload view model. The upload observer switches on it, so the tag
     * for an upload has to arrive before that upload's result.
     */
    private String mFetchOwner;
    /**
     * Photo path fields hold server values, either from an upload result or from loaded info. An
     * empty value means the slot accepts a tap to pick an image; save joins each pair with a
     * comma.
     */
    private String mCarrierHeadPath;
    private String mCarrierEmblemPath;
    /**
     * Date fields hold yyyy-MM-dd text from the picker or OCR, or the value as loaded. Save reads
     * these fields and not the shown text.
     */
    private String mCarrierDate;
    private String mEmployedHeadPath;
    private String mEmployedEmblemPath;
    private String mEmployedDate;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityCarrierQualificationBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        initView();
        initViewModel();
        initEvent();
    }

    private void initView() {
        initActionBar(true, false, true, false, false, true);
        getActionTitle("承运资质信息");
        mActionRight1 = getActionRight1(R.drawable.zaixiankefu, "在线客服");
    }

    private void initViewModel() {
        // ViewModelProvider(this) scopes each view model to this activity, so it outlives
        // configuration changes.
        mUploadPicViewModel = new ViewModelProvider(this).get(UploadPicViewModel.class);
        mUploadPicViewModel.getFetchOwnerLiveData().observe(this, fetchOwner -> {
            mFetchOwner = fetchOwner;
        });
        mUploadPicViewModel.getFetchStateLiveData().observe(this, fetchState -> {
            // Only ERROR gives feedback; other upload states are not shown.
            if (fetchState == BaseViewModel.FetchState.ERROR) {
                ToastUtils.showShort("图片上传失败！请重试！");
            }
        });
        mUploadPicViewModel.getUploadPicLiveData().observe(this, new Observer<UploadPicBean>() {
            @Override
            public void onChanged(UploadPicBean uploadPicBean) {
                // The owner tag picks the slot. For example, a carrier head pick is uploaded with
                // "fetch_owner_card_head", so its result goes to mCarrierHeadPath and is drawn in
                // carHead. A tag with no case is ignored.
                switch (mFetchOwner) {
                    case "fetch_owner_card_head":
                        mCarrierHeadPath = uploadPicBean.getData();
                        mBinding.carHead.setLoadImg(CarrierQualificationActivity.this, mCarrierHeadPath);
                        break;
                    case "fetch_owner_card_emblem":
                        mCarrierEmblemPath = uploadPicBean.getData();
                        mBinding.carEmblem.setLoadImg(CarrierQualificationActivity.this, mCarrierEmblemPath);
                        break;
                    // These two tags must match the strings onActivityResult passes for the
                    // qualification slots.
                    case "fetch_owner_year_check":
                        mEmployedHeadPath = uploadPicBean.getData();
                        mBinding.employedHead.setLoadImg(CarrierQualificationActivity.this, mEmployedHeadPath);
                        break;
                    case "fetch_owner_car_pic":
                        mEmployedEmblemPath = uploadPicBean.getData();
                        mBinding.employedEmblem.setLoadImg(CarrierQualificationActivity.this, mEmployedEmblemPath);
                        break;
                }
            }
        });

        // Kept local because nothing outside this method uses it. The empty state observer means a
        // failed load shows nothing, and the form stays blank.
        CarrierInfoViewModel carrierInfoViewModel = new ViewModelProvider(this).get(CarrierInfoViewModel.class);
        carrierInfoViewModel.getFetchStateLiveData().observe(this, fetchState -> {
        });
        carrierInfoViewModel.getCarrierInfoLiveData().observe(this, carrierInfoBean -> {
            // An id of zero or less leaves mDriverInfoId null, so save treats the record as new.
            int driverinfoId = carrierInfoBean.getDriverinfo_id();
            if (driverinfoId > 0) {
                mDriverInfoId = String.valueOf(driverinfoId);
            }

            List<String> transPhotos = carrierInfoBean.getTransphoto();
            // Each photo list fills its pair only when it has at least two entries: index 0 is the
            // head slot and index 1 the emblem slot. A single entry fills neither, and extra
            // entries are ignored.
            if (transPhotos != null && transPhotos.size() >= 2) {
                mCarrierHeadPath = transPhotos.get(0);
                mBinding.carHead.setLoadImg(CarrierQualificationActivity.this, mCarrierHeadPath);

                mCarrierEmblemPath = transPhotos.get(1);
                mBinding.carEmblem.setLoadImg(CarrierQualificationActivity.this, mCarrierEmblemPath);
            }

            List<String> qualiPhotos = carrierInfoBean.getQualiphoto();
            if (qualiPhotos != null && qualiPhotos.size() >= 2) {
                mEmployedHeadPath = qualiPhotos.get(0);
                mBinding.employedHead.setLoadImg(CarrierQualificationActivity.this, mEmployedHeadPath);

                mEmployedEmblemPath = qualiPhotos.get(1);
                mBinding.employedEmblem.setLoadImg(CarrierQualificationActivity.this, mEmployedEmblemPath);
            }

            // These calls replace whatever the user typed with the loaded values.
            mBinding.carrierNumber.getEtInput().setText(carrierInfoBean.getTransnumber());
            mBinding.carrierName.getEtInput().setText(carrierInfoBean.getOwner());
            mBinding.carrierPlate.getEtInput().setText(carrierInfoBean.getPlatenumber());
            mBinding.carrierCarType.getEtInput().setText(carrierInfoBean.getTrucktype_id());
            mBinding.carrierCarLong.getEtInput().setText(carrierInfoBean.getCarlong());
            mBinding.carrierCarWidth.getEtInput().setText(carrierInfoBean.getCarwide());
            mBinding.carrierCarHeight.getEtInput().setText(carrierInfoBean.getCarhigh());

            // The dates that save sends go with the shown text.
            mCarrierDate = carrierInfoBean.getCertdate();
            mBinding.carrierDate.getSelectedText().setText(mCarrierDate);
            mBinding.carrierLicenseNumber.getEtInput().setText(carrierInfoBean.getLicenseno());

            mBinding.employedNumber.getEtInput().setText(carrierInfoBean.getQualinumber());
            mEmployedDate = carrierInfoBean.getQualidate();
            mBinding.employedDate.getSelectedText().setText(mEmployedDate);
        });
        // The request is issued after the observers are registered, so the observers receive its
        // result.
        carrierInfoViewModel.getCarrierInfo();

        mAddOrModifyCarrierViewModel = new ViewModelProvider(this).get(AddOrModifyCarrierViewModel.class);
        // SUCCESS and ERROR are the only states handled here; LOADING and any others pass
        // silently.
        mAddOrModifyCarrierViewModel.getFetchStateLiveData().observe(this, fetchState -> {
            switch (fetchState) {
                case SUCCESS:
                    ToastUtils.showShort("保存成功！");
                    // Inside a lambda, super refers to the activity's superclass, so this closes
                    // the screen with the inherited back behaviour and skips any override of
                    // onBackPressed in this class.
                    super.onBackPressed();
                    break;
                case ERROR:
                    ToastUtils.showShort("网络错误，请稍后重试！");
                    break;
            }
        });

        mOcrRoadTransportCertificateViewModel = new ViewModelProvider(this).get(OcrRoadTransportCertificateViewModel.class);
        // One dialog instance serves every OCR run. showNow opens it on LOADING, and each
        // finishing state dismisses it only if it is added, so a result without a prior LOADING
        // does not dismiss a dialog that was never shown.
        LoadingDialog loadingDialog = new LoadingDialog();
        mOcrRoadTransportCertificateViewModel.getFetchStateLiveData().observe(this, fetchState -> {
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
        // Each field is set only when its OCR list has at least one entry, and only the first
        // entry's word is used. Recognised values overwrite anything typed. OCR never fills the
        // certificate number or any qualification field.
        mOcrRoadTransportCertificateViewModel.getRoadTransportCertificateLiveData().observe(this, ocrRTCertificateData -> {
            List<OcrRoadTransportCertificateBean.WordsResultDTO.u4e1au6237u540du79f0DTO> ownerNames = ocrRTCertificateData.get业户名称();
            if (ownerNames != null && ownerNames.size() > 0) {
                mBinding.carrierName.getEtInput().setText(ownerNames.get(0).getWord());
            }
            List<OcrRoadTransportCertificateBean.WordsResultDTO.u8f66u8f86u53f7u724cDTO> plateNumbers = ocrRTCertificateData.get车辆号牌();
            if (plateNumbers != null && plateNumbers.size() > 0) {
                mBinding.carrierPlate.getEtInput().setText(plateNumbers.get(0).getWord());
            }
            List<OcrRoadTransportCertificateBean.WordsResultDTO.u8f66u8f86u7c7bu578bDTO> carTypes = ocrRTCertificateData.get车辆类型();
            if (carTypes != null && carTypes.size() > 0) {
                mBinding.carrierCarType.getEtInput().setText(carTypes.get(0).getWord());
            }
            List<OcrRoadTransportCertificateBean.WordsResultDTO.u8f66u8f86u6bebu7c73u957fDTO> carLengths =  ocrRTCertificateData.get车辆毫米_长();
            if (carLengths != null && carLengths.size() > 0) {
                mBinding.carrierCarLong.getEtInput().setText(carLengths.get(0).getWord());
            }
            List<OcrRoadTransportCertificateBean.WordsResultDTO.u8f66u8f86u6bebu7c73u5bbdDTO> carWidths =  ocrRTCertificateData.get车辆毫米_宽();
            if (carWidths != null && carWidths.size() > 0) {
                mBinding.carrierCarWidth.getEtInput().setText(carWidths.get(0).getWord());
            }
            List<OcrRoadTransportCertificateBean.WordsResultDTO.u8f66u8f86u6bebu7c73u9ad8DTO> carHeights =  ocrRTCertificateData.get车辆毫米_高();
            if (carHeights != null && carHeights.size() > 0) {
                mBinding.carrierCarHeight.getEtInput().setText(carHeights.get(0).getWord());
            }
            List<OcrRoadTransportCertificateBean.WordsResultDTO.u53d1u8bc1u65e5u671fDTO> certDates = ocrRTCertificateData.get发证日期();
            if (certDates != null && certDates.size() > 0) {
                // Recognised text in yyyy年MM月dd日 form is rewritten as yyyy-MM-dd, the form the
                // date picker produces. Text that does not parse leaves mCarrierDate as it was.
                long certMillis = TimeUtils.string2Millis(certDates.get(0).getWord(), "yyyy年MM月dd日");
                // For example, recognised text "2021年03月05日" becomes "2021-03-05". A parse failure
                // returns -1.
                if (certMillis != -1) {
                    mCarrierDate = TimeUtils.millis2String(certMillis, "yyyy-MM-dd");
                    mBinding.carrierDate.getSelectedText().setText(mCarrierDate);
                }
            }
            List<OcrRoadTransportCertificateBean.WordsResultDTO.u7ecfu8425u8bb8u53efu8bc1DTO> licenseNumbers = ocrRTCertificateData.get经营许可证();
            if (licenseNumbers != null && licenseNumbers.size() > 0) {
                mBinding.carrierLicenseNumber.getEtInput().setText(licenseNumbers.get(0).getWord());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick (any result other than RESULT_OK) and a null intent both do nothing, so
        // the slot stays empty.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_CARRIER_HEAD:
                    if (data != null) {
                        String imageRealPath = Util.getImageRealPath(data, this);
                        // The owner tag passed here is what the upload observer uses to place the
                        // returned path.
                        mUploadPicViewModel.uploadPic(imageRealPath, "fetch_owner_card_head");

                        // OCR runs only for the carrier head photo. The compressed Base64 image is
                        // built once, before the token check, so both branches send the same
                        // payload.
                        String encodeToCompressedBase64 = OcrUtil.compressImgOcrToBase64(data.getData(), this);
                        // The OCR token is cached on the application object. If it is empty it is
                        // fetched first, stored, and OCR runs inside the callback; otherwise OCR
                        // runs at once.
                        if (TextUtils.isEmpty(BaseApplication.inst().ocrToken)) {
                            OcrUtil.getOrcToken(this, token -> {
                                BaseApplication.inst().ocrToken = token;
                                if (mOcrRoadTransportCertificateViewModel != null) {
                                    mOcrRoadTransportCertificateViewModel.ocrRoadTransportCertificate(encodeToCompressedBase64);
                                }
                            });
                        } else {
                            if (mOcrRoadTransportCertificateViewModel != null) {
                                mOcrRoadTransportCertificateViewModel.ocrRoadTransportCertificate(encodeToCompressedBase64);
                            }
                        }
                    }
                    break;
                // The other three slots only upload, with no OCR.
                case REQUEST_CODE_CARRIER_EMBLEM:
                    if (data != null) {
                        String imageRealPath = Util.getImageRealPath(data, this);
                        mUploadPicViewModel.uploadPic(imageRealPath, "fetch_owner_card_emblem");
                    }
                    break;
                case REQUEST_CODE_EMPLOYED_HEAD:
                    if (data != null) {
                        String imageRealPath = Util.getImageRealPath(data, this);
                        mUploadPicViewModel.uploadPic(imageRealPath, "fetch_owner_year_check");
                    }
                    break;
                case REQUEST_CODE_EMPLOYED_EMBLEM:
                    if (data != null) {
                        String imageRealPath = Util.getImageRealPath(data, this);
                        mUploadPicViewModel.uploadPic(imageRealPath, "fetch_owner_car_pic");
                    }
                    break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request codes match those passed to checkReadExternalStoragePermission in initEvent.
        // Only the first grant result is checked. An empty array, which Android delivers when the
        // request is cancelled, counts as denial and shows the settings prompt.
        switch (requestCode) {
            case REQUEST_CODE_CARRIER_HEAD:
            case REQUEST_CODE_CARRIER_EMBLEM:
            case REQUEST_CODE_EMPLOYED_HEAD:
            case REQUEST_CODE_EMPLOYED_EMBLEM:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Util.choosePic(this, requestCode);
                } else {
                    Util.showPermissionDialog("缺少文件读写权限，是否前往设置中打开？", getSupportFragmentManager());
                }
                break;
        }
    }

    /**
     * Registers every click handler. It needs mActionRight1 from initView and the view models from
     * initViewModel.
     */
    private void initEvent() {
        mActionRight1.setOnClickListener(v -> {
            Util.goDial(null);
        });
        mBinding.carHead.setOnClickListener(v -> {
            // A filled slot ignores taps until the re-upload action clears it. If the permission
            // check returns true the picker opens at once; otherwise only
            // onRequestPermissionsResult, with this same code, opens it.
            if (!TextUtils.isEmpty(mCarrierHeadPath)) return;
            if (Util.checkReadExternalStoragePermission(this, REQUEST_CODE_CARRIER_HEAD)) {
                Util.choosePic(this, REQUEST_CODE_CARRIER_HEAD);
            }
        });
        mBinding.carEmblem.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(mCarrierEmblemPath)) return;
            if (Util.checkReadExternalStoragePermission(this, REQUEST_CODE_CARRIER_EMBLEM)) {
                Util.choosePic(this, REQUEST_CODE_CARRIER_EMBLEM);
            }
        });
        mBinding.uploadAgain.setOnClickListener(v -> {
            // Runs only if at least one carrier photo is set. Confirming clears both paths and
            // images together, so both slots accept taps again and save is blocked until both are
            // uploaded again.
            if (TextUtils.isEmpty(mCarrierHeadPath) && TextUtils.isEmpty(mCarrierEmblemPath)) return;
            Util.showTipDialog("确定重新上传行驶证图片？", "确定", getSupportFragmentManager(), new Util.OnTipDialogConfirmListener() {
                @Override
                public void onConfirm(DialogTipFragment tipFragment, TextView btnConfirm) {
                    mCarrierHeadPath = null;
                    mCarrierEmblemPath = null;
                    mBinding.carHead.clearLoadImg();
                    mBinding.carEmblem.clearLoadImg();
                }
            });
        });

        mBinding.employedHead.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(mEmployedHeadPath)) return;
            if (Util.checkReadExternalStoragePermission(this, REQUEST_CODE_EMPLOYED_HEAD)) {
                Util.choosePic(this, REQUEST_CODE_EMPLOYED_HEAD);
            }
        });
        mBinding.employedEmblem.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(mEmployedEmblemPath)) return;
            if (Util.checkReadExternalStoragePermission(this, REQUEST_CODE_EMPLOYED_EMBLEM)) {
                Util.choosePic(this, REQUEST_CODE_EMPLOYED_EMBLEM);
            }
        });
        mBinding.employedUploadAgain.setOnClickListener(v -> {
            // Same flow for the qualification pair: it needs at least one path set, and confirming
            // clears both.
            if (TextUtils.isEmpty(mEmployedHeadPath) && TextUtils.isEmpty(mEmployedEmblemPath)) return;
            Util.showTipDialog("确定重新上传行驶证图片？", "确定", getSupportFragmentManager(), new Util.OnTipDialogConfirmListener() {
                @Override
                public void onConfirm(DialogTipFragment tipFragment, TextView btnConfirm) {
                    mEmployedHeadPath = null;
                    mEmployedEmblemPath = null;
                    mBinding.employedHead.clearLoadImg();
                    mBinding.employedEmblem.clearLoadImg();
                }
            });
        });

        mBinding.carrierDate.setOnMoreClickListener(() -> {
            Util.chooseDate(this, (view, year, month, dayOfMonth) -> {
                // The picker's month is zero-based, so one is added. For example, year 2021, month
                // 2, day 5 gives "2021-03-05", which matches the OCR output form. Locale.CHINA
                // keeps the digits ASCII.
                mCarrierDate = String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, dayOfMonth);
                mBinding.carrierDate.getSelectedText().setText(mCarrierDate);
            });
        });
        mBinding.employedDate.setOnMoreClickListener(() -> {
            Util.chooseDate(this, (view, year, month, dayOfMonth) -> {
                // Same formatting as the carrier date, stored in the field that save reads.
                mEmployedDate = String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, dayOfMonth);
                mBinding.employedDate.getSelectedText().setText(mEmployedDate);
            });
        });

        mBinding.btnSave.setOnClickListener(v -> {
            // Checks run in form order: carrier photos, each text field from top to bottom, then
            // qualification photos, number and date. The first failure shows its toast and stops.
            // Text is not trimmed, so a value of only spaces passes.
            if (TextUtils.isEmpty(mCarrierHeadPath) || TextUtils.isEmpty(mCarrierEmblemPath)) {
                ToastUtils.showShort("请上传全部道路运输证照片！");
                return;
            }
            String transNumber = mBinding.carrierNumber.getEtInput().getText().toString();
            if (TextUtils.isEmpty(transNumber)) {
                ToastUtils.showShort("请填写道路运输证号！");
                return;
            }
            String owner = mBinding.carrierName.getEtInput().getText().toString();
            if (TextUtils.isEmpty(owner)) {
                ToastUtils.showShort("请填写业户名称！");
                return;
            }
            String plateNumber = mBinding.carrierPlate.getEtInput().getText().toString();
            if (TextUtils.isEmpty(plateNumber)) {
                ToastUtils.showShort("请填写车辆号牌！");
                return;
            }
            String trucktypeId = mBinding.carrierCarType.getEtInput().getText().toString();
            if (TextUtils.isEmpty(trucktypeId)) {
                ToastUtils.showShort("请填写车辆类型！");
                return;
            }
            String carLong = mBinding.carrierCarLong.getEtInput().getText().toString();
            if (TextUtils.isEmpty(carLong)) {
                ToastUtils.showShort("请填写车辆尺寸(长)！");
                return;
            }
            String carWide = mBinding.carrierCarWidth.getEtInput().getText().toString();
            if (TextUtils.isEmpty(carWide)) {
                ToastUtils.showShort("请填写车辆尺寸(宽)！");
                return;
            }
            String carHigh = mBinding.carrierCarHeight.getEtInput().getText().toString();
            if (TextUtils.isEmpty(carHigh)) {
                ToastUtils.showShort("请填写车辆尺寸(高)！");
                return;
            }
            // The date comes from the field and not the view, so a date is accepted only if it
            // came from loaded info, the picker or a parsed OCR result.
            String certDate = mCarrierDate;
            if (TextUtils.isEmpty(certDate)) {
                ToastUtils.showShort("请选择发证日期！");
                return;
            }
            String licenseNo = mBinding.carrierLicenseNumber.getEtInput().getText().toString();
            if (TextUtils.isEmpty(licenseNo)) {
                ToastUtils.showShort("请填写经营许可证号！");
                return;
            }
            if (TextUtils.isEmpty(mEmployedHeadPath) || TextUtils.isEmpty(mEmployedEmblemPath)) {
                ToastUtils.showShort("请上传全部从业资格证照片！");
                return;
            }
            String qualiNumber = mBinding.employedNumber.getEtInput().getText().toString();
            if (TextUtils.isEmpty(qualiNumber)) {
                ToastUtils.showShort("请填写从业资格证号！");
                return;
            }
            String qualiDate = mEmployedDate;
            if (TextUtils.isEmpty(qualiDate)) {
                ToastUtils.showShort("请选择从业资格证号有效期！");
                return;
            }
            // Each photo pair is sent as one string: paths p1 and p2 become "p1,p2". A null id
            // means no record was loaded, so the form is added as new; otherwise the loaded record
            // is modified, and success closes the screen through the observer above.
            if (TextUtils.isEmpty(mDriverInfoId)) {
                mAddOrModifyCarrierViewModel.addCarrier(
                        mCarrierHeadPath + "," + mCarrierEmblemPath, transNumber, owner,
                        plateNumber, trucktypeId, carLong, carWide, carHigh, certDate,
                        licenseNo, mEmployedHeadPath + "," + mEmployedEmblemPath, qualiNumber, qualiDate);
            } else {
                mAddOrModifyCarrierViewModel.modifyCarrier(
                        mDriverInfoId, mCarrierHeadPath + "," + mCarrierEmblemPath, transNumber,
                        owner, plateNumber, trucktypeId, carLong, carWide, carHigh, certDate,
                        licenseNo, mEmployedHeadPath + "," + mEmployedEmblemPath, qualiNumber, qualiDate);
            }
        });
    }
}
