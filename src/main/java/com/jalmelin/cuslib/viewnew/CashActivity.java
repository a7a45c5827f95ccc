/*
 * Screens for a cash balance: a list of entries, a recharge button and a withdraw button. Recharge
 * asks PayDepositViewModel for deposit data, and its LiveData observer hands that data to the
 * cashier payment SDK. Payment results come back either through onActivityResult, which starts a
 * WeChat payment from the returned order, or through onNewIntent, which reads a payCode from the
 * URI. A second payment path takes two IDs from an input dialog into the activity's
 * package-private fields, which CashConfirmListener then reads.
 */
package com.jalmelin.cuslib.viewnew;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.jalmelin.cuslib.R;
import com.jalmelin.cuslib.custom.DialogTipFragment;
import com.jalmelin.cuslib.databinding.ActivityCashBinding;
import com.jalmelin.cuslib.pay.PayDepositBean;
import com.jalmelin.cuslib.pay.PayDepositViewModel;
import com.jalmelin.cuslib.pay.SendPayUtil;
import com.jalmelin.cuslib.view.BaseActivity;
import com.jalmelin.cuslib.viewmodel.BaseViewModel;
import com.pay.nft.paytypelibrary.base.NFTPayUtil;
import com.pay.nft.paytypelibrary.base.OnErrorListener;
import com.pay.paytypelibrary.base.OrderInfo;

public class CashActivity extends BaseActivity {

    private ActivityCashBinding mBinding;
    private PayDepositViewModel mPayDepositViewModel;
    /**
     * Package-private so that CashConfirmListener can read and set them. The input dialog fills
     * userId and nickName; the other fields stay empty strings unless set elsewhere.
     */
    String userId = "";
    String nickName = "";
    String accountType = "";
    String payId = "";
    String recvId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityCashBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
        // initEvent's recharge handler uses mPayDepositViewModel, so the view model must exist
        // before the events are wired.
        initViewModel();
        initEvent();
    }

    private void initView() {
        initActionBar(true, false, true, false, false, false);
        getActionTitle("我的现金");
        mBinding.rvCash.setLayoutManager(new LinearLayoutManager(this));
        CashAdapter cashAdapter = new CashAdapter();
        mBinding.rvCash.setAdapter(cashAdapter);

    }

    private void initViewModel() {
        mPayDepositViewModel = new ViewModelProvider(this).get(PayDepositViewModel.class);
        mPayDepositViewModel.getFetchStateLiveData().observe(this, new Observer<BaseViewModel.FetchState>() {
            @Override
            public void onChanged(BaseViewModel.FetchState fetchState) {
                // Only the ERROR state gets feedback, a network-error toast; any other state is
                // ignored here.
                switch (fetchState) {
                    case ERROR:
                        ToastUtils.showShort("网络错误，请稍后重试！");
                        break;
                }
            }
        });
        mPayDepositViewModel.getPayDepositLiveData().observe(this,
                new Observer<PayDepositBean>() {
                    @Override
                    public void onChanged(PayDepositBean payDepositBean) {
                        // Each deposit response starts the cashier payment with its data. Errors
                        // are logged and shown to the user.
                        NFTPayUtil.CashierPaySingle(CashActivity.this, payDepositBean.getData(), new OnErrorListener() {
                            @Override
                            public void onError(String s) {
                                Log.d("yuu", "retMsg: " + s);
                                ToastUtils.showShort("支付失败：" + s);
                            }
                        });
                    }
                });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A payment callback may return to this activity through a URI. Only its payCode query
        // parameter is read, and it is only logged.
        Uri uri = intent.getData();
        if (uri != null) {
            String payCode = uri.getQueryParameter("payCode");
            Log.d("yuu", "payCode: " + payCode);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) return;
        // Only request 100 with RESULT_OK is handled; a returned OrderInfo starts a WeChat
        // payment, and a missing one is ignored.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            OrderInfo orderInfo = (OrderInfo) data.getSerializableExtra("orderInfo");
            if (orderInfo != null) {
                SendPayUtil.startWxpay(this, orderInfo);
            }
        }
    }

    /**
     * Shows an input dialog with two fields. On confirm it copies them into userId and nickName
     * and then calls listener; cancel only closes it.
     */
    private void showCloudAccountDialog(onConfirmListener listener) {
        View dialog = LayoutInflater.from(CashActivity.this).inflate(R.layout.dialog_input_c2c_transfer, null);
        EditText etUserId = dialog.findViewById(R.id.et_pay_id);
        EditText etNickName = dialog.findViewById(R.id.et_recv_id);
        AlertDialog.Builder builder = new AlertDialog.Builder(CashActivity.this);
        builder.setView(dialog);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The fields are written before onConfirm, so the listener reads the values just
                // typed, empty strings included.
                userId = etUserId.getText().toString();
                nickName = etNickName.getText().toString();
                listener.onConfirm();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog ad = builder.create();
        ad.show();
    }

    private void initEvent() {
        mBinding.cashRecharge.setOnClickListener(view -> {
            // Only starts the request; the payment begins in the payDeposit observer once data
            // arrives.
            mPayDepositViewModel.getPayDeposit();
        });
        mBinding.cashWithdraw.setOnClickListener(view -> {
            // The handler checks nothing and shows a fixed failure tip with only a confirm button,
            // which closes it.
            DialogTipFragment dialogTipFragment = new DialogTipFragment("提交失败！当前账户余额小于最低提现金额500元，暂时无法发起提现");
            dialogTipFragment.showNow(getSupportFragmentManager(), "cash_withdraw");
            dialogTipFragment.getDoubleBtn().getCancel().setVisibility(View.GONE);
            TextView confirm = dialogTipFragment.getDoubleBtn().getConfirm();
            confirm.setText("我知道了");
            confirm.setOnClickListener(view1 -> dialogTipFragment.dismiss());

        });
    }

    /**
     * Callback run after the input dialog stores the typed values; CashConfirmListener implements
     * it.
     */
    interface onConfirmListener {
        void onConfirm();
    }
}
