/*
 * Lets a driver enter or edit a truck's licence, annual-check and vehicle details, then sends them
 * through the add or the modify view model, chosen by the is_add_car extra. Each picked photo is
 * uploaded through UploadPicViewModel, and a separate owner tag tells the shared upload observer
 * which of four slots the returned path belongs to. Licence photos also go to OCR, whose results
 * prefill text inputs. When editing, a truck detail fetched by truck_id prefills the form instead.
 * Dialogs for length/type, plate colour and dates write into fields and labels, and the save
 * button checks them in a fixed order before sending.
 */
package com.jalmelin.cuslib.view;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jalmelin.cuslib.CategoryAdapter;
import com.jalmelin.cuslib.R;
import com.jalmelin.cuslib.Util;
import com.jalmelin.cuslib.bean.StatusAndDataBean;
import com.jalmelin.cuslib.bean.TruckDetailBean;
import com.jalmelin.cuslib.bean.UploadPicBean;
import com.jalmelin.cuslib.callback.UserManager;
import com.jalmelin.cuslib.custom.CustomIconText;
import com.jalmelin.cuslib.custom.CustomPopBar;
import com.jalmelin.cuslib.custom.DialogBottomFragment;
import com.jalmelin.cuslib.custom.DialogTipFragment;
import com.jalmelin.cuslib.databinding.ActivityCarInfoBinding;
import com.jalmelin.cuslib.ocr.LoadingDialog;
import com.jalmelin.cuslib.ocr.OcrUtil;
import com.jalmelin.cuslib.ocr.OcrVehicleLicenseBackBean;
import com.jalmelin.cuslib.ocr.OcrVehicleLicenseFrontBean;
import com.jalmelin.cuslib.ocr.OcrVehicleLicenseViewModel;
import com.jalmelin.cuslib.viewmodel.AddTruckViewModel;
import com.jalmelin.cuslib.viewmodel.BaseViewModel;
import com.jalmelin.cuslib.viewmodel.CarLongViewModel;
import com.jalmelin.cuslib.viewmodel.CarTypeViewModel;
import com.jalmelin.cuslib.viewmodel.ModifyTruckViewModel;
import com.jalmelin.cuslib.viewmodel.PlateColorViewModel;
import com.jalmelin.cuslib.viewmodel.TruckDetailViewModel;
import com.jalmelin.cuslib.viewmodel.UploadPicViewModel;

import java.util.List;
import java.util.Locale;

public class CarInfoActivity extends BaseActivity {


    private ActivityCarInfoBinding mBinding;

    /**
     * These codes serve both for picking images and for permission requests.
     * onRequestPermissionsResult can then resume the same slot after a grant, and onActivityResult
     * maps each code to one image slot.
     */
    private static final int REQUEST_CODE_CAR_HEAD = 1;
    private static final int REQUEST_CODE_CAR_EMBLEM = 2;
    private static final int REQUEST_CODE_YEAR_CHECK = 3;
    private static final int REQUEST_CODE_CAR_PIC = 4;

    private UploadPicViewModel mUploadPicViewModel;
    /**
     * Owner tag most recently posted by the upload view model. The upload result observer switches
     * on it to pick the slot for the returned path.
     */
    private String mFetchOwner;
    /**
     * Server paths of the uploaded photos. A non-empty path marks a slot as filled: tapping its
     * tile does nothing until the matching upload-again dialog clears it, and save requires every
     * one of them.
     */
    private String mIdCarHeadPath;
    private String mIdCarEmblemPath;
    private String mYearCheckPicPath;
    private String mCarPicPath;
    /**
     * Comma-joined names and ids from the length/type dialog. Save sends only the ids; the names
     * only build the label.
     */
    private String mCarLongStr;
    private String mCarLongId;
    private String mCarTypeStr;
    private String mCarTypeId;
    /**
     * Exactly one of these two is created, depending on mIsAddCar, and save calls only that one.
     */
    private AddTruckViewModel mAddTruckViewModel;
    private ModifyTruckViewModel mModifyTruckViewModel;
    private boolean mIsAddCar;
    /**
     * Used only when editing: it selects the truck whose detail prefills the form, and it is
     * passed first to modifyTruck.
     */
    private String mTruckId;
    private CustomIconText mActionRight1;
    private OcrVehicleLicenseViewModel mOcrVehicleLicenseViewModel;
    /**
     * The plate colour value that save checks and sends. It is set by the detail fetch or by
     * confirming the colour dialog, never from the label text.
     */
    private String mPlateColorStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityCarInfoBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // The extras are read before initViewModel because it branches on mIsAddCar and fetches
        // with mTruckId. initView must run before initEvent, which attaches a listener to
        // mActionRight1.
        mIsAddCar = getIntent().getBooleanExtra("is_add_car", false);
        mTruckId = getIntent().getStringExtra("truck_id");
        initView();
        initViewModel();
        initEvent();
    }

    private void initView() {
        initActionBar(true, false, true, false, false, true);
        getActionTitle("行驶车辆信息");
        mActionRight1 = getActionRight1(R.drawable.zaixiankefu, "在线客服");
    }

    private void initViewModel() {
        mUploadPicViewModel = new ViewModelProvider(this).get(UploadPicViewModel.class);
        // The owner tag arrives on its own LiveData. The result switch below reads whatever tag
        // was last recorded, so the tag for an upload must arrive before that upload's result.
        mUploadPicViewModel.getFetchOwnerLiveData().observe(this,
                this::onChanged);
        // Only ERROR is reported. Other fetch states pass silently here.
        mUploadPicViewModel.getFetchStateLiveData().observe(this, fetchState -> {
            if (fetchState == BaseViewModel.FetchState.ERROR) {
                ToastUtils.showShort("图片上传失败！请重试！");
            }
        });
        mUploadPicViewModel.getUploadPicLiveData().observe(this, new Observer<UploadPicBean>() {
            @Override
            public void onChanged(UploadPicBean uploadPicBean) {
                // Stores the returned path in the slot named by the current tag and loads it into
                // that tile. A tag that matches no case drops the result.
                switch (mFetchOwner) {
                    case "fetch_owner_card_head":
                        mIdCarHeadPath = uploadPicBean.getData();
                        mBinding.carHead.setLoadImg(CarInfoActivity.this, mIdCarHeadPath);
                        break;

                    case "fetch_owner_card_emblem":
                        mIdCarEmblemPath = uploadPicBean.getData();
                        mBinding.carEmblem.setLoadImg(CarInfoActivity.this, mIdCarEmblemPath);
                        break;

                    case "fetch_owner_year_check":
                        mYearCheckPicPath = uploadPicBean.getData();
                        mBinding.yearCheckPic.setLoadImg(CarInfoActivity.this, mYearCheckPicPath);
                        break;

                    case "fetch_owner_car_pic":
                        mCarPicPath = uploadPicBean.getData();
                        mBinding.carPic.setLoadImg(CarInfoActivity.this, mCarPicPath);
                        break;
                }
            }
        });
        // Add mode needs the save-state and status observers. Edit mode instead needs the modify
        // observer and the detail prefill.
        if (mIsAddCar) {
            mAddTruckViewModel = new ViewModelProvider(this).get(AddTruckViewModel.class);
            mAddTruckViewModel.getFetchStateLiveData().observe(this, fetchState -> {
                switch (fetchState) {
                    case SUCCESS:
                        ToastUtils.showShort("保存成功！");
                        // The screen closes only on SUCCESS. On ERROR it stays open with the
                        // inputs intact, so the user can tap save again.
                        super.onBackPressed();
                        break;

                    case ERROR:
                        ToastUtils.showShort("网络错误，请检查网络！");
                        break;
                }
            });
            mAddTruckViewModel.getStatusAndDataLiveData().observe(this, new Observer<StatusAndDataBean>() {
                @Override
                public void onChanged(StatusAndDataBean statusAndDataBean) {
                    // The returned data is stored under the driver's id in the SP_NAME_YMM
                    // preferences only when no value is there yet. The first value saved for a
                    // driver is kept, and later ones are ignored.
                    SPUtils ymmSP = SPUtils.getInstance("SP_NAME_YMM");
                    String ymmStatus = ymmSP.getString(String.valueOf(UserManager.getDriverUser().getDriver_id()));
                    if (TextUtils.isEmpty(ymmStatus)) {
                        ymmSP.put(String.valueOf(UserManager.getDriverUser().getDriver_id()),
                                statusAndDataBean.getData());
                    }
                }
            });
        } else {
            mModifyTruckViewModel = new ViewModelProvider(this).get(ModifyTruckViewModel.class);
            mModifyTruckViewModel.getFetchStateLiveData().observe(this, fetchState -> {
                switch (fetchState) {
                    case SUCCESS:
                        ToastUtils.showShort("保存成功！");
                        super.onBackPressed();
                        break;

                    case ERROR:
                        ToastUtils.showShort("网络错误，请检查网络！");
                        break;
                }
            });
            TruckDetailViewModel truckDetailViewModel = new ViewModelProvider(this).get(TruckDetailViewModel.class);
            // This observer has an empty body, so a failed detail fetch shows nothing and leaves
            // the form empty.
            truckDetailViewModel.getFetchStateLiveData().observe(this, fetchState -> {
            });
            truckDetailViewModel.getTruckDetailLiveData().observe(this, new Observer<TruckDetailBean.TruckDetail>() {
                @Override
                public void onChanged(TruckDetailBean.TruckDetail truckDetail) {
                    // Licence photos come as a list with the head photo at index 0 and the emblem
                    // at index 1. With fewer than two entries, neither slot is filled, and save
                    // then asks for the licence photos.
                    List<String> carIdPhoto = truckDetail.getCaridphoto();
                    if (carIdPhoto != null && carIdPhoto.size() >= 2) {
                        mIdCarHeadPath = carIdPhoto.get(0);
                        mBinding.carHead.setLoadImg(CarInfoActivity.this, mIdCarHeadPath);
                        mIdCarEmblemPath = carIdPhoto.get(1);
                        mBinding.carEmblem.setLoadImg(CarInfoActivity.this, mIdCarEmblemPath);
                    }
                    List<String> reviewPhoto = truckDetail.getReviewphoto();
                    // Only the first review photo is used. An empty or null list leaves the
                    // year-check slot empty.
                    if (reviewPhoto != null && reviewPhoto.size() >= 1) {
                        mYearCheckPicPath = truckDetail.getReviewphoto().get(0);
                        mBinding.yearCheckPic.setLoadImg(CarInfoActivity.this, mYearCheckPicPath);
                    }
                    // The car photo is set without a check, so an absent photo simply leaves
                    // mCarPicPath empty and save asks for it.
                    mCarPicPath = truckDetail.getCarphoto();
                    mBinding.carPic.setLoadImg(CarInfoActivity.this, mCarPicPath);
                    // The same plate number goes into both plate inputs, so the equality check on
                    // save passes unless the user edits one of them.
                    mBinding.carPlateNumber.getEtInput().setText(truckDetail.getPlatenumber());
                    mBinding.plateNumber.getEtInput().setText(truckDetail.getPlatenumber());
                    // The ids go with the text, so an edited truck saves without choosing again.
                    mCarLongId = String.valueOf(truckDetail.getCarlength_id());
                    mCarTypeId = String.valueOf(truckDetail.getCartype_id());
                    // The label joins the length name and the type name with a slash: names A and
                    // B give A/B. This matches the shape that the length/type dialog's confirm
                    // builds.
                    mBinding.carLongAndType.getSelectedText().setText(String.format("%s/%s",
                            truckDetail.getCarlength_name(), truckDetail.getCartype_name()));
                    mBinding.carUseNature.getEtInput().setText(truckDetail.getIs_business());
                    mBinding.carrierCarType.getEtInput().setText(truckDetail.getTrucktype_id());
                    mBinding.carOwner.getEtInput().setText(truckDetail.getCarusername());
                    mBinding.carNumber.getEtInput().setText(truckDetail.getCarnumber());
                    mBinding.carCoreNumb.getEtInput().setText(truckDetail.getCoreno());
                    mBinding.carRegisterDate.getSelectedText().setText(truckDetail.getRegisterdate());
                    mBinding.carReleaseDate.getSelectedText().setText(truckDetail.getCertdate());
                    mBinding.carYearCheckDate.getSelectedText().setText(truckDetail.getYearreview());
                    mBinding.carMass.getEtInput().setText(truckDetail.getMass());
                    // Setting the field along with the label lets save pass the colour check
                    // without the colour dialog being reopened.
                    mPlateColorStr = truckDetail.getPlatecolor();
                    mBinding.plateColor.getSelectedText().setText(truckDetail.getPlatecolor());
                }
            });
            // Starts the detail fetch. Its result fills the form through the observer registered
            // above.
            truckDetailViewModel.getTruckDetail(mTruckId);
        }
        mOcrVehicleLicenseViewModel = new ViewModelProvider(this).get(OcrVehicleLicenseViewModel.class);
        // One loading dialog is shared by every OCR request. It is shown on LOADING and dismissed
        // on other states only while added, so a state that arrives with no dialog showing does
        // not try to dismiss it.
        LoadingDialog loadingDialog = new LoadingDialog();
        mOcrVehicleLicenseViewModel.getFetchStateLiveData().observe(this, fetchState -> {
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

                // EMPTY gets its own message, suggesting a different image or manual input,
                // instead of the network message used for ERROR.
                case EMPTY:
                    if (loadingDialog.isAdded()) loadingDialog.dismiss();
                    ToastUtils.showShort("证件识别失败，请更换图片或手动输入！");
                    break;
            }
        });
        // Each recognised field overwrites its input only when the OCR returned that field.
        // Missing fields keep whatever the user or the truck detail put there.
        mOcrVehicleLicenseViewModel.getVehicleLicenseFrontLiveData().observe(this, wordsResultDTO -> {
            OcrVehicleLicenseFrontBean.WordsResultDTO.u53f7u724cu53f7u7801DTO plateNumberDTO = wordsResultDTO.get号牌号码();
            if (null != plateNumberDTO) {
                // Both plate inputs get the value so that save's plate match check passes.
                mBinding.carPlateNumber.getEtInput().setText(plateNumberDTO.getWords());
                mBinding.plateNumber.getEtInput().setText(plateNumberDTO.getWords());
            }
            OcrVehicleLicenseFrontBean.WordsResultDTO.u4f7fu7528u6027u8d28DTO useNatureDTO = wordsResultDTO.get使用性质();
            if (null != useNatureDTO) {
                mBinding.carUseNature.getEtInput().setText(useNatureDTO.getWords());
            }
            OcrVehicleLicenseFrontBean.WordsResultDTO.u8f66u8f86u7c7bu578bDTO vehicleTypeDTO = wordsResultDTO.get车辆类型();
            if (null != vehicleTypeDTO) {
                mBinding.carrierCarType.getEtInput().setText(vehicleTypeDTO.getWords());
            }
            OcrVehicleLicenseFrontBean.WordsResultDTO.u6240u6709u4ebaDTO ownerDTO = wordsResultDTO.get所有人();
            if (null != ownerDTO) {
                mBinding.carOwner.getEtInput().setText(ownerDTO.getWords());
            }
            OcrVehicleLicenseFrontBean.WordsResultDTO.u8f66u8f86u8bc6u522bu4ee3u53f7DTO vinDTO = wordsResultDTO.get车辆识别代号();
            if (null != vinDTO) {
                mBinding.carNumber.getEtInput().setText(vinDTO.getWords());
            }
            OcrVehicleLicenseFrontBean.WordsResultDTO.u6ce8u518cu65e5u671fDTO registerDateDTO = wordsResultDTO.get注册日期();
            // Dates are written only when the text is non-empty, and they pass through
            // OcrUtil.formatOcrDate before display.
            if (null != registerDateDTO && !TextUtils.isEmpty(registerDateDTO.getWords())) {
                mBinding.carRegisterDate.getSelectedText().setText(OcrUtil.formatOcrDate(registerDateDTO.getWords()));
            }
            OcrVehicleLicenseFrontBean.WordsResultDTO.u53d1u8bc1u65e5u671fDTO issueDateDTO = wordsResultDTO.get发证日期();
            if (null != issueDateDTO && !TextUtils.isEmpty(issueDateDTO.getWords())) {
                mBinding.carReleaseDate.getSelectedText().setText(OcrUtil.formatOcrDate(issueDateDTO.getWords()));
            }
        });
        // The back-side result fills only the core number and the total mass inputs.
        mOcrVehicleLicenseViewModel.getVehicleLicenseBackLiveData().observe(this, wordsResultDTO -> {
            OcrVehicleLicenseBackBean.WordsResultDTO.u8bc1u82afu7f16u53f7DTO coreNumberDTO = wordsResultDTO.get证芯编号();
            if (null != coreNumberDTO) {
                mBinding.carCoreNumb.getEtInput().setText(coreNumberDTO.getWords());
            }
            OcrVehicleLicenseBackBean.WordsResultDTO.u603bu8d28u91cfDTO totalMassDTO = wordsResultDTO.get总质量();
            if (null != totalMassDTO) {
                String totalMassStr = totalMassDTO.getWords();
                if (!TextUtils.isEmpty(totalMassStr)) {
                    // kg to tons
                    try {
                        // The text before the first kg is parsed and divided by 1000: 4500kg gives
                        // 4500 and then 4.5. Text with no kg is parsed whole. The text kg alone
                        // splits into an empty array, so indexing it throws the exception caught
                        // below.
                        float massFloat = Float.parseFloat(totalMassStr.split("kg")[0]) / 1000;
                        mBinding.carMass.getEtInput().setText(String.valueOf(massFloat));
                    } catch (NumberFormatException | ArrayIndexOutOfBoundsException ignored) {
                        // Unreadable mass text leaves the current input untouched.
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Cancelled picks and a null result Intent do nothing. Every slot uploads the picked file
        // by its real path with its own owner tag. The two licence slots also send a base64 copy
        // to front OCR, with true for the head slot and false for the emblem slot.
        super.onActivityResult(requestCode, resultCode, data);
        String imageRealPath;
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_CAR_HEAD:
                    if (null != data) {
                        imageRealPath = Util.getImageRealPath(data, this);
                        mUploadPicViewModel.uploadPic(imageRealPath, "fetch_owner_card_head");
                        // The base64 copy is built before any token fetch, so the token callback
                        // can use it. With no cached token, the OCR call waits for getOrcToken,
                        // whose token is stored on the application object so later picks skip the
                        // fetch.
                        String base64 = OcrUtil.compressImgOcrToBase64(data.getData(), this);
                        if (TextUtils.isEmpty(BaseApplication.inst().ocrToken)) {
                            OcrUtil.getOrcToken(this, token -> {
                                BaseApplication.inst().ocrToken = token;
                                if (null != mOcrVehicleLicenseViewModel) {
                                    mOcrVehicleLicenseViewModel.ocrVehicleLicenseFront(base64, true);
                                }
                            });
                        } else {
                            if (null != mOcrVehicleLicenseViewModel) {
                                mOcrVehicleLicenseViewModel.ocrVehicleLicenseFront(base64, true);
                            }
                        }
                    }
                    break;

                case REQUEST_CODE_CAR_EMBLEM:
                    if (null != data) {
                        imageRealPath = Util.getImageRealPath(data, this);
                        mUploadPicViewModel.uploadPic(imageRealPath, "fetch_owner_card_emblem");
                        String base64 = OcrUtil.compressImgOcrToBase64(data.getData(), this);
                        if (TextUtils.isEmpty(BaseApplication.inst().ocrToken)) {
                            OcrUtil.getOrcToken(this, token -> {
                                BaseApplication.inst().ocrToken = token;
                                if (null != mOcrVehicleLicenseViewModel) {
                                    mOcrVehicleLicenseViewModel.ocrVehicleLicenseFront(base64, false);
                                }
                            });
                        } else {
                            if (null != mOcrVehicleLicenseViewModel) {
                                mOcrVehicleLicenseViewModel.ocrVehicleLicenseFront(base64, false);
                            }
                        }
                    }
                    break;

                case REQUEST_CODE_YEAR_CHECK:
                    if (null != data) {
                        imageRealPath = Util.getImageRealPath(data, this);
                        // Year-check and car photos are only uploaded; they go through no OCR.
                        mUploadPicViewModel.uploadPic(imageRealPath, "fetch_owner_year_check");
                    }
                    break;

                case REQUEST_CODE_CAR_PIC:
                    if (null != data) {
                        imageRealPath = Util.getImageRealPath(data, this);
                        mUploadPicViewModel.uploadPic(imageRealPath, "fetch_owner_car_pic");
                    }
                    break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The four request codes share one handler, and each is passed back to choosePic so the
        // grant reopens the picker for the slot that asked.
        switch (requestCode) {
            case REQUEST_CODE_CAR_HEAD:
            case REQUEST_CODE_CAR_EMBLEM:
            case REQUEST_CODE_YEAR_CHECK:
            case REQUEST_CODE_CAR_PIC:
                // An empty grantResults array counts as a denial and shows the settings prompt.
                // Only the first result is checked.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Util.choosePic(this, requestCode);
                } else {
                    Util.showPermissionDialog("缺少文件读写权限，是否前往设置中打开？",
                            getSupportFragmentManager());
                }
                break;
        }
    }

    /**
     * Target of the owner LiveData method reference. It only records the tag for the upload result
     * observer.
     */
    private void onChanged(String fetchOwner) {
        mFetchOwner = fetchOwner;
    }

    private void initEvent() {
        mActionRight1.setOnClickListener(v -> {
            Util.goDial(null);
        });
        // A filled tile ignores taps. Otherwise the picker opens at once when permission is
        // already held. If not, checkReadExternalStoragePermission receives the slot's request
        // code, which onRequestPermissionsResult handles.
        mBinding.carHead.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(mIdCarHeadPath)) {
                return;
            }
            boolean checkReadExternalStoragePermission = Util.checkReadExternalStoragePermission(this,
                    REQUEST_CODE_CAR_HEAD);
            if (checkReadExternalStoragePermission) {
                Util.choosePic(this, REQUEST_CODE_CAR_HEAD);
            }
        });
        mBinding.carEmblem.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(mIdCarEmblemPath)) {
                return;
            }
            boolean checkReadExternalStoragePermission = Util.checkReadExternalStoragePermission(this,
                    REQUEST_CODE_CAR_EMBLEM);
            if (checkReadExternalStoragePermission) {
                Util.choosePic(this, REQUEST_CODE_CAR_EMBLEM);
            }
        });
        // After confirmation, both licence slots are cleared together, since they are uploaded and
        // sent as a pair. The dialog appears if either slot is filled and is skipped only when
        // both are empty.
        mBinding.uploadAgain.setOnClickListener(v -> {
            if (TextUtils.isEmpty(mIdCarHeadPath) && TextUtils.isEmpty(mIdCarEmblemPath)) {
                return;
            }
            Util.showTipDialog("确定重新上传行驶证图片？", "确定",
                    getSupportFragmentManager(), new Util.OnTipDialogConfirmListener() {
                        @Override
                        public void onConfirm(DialogTipFragment tipDialog, TextView btn) {
                            mIdCarHeadPath = null;
                            mIdCarEmblemPath = null;
                            mBinding.carHead.clearLoadImg();
                            mBinding.carEmblem.clearLoadImg();
                        }
                    });
        });
        mBinding.yearCheckPic.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(mYearCheckPicPath)) {
                return;
            }
            boolean checkReadExternalStoragePermission = Util.checkReadExternalStoragePermission(this,
                    REQUEST_CODE_YEAR_CHECK);
            if (checkReadExternalStoragePermission) {
                Util.choosePic(this, REQUEST_CODE_YEAR_CHECK);
            }
        });
        // Re-upload only makes sense for a filled slot, so an empty year-check slot skips the
        // dialog. The tile itself then opens the picker.
        mBinding.yearCheckUploadAgain.setOnClickListener(v -> {
            if (TextUtils.isEmpty(mYearCheckPicPath)) {
                return;
            }
            Util.showTipDialog("确定重新上传年审信息图片？", "确定",
                    getSupportFragmentManager(), new Util.OnTipDialogConfirmListener() {
                        @Override
                        public void onConfirm(DialogTipFragment tipDialog, TextView btn) {
                            mYearCheckPicPath = null;
                            mBinding.yearCheckPic.clearLoadImg();
                        }
                    });
        });
        mBinding.carPic.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(mCarPicPath)) {
                return;
            }
            boolean checkReadExternalStoragePermission = Util.checkReadExternalStoragePermission(this,
                    REQUEST_CODE_CAR_PIC);
            if (checkReadExternalStoragePermission) {
                Util.choosePic(this, REQUEST_CODE_CAR_PIC);
            }
        });
        // Same flow as the year-check re-upload: confirmation empties the path and the tile, and
        // the tile then accepts taps again.
        mBinding.carPicUploadAgain.setOnClickListener(v -> {
            if (TextUtils.isEmpty(mCarPicPath)) {
                return;
            }
            Util.showTipDialog("确定重新上传车辆图片？", "确定",
                    getSupportFragmentManager(), new Util.OnTipDialogConfirmListener() {
                        @Override
                        public void onConfirm(DialogTipFragment tipDialog, TextView btn) {
                            mCarPicPath = null;
                            mBinding.carPic.clearLoadImg();
                        }
                    });
        });
        // The dialog is shown with showNow before addViewToContainer and findViewById are used on
        // it. Its view models are scoped to this dialog instance, so each opening gets new ones.
        mBinding.carLongAndType.setOnMoreClickListener(() -> {
            DialogBottomFragment carLongTypeDialog = new DialogBottomFragment();
            carLongTypeDialog.showNow(getSupportFragmentManager(), "car_long_and_type");
            NestedScrollView carLongAndTypeView = carLongTypeDialog.addViewToContainer(R.layout.dialog_car_long_type_lib);
            CustomPopBar popBar = carLongAndTypeView.findViewById(R.id.pop_bar);
            popBar.initPopBar("取消", "车型车长", "确定", null);
            // 车长选择列表
            RecyclerView rvCarLong = carLongAndTypeView.findViewById(R.id.rv_car_long);
            rvCarLong.setLayoutManager(new GridLayoutManager(CarInfoActivity.this, 4));
            CategoryAdapter carLongAdapter = new CategoryAdapter(1, 1);
            rvCarLong.setAdapter(carLongAdapter);
            CarLongViewModel carLongViewModel = new ViewModelProvider(carLongTypeDialog).get(CarLongViewModel.class);
            carLongViewModel.getCarLongLiveData().observe(carLongTypeDialog, carLongAdapter::addCarLongData);
            // Each selection change rebuilds both comma-joined strings from the adapter's full
            // current lists: names [A, B] with ids [3, 7] give A,B and 3,7. The fields change at
            // once, before confirm. Cancel leaves the label alone but keeps these values.
            carLongAdapter.registerOnCategorySelectedListener((categoryList, categoryIdList) -> {
                StringBuilder carLongStr = new StringBuilder();
                for (String carLong :
                        categoryList) {
                    if (TextUtils.isEmpty(carLongStr)) {
                        carLongStr.append(carLong);
                    } else {
                        carLongStr.append(",").append(carLong);
                    }
                }
                mCarLongStr = carLongStr.toString();
                StringBuilder carLongId = new StringBuilder();
                for (Integer id :
                        categoryIdList) {
                    if (TextUtils.isEmpty(carLongId)) {
                        carLongId.append(id);
                    } else {
                        carLongId.append(",").append(id);
                    }
                }
                mCarLongId = carLongId.toString();
            });
            // 车型选择列表
            RecyclerView rvCarType = carLongAndTypeView.findViewById(R.id.rv_car_type);
            rvCarType.setLayoutManager(new GridLayoutManager(CarInfoActivity.this, 4));
            CategoryAdapter carTypeAdapter = new CategoryAdapter(2, 1);
            rvCarType.setAdapter(carTypeAdapter);
            CarTypeViewModel carTypeViewModel = new ViewModelProvider(carLongTypeDialog).get(CarTypeViewModel.class);
            carTypeViewModel.getCarTypeLiveData().observe(carLongTypeDialog, carTypeAdapter::addCarTypeData);
            // Same joining as for length. An empty selection gives empty strings, and save then
            // rejects the empty id.
            carTypeAdapter.registerOnCategorySelectedListener((categoryList, categoryIdList) -> {
                StringBuilder carTypeStr = new StringBuilder();
                for (String carType :
                        categoryList) {
                    if (TextUtils.isEmpty(carTypeStr)) {
                        carTypeStr.append(carType);
                    } else {
                        carTypeStr.append(",").append(carType);
                    }
                }
                mCarTypeStr = carTypeStr.toString();
                StringBuilder carTypeId = new StringBuilder();
                for (Integer id :
                        categoryIdList) {
                    if (TextUtils.isEmpty(carTypeId)) {
                        carTypeId.append(id);
                    } else {
                        carTypeId.append(",").append(id);
                    }
                }
                mCarTypeId = carTypeId.toString();
            });
            // 取消
            popBar.getLeftPop().setOnClickListener(v -> carLongTypeDialog.dismiss());
            // 确定
            popBar.getRightPop().setOnClickListener(v -> {
                // Joins the length and type names with a slash and skips an empty side: A and X
                // give A/X, X alone gives X, and nothing gives an empty label.
                StringBuilder totalCarType = new StringBuilder();
                if (!TextUtils.isEmpty(mCarLongStr)) {
                    if (TextUtils.isEmpty(totalCarType)) {
                        totalCarType.append(mCarLongStr);
                    } else {
                        totalCarType.append("/").append(mCarLongStr);
                    }
                }
                if (!TextUtils.isEmpty(mCarTypeStr)) {
                    if (TextUtils.isEmpty(totalCarType)) {
                        totalCarType.append(mCarTypeStr);
                    } else {
                        totalCarType.append("/").append(mCarTypeStr);
                    }
                }
                // Only the label is set here. The ids were already stored by the selection
                // listeners.
                mBinding.carLongAndType.getSelectedText().setText(totalCarType);

                carLongTypeDialog.dismiss();
            });
        });
        mBinding.carRegisterDate.setOnMoreClickListener(() -> {
            // The month passed to the callback is zero-based, hence month + 1. %02d pads month and
            // day, so month index 2 and day 7 end in -03-07.
            Util.chooseDate(this, (view, year, month, dayOfMonth) ->
                    mBinding.carRegisterDate.getSelectedText().setText(String.format(
                            Locale.CHINA, "%d-%02d-%02d",
                            year,
                            month + 1,
                            dayOfMonth)));
        });
        // Same format as the register date, written into the release date label.
        mBinding.carReleaseDate.setOnMoreClickListener(() -> {
            Util.chooseDate(this, (view, year, month, dayOfMonth) ->
                    mBinding.carReleaseDate.getSelectedText().setText(String.format(
                            Locale.CHINA, "%d-%02d-%02d",
                            year,
                            month + 1,
                            dayOfMonth)));
        });
        // Same format again, for the year-check deadline, which save requires.
        mBinding.carYearCheckDate.setOnMoreClickListener(() -> {
            Util.chooseDate(this, (view, year, month, dayOfMonth) ->
                    mBinding.carYearCheckDate.getSelectedText().setText(String.format(
                            Locale.CHINA, "%d-%02d-%02d",
                            year,
                            month + 1,
                            dayOfMonth)));
        });
        // The plate colour dialog reuses the carrier-type layout. Its view model is scoped to this
        // dialog instance.
        mBinding.plateColor.setOnClickListener(v -> {
            DialogBottomFragment carrierTypeDialog = new DialogBottomFragment();
            carrierTypeDialog.showNow(getSupportFragmentManager(), "plate_color");
            NestedScrollView view = carrierTypeDialog.addViewToContainer(R.layout.dialog_carrier_type);
            CustomPopBar popBar = view.findViewById(R.id.pop_bar);
            popBar.initPopBar("取消", "车辆类型", "确定", null);
            // 车牌颜色
            RecyclerView rvCarrierType = view.findViewById(R.id.rv_carrier_type);
            rvCarrierType.setLayoutManager(new GridLayoutManager(this, 4));
            CategoryAdapter categoryAdapter = new CategoryAdapter(18, 1);
            rvCarrierType.setAdapter(categoryAdapter);
            PlateColorViewModel plateColorViewModel = new ViewModelProvider(carrierTypeDialog).get(PlateColorViewModel.class);
            plateColorViewModel.getPlateColorLiveData().observe(carrierTypeDialog,
                    categoryAdapter::addPlateColorData);
            // A one-element array, so the listener lambda can replace the pending value. It starts
            // with the current colour, so confirming without a new selection keeps that colour.
            // Ids passed to the listener are ignored.
            String[] selectedColor = {mPlateColorStr};
            categoryAdapter.registerOnCategorySelectedListener((categories, categoryId) -> {
                StringBuilder builder = new StringBuilder();
                for (String category :
                        categories) {
                    if (TextUtils.isEmpty(builder)) {
                        builder.append(category);
                    } else {
                        builder.append(",").append(category);
                    }
                }
                // Cancel drops this value, and confirm copies it to the field and the label. Save
                // sends the field, not the label text.
                selectedColor[0] = builder.toString();
            });
            // 取消
            popBar.getLeftPop().setOnClickListener(v1 -> carrierTypeDialog.dismiss());
            // 确定
            popBar.getRightPop().setOnClickListener(v1 -> {
                mPlateColorStr = selectedColor[0];
                mBinding.plateColor.getSelectedText().setText(mPlateColorStr);
                carrierTypeDialog.dismiss();
            });
        });
        // The checks run in this order, and the first failure shows its toast and returns. Each
        // tap therefore shows at most one message, and no request is sent until every check
        // passes.
        mBinding.btnSave.setOnClickListener(v -> {
            if (TextUtils.isEmpty(mIdCarHeadPath) || TextUtils.isEmpty(mIdCarEmblemPath)) {
                ToastUtils.showShort("请上传全部行驶证照片！");
                return;
            }
            // plateNumber is the value sent. carPlateNumber must match it exactly, including case
            // and spaces.
            String carPlateNumber = mBinding.plateNumber.getEtInput().getText().toString();
            if (TextUtils.isEmpty(carPlateNumber)) {
                ToastUtils.showShort("请填写车牌号码！");
                return;
            }
            if (!carPlateNumber.equals(mBinding.carPlateNumber.getEtInput().getText().toString())) {
                ToastUtils.showShort("两次填写的车牌号码不同！");
                return;
            }
            // Only the ids are checked, not the label, so prefilled ids from the detail fetch
            // satisfy this check.
            if (TextUtils.isEmpty(mCarLongId) || TextUtils.isEmpty(mCarTypeId)) {
                ToastUtils.showShort("请选择车长或车型！");
                return;
            }
            String carUseNature = mBinding.carUseNature.getEtInput().getText().toString();
            if (TextUtils.isEmpty(carUseNature)) {
                ToastUtils.showShort("请填写使用性质！");
                return;
            }
            String carrierCarType = mBinding.carrierCarType.getEtInput().getText().toString();
            if (TextUtils.isEmpty(carrierCarType)) {
                ToastUtils.showShort("请填写车辆类型！");
                return;
            }
            String carOwner = mBinding.carOwner.getEtInput().getText().toString();
            if (TextUtils.isEmpty(carOwner)) {
                ToastUtils.showShort("请填写车辆所有人！");
                return;
            }
            String carNumber = mBinding.carNumber.getEtInput().getText().toString();
            if (TextUtils.isEmpty(carNumber)) {
                ToastUtils.showShort("请填写车辆识别代号！");
                return;
            }
            String carCoreNumb = mBinding.carCoreNumb.getEtInput().getText().toString();
            if (TextUtils.isEmpty(carCoreNumb)) {
                ToastUtils.showShort("请填写证芯编号！");
                return;
            }
            String carRegisterDate = mBinding.carRegisterDate.getSelectedText().getText().toString();
            if (TextUtils.isEmpty(carRegisterDate)) {
                ToastUtils.showShort("请选择注册日期！");
                return;
            }
            String carReleaseDate = mBinding.carReleaseDate.getSelectedText().getText().toString();
            if (TextUtils.isEmpty(carReleaseDate)) {
                ToastUtils.showShort("请选择发证日期！");
                return;
            }
            String carYearCheckDate = mBinding.carYearCheckDate.getSelectedText().getText().toString();
            if (TextUtils.isEmpty(carYearCheckDate)) {
                ToastUtils.showShort("请选择年审有效期限！");
                return;
            }
            String carMass = mBinding.carMass.getEtInput().getText().toString();
            if (TextUtils.isEmpty(carMass)) {
                ToastUtils.showShort("请填写总质量！");
                return;
            }
            if (TextUtils.isEmpty(mYearCheckPicPath)) {
                ToastUtils.showShort("请上传年审有效期照片！");
                return;
            }
            if (TextUtils.isEmpty(mCarPicPath)) {
                ToastUtils.showShort("请上传车辆照片！");
                return;
            }
            if (TextUtils.isEmpty(mPlateColorStr)) {
                ToastUtils.showShort("请选择车牌颜色！");
                return;
            }
            // The two licence paths go as one string, head first, joined by a comma. Every other
            // value is passed in the same order for add and modify.
            if (mIsAddCar) {
                mAddTruckViewModel.addTruck(String.format("%s,%s", mIdCarHeadPath, mIdCarEmblemPath),
                        mCarLongId, mCarTypeId, carUseNature,
                        carrierCarType, carOwner, carNumber, carCoreNumb, carRegisterDate,
                        carReleaseDate, carYearCheckDate, carMass,
                        mYearCheckPicPath, mCarPicPath, carPlateNumber, mPlateColorStr);
            } else {
                // Modify takes the same arguments as add, preceded by mTruckId.
                mModifyTruckViewModel.modifyTruck(mTruckId,
                        String.format("%s,%s", mIdCarHeadPath, mIdCarEmblemPath),
                        mCarLongId, mCarTypeId, carUseNature,
                        carrierCarType, carOwner, carNumber, carCoreNumb, carRegisterDate,
                        carReleaseDate, carYearCheckDate, carMass,
                        mYearCheckPicPath, mCarPicPath, carPlateNumber, mPlateColorStr);
            }
        });
    }
}
