/*
 * Shows the less-than-truckload express page with its action bar title set, and opens
 * MileageCalcActivity when the next button is tapped.
 */
package com.jalmelin.user.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jalmelin.user.databinding.ActivityLclexpressBinding;

public class LCLExpressActivity extends ModuleBaseActivity {

    private ActivityLclexpressBinding mBinding;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated before setContentView, and initView and initEvent must come
        // after this because they use it.
        mBinding = ActivityLclexpressBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
        initEvent();
    }

    private void initView() {
        initActionBar(true, false, true, false, false, false);
        getActionTitle("零担快运");
    }

    private void initEvent(){
        mBinding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No order_id extra is added here, unlike the entries from LibAtyImpl and the
                // notification receiver.
                Intent intent = new Intent(LCLExpressActivity.this, MileageCalcActivity.class);
                startActivity(intent);
            }
        });
    }
}
