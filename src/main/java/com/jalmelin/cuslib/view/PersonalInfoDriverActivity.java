/*
 * Shows a driver's profile screen: a header with nickname, avatar, masked phone and ID number,
 * plus driving licence, truck and carrier-qualification details. Each part is loaded by its own
 * view model and pushed into the binding by LiveData observers registered once in onCreate.
 * onStart fires all five fetches again each time the screen becomes visible, so edits made on the
 * sub-screens show on return. An avatar change runs as a chain of callbacks: picker, upload,
 * profile update, then profile re-fetch. A phone change joins that chain at the update step, and
 * the licence fetch state and stored truck id decide whether the sub-screens open in add or edit
 * mode.
 */
package com.jalmelin.cuslib.view;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.jalmelin.cuslib.Util;
import com.jalmelin.cuslib.bean.DriverInfoBean;
import com.jalmelin.cuslib.bean.FiveAuthorizationBean;
import com.jalmelin.cuslib.bean.UploadPicBean;
import com.jalmelin.cuslib.callback.UserManager;
import com.jalmelin.cuslib.databinding.ActivityPersonalInfoDriverBinding;
import com.jalmelin.cuslib.viewmodel.BaseViewModel;
import com.jalmelin.cuslib.viewmodel.CarrierInfoViewModel;
import com.jalmelin.cuslib.viewmodel.DriverInfoViewModel;
import com.jalmelin.cuslib.viewmodel.DrivingLicenseDetailViewModel;
import com.jalmelin.cuslib.viewmodel.FiveAuthorizationViewModel;
import com.jalmelin.cuslib.viewmodel.ModifyDriverInfoViewModel;
import com.jalmelin.cuslib.viewmodel.TruckDetailViewModel;
import com.jalmelin.cuslib.viewmodel.UploadPicViewModel;

public class PersonalInfoDriverActivity extends BaseActivity {
    /**
     * Request code shared by the image picker and the storage permission request; both
     * onActivityResult and onRequestPermissionsResult match on it.
     */
    private static final int REQUEST_CODE_MODIFY_AVATAR = 1;
    private ActivityPersonalInfoDriverBinding mBinding;
    private UploadPicViewModel mUploadPicViewModel;
    private ModifyDriverInfoViewModel mModifyDriverInfoViewModel;
    private FiveAuthorizationViewModel mFiveAuthorizationViewModel;
    private DriverInfoViewModel mDriverInfoViewModel;
    private DrivingLicenseDetailViewModel mDrivingLicenseDetailViewModel;
    private TruckDetailViewModel mTruckDetailViewModel;
    private CarrierInfoViewModel mCarrierInfoViewModel;

    /**
     * Truck id read from shared preferences in onStart. When it is null or empty, the car-info
     * screen opens in add mode. It is also the id handed to getTruckDetail.
     */
    private String mTruckId;
    /**
     * Add/edit flag for the licence screen, set only by the licence fetch-state observer. It stays
     * false until an EMPTY state arrives, and states other than EMPTY and SUCCESS leave it as it
     * was.
     */
    private boolean mIsAdd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView, initViewModel and initEvent run, since all three
        // reach the views through mBinding.
        mBinding = ActivityPersonalInfoDriverBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
        initViewModel();
        // Only observers and listeners are wired here. Loading is left to onStart, which runs
        // after onCreate, so every view model exists before its first fetch.
        initEvent();
    }

    private void initView() {
        initActionBar(true, false, false, false, false, false);
        // The header layout holds both role badges: hide the shipper one and show the driver one.
        // The five-authorization result later decides whether the driver badge stays.
        mBinding.infoHead.infoStateShipper.setVisibility(View.GONE);
        mBinding.infoHead.infoStateDriver.setVisibility(View.VISIBLE);
    }

    private void initViewModel() {
        // ViewModelProvider scoped to this activity returns the same instances across
        // configuration changes, so the observers re-attach to data already loaded.
        mUploadPicViewModel = new ViewModelProvider(this).get(UploadPicViewModel.class);
        mModifyDriverInfoViewModel = new ViewModelProvider(this).get(ModifyDriverInfoViewModel.class);
        mDriverInfoViewModel = new ViewModelProvider(this).get(DriverInfoViewModel.class);

        //上传图片回调
        mUploadPicViewModel.getFetchOwnerLiveData().observe(this, uploadOwner -> {

        });
        // Only ERROR is reported to the user; every other upload state is ignored.
        mUploadPicViewModel.getFetchStateLiveData().observe(this, new Observer<BaseViewModel.FetchState>() {
            @Override
            public void onChanged(BaseViewModel.FetchState fetchState) {
                if (fetchState == BaseViewModel.FetchState.ERROR) {
                    ToastUtils.showShort("图片上传失败！请重试！");
                }
            }
        });
        mUploadPicViewModel.getUploadPicLiveData().observe(this, new Observer<UploadPicBean>() {
            @Override
            public void onChanged(UploadPicBean uploadPicBean) {
                // The upload result's data string is the image URL. It goes in as the second
                // argument of modifyDriverInfo, with all others null, so this call carries only
                // the new avatar.
                String imgUrl = uploadPicBean.getData();
                mModifyDriverInfoViewModel.modifyDriverInfo(null, imgUrl, null, null, null, null, null);
            }
        });

        //更改用户信息回调
        mModifyDriverInfoViewModel.getFetchStateLiveData().observe(this, new Observer<BaseViewModel.FetchState>() {
            @Override
            public void onChanged(BaseViewModel.FetchState fetchState) {
                // SUCCESS re-fetches the profile so the header reflects the change. ERROR shows a
                // toast, and any other state is ignored.
                switch (fetchState) {
                    case ERROR:
                        ToastUtils.showShort("修改失败！请重试！");
                        break;
                    case SUCCESS:
                        //重新获取个人信息
                        mDriverInfoViewModel.getDriverInfo();
                        break;
                }
            }
        });

        //获取个人信息回调
        mDriverInfoViewModel.getFetchStateLiveData().observe(this, new Observer<BaseViewModel.FetchState>() {
            @Override
            public void onChanged(BaseViewModel.FetchState fetchState) {

            }
        });
        mDriverInfoViewModel.getDriverInfoLiveData().observe(this, new Observer<DriverInfoBean.DriverInfo>() {
            @Override
            public void onChanged(DriverInfoBean.DriverInfo driverInfoBean) {
                // Fills the header from the fetched profile. The phone and ID numbers are passed
                // through Util.formatNumbWithStar before display, and clearFocus drops focus from
                // the phone field after its text is replaced.
                mBinding.infoHead.name.setText(driverInfoBean.getNickname());
                Glide.with(PersonalInfoDriverActivity.this).load(driverInfoBean.getAvatar()).into(mBinding.infoHead.headIcon);
                mBinding.infoHead.mobilePhoneNumber.setText(Util.formatNumbWithStar(driverInfoBean.getPhone()));
                mBinding.infoHead.mobilePhoneNumber.clearFocus();
                mBinding.infoIdCard.idCardNumber.setText(Util.formatNumbWithStar(driverInfoBean.getIdnumber()));
            }
        });

        //获取五证认证情况
        mFiveAuthorizationViewModel = new ViewModelProvider(this).get(FiveAuthorizationViewModel.class);
        mFiveAuthorizationViewModel.getFiveAuthorizationLiveData().observe(this, new Observer<FiveAuthorizationBean>() {
            @Override
            public void onChanged(FiveAuthorizationBean fiveAuthorizationBean) {
                // isData() true keeps the driver badge visible; false hides it.
                mBinding.infoHead.infoStateDriver.setVisibility(fiveAuthorizationBean.isData() ? View.VISIBLE : View.GONE);
            }
        });

        //获取驾驶证信息回调
        mDrivingLicenseDetailViewModel = new ViewModelProvider(this).get(DrivingLicenseDetailViewModel.class);
        mDrivingLicenseDetailViewModel.getFetchStateLiveData().observe(this, new Observer<BaseViewModel.FetchState>() {
            @Override
            public void onChanged(BaseViewModel.FetchState fetchState) {
                // EMPTY means no driving licence is on record. mIsAdd then tells
                // DrivingLicenseActivity to open in add mode; once one is on record (SUCCESS, e.g.
                // after an add and the return here) it opens in edit mode.
                switch (fetchState) {
                    case EMPTY:
                        mIsAdd = true;
                        break;
                    case SUCCESS:
                        mIsAdd = false;
                        break;
                }
            }
        });
        mDrivingLicenseDetailViewModel.getDrivingLicenseDetailLiveData().observe(this, drivingLicenseDetailBean -> {
            // Shows the permitted vehicle class and licence number from the fetched licence
            // record.
            mBinding.drivingLicenseCarType.setText(drivingLicenseDetailBean.getPermitted_model());
            mBinding.driveLicenseNumber.setText(drivingLicenseDetailBean.getNumber());
        });

        //获取车辆详情回调
        mTruckDetailViewModel = new ViewModelProvider(this).get(TruckDetailViewModel.class);
        mTruckDetailViewModel.getFetchStateLiveData().observe(this, fetchState -> {

        });
        mTruckDetailViewModel.getTruckDetailLiveData().observe(this, truckDetailBean -> {
            mBinding.carPlate.setText(truckDetailBean.getPlatenumber());
            // Joins plate colour, car type name and length name with slashes and appends the mass
            // with the tonnage unit; parts A, B, C and mass 10 give "A/B/C/10吨".
            mBinding.carInfoType.setText(String.format("%s/%s/%s/%s吨", truckDetailBean.getPlatecolor(), truckDetailBean.getCartype_name(), truckDetailBean.getCarlength_name(), truckDetailBean.getMass()));
        });

        //获取承运者信息
        mCarrierInfoViewModel = new ViewModelProvider(this).get(CarrierInfoViewModel.class);
        mCarrierInfoViewModel.getFetchStateLiveData().observe(this, fetchState -> {

        });
        mCarrierInfoViewModel.getCarrierInfoLiveData().observe(this, carrierInfoBean -> {
            // Road-transport permit number and carrier qualification number from the fetched
            // carrier record.
            mBinding.roadTransportNumber.setText(carrierInfoBean.getTransnumber());
            mBinding.carrierQualificationNumber.setText(carrierInfoBean.getQualinumber());
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the avatar picker's successful result is handled, so a cancelled pick or null data
        // uploads nothing. The picked image's path is resolved through Util.getImageRealPath and
        // uploaded with the given tag string.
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
                // The first grant result is taken as the storage permission, and an empty result
                // array counts as denied. When granted, the picker opens under the same request
                // code so its result reaches onActivityResult; otherwise a dialog offers to open
                // settings.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Util.choosePic(PersonalInfoDriverActivity.this, requestCode);
                } else {
                    Util.showPermissionDialog("缺少文件读写权限，是否前往设置中打开？", getSupportFragmentManager());
                }
                break;
        }
    }

    private void initEvent() {
        mBinding.infoHead.modifyAvatar.setOnClickListener(view -> {
            // When the permission check returns true, the picker opens at once; otherwise the
            // picker is opened from onRequestPermissionsResult if the grant arrives.
            boolean permissionResult = Util.checkReadExternalStoragePermission(PersonalInfoDriverActivity.this, REQUEST_CODE_MODIFY_AVATAR);
            if (permissionResult) {
                Util.choosePic(PersonalInfoDriverActivity.this, REQUEST_CODE_MODIFY_AVATAR);
            }
        });
        mBinding.infoHead.mobilePhoneModify.setOnClickListener(view -> {
            // The field's current text must pass RegexUtils.isMobileExact. It is then sent as the
            // fourth argument of modifyDriverInfo, and success re-fetches the profile through the
            // same observer used by the avatar change.
            if (RegexUtils.isMobileExact(mBinding.infoHead.mobilePhoneNumber.getText())) {
                mModifyDriverInfoViewModel.modifyDriverInfo(null, null, null, mBinding.infoHead.mobilePhoneNumber.getText().toString(), null, null, null);
                KeyboardUtils.hideSoftInput(PersonalInfoDriverActivity.this);
            } else {
                ToastUtils.showShort("请输入正确的手机号！");
            }
        });
        mBinding.infoIdCard.idCardModify.setOnClickListener(view -> {
            Intent intent = new Intent(PersonalInfoDriverActivity.this, IdCardInfoActivity.class);
            // Passes MODULE_SIJI under the MODULE_YMM key. The shipper screen passes a different
            // value under the same key, so IdCardInfoActivity can tell its two callers apart.
            intent.putExtra("MODULE_YMM", "MODULE_SIJI");
            startActivity(intent);
        });
        mBinding.drivingLicenseModify.setOnClickListener(view -> {
            Intent intent = new Intent(PersonalInfoDriverActivity.this, DrivingLicenseActivity.class);
            // This is true only while the latest licence fetch reported EMPTY.
            intent.putExtra("is_add", mIsAdd);
            startActivity(intent);
        });
        mBinding.carInfoModify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PersonalInfoDriverActivity.this, CarInfoActivity.class);
                // is_add_car is true when mTruckId is null or empty; truck_id is passed either
                // way.
                intent.putExtra("is_add_car", TextUtils.isEmpty(mTruckId));
                intent.putExtra("truck_id", mTruckId);
                startActivity(intent);
            }
        });
        mBinding.carrierQualificationModify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PersonalInfoDriverActivity.this, CarrierQualificationActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reads the truck id from the SP_NAME_YMM preferences, keyed by the current driver's id as
        // a string. It must be read before getTruckDetail below and before the car-info click
        // passes it on.
        mTruckId = SPUtils.getInstance("SP_NAME_YMM").getString(String.valueOf(UserManager.getDriverUser().getDriver_id()));
        // All five fetches run on every onStart, including on return from the edit screens. Their
        // results arrive through the observers registered in initViewModel.
        mDriverInfoViewModel.getDriverInfo();
        mFiveAuthorizationViewModel.checkFiveAuthorization();
        mDrivingLicenseDetailViewModel.getDrivingLicenseDetail();
        mTruckDetailViewModel.getTruckDetail(mTruckId);
        mCarrierInfoViewModel.getCarrierInfo();
    }
}
