/*
 * Shows the privacy policy page: it inflates its layout through view binding and sets up the
 * action bar with its title, and has no other behavior.
 */
package com.jalmelin.cuslib.viewnew;

import android.os.Bundle;

import com.jalmelin.cuslib.databinding.ActivityPrivacyPolicyBinding;
import com.jalmelin.cuslib.view.BaseActivity;

public class PrivacyPolicyActivity extends BaseActivity {
    private ActivityPrivacyPolicyBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = ActivityPrivacyPolicyBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        initView();
    }

    private void initView() {
        initActionBar(true, false, true, false, false, false);
        getActionTitle("隐私政策");
    }

}
