/*
 * Form to add or edit the user's payee account through PayeeViewModel. mOwner, posted by the view
 * model, names the request a fetch state belongs to, so one state observer can show the right
 * toast for loading, adding or modifying. mAccountId decides the button's action: 0 adds a payee,
 * any other value modifies that account after a confirmation dialog. A loaded payee fills the
 * fields and sets the id, so after a successful add the page reloads and later taps modify.
 */
package com.jalmelin.cuslib.viewnew;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jalmelin.cuslib.Util;
import com.jalmelin.cuslib.databinding.ActivityPayeeBinding;
import com.jalmelin.cuslib.view.BaseActivity;
import com.jalmelin.cuslib.viewmodel.PayeeViewModel;

public class PayeeActivity extends BaseActivity {
    private ActivityPayeeBinding mBinding;
    private PayeeViewModel mPayeeViewModel;

    private String mOwner;

    /**
     * 0 until a payee is loaded; the button adds while it is 0 and modifies otherwise.
     */
    private int mAccountId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = ActivityPayeeBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        initView();

        initViewModel();

        initEvent();
    }

    private void initView() {
        initActionBar(true, false, true, false, false, false);
        getActionTitle("收款人设置");

    }

    private void initViewModel() {
        mPayeeViewModel = new ViewModelProvider(this).get(PayeeViewModel.class);
        mPayeeViewModel.getFetchOwnerLiveData().observe(this, s -> {
            mOwner = s;
        });
        mPayeeViewModel.getFetchStateLiveData().observe(this, state -> {
            // States for an owner not listed here produce no reaction.
            switch (mOwner) {
                case "owner_payee_add": {
                    switch (state) {
                        case SUCCESS: {
                            // Reloading brings back the new account id, so the next tap modifies
                            // instead of adding a second payee.
                            mPayeeViewModel.getPayee();

                            clearAllFocus();

                            ToastUtils.showShort("添加成功！");

                            break;
                        }
                        case ERROR: {
                            ToastUtils.showShort("网络错误，请稍后重试！");

                            break;
                        }
                    }

                    break;
                }
                case "owner_payee_modify": {
                    switch (state) {
                        case SUCCESS: {
                            clearAllFocus();

                            ToastUtils.showShort("修改成功！");

                            break;
                        }
                        case ERROR: {
                            ToastUtils.showShort("网络错误，请稍后重试！");

                            break;
                        }
                    }

                    break;
                }
                // For the initial load only an error is reported; success shows through the payee
                // observer.
                case "owner_payee": {
                    switch (state) {
                        case ERROR: {
                            ToastUtils.showShort("网络错误，请返回重试！");
                            break;
                        }
                    }

                    break;
                }
            }
        });

        mPayeeViewModel.getPayeeLiveData().observe(this, bean -> {
            // Storing the id switches the button to modify and relabels it.
            mAccountId = bean.getAccount_id();

            mBinding.btnAddOrEdit.setText("修改");
            mBinding.accountName.getEtInput().setText(bean.getName());
            mBinding.accountNum.getEtInput().setText(bean.getAccount());
            mBinding.accountBank.getEtInput().setText(bean.getBank());
            mBinding.accountPhone.getEtInput().setText(bean.getPhone());
            mBinding.accountAlias.getEtInput().setText(bean.getAlias_name());
        });
        mPayeeViewModel.getPayeeAddLiveData().observe(this, bean -> {
            ToastUtils.showShort(bean.getMsg());
        });
        mPayeeViewModel.getPayeeModifyLiveData().observe(this, bean -> {
            ToastUtils.showShort(bean.getMsg());
        });
    }

    private void initEvent() {
        mBinding.btnAddOrEdit.setOnClickListener(v -> {
            String accountName = mBinding.accountName.getEtInput().getText().toString();
            if (TextUtils.isEmpty(accountName)) {
                ToastUtils.showShort("请输入收款户名");

                return;
            }
            String accountNum = mBinding.accountNum.getEtInput().getText().toString();
            if (TextUtils.isEmpty(accountNum)) {
                ToastUtils.showShort("请输入收款账号或手机号");

                return;
            }
            String accountBank = mBinding.accountBank.getEtInput().getText().toString();
            if (TextUtils.isEmpty(accountBank)) {
                ToastUtils.showShort("请输入收款银行");

                return;
            }
            String accountPhone = mBinding.accountPhone.getEtInput().getText().toString();
            // The phone is optional; when given, RegexUtils.isMobileExact must accept it.
            if (!TextUtils.isEmpty(accountPhone)) {
                if (!RegexUtils.isMobileExact(accountPhone)) {
                    ToastUtils.showShort("短信通知手机号有误");

                    return;
                }
            }

            if (mAccountId == 0) {
                // 添加
                mPayeeViewModel.addPayee(accountName, accountNum,
                        accountBank, accountPhone,
                        mBinding.accountAlias.getEtInput().getText().toString());
            } else {
                // 修改
                Util.showTipDialog("确定修改？", "确定",
                        getSupportFragmentManager(), (fragment, v1) -> {
                            // The alias is read when the dialog is confirmed, while the other
                            // fields were read when the button was tapped.
                            mPayeeViewModel.modifyPayee(String.valueOf(mAccountId),
                                    accountName, accountNum,
                                    accountBank, accountPhone,
                                    mBinding.accountAlias.getEtInput().getText().toString());
                        });
            }
        });
    }

    /**
     * Called after a successful add or modify so that no field keeps focus.
     */
    private void clearAllFocus() {
        mBinding.accountName.getEtInput().clearFocus();
        mBinding.accountNum.getEtInput().clearFocus();
        mBinding.accountBank.getEtInput().clearFocus();
        mBinding.accountPhone.getEtInput().clearFocus();
        mBinding.accountAlias.getEtInput().clearFocus();
    }

}
