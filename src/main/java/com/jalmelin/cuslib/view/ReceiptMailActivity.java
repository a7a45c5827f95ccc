/*
 * Lets the user submit a mailed receipt for the order named by the "order_sn" extra. Listeners
 * store the chosen receipt type, the typed express number and the uploaded photo address as the
 * user acts. The confirm button checks these values in order and passes them to
 * ReceiptMailViewModel, and a SUCCESS state from that model closes the screen. The photo path runs
 * through the permission check, the picker, onActivityResult and UploadPicViewModel, whose result
 * sets mExpressPic and the preview. The action-bar button opens ReceiptListActivity as the history
 * view.
 */
package com.jalmelin.cuslib.view;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.jalmelin.cuslib.R;
import com.jalmelin.cuslib.Util;
import com.jalmelin.cuslib.custom.CustomIconText;
import com.jalmelin.cuslib.databinding.ActivityReceiptMailBinding;
import com.jalmelin.cuslib.viewmodel.BaseViewModel;
import com.jalmelin.cuslib.viewmodel.ReceiptMailViewModel;
import com.jalmelin.cuslib.viewmodel.UploadPicViewModel;

public class ReceiptMailActivity extends BaseActivity {
    /**
     * Used for both the permission request and the picker request, and each callback matches its
     * result on this value.
     */
    public static final int REQUEST_CODE = 1;

    private ActivityReceiptMailBinding mBinding;
    private ReceiptMailViewModel mReceiptMaiViewModel;
    private UploadPicViewModel mUploadPicViewModel;

    private CustomIconText mActionRight1;
    /**
     * These fields all start as null, and confirm treats null as "not provided yet".
     */
    private String mOwner, mOrderSn, mTypeReceipt, mExpressNumber, mExpressPic;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Inflated before super.onCreate so that getRootView already has a root to return.
        mBinding = ActivityReceiptMailBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
        mOrderSn = getIntent().getStringExtra("order_sn");
        initView();
        initViewModel();
        initEvent();
    }

    @Override
    protected View getRootView() {
        return mBinding.getRoot();
    }

    private void initView() {
        initActionBar(true, false, false, false, false, true);
        mActionRight1 = getActionRight1(R.drawable.lishituijian, "历史记录");
        // Nothing is fetched on entry, so the shared layout is switched straight to its content
        // state.
        loadLayoutView(BaseViewModel.FetchState.SUCCESS);
    }

    private void initViewModel() {
        mReceiptMaiViewModel = new ViewModelProvider(this).get(ReceiptMailViewModel.class);
        mReceiptMaiViewModel.getFetchOwnerLiveData().observe(this, owner -> mOwner = owner);
        mReceiptMaiViewModel.getFetchStateLiveData().observe(this, state -> {
            switch (state) {
                case ERROR:
                    ToastUtils.showShort("提交失败，请稍后重试！！");
                    break;
                case SUCCESS:
                    ToastUtils.showShort("回单提交成功！");
                    // Only a SUCCESS state from the submission model closes the screen. ERROR
                    // keeps the form so the user can try again.
                    finish();
                    break;
            }
        });

        mUploadPicViewModel = new ViewModelProvider(this).get(UploadPicViewModel.class);
        mUploadPicViewModel.getFetchOwnerLiveData().observe(this, s -> {

        });
        mUploadPicViewModel.getFetchStateLiveData().observe(this, state -> {
            if (state == BaseViewModel.FetchState.ERROR) {
                ToastUtils.showShort("图片上传失败！请重试！");
            }
        });
        mUploadPicViewModel.getUploadPicLiveData().observe(this, uploadPicBean -> {
            // The returned data serves both as the value that confirm submits and as the source
            // Glide loads for the preview.
            mExpressPic = uploadPicBean.getData();
            Glide.with(this).load(mExpressPic).into(mBinding.expressPic.loadImgSrc);
            // INVISIBLE rather than GONE, so the placeholder keeps its space in the layout under
            // the loaded image.
            mBinding.expressPic.loadImgPlaceholder.setVisibility(View.INVISIBLE);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An upload starts only when the result is OK, the request code matches and there is
        // returned data. A cancelled pick leaves any earlier photo and mExpressPic in place.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE) {
                if (data != null) {
                    String imageRealPath = Util.getImageRealPath(data, this);
                    mUploadPicViewModel.uploadPic(imageRealPath, "fetch_owner_upload");
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE) {
            // Only the first result is checked. On a grant the picker opens at once, so the user
            // need not tap again. A denial or an empty result array leads to the dialog that
            // offers to open settings.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Util.choosePic(this, requestCode);
            } else {
                Util.showPermissionDialog("缺少文件读写权限，是否前往设置中打开？", getSupportFragmentManager());
            }
        }
    }

    private void initEvent() {
        mActionRight1.setOnClickListener(v -> {
            Intent intent = new Intent(this, ReceiptListActivity.class);
            startActivity(intent);
        });

        mBinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Maps the radio buttons to the type codes sent on submit: paper is "1" and
                // electronic is "2". Any other id keeps the previous value.
                if (i == R.id.type_paper) {
                    mTypeReceipt = "1";
                } else if (i == R.id.type_ele) {
                    mTypeReceipt = "2";
                }
            }
        });

        mBinding.expressNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Updated after every edit, so confirm sees the current text, including an empty
                // string once the field is cleared.
                mExpressNumber = s.toString();
            }
        });

        // Shared by the upload button and the image preview. When the check returns false, the
        // picker opens later from onRequestPermissionsResult.
        View.OnClickListener listener = v -> {
            if (Util.checkReadExternalStoragePermission(this, REQUEST_CODE)) {
                Util.choosePic(this, REQUEST_CODE);
            }
        };
        mBinding.uploadPic.setOnClickListener(listener);
        mBinding.expressPic.getRoot().setOnClickListener(listener);

        mBinding.confirm.setOnClickListener(v -> {
            // The checks run in field order and stop at the first gap, so each tap shows one
            // toast. With no type chosen and an empty number, only the type prompt appears.
            if (null == mOrderSn) {
                ToastUtils.showShort("无效订单！");
                return;
            }
            if (null == mTypeReceipt) {
                ToastUtils.showShort("请选择回单类型！");
                return;
            }
            if (null == mExpressNumber || mExpressNumber.isEmpty()) {
                ToastUtils.showShort("请填写快递单号！");
                return;
            }
            if (null == mExpressPic) {
                ToastUtils.showShort("请上传回单照片！");
                return;
            }

            // Success or failure comes back through the fetch-state observer set up in
            // initViewModel.
            mReceiptMaiViewModel.addReceiptMain(mOrderSn, mTypeReceipt, mExpressNumber, mExpressPic);
        });
    }
}
