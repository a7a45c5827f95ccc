/*
 * Lets the user enter or edit driving license details. The user photographs both sides of the
 * card, and fields are filled from OCR, from the saved record, or by hand. onCreate reads the add
 * flag, builds the action bar, registers all view model observers and starts the detail request.
 * After that, events drive everything. Tapping an empty photo slot checks permission and opens the
 * picker. onActivityResult uploads the picked image and also sends it to OCR, fetching and caching
 * a token first when none is held. The observers fill the form from what comes back. The photo
 * paths, vehicle-class text and dates are shared between these callbacks. Save checks the fields
 * in order and then submits them.
 */
package com.jalmelin.cuslib.view;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.jalmelin.cuslib.CategoryAdapter;
import com.jalmelin.cuslib.R;
import com.jalmelin.cuslib.Util;
import com.jalmelin.cuslib.bean.UploadPicBean;
import com.jalmelin.cuslib.custom.CustomIconText;
import com.jalmelin.cuslib.custom.CustomPopBar;
import com.jalmelin.cuslib.custom.DialogBottomFragment;
import com.jalmelin.cuslib.custom.DialogTipFragment;
import com.jalmelin.cuslib.databinding.ActivityDrivingLicenseBinding;
import com.jalmelin.cuslib.ocr.LoadingDialog;
import com.jalmelin.cuslib.ocr.OcrDrivingLicenseBackBean;
import com.jalmelin.cuslib.ocr.OcrDrivingLicenseFrontBean;
import com.jalmelin.cuslib.ocr.OcrDrivingLicenseViewModel;
import com.jalmelin.cuslib.ocr.OcrUtil;
import com.jalmelin.cuslib.viewmodel.BaseViewModel;
import com.jalmelin.cuslib.viewmodel.DriveTypeViewModel;
import com.jalmelin.cuslib.viewmodel.DrivingLicenseAddViewModel;
import com.jalmelin.cuslib.viewmodel.DrivingLicenseDetailViewModel;
import com.jalmelin.cuslib.viewmodel.UploadPicViewModel;

import java.util.Locale;

public class DrivingLicenseActivity extends BaseActivity {

    /**
     * These codes serve both as permission request codes and as picker request codes.
     * onRequestPermissionsResult and onActivityResult both branch on them to tell the head side
     * from the emblem side.
     */
    private static final int REQUEST_CODE_DRIVE_LICENSE_HEAD = 1;// 驾驶证头像页
    private static final int REQUEST_CODE_DRIVE_LICENSE_EMBLEM = 2;// 驾驶证国徽页
    private ActivityDrivingLicenseBinding mBinding;
    private UploadPicViewModel mUploadPicViewModel;
    private CustomIconText mActionRight1;
    /**
     * Tag of the latest upload, copied from the upload view model's owner live data. The upload
     * observer switches on it, so it must already hold the right tag when the upload result
     * arrives.
     */
    private String mFetchOwner;
    /**
     * Taken from the "is_add" extra, defaulting to false. It is only passed on to the
     * add-or-modify call on save.
     */
    private boolean mIsAdd;
    /**
     * Server paths of the two photos, set by the upload result, the saved record, or cleared by
     * "upload again". Empty means the slot is free. A slot opens the picker only while its path is
     * empty, and save requires both paths and joins them as "head,emblem".
     */
    private String mDrivingLicenseHeadPath, mDrivingLicenseEmblemPath;
    private OcrDrivingLicenseViewModel mOcrDrivingLicenseViewModel;
    private DrivingLicenseAddViewModel mDrivingLicenseAddViewModel;
    /**
     * Comma-joined titles of the chosen vehicle classes, set by the detail, by OCR or by the
     * selector sheet. Save requires it to be non-empty.
     */
    private String mDriveTypeStr;
    /**
     * Comma-joined ids of the same selection, built only in the selector callback.
     */
    private String mDriveTypeId;
    /**
     * The pickers fill these as year-month-day text. Save re-reads all three from the displayed
     * labels, so dates that came from the detail or from OCR are also used.
     */
    private String mDateStart;
    private String mDateEnd;
    private String mDateFirst;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityDrivingLicenseBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mIsAdd = getIntent().getBooleanExtra("is_add", false);
        // initView must run before initEvent, because initEvent sets a listener on mActionRight1,
        // which initView creates.
        initView();
        initViewModel();
        initEvent();
    }

    private void initView() {
        initActionBar(true, false, true, false, false, true);
        getActionTitle("驾驶证信息");
        mActionRight1 = getActionRight1(R.drawable.zaixiankefu, "在线客服");
    }

    private void initViewModel() {
        mUploadPicViewModel = new ViewModelProvider(this).get(UploadPicViewModel.class);
        mUploadPicViewModel.getFetchOwnerLiveData().observe(this, fetchOwner -> mFetchOwner = fetchOwner);
        // Only ERROR gives feedback here; loading and success are silent.
        mUploadPicViewModel.getFetchStateLiveData().observe(this, fetchState -> {
            if (fetchState == BaseViewModel.FetchState.ERROR) {
                ToastUtils.showShort("图片上传失败！请重试！");
            }
        });
        // 监听上传图片返回
        mUploadPicViewModel.getUploadPicLiveData().observe(this, new Observer<UploadPicBean>() {
            @Override
            public void onChanged(UploadPicBean uploadPicBean) {
                switch (mFetchOwner) {
                    case "fetch_owner_card_head":
                        mDrivingLicenseHeadPath = uploadPicBean.getData();
                        mBinding.driveLicenseHead.setLoadImg(DrivingLicenseActivity.this, mDrivingLicenseHeadPath);
                        break;
                    case "fetch_owner_card_emblem":
                        mDrivingLicenseEmblemPath = uploadPicBean.getData();
                        mBinding.driveLicenseEmblem.setLoadImg(DrivingLicenseActivity.this, mDrivingLicenseEmblemPath);
                        break;
                }
            }
        });
        // 新增或修改驾驶证
        mDrivingLicenseAddViewModel = new ViewModelProvider(this).get(DrivingLicenseAddViewModel.class);
        // On SUCCESS the screen shows a toast and closes through onBackPressed. ERROR and LOADING
        // do nothing here; any server message is shown by the bean observer below.
        mDrivingLicenseAddViewModel.getFetchStateLiveData().observe(this, fetchState -> {
            switch (fetchState) {
                case ERROR:
                    break;
                case LOADING:
                    break;
                case SUCCESS:
                    ToastUtils.showShort("保存成功！");
                    onBackPressed();
                    break;
            }
        });
        // Shows the server message whenever it is non-null, whatever the outcome.
        mDrivingLicenseAddViewModel.getDrivingLicenseAddLiveData().observe(this, drivingLicenseAddBean -> {
            if (drivingLicenseAddBean.getMsg() != null) {
                ToastUtils.showShort(drivingLicenseAddBean.getMsg());
            }
        });

        // 获取驾驶证详情
        DrivingLicenseDetailViewModel drivingLicenseDetailViewModel = new ViewModelProvider(this).get(DrivingLicenseDetailViewModel.class);
        drivingLicenseDetailViewModel.getFetchStateLiveData().observe(this, fetchState -> {
        });
        // The saved photo field holds both paths joined by a comma. Only an exact two-part split
        // fills the slots; for example, "a.jpg,b.jpg" gives head "a.jpg" and emblem "b.jpg". The
        // text fields below are set in every case, so a reply that arrives after the user has
        // typed replaces what was typed.
        drivingLicenseDetailViewModel.getDrivingLicenseDetailLiveData().observe(this, drivingLicenseDetailBean -> {
            String photo = drivingLicenseDetailBean.getPhoto();
            if (photo != null) {
                // String.split drops trailing empty parts, so "a.jpg," yields one element and the
                // slots are left as they were.
                String[] split = photo.split(",");
                if (split.length == 2) {
                    mDrivingLicenseHeadPath = split[0];
                    mDrivingLicenseEmblemPath = split[1];
                    mBinding.driveLicenseHead.setLoadImg(this, mDrivingLicenseHeadPath);
                    mBinding.driveLicenseEmblem.setLoadImg(this, mDrivingLicenseEmblemPath);
                }
            }
            mBinding.driveLicenseName.getEtInput().setText(drivingLicenseDetailBean.getDriver_name());
            mDriveTypeStr = drivingLicenseDetailBean.getPermitted_model();
            mBinding.driveLicenseDriveType.getSelectedText().setText(mDriveTypeStr);
            mBinding.driveLicenseNumber.getEtInput().setText(drivingLicenseDetailBean.getNumber());
            mBinding.driveFileNumber.getEtInput().setText(drivingLicenseDetailBean.getFile_no());
            mBinding.driveLicenseStartDate.getSelectedText().setText(drivingLicenseDetailBean.getEffective_start());
            mBinding.driveLicenseEndDate.getSelectedText().setText(drivingLicenseDetailBean.getEffective_end());
            mBinding.driveLicenseFirstDate.getSelectedText().setText(drivingLicenseDetailBean.getFirst_date());
        });
        // The request runs on every create, which fills the form for both add and edit.
        drivingLicenseDetailViewModel.getDrivingLicenseDetail();

        mOcrDrivingLicenseViewModel = new ViewModelProvider(this).get(OcrDrivingLicenseViewModel.class);
        // A single dialog instance serves every OCR request. Each terminal state dismisses it only
        // if it is added, so a result that arrives without an earlier LOADING does not try to
        // dismiss a dialog that was never shown.
        LoadingDialog progressDialog = new LoadingDialog();
        // ERROR and EMPTY show different toasts: the first points to the network, the second asks
        // for another image or manual entry.
        mOcrDrivingLicenseViewModel.getFetchStateLiveData().observe(this, fetchState -> {
            switch (fetchState) {
                case ERROR:
                    if (progressDialog.isAdded()) progressDialog.dismiss();
                    ToastUtils.showShort("证件识别失败，请检查网络！");
                    break;
                case EMPTY:
                    if (progressDialog.isAdded()) progressDialog.dismiss();
                    ToastUtils.showShort("证件识别失败，请更换图片或手动输入！");
                    break;
                case LOADING:
                    progressDialog.showNow(getSupportFragmentManager(), "loading");
                    break;
                case SUCCESS:
                    if (progressDialog.isAdded()) progressDialog.dismiss();
                    break;
            }
        });
        // Front-side result. Each field changes the form only when its recognized text is
        // non-empty, so a partial read keeps whatever was already entered. The validity start, end
        // and first-issue dates go through OcrUtil.formatOcrDate before they are shown.
        mOcrDrivingLicenseViewModel.getOcrDrivingLicenseLiveData().observe(this, drivingLicenseBean -> {
            // 姓名
            OcrDrivingLicenseFrontBean.WordsResultDTO.u59d3u540dDTO 姓名 = drivingLicenseBean.get姓名();
            if (姓名 != null && !TextUtils.isEmpty(姓名.getWords())) {
                mBinding.driveLicenseName.getEtInput().setText(姓名.getWords());
            }
            // 准驾车型
            OcrDrivingLicenseFrontBean.WordsResultDTO.u51c6u9a7eu8f66u578bDTO 准驾车型 = drivingLicenseBean.get准驾车型();
            if (准驾车型 != null && !TextUtils.isEmpty(准驾车型.getWords())) {
                // The field is assigned as well as the label, because save checks mDriveTypeStr
                // rather than the label. mDriveTypeId is left as it was.
                mDriveTypeStr = 准驾车型.getWords();
                mBinding.driveLicenseDriveType.getSelectedText().setText(mDriveTypeStr);
            }
            // 证号
            OcrDrivingLicenseFrontBean.WordsResultDTO.u8bc1u53f7DTO 证号 = drivingLicenseBean.get证号();
            if (证号 != null && !TextUtils.isEmpty(证号.getWords())) {
                mBinding.driveLicenseNumber.getEtInput().setText(证号.getWords());
            }
            // 有效期限
            OcrDrivingLicenseFrontBean.WordsResultDTO.u6709u6548u671fu9650DTO 有效期限 = drivingLicenseBean.get有效期限();
            if (有效期限 != null && !TextUtils.isEmpty(有效期限.getWords())) {
                mBinding.driveLicenseStartDate.getSelectedText().setText(OcrUtil.formatOcrDate(有效期限.getWords()));
            }
            // 至
            OcrDrivingLicenseFrontBean.WordsResultDTO.u81f3DTO 至 = drivingLicenseBean.get至();
            if (至 != null && !TextUtils.isEmpty(至.getWords())) {
                mBinding.driveLicenseEndDate.getSelectedText().setText(OcrUtil.formatOcrDate(至.getWords()));
            }
            // 初次领证日期
            OcrDrivingLicenseFrontBean.WordsResultDTO.u521du6b21u9886u8bc1u65e5u671fDTO 初次领证日期 = drivingLicenseBean.get初次领证日期();
            if (初次领证日期 != null && !TextUtils.isEmpty(初次领证日期.getWords())) {
                mBinding.driveLicenseFirstDate.getSelectedText().setText(OcrUtil.formatOcrDate(初次领证日期.getWords()));
            }
        });
        // Back-side result; only the file number is taken from it.
        mOcrDrivingLicenseViewModel.getOcrDrivingLicenseBackBean().observe(this, drivingLicenseBackBean -> {
            // 档案编号
            OcrDrivingLicenseBackBean.WordsResultDTO.u6863u6848u7f16u53f7DTO 档案编号 = drivingLicenseBackBean.get档案编号();
            if (档案编号 != null && !TextUtils.isEmpty(档案编号.getWords())) {
                mBinding.driveFileNumber.getEtInput().setText(档案编号.getWords());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not OK, such as a cancelled picker, are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_DRIVE_LICENSE_HEAD:
                    if (data != null) {
                        // Each picked image goes two ways: it is uploaded with its owner tag, so
                        // the upload observer fills the right slot, and it is compressed to base64
                        // for OCR. The emblem branch below differs only in its tag and in passing
                        // false instead of true to ocrDrivingLicense.
                        String path = Util.getImageRealPath(data, this);
                        mUploadPicViewModel.uploadPic(path, "fetch_owner_card_head");
                        String imgBase64 = OcrUtil.compressImgOcrToBase64(data.getData(), this);

                        // The OCR token is cached on the application instance. When it is empty,
                        // it is fetched and stored first, and OCR starts from the callback with
                        // the captured imgBase64. Otherwise OCR starts at once.
                        String ocrToken = BaseApplication.inst().ocrToken;

                        if (TextUtils.isEmpty(ocrToken)) {
                            OcrUtil.getOrcToken(this, token -> {
                                BaseApplication.inst().ocrToken = token;
                                if (mOcrDrivingLicenseViewModel != null) {
                                    mOcrDrivingLicenseViewModel.ocrDrivingLicense(imgBase64, true);
                                }
                            });
                        } else {
                            if (mOcrDrivingLicenseViewModel != null) {
                                mOcrDrivingLicenseViewModel.ocrDrivingLicense(imgBase64, true);
                            }
                        }
                    }
                    break;
                case REQUEST_CODE_DRIVE_LICENSE_EMBLEM:
                    if (data != null) {
                        String path = Util.getImageRealPath(data, this);
                        mUploadPicViewModel.uploadPic(path, "fetch_owner_card_emblem");
                        String imgBase64 = OcrUtil.compressImgOcrToBase64(data.getData(), this);

                        String ocrToken = BaseApplication.inst().ocrToken;

                        if (TextUtils.isEmpty(ocrToken)) {
                            OcrUtil.getOrcToken(this, token -> {
                                BaseApplication.inst().ocrToken = token;
                                if (mOcrDrivingLicenseViewModel != null) {
                                    mOcrDrivingLicenseViewModel.ocrDrivingLicense(imgBase64, false);
                                }
                            });
                        } else {
                            if (mOcrDrivingLicenseViewModel != null) {
                                mOcrDrivingLicenseViewModel.ocrDrivingLicense(imgBase64, false);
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
        if (requestCode == REQUEST_CODE_DRIVE_LICENSE_HEAD || requestCode == REQUEST_CODE_DRIVE_LICENSE_EMBLEM) {
            // On a grant the picker opens with the same request code, so its result goes to the
            // same slot. A denial, or an empty grantResults from an interrupted request, offers to
            // open settings instead.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Util.choosePic(this, requestCode);
            } else {
                Util.showPermissionDialog("缺少文件读写权限，是否前往设置中打开？", getSupportFragmentManager());
            }
        }
    }

    private void initEvent() {
        mActionRight1.setOnClickListener(view -> Util.goDial(null));
        // Tapping a filled slot does nothing; both slots must be cleared through "upload again"
        // first. The request code is passed to the permission check so that
        // onRequestPermissionsResult can open the picker after a grant.
        mBinding.driveLicenseHead.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(mDrivingLicenseHeadPath)) {
                return;
            }
            if (Util.checkReadExternalStoragePermission(this, REQUEST_CODE_DRIVE_LICENSE_HEAD)) {
                Util.choosePic(this, REQUEST_CODE_DRIVE_LICENSE_HEAD);
            }
        });
        mBinding.driveLicenseEmblem.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(mDrivingLicenseEmblemPath)) {
                return;
            }
            if (Util.checkReadExternalStoragePermission(this, REQUEST_CODE_DRIVE_LICENSE_EMBLEM)) {
                Util.choosePic(this, REQUEST_CODE_DRIVE_LICENSE_EMBLEM);
            }
        });
        // The confirm dialog appears only when at least one slot is filled. Confirming clears both
        // paths and both images together, but leaves every text field as it is.
        mBinding.uploadAgain.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(mDrivingLicenseHeadPath) || !TextUtils.isEmpty(mDrivingLicenseEmblemPath)) {
                Util.showTipDialog("确定重新上传驾驶证图片？", "确定", getSupportFragmentManager(), new Util.OnTipDialogConfirmListener() {
                    @Override
                    public void onConfirm(DialogTipFragment dialog, TextView tips) {
                        mDrivingLicenseHeadPath = null;
                        mDrivingLicenseEmblemPath = null;
                        mBinding.driveLicenseHead.clearLoadImg();
                        mBinding.driveLicenseEmblem.clearLoadImg();
                    }
                });
            }
        });
        // 选择准驾车型
        mBinding.driveLicenseDriveType.setOnMoreClickListener(() -> {
            DialogBottomFragment dialogBottomFragment = new DialogBottomFragment();
            dialogBottomFragment.showNow(getSupportFragmentManager(), "drive_type");
            NestedScrollView nestedScrollView = dialogBottomFragment.addViewToContainer(R.layout.dialog_carrier_type);
            TextView markText = nestedScrollView.findViewById(R.id.mark_text);
            markText.setText("准驾车型");
            CustomPopBar customPopBar = nestedScrollView.findViewById(R.id.pop_bar);
            customPopBar.initPopBar("取消", "准驾车型", "确定", null);
            RecyclerView recyclerView = nestedScrollView.findViewById(R.id.rv_carrier_type);
            recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
            CategoryAdapter categoryAdapter = new CategoryAdapter(19, 1);
            recyclerView.setAdapter(categoryAdapter);

            // The view model and its observer are tied to the sheet fragment, so each opened sheet
            // loads the vehicle classes again and stops observing once dismissed.
            DriveTypeViewModel driveTypeViewModel = new ViewModelProvider(dialogBottomFragment).get(DriveTypeViewModel.class);
            driveTypeViewModel.getDriveTypeBeanLiveData().observe(
                    dialogBottomFragment, categoryAdapter::addDriveTypeData);

            // Runs on every selection change, not only on confirm. Titles ["A1","C1"] become
            // "A1,C1" and ids [1,5] become "1,5"; the empty-builder check keeps a comma from
            // leading the string.
            categoryAdapter.registerOnCategorySelectedListener((titles, ids) -> {
                StringBuilder builder = new StringBuilder();
                for (String title : titles) {
                    if (TextUtils.isEmpty(builder)) {
                        builder.append(title);
                    } else {
                        builder.append(",").append(title);
                    }
                }
                mDriveTypeStr = builder.toString();
                StringBuilder builderId = new StringBuilder();
                for (Integer id : ids) {
                    if (TextUtils.isEmpty(builderId)) {
                        builderId.append(id);
                    } else {
                        builderId.append(",").append(id);
                    }
                }
                mDriveTypeId = builderId.toString();
            });
            // Cancel only dismisses. A selection already made in the sheet has by then been
            // written to mDriveTypeStr and mDriveTypeId.
            customPopBar.getLeftPop().setOnClickListener(view -> {
                dialogBottomFragment.dismiss();
            });
            // Confirm copies the current selection text to the label and closes the sheet.
            customPopBar.getRightPop().setOnClickListener(view -> {
                mBinding.driveLicenseDriveType.getSelectedText().setText(mDriveTypeStr);
                dialogBottomFragment.dismiss();
            });
        });
        mBinding.driveLicenseStartDate.setOnMoreClickListener(() -> {
            Util.chooseDate(this, (datePicker, year, month, dayOfMonth) -> {
                // DatePicker months start at zero, so one is added; for example, month 0 and day 5
                // format as "-01-05" after the year. The end-date and first-date pickers below use
                // the same format.
                mDateStart = String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, dayOfMonth);
                mBinding.driveLicenseStartDate.getSelectedText().setText(mDateStart);
            });
        });
        mBinding.driveLicenseEndDate.setOnMoreClickListener(() -> {
            Util.chooseDate(this, (datePicker, year, month, dayOfMonth) -> {
                mDateEnd = String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, dayOfMonth);
                mBinding.driveLicenseEndDate.getSelectedText().setText(mDateEnd);
            });
        });
        mBinding.driveLicenseFirstDate.setOnMoreClickListener(() -> {
            Util.chooseDate(this, (datePicker, year, month, dayOfMonth) -> {
                mDateFirst = String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, dayOfMonth);
                mBinding.driveLicenseFirstDate.getSelectedText().setText(mDateFirst);
            });
        });
        // Checks run in a fixed order: both photos, name, vehicle class, license number, file
        // number, start, end and first date. The first failure shows a toast and stops the save.
        mBinding.btnSave.setOnClickListener(view -> {
            if (TextUtils.isEmpty(mDrivingLicenseHeadPath) || TextUtils.isEmpty(mDrivingLicenseEmblemPath)) {
                ToastUtils.showShort("请上传全部身份证照片！");
                return;
            }
            Editable name = mBinding.driveLicenseName.getEtInput().getText();
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showShort("请填写姓名！");
                return;
            }
            if (TextUtils.isEmpty(mDriveTypeStr)) {
                ToastUtils.showShort("请填写准驾车型");
                return;
            }
            Editable licenseNumber = mBinding.driveLicenseNumber.getEtInput().getText();
            if (TextUtils.isEmpty(licenseNumber)) {
                ToastUtils.showShort("请填写驾驶证号码！");
                return;
            }

            String number = mBinding.driveFileNumber.getEtInput().getText().toString();
            if (TextUtils.isEmpty(number)) {
                ToastUtils.showShort("请填写档案编号！");
                return;
            }

            // Reading the dates back from the labels overwrites the picker-held values, so dates
            // shown from the detail or from OCR are the ones sent.
            mDateStart = mBinding.driveLicenseStartDate.getSelectedText().getText().toString();
            if (TextUtils.isEmpty(mDateStart)) {
                ToastUtils.showShort("请选择有效期开始时间！");
                return;
            }

            mDateEnd = mBinding.driveLicenseEndDate.getSelectedText().getText().toString();
            if (TextUtils.isEmpty(mDateEnd)) {
                ToastUtils.showShort("请选择有效期结束时间！");
                return;
            }

            mDateFirst = mBinding.driveLicenseFirstDate.getSelectedText().getText().toString();
            if (TextUtils.isEmpty(mDateFirst)) {
                ToastUtils.showShort("请选择初始领证日期！");
                return;
            }

            // Photos are sent as "headPath,emblemPath", the same form the detail observer splits
            // when the record is loaded.
            mDrivingLicenseAddViewModel.addOrModifyDrivingLicense(mIsAdd, mDrivingLicenseHeadPath + "," + mDrivingLicenseEmblemPath,
                    name.toString(), mDriveTypeStr, licenseNumber.toString(), mDateStart, mDateEnd, mDateFirst, number);
        });
    }
}
