/*
 * Shows one receipt. The other party's avatar, name, trade count, rate and reputation come
 * straight from intent extras, while the logistics number, receipt type and first receipt photo
 * are fetched by id through ReceiptDetailViewModel. The fetched number and photo URL are kept in
 * fields for the copy button and photo tap, and both handlers do nothing until the fetch has
 * filled those fields.
 */
package com.jalmelin.cuslib.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.jalmelin.cuslib.custom.DialogImgFragment;
import com.jalmelin.cuslib.databinding.ActivityReceiptDetailBinding;
import com.jalmelin.cuslib.viewmodel.ReceiptDetailViewModel;

import java.util.List;
import java.util.Locale;

public class ReceiptDetailActivity extends BaseActivity {
    private ActivityReceiptDetailBinding mBinding;
    private int mReceiptId;
    private String mAvatar;
    private String mName;
    private String mTradeCount;
    private String mRate;
    private int mReputation;

    private String mExpress;
    private String mImgUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityReceiptDetailBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        Intent intent = getIntent();
        // Defaults to 0 when the extra is absent; it is sent to the view model as a string.
        mReceiptId = intent.getIntExtra("receipt_id", 0);
        mAvatar = intent.getStringExtra("avatar");
        mName = intent.getStringExtra("name");
        mTradeCount = intent.getStringExtra("trade_count");
        mRate = intent.getStringExtra("rate");
        // -1 marks a missing reputation extra, and initView hides the label for it.
        mReputation = intent.getIntExtra("reputation", -1);
        initView();
        initViewModel();
        initEvent();
    }

    private void initView() {
        initActionBar(true, false, false, false, false, false);
        Glide.with(this).load(mAvatar).into(mBinding.userInfo.headIcon);
        mBinding.userInfo.name.setText(mName);
        mBinding.userInfo.tradeCount.setText(mTradeCount);
        mBinding.userInfo.rate.setText(mRate);
        // Reputation 80 gives "信誉值80". INVISIBLE rather than GONE keeps the label's space in the
        // layout.
        mBinding.reputation.setText(String.format(Locale.CHINA, "信誉值%d", mReputation));
        mBinding.reputation.setVisibility(mReputation == -1 ? View.INVISIBLE : View.VISIBLE);
    }

    private void initViewModel() {
        ReceiptDetailViewModel receiptDetailViewModel = new ViewModelProvider(this).get(ReceiptDetailViewModel.class);
        receiptDetailViewModel.getFetchStateLiveData().observe(this, fetchState -> {
            switch (fetchState) {
                case ERROR:
                    // Only ERROR is reported, asking the user to go back and retry; other states
                    // are ignored.
                    ToastUtils.showShort("网络错误，请返回重试！");
                    break;
            }
        });
        receiptDetailViewModel.getReceiptDetailLiveData(String.valueOf(mReceiptId)).observe(this, receiptDetailBean -> {
            mExpress = receiptDetailBean.getExpress();
            mBinding.logisticsNumber.setText(String.format("物流编号：%s", mExpress));
            // Type 1 shows the paper-receipt label; every other value shows the electronic one.
            mBinding.expressType.setText(receiptDetailBean.getType() == 1 ? "纸质回单" : "电子回单");
            mBinding.expressNumber.setText(receiptDetailBean.getExpress());
            List<String> receiptphotoList = receiptDetailBean.getReceiptphoto();
            // Only the first photo is shown and kept for the tap handler; a null or empty list
            // leaves mImgUrl null, so the tap does nothing.
            if (receiptphotoList != null && receiptphotoList.size() > 0) {
                mImgUrl = receiptphotoList.get(0);
                Glide.with(this).load(mImgUrl).into(mBinding.expressPic);
            }
        });
    }

    private void initEvent() {
        mBinding.copy.setOnClickListener(view -> {
            // Copies only after the fetch has stored a non-empty logistics number.
            if (!TextUtils.isEmpty(mExpress)) {
                ClipboardUtils.copyText(mExpress);
                ToastUtils.showShort("复制成功！");
            }
        });
        mBinding.expressPic.setOnClickListener(view -> {
            if (TextUtils.isEmpty(mImgUrl)) {
                return;
            }
            DialogImgFragment dialogImgFragment = new DialogImgFragment();
            // showNow commits the dialog synchronously, so it is attached before setImg and getImg
            // are called; tapping the enlarged image dismisses it.
            dialogImgFragment.showNow(getSupportFragmentManager(), "dialog_img");
            dialogImgFragment.setImg(mImgUrl, this);
            dialogImgFragment.getImg().setOnClickListener(view1 -> dialogImgFragment.dismiss());
        });
    }
}
