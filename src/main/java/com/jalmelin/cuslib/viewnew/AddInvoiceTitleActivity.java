/*
 * Collects the details for a new invoice title, validates them on the device, and hands them to
 * InvoiceTitleViewModel. onCreate builds the view, then wires the view model observers, then
 * attaches the click handler, so the view model exists before a save can be tapped. A SUCCESS
 * state closes the screen. ERROR and any message from the server are shown as toasts.
 */
package com.jalmelin.cuslib.viewnew;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jalmelin.cuslib.databinding.ActivityAddInvoiceTitleBinding;
import com.jalmelin.cuslib.view.BaseActivity;
import com.jalmelin.cuslib.viewmodel.InvoiceTitleViewModel;

public class AddInvoiceTitleActivity extends BaseActivity {
    private ActivityAddInvoiceTitleBinding mBinding;
    private InvoiceTitleViewModel mInvoiceTitleViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityAddInvoiceTitleBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
        // initViewModel must run before initEvent, because the save click calls
        // mInvoiceTitleViewModel.
        initViewModel();
        initEvent();
    }

    private void initView() {
        initActionBar(true, false, true, false, false, false);
        getActionTitle("填写发票信息");
    }

    private void initViewModel() {
        mInvoiceTitleViewModel = new ViewModelProvider(this).get(InvoiceTitleViewModel.class);
        mInvoiceTitleViewModel.getFetchStateLiveData().observe(this, fetchState -> {
            // LOADING and any other states fall through with no visible change.
            switch (fetchState) {
                case ERROR:
                    ToastUtils.showShort("网络错误，请稍后重试！");
                    break;
                case SUCCESS:
                    // Leaving through onBackPressed returns to the previous screen once the title
                    // has been saved.
                    onBackPressed();
                    break;
            }
        });
        // Every status-and-data bean shows its message, so the server's text is shown whether or
        // not the call succeeded.
        mInvoiceTitleViewModel.getStatusAndDataLiveData().observe(this, statusAndDataBean -> {
            ToastUtils.showShort(statusAndDataBean.getMsg());
        });
    }

    private void initEvent() {
        // Fields are checked in order and the first failure shows one toast and stops. Input is
        // not trimmed, so a name of "  " passes the isEmpty check.
        mBinding.saveInvoiceTitle.setOnClickListener(v -> {
            String name = mBinding.name.getEtInput().getText().toString();
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showShort("请填写名称！");
                return;
            }
            String dutyParagraph = mBinding.dutyParagraph.getEtInput().getText().toString();
            if (TextUtils.isEmpty(dutyParagraph)) {
                ToastUtils.showShort("请填写税号！");
                return;
            }
            String address = mBinding.address.getEtInput().getText().toString();
            if (TextUtils.isEmpty(address)) {
                ToastUtils.showShort("请填写单位地址！");
                return;
            }
            String phone = mBinding.phone.getEtInput().getText().toString();
            // The phone field uses a strict mobile-number match instead of an empty check, so an
            // empty field fails here too.
            if (!RegexUtils.isMobileExact(phone)) {
                ToastUtils.showShort("请填写正确手机号码！");
                return;
            }
            String accountBank = mBinding.accountBank.getEtInput().getText().toString();
            if (TextUtils.isEmpty(accountBank)) {
                ToastUtils.showShort("请填写用户银行！");
                return;
            }
            String accountNum = mBinding.accountNum.getEtInput().getText().toString();
            if (TextUtils.isEmpty(accountNum)) {
                ToastUtils.showShort("请填写银行账户！");
                return;
            }
            mInvoiceTitleViewModel.addInvoiceTitle(name, dutyParagraph,
                    address, phone, accountBank, accountNum);
        });
    }
}
