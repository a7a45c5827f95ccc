/*
 * Form for adding a shipping address, or for editing one passed in as JSON under "ship_address".
 * The extra decides the mode. When it is present, it is parsed into mShipAddress, the form is
 * prefilled, and saving calls editShipAddress with the address id; otherwise saving calls
 * addShipAddress. A grid of labels from ShipAddressLabelViewModel lets the user pick one label,
 * whose id is kept in mAddrTagId, or add a new label through a text dialog, after which the label
 * list is fetched again. Saving first checks name, phone, region and detail, and a successful save
 * closes the screen.
 */
package com.jalmelin.cuslib.viewnew;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.jalmelin.cuslib.bean.ShipAddressBean;
import com.jalmelin.cuslib.custom.DialogEditFragment;
import com.jalmelin.cuslib.databinding.ActivityShipAddressEditBinding;
import com.jalmelin.cuslib.view.BaseActivity;
import com.jalmelin.cuslib.viewmodel.ShipAddressLabelViewModel;
import com.jalmelin.cuslib.viewmodel.ShipAddressViewModel;

public class ShipAddressEditActivity extends BaseActivity {

    private ActivityShipAddressEditBinding mBinding;

    private ShipAddressViewModel mShipAddressViewModel;
    private ShipAddressLabelViewModel mShipAddressLabelViewModel;
    private ShipAddressLabelAdapter mShipAddressLabelAdapter;
    /**
     * Null in add mode; when non-null, the save button edits this address.
     */
    private ShipAddressBean.DataDTOX.ShipAddress mShipAddress;

    /**
     * Id of the chosen label as a string; null or "-1" means no label.
     */
    private String mAddrTagId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityShipAddressEditBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        String stringExtra = getIntent().getStringExtra("ship_address");
        // A missing or empty extra means add mode.
        if (!TextUtils.isEmpty(stringExtra))
            mShipAddress = new Gson().fromJson(stringExtra,
                    ShipAddressBean.DataDTOX.ShipAddress.class);

        // mShipAddress must be parsed before initView, which uses it to prefill the form.
        initView();
        initViewModel();
        initEvent();
    }

    private void initView() {
        initActionBar(true, false, true, false,
                false, false);
        getActionTitle("收货地址");

        mBinding.rvLabel.setLayoutManager(new GridLayoutManager(this, 3));
        mShipAddressLabelAdapter = new ShipAddressLabelAdapter();
        mBinding.rvLabel.setAdapter(mShipAddressLabelAdapter);

        if (mShipAddress != null) {
            mBinding.name.getEtInput().setText(mShipAddress.getReceive_name());
            mBinding.phone.getEtInput().setText(mShipAddress.getPhone());
            mBinding.address.getEtInput().setText(mShipAddress.getAddress());
            mBinding.detail.getEtInput().setText(mShipAddress.getDetail());

            mAddrTagId = mShipAddress.getTag_id();
            // Passes the saved label id to the adapter, so that label is highlighted once the
            // labels are bound.
            mShipAddressLabelAdapter.setAddrTagId(mAddrTagId);

            // Only 1 marks the address as the default.
            mBinding.switchDefaultAddress.setChecked(mShipAddress.getDef_option() == 1);
        }
    }

    private void initViewModel() {
        mShipAddressLabelViewModel = new ViewModelProvider(this).get(ShipAddressLabelViewModel.class);
        mShipAddressLabelViewModel.getShipAddressLabelLiveData().observe(this, shipAddressLabels ->
                mShipAddressLabelAdapter.setData(shipAddressLabels));
        mShipAddressLabelViewModel.getFetchStateLiveData().observe(this, fetchState -> {
            switch (fetchState) {
                case ERROR:
                    ToastUtils.showShort("网络异常！");
                    break;
                // SUCCESS from the label view model is treated as a newly added label, so the list
                // is fetched again to include it.
                case SUCCESS:
                    mShipAddressLabelViewModel.getAddressLabel();
                    ToastUtils.showShort("标签添加成功！");
                    break;
            }
        });
        mShipAddressLabelViewModel.getStatusDataLiveData().observe(this, statusAndDataBean ->
                ToastUtils.showShort(statusAndDataBean.getMsg()));
        // The two view models report through separate fetch states, so label errors and
        // address-save results each get their own toasts.
        mShipAddressViewModel = new ViewModelProvider(this).get(ShipAddressViewModel.class);
        mShipAddressViewModel.getFetchStateLiveData().observe(this, fetchState -> {
            switch (fetchState) {
                case ERROR:
                    ToastUtils.showShort("网络异常！");
                    break;
                case SUCCESS:
                    ToastUtils.showShort("保存成功！");
                    // Leaving the screen lets ShipAddressActivity reload its list in onStart.
                    onBackPressed();
                    break;
            }
        });
    }

    private void initEvent() {

        mShipAddressLabelAdapter.setOnAddressLabelClickListener(new
                ShipAddressLabelAdapter.OnAddressLabelClickListener() {
                    @Override
                    public void onLabelAddClick() {
                        DialogEditFragment dialog = new DialogEditFragment("", "请输入新标签");
                        // showNow adds the dialog synchronously, so its views exist when the
                        // buttons and input are looked up just below.
                        dialog.showNow(getSupportFragmentManager(), "dialog_edit");
                        TextView cancel = dialog.getDoubleBtn().getCancel();
                        cancel.setText("取消");
                        TextView confirm = dialog.getDoubleBtn().getConfirm();
                        confirm.setText("确认");
                        cancel.setOnClickListener(v -> dialog.dismiss());
                        confirm.setOnClickListener(v -> {
                            String input = dialog.getInputLabelEt().getText().toString();
                            // An empty entry keeps the dialog open with a toast, and nothing is
                            // sent.
                            if (TextUtils.isEmpty(input)) {
                                ToastUtils.showShort("请输入标签内容！");
                                return;
                            }
                            dialog.dismiss();
                            if (mShipAddressLabelViewModel != null) {
                                mShipAddressLabelViewModel.addAddressLabel(input);
                            }
                        });
                    }

                    @Override
                    public void onLabelSelected(int addrTagId) {
                        // The adapter sends -1 when the user deselects, so mAddrTagId becomes "-1"
                        // here and is cleared to null on save.
                        mAddrTagId = String.valueOf(addrTagId);
                    }
                });
        mBinding.btnAddOrEdit.setOnClickListener(v -> {
            // The checks run in order, and the first failure shows its toast and stops the save.
            String name = mBinding.name.getEtInput().getText().toString();
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showShort("请填写收货人姓名！");
                return;
            }

            String phone = mBinding.phone.getEtInput().getText().toString();
            // The phone must pass RegexUtils.isMobileExact; an empty field fails here too.
            if (!RegexUtils.isMobileExact(phone)) {
                ToastUtils.showShort("请填写正确的手机号！");
                return;
            }

            String address = mBinding.address.getEtInput().getText().toString();
            if (TextUtils.isEmpty(address)) {
                ToastUtils.showShort("请填写所在地区！");
                return;
            }

            String detail = mBinding.detail.getEtInput().getText().toString();
            if (TextUtils.isEmpty(detail)) {
                ToastUtils.showShort("请填写详细地址！");
                return;
            }

            // Example: the user deselects a label, the adapter reports -1, and the label id sent
            // is null, so the address is saved without a label.
            mAddrTagId = "-1".equals(mAddrTagId) ? null : mAddrTagId;

            // The default-address switch is sent as "1" or "0".
            String defOption = mBinding.switchDefaultAddress.isChecked() ? "1" : "0";
            if (mShipAddress != null) {
                // In edit mode the edit call also gets the address id as a string, for example 12
                // becomes "12".
                String sShipAddrId = String.valueOf(mShipAddress.getReceive_addr_id());
                mShipAddressViewModel.editShipAddress(name, phone, address, detail, mAddrTagId,
                        defOption, sShipAddrId);
            } else
                mShipAddressViewModel.addShipAddress(name, phone, address, detail, mAddrTagId,
                        defOption);

        });
    }

}
