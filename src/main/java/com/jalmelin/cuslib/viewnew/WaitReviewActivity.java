/*
 * Shows a waiting-for-review screen whose back behaviour depends on a string extra stored under
 * KEY. With "invoice", a back press opens InvoiceActivity; a missing, empty or other value falls
 * back to normal back handling.
 */
package com.jalmelin.cuslib.viewnew;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.jalmelin.cuslib.databinding.ActivityWaitReviewBinding;
import com.jalmelin.cuslib.view.BaseActivity;

public class WaitReviewActivity extends BaseActivity {

    public final static String KEY = "KEY_WAIT_REVIEW";

    private ActivityWaitReviewBinding mBinding;

    private String mValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityWaitReviewBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // Read once at creation; it is null when the caller put no extra.
        mValue = getIntent().getStringExtra(KEY);

        initView();
    }

    private void initView() {
        initActionBar(true, false, false, false, false, false);
    }

    @Override
    public void onBackPressed() {
        // Checked first because a switch on a null String throws NullPointerException.
        if (TextUtils.isEmpty(mValue)) {
            super.onBackPressed();
        } else {
            switch (mValue) {
                case "invoice":
                    // This branch does not call super.onBackPressed, so this screen stays in the
                    // back stack beneath InvoiceActivity.
                    startActivity(new Intent(this, InvoiceActivity.class));
                    break;
                default:
                    super.onBackPressed();
                    break;
            }
        }

    }
}
