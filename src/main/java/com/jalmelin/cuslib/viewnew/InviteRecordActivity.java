/*
 * Lists the users invited by the current account. The view model's fetch state drives the base
 * activity's load-state layout through loadLayoutView. The invitation log it publishes replaces
 * the adapter's rows. The request itself is issued from onReload, the base class's reload hook.
 */
package com.jalmelin.cuslib.viewnew;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalmelin.cuslib.databinding.ActivityInviteRecordBinding;
import com.jalmelin.cuslib.view.BaseActivity;
import com.jalmelin.cuslib.viewmodel.InvitationLogViewModel;

/**
 * des：邀请记录页面
 */
public class InviteRecordActivity extends BaseActivity {

    private ActivityInviteRecordBinding    mBinding;
    private InvitationLogViewModel         mInvitationLogViewModel;
    private InviteRecordAdapter            mInviteRecordAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is created before super.onCreate because getRootView returns its root, and
        // that must not be a null field if the base class asks for it during setup.
        mBinding = ActivityInviteRecordBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
        initView();
        initViewModel();
    }

    @Override
    protected View getRootView() {
        return mBinding.getRoot();
    }

    private void initView() {
        initActionBar(true, false, true, false, false, false);
        getActionTitle("邀请记录");
        mBinding.rvInvitedRecord.setLayoutManager(new LinearLayoutManager(this));
        mInviteRecordAdapter = new InviteRecordAdapter();
        mBinding.rvInvitedRecord.setAdapter(mInviteRecordAdapter);
    }

    private void initViewModel() {
        mInvitationLogViewModel = new ViewModelProvider(this).get(InvitationLogViewModel.class);
        mInvitationLogViewModel.getFetchStateLiveData().observe(this,status -> {
            loadLayoutView(status);
        });
        mInvitationLogViewModel.getInvitationLiveData().observe(this, invitationLogBean -> {
            mInviteRecordAdapter.setData(invitationLogBean);
        });
    }

    @Override
    protected void onReload() {
        // This is the only place in this activity that requests the log; its result arrives
        // through the observer set in initViewModel.
        mInvitationLogViewModel.getInvitationLog();
    }
}
