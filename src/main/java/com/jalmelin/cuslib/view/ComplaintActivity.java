/*
 * Lets a user file a complaint against one order. The order's ids and display fields arrive as
 * string extras, the reason rows come from ComplainReasonViewModel into CancelReasonAdapter, and
 * the confirm button passes the ids, the typed text and the picked reason id to
 * ComplaintAddViewModel. A picked row and the free-text box work through mReasonId: focusing the
 * box clears the pick, and picking a row takes focus from the box. The screen closes once the add
 * view model reports SUCCESS. initView must create the adapter and action button before
 * initViewModel and initEvent use them.
 */
package com.jalmelin.cuslib.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.jalmelin.cuslib.R;
import com.jalmelin.cuslib.custom.CustomIconText;
import com.jalmelin.cuslib.databinding.ActivityComplaintBinding;
import com.jalmelin.cuslib.viewmodel.ComplainReasonViewModel;
import com.jalmelin.cuslib.viewmodel.ComplaintAddViewModel;

/**
 * @description: 投诉页
 */
public class ComplaintActivity extends BaseActivity implements CancelReasonAdapter.OnCancelReasonClickListener {

    /**
     * Filled once from the launching intent's extras in onCreate; an absent extra stays null.
     */
    private String mOrderId;
    private String mMemberId;
    private String mDriverId;
    private String mLoadPlace;
    private String mUnloadPlace;
    private String mName;
    private String mPrice;

    /**
     * Set by onCancelReasonClick and null while no reason row is picked.
     */
    private String mReasonId;

    private ComplaintAddViewModel mComplaintAddViewModel;
    private ComplainReasonViewModel mComplainReasonViewModel;

    private CustomIconText mActionRight1;

    private ActivityComplaintBinding mBinding;
    private CancelReasonAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityComplaintBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mOrderId = getIntent().getStringExtra("order_id");
        mMemberId = getIntent().getStringExtra("member_id");
        mDriverId = getIntent().getStringExtra("driver_id");
        mName = getIntent().getStringExtra("name");
        mLoadPlace = getIntent().getStringExtra("load_place");
        mUnloadPlace = getIntent().getStringExtra("unload_place");
        mPrice = getIntent().getStringExtra("price");
        initView();
        initViewModel();
        initEvent();
    }

    private void initView() {
        initActionBar(true, false, true, false, false, true);
        getActionTitle("投诉");
        mActionRight1 = getActionRight1(R.drawable.toushu, "投诉列表");

        mAdapter = new CancelReasonAdapter("type_complain");
        mBinding.rvComplaintReason.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvComplaintReason.setAdapter(mAdapter);
        mBinding.customName.getSelectedText().setText(mName);
        mBinding.customLoadPlace.getSelectedText().setText(mLoadPlace);
        mBinding.customUnloadPlace.getSelectedText().setText(mUnloadPlace);
        // With a price extra of "120" the label reads "￥120".
        mBinding.customPrice.getSelectedText().setText(String.format("￥%s", mPrice));
        mAdapter.registerOnCancelReasonClickListener(this);
    }

    private void initViewModel() {
        mComplainReasonViewModel = new ViewModelProvider(this).get(ComplainReasonViewModel.class);
        mComplainReasonViewModel.getComplainReasonLiveData().observe(this, complainReasonItems -> mAdapter.setComplainReasonData(complainReasonItems));

        mComplaintAddViewModel = new ViewModelProvider(this).get(ComplaintAddViewModel.class);
        // Only SUCCESS and ERROR act here; any other state leaves the form as it is. After
        // SUCCESS, onBackPressed leaves the screen.
        mComplaintAddViewModel.getFetchStateLiveData().observe(this, fetchState -> {
            switch (fetchState) {
                case SUCCESS:
                    ToastUtils.showShort("投诉成功！");
                    onBackPressed();
                    break;
                case ERROR:
                    ToastUtils.showShort("网络错误，请稍后重试！");
                    break;
            }
        });
    }

    private void initEvent() {
        mActionRight1.setOnClickListener(v -> {
            Intent intent = new Intent(ComplaintActivity.this, ComplaintListActivity.class);
            startActivity(intent);
        });

        // Focusing the text box drops any picked row: mReasonId goes null and the adapter is told
        // -1 as its checked position. Picking a row later does not clear the typed text, so both
        // can be sent.
        mBinding.otherReason.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mReasonId = null;
                    mAdapter.setCheckPosition(-1);
                }
            }
        });

        mBinding.btnConfirm.setOnClickListener(v -> {
            // && binds tighter than ||, so this rejects when both member and driver ids are empty,
            // or when the order id is empty; one of the two party ids is enough.
            if (TextUtils.isEmpty(mMemberId) && TextUtils.isEmpty(mDriverId) || TextUtils.isEmpty(mOrderId)) {
                ToastUtils.showShort("无效订单，请返回重试！");
                return;
            }
            Editable otherReason = mBinding.otherReason.getText();
            // At least one of a picked reason or typed text is required; if both are present, both
            // go to addComplaint.
            if (TextUtils.isEmpty(mReasonId) && TextUtils.isEmpty(otherReason)) {
                ToastUtils.showShort("请选择投诉原因！");
                return;
            }
            mComplaintAddViewModel.addComplaint(mMemberId, mDriverId, mOrderId, otherReason.toString(), mReasonId);
        });
    }

    @Override
    public void onCancelReasonClick(int id, int position) {
        mBinding.otherReason.clearFocus();
        mReasonId = String.valueOf(id);
        mAdapter.setCheckPosition(position);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mBinding.otherReason.getWindowToken(), 0);
    }
}
