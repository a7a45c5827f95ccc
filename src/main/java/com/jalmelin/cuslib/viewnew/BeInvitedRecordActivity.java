/*
 * Opens the invitation-record screen, which has only the action bar and its title and loads no
 * data.
 */
package com.jalmelin.cuslib.viewnew;

import android.os.Bundle;

import com.jalmelin.cuslib.databinding.ActivityInviteRecordBinding;
import com.jalmelin.cuslib.view.BaseActivity;

public class BeInvitedRecordActivity extends BaseActivity {
    private ActivityInviteRecordBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityInviteRecordBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }

    private void initView() {
        // These are the same action bar flags that the other screens here use.
        initActionBar(true, false, true, false, false, false);
        getActionTitle("被邀记录");
    }
}
