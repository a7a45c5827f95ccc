/*
 * Cancels one order, with the reason taken from a chosen list entry or from typed text. For orders
 * whose status is not 0, the user also picks agreed (CANCEL_CHAT) or forced (CANCEL_FORCE)
 * cancellation, and forced asks for confirmation first. Choosing a list entry takes focus from the
 * text box, and focusing the box unchecks the list and resets mCancelReasonId to 0. The request
 * goes through OrderCancelViewModel, and the page closes once it reports SUCCESS.
 */
package com.jalmelin.cuslib.viewnew;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.jalmelin.cuslib.R;
import com.jalmelin.cuslib.Util;
import com.jalmelin.cuslib.databinding.ActivityOrderCancelBinding;
import com.jalmelin.cuslib.view.BaseActivity;
import com.jalmelin.cuslib.view.CancelReasonAdapter;
import com.jalmelin.cuslib.viewmodel.CancelReasonViewModel;
import com.jalmelin.cuslib.viewmodel.OrderCancelViewModel;

public class OrderCancelActivity extends BaseActivity implements CancelReasonAdapter.OnCancelReasonClickListener {
    /**
     * Values of cancelState; 0 means no mode, which is used when the order status is 0.
     */
    private static final int CANCEL_CHAT = 0x1;
    private static final int CANCEL_FORCE = 0x2;

    private ActivityOrderCancelBinding mBinding;
    private CancelReasonAdapter mAdapter;
    private OrderCancelViewModel mOrderCancelViewModel;

    private String mOrderId;
    private int mOrderStatus;

    private int cancelState = 0;

    /**
     * Id of the chosen list reason, or 0 when none is chosen; it is sent as a string.
     */
    private int mCancelReasonId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = ActivityOrderCancelBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mOrderId = getIntent().getStringExtra("order_id");

        // Defaults to -1 when the extra is missing; only 0 changes the layout.
        mOrderStatus = getIntent().getIntExtra("status", -1);

        initView();

        initViewModel();

        initEvent();
    }

    private void initView() {
        initActionBar(true, false, true, false, false, false);
        getActionTitle("取消运单");

        mAdapter = new CancelReasonAdapter("type_cancel_order");
        mBinding.rvCancelReason.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvCancelReason.setAdapter(mAdapter);
        mAdapter.registerOnCancelReasonClickListener(this);

        // Agreed cancellation is preselected and highlighted before the status check below can
        // hide the choice.
        cancelState = CANCEL_CHAT;
        switchCancelType(mBinding.cancelChat, mBinding.cancelForce, mBinding.icon1, mBinding.icon2);

        // 订单状态为0时，不用选是聊好了还是强制取消
        if (mOrderStatus == 0) {
            mBinding.radioGroupMode.setVisibility(View.GONE);
            // With 0, neither mode matches, so confirm never shows the forced dialog and the flag
            // sent is empty.
            cancelState = 0;
        }
    }

    private void initViewModel() {
        CancelReasonViewModel viewModel = new ViewModelProvider(this).get(CancelReasonViewModel.class);
        viewModel.getCancelReasonLiveData().observe(this, list -> mAdapter.setCancelReasonData(list));

        mOrderCancelViewModel = new ViewModelProvider(this).get(OrderCancelViewModel.class);
        // Only SUCCESS is handled, by closing the page; other states leave it open for another
        // try.
        mOrderCancelViewModel.getFetchStateLiveData().observe(this, state -> {
            switch (state) {
                case SUCCESS: {
                    finish();

                    break;
                }
            }
        });
        mOrderCancelViewModel.getOrderCancelLiveData().observe(this, bean -> {
            ToastUtils.showShort(bean.getMsg());
        });
    }

    private void initEvent() {
        mBinding.cancelChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelState = CANCEL_CHAT;
                switchCancelType(mBinding.cancelChat, mBinding.cancelForce, mBinding.icon1, mBinding.icon2);
            }
        });

        mBinding.cancelForce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelState = CANCEL_FORCE;
                switchCancelType(mBinding.cancelChat, mBinding.cancelForce, mBinding.icon1, mBinding.icon2);
            }
        });

        mBinding.otherReason.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // -1 unchecks every row, and resetting the id leaves the typed text as the
                    // only reason.
                    mAdapter.setCheckPosition(-1);
                    mCancelReasonId = 0;
                }
            }
        });

        mBinding.confirm.setOnClickListener(v -> {
            String cancelOther = mBinding.otherReason.getText().toString();
            // A list reason or non-empty typed text is required; either one is enough.
            if (mCancelReasonId == 0 && TextUtils.isEmpty(cancelOther)) {
                ToastUtils.showShort("请说明取消原因!");

                return;
            }

            // Status 0 gives "", agreed gives "0" and forced gives "1"; for example, status 2 with
            // forced chosen sends "1" after the dialog.
            String flag = mOrderStatus == 0 ? "" : cancelState == CANCEL_CHAT ? "0" : "1";
            if (cancelState == CANCEL_FORCE) {
                Util.showTipDialog("强制取消将会扣除信誉值！", "确定",
                        getSupportFragmentManager(), (fragment, v1) -> {
                            cancelOrder(cancelOther, flag);
                        });
            } else {
                cancelOrder(cancelOther, flag);
            }
        });
    }

    private void cancelOrder(String cancelOther, String flag) {
        if (mOrderCancelViewModel != null) {
            if (TextUtils.isEmpty(mOrderId)) {
                ToastUtils.showShort("未识别订单，请返回重试！");

                return;
            }

            // The reason id goes as "0" when only typed text was given.
            mOrderCancelViewModel.cancelOrder(mOrderId, String.valueOf(mCancelReasonId), cancelOther, flag);
        }
    }

    /**
     * A cancelState matching neither constant leaves both backgrounds and icons as they were.
     */
    private void switchCancelType(View cancelChat, View cancelForce, ImageView icon1, ImageView icon2) {
        switch (cancelState) {
            case CANCEL_CHAT: {
                cancelChat.setBackground(getDrawable(R.drawable.stroke_area_selected));
                cancelForce.setBackground(getDrawable(R.drawable.stroke_area));

                icon1.setVisibility(View.VISIBLE);
                icon2.setVisibility(View.GONE);

                break;
            }
            case CANCEL_FORCE: {
                cancelChat.setBackground(getDrawable(R.drawable.stroke_area));
                cancelForce.setBackground(getDrawable(R.drawable.stroke_area_selected));

                icon1.setVisibility(View.GONE);
                icon2.setVisibility(View.VISIBLE);

                break;
            }
        }
    }

    @Override
    public void onCancelReasonClick(int cancelReasonId, int position) {
        // Dropping focus means a later tap on the text box fires the focus listener again, which
        // unchecks this choice.
        mBinding.otherReason.clearFocus();

        mAdapter.setCheckPosition(position);

        mCancelReasonId = cancelReasonId;

        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(mBinding.otherReason.getWindowToken(), 0);
    }

}
