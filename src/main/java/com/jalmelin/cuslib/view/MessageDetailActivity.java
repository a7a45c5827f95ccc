/*
 * Shows one notice: it reads the notice id from the launching intent, asks MessageDetailViewModel
 * to load it, and fills the content and time views when the detail LiveData emits. Fetch state
 * goes to the base class's loadLayoutView, and onReload repeats the same request with the same id.
 */
package com.jalmelin.cuslib.view;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.TimeUtils;
import com.jalmelin.cuslib.databinding.ActivityMessageDetailBinding;
import com.jalmelin.cuslib.viewmodel.MessageDetailViewModel;

public class MessageDetailActivity extends BaseActivity {
    private ActivityMessageDetailBinding mBinding;
    private MessageDetailViewModel mMessageDetailViewModel;
    private int mNoticeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is inflated before super.onCreate so that getRootView already has a view if
        // the base class asks for it during its own setup.
        mBinding = ActivityMessageDetailBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
        // The value is -99 when the extra is absent, and it is then sent to the view model as the
        // string "-99".
        mNoticeId = getIntent().getIntExtra("notice_id", -99);
        initView();
        initViewModel();
    }

    @Override
    protected View getRootView() {
        return mBinding.getRoot();
    }

    private void initView() {
        initActionBar(true, false, true, false, false, false);
        getActionTitle("运单状态提醒");
    }

    private void initViewModel() {
        mMessageDetailViewModel = new ViewModelProvider(this).get(MessageDetailViewModel.class);
        mMessageDetailViewModel.getFetchStateLiveData().observe(this, this::loadLayoutView);
        mMessageDetailViewModel.getMessageDetailLiveData().observe(this, messageDetailBean -> {
            mBinding.messageDetailContent.setText(messageDetailBean.getContent());
            // create_time is read as epoch milliseconds and formatted with TimeUtils' default
            // pattern.
            mBinding.messageDetailTime.setText(TimeUtils.millis2String(messageDetailBean.getCreate_time()));
        });
        mMessageDetailViewModel.getMessageDetail(String.valueOf(mNoticeId));
    }

    @Override
    protected void onReload() {
        mMessageDetailViewModel.getMessageDetail(String.valueOf(mNoticeId));
    }
}
