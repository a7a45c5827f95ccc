/*
 * Shows a cash-coupon screen with the same fixed 8-row list as the cash screen and a withdraw
 * button that shows the same fixed failure tip. It starts no requests.
 */
package com.jalmelin.cuslib.viewnew;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalmelin.cuslib.custom.DialogTipFragment;
import com.jalmelin.cuslib.databinding.ActivityCashCouponBinding;
import com.jalmelin.cuslib.view.BaseActivity;

public class CashCouponActivity extends BaseActivity {

    private ActivityCashCouponBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityCashCouponBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
        initViewModel();
        initEvent();
    }

    private void initView() {
        initActionBar(true, false, true, false, false, false);
        getActionTitle("我的现金券");
        mBinding.rvCash.setLayoutManager(new LinearLayoutManager(this));
        // Reuses CashAdapter, so the list has the same 8 placeholder rows with the last divider
        // hidden.
        CashAdapter cashAdapter = new CashAdapter();
        mBinding.rvCash.setAdapter(cashAdapter);
    }


    private void initViewModel() {
    }

    private void initEvent() {
        mBinding.cashWithdraw.setOnClickListener(view -> {
            // Shows the fixed failure message without checking anything; only the confirm button
            // stays, and it closes the dialog.
            DialogTipFragment dialogTipFragment = new DialogTipFragment("提交失败！当前账户余额小于最低提现金额500元，暂时无法发起提现");
            dialogTipFragment.showNow(getSupportFragmentManager(), "cash_withdraw");
            dialogTipFragment.getDoubleBtn().getCancel().setVisibility(View.GONE);
            TextView confirm = dialogTipFragment.getDoubleBtn().getConfirm();
            confirm.setText("我知道了");
            confirm.setOnClickListener(view1 -> dialogTipFragment.dismiss());

        });
    }
}
