/*
 * Shows the payment screen with a titled action bar and two payment options, online and offline.
 * Tapping either option marks its icon selected and the other unselected, so exactly one appears
 * chosen after any tap; the choice lives only in those icons and is not stored in a field.
 */
package com.jalmelin.user.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.jalmelin.cuslib.pay.WXEntryActivity;
import com.jalmelin.user.R;
import com.jalmelin.user.databinding.ActivityPayBinding;

public class PayActivity extends ModuleBaseActivity {

    private static final String TAG = WXEntryActivity.class.getSimpleName();
    private ActivityPayBinding mBinding;
  
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityPayBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
        initEvent();
    }

    private void initView() {
        initActionBar(true, false, true, false, false, false);
        getActionTitle("支付");
    }

    private void initEvent() {
        // The two listeners set both icons each time, so repeated taps on the same option leave
        // the state unchanged.
        mBinding.payOnline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.payOnlineState.setImageResource(R.drawable.selected);
                mBinding.payOfflineState.setImageResource(R.drawable.unselected);
            }
        });

        mBinding.payOffline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.payOnlineState.setImageResource(R.drawable.unselected);
                mBinding.payOfflineState.setImageResource(R.drawable.selected);
            }
        });

        mBinding.btnPayNow.setOnClickListener(v -> {
        });
    }
}
