/*
 * Shows the details of one invoice title and submits an invoice request for it. onCreate reads the
 * title as Gson JSON, plus the order ids and total price, from the intent. It then calls initView
 * to fill the fields, initViewModel to subscribe to InvoiceViewModel, and initEvent to wire up the
 * confirm button. Confirm opens a tip dialog showing the total, and the dialog's confirm callback
 * calls applyInvoice. A SUCCESS state opens WaitReviewActivity with the "invoice" key, ERROR shows
 * a network toast, and every status message is shown as a toast.
 */
package com.jalmelin.cuslib.viewnew;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.NumberUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.jalmelin.cuslib.Util;
import com.jalmelin.cuslib.bean.InvoiceTitleBean;
import com.jalmelin.cuslib.bean.StatusAndDataBean;
import com.jalmelin.cuslib.custom.DialogTipFragment;
import com.jalmelin.cuslib.databinding.ActivityInvoiceTitleDetailBinding;
import com.jalmelin.cuslib.view.BaseActivity;
import com.jalmelin.cuslib.viewmodel.InvoiceViewModel;

public class InvoiceTitleDetailActivity extends BaseActivity {

    private InvoiceTitleBean.DataDTOX.InvoiceTitle mInvoiceTitle;

    private String mOrderIds;

    private float mTotalPrice;

    private ActivityInvoiceTitleDetailBinding mBinding;

    private InvoiceViewModel mInvoiceViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = ActivityInvoiceTitleDetailBinding.inflate(getLayoutInflater());

        setContentView(mBinding.getRoot());

        // Without an "invoice_title" extra, mInvoiceTitle stays null, the detail fields stay empty
        // and confirming the dialog sends nothing.
        String strInvoiceTitle = getIntent().getStringExtra("invoice_title");

        if (strInvoiceTitle != null) {
            mInvoiceTitle = new Gson().fromJson(strInvoiceTitle, InvoiceTitleBean.DataDTOX.InvoiceTitle.class);
        }

        mOrderIds = getIntent().getStringExtra("order_ids");

        // Defaults to 0 when the extra is missing, so the dialog then shows a total of ￥0.00.
        mTotalPrice = getIntent().getFloatExtra("total_price", 0F);

        initView();

        initViewModel();

        initEvent();
    }

    private void initView() {
        initActionBar(true, false, true, false, false, false);

        getActionTitle("发票抬头");

        if (mInvoiceTitle != null) {
            mBinding.title.setText(mInvoiceTitle.getName());
            mBinding.einValue.setText(mInvoiceTitle.getDuty_paragraph());
            mBinding.addressValue.setText(mInvoiceTitle.getAddress());
            mBinding.phoneValue.setText(mInvoiceTitle.getPhone());
            mBinding.bankValue.setText(mInvoiceTitle.getAccount_bank());
            mBinding.bankAccountValue.setText(mInvoiceTitle.getAccount_num());
        }
    }

    private void initViewModel() {
        mInvoiceViewModel = new ViewModelProvider(this).get(InvoiceViewModel.class);

        // Only SUCCESS and ERROR are handled; any other fetch state leaves the screen unchanged.
        mInvoiceViewModel.getFetchStateLiveData().observe(this, state -> {
            switch (state) {
                case SUCCESS:

                    Intent intent = new Intent(this, WaitReviewActivity.class);
                    intent.putExtra("KEY_WAIT_REVIEW", "invoice");
                    startActivity(intent);
                    break;
                case ERROR:
                    ToastUtils.showShort("网络错误，请稍后重试！");
                    break;
            }
        });

        mInvoiceViewModel.getStatusAndDataLiveData().observe(this, new Observer<StatusAndDataBean>() {
            @Override
            public void onChanged(StatusAndDataBean statusAndDataBean) {
                ToastUtils.showShort(statusAndDataBean.getMsg());
            }
        });

    }

    private void initEvent() {
        // The total is formatted with two decimal places, so 12.5F is shown as ￥12.50. The request
        // is sent only from the dialog's confirm callback, never directly from the button.
        mBinding.btnConfirm.setOnClickListener(view -> Util.showTipDialog(String.format("总计开票金额￥%s", NumberUtils.format(mTotalPrice, 2)), "确定", getSupportFragmentManager(), new Util.OnTipDialogConfirmListener() {
            @Override
            public void onConfirm(DialogTipFragment dialog, TextView v) {
                if (mInvoiceTitle == null) {
                    return;
                }
                // The header id is converted to a string and sent with the order id string exactly
                // as the intent supplied it.
                mInvoiceViewModel.applyInvoice(String.valueOf(mInvoiceTitle.getInvoice_header_id()), mOrderIds);
            }
        }, "开票金额确认"));
    }

}
