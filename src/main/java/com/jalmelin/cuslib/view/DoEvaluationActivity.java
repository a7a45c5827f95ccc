/*
 * Builds the evaluation screen: onCreate inflates the view binding, makes its root the content
 * view, and then sets up the base class's action bar with a fixed set of flags.
 */
package com.jalmelin.cuslib.view;

import android.os.Bundle;

import com.jalmelin.cuslib.databinding.ActivityDoEvaluationBinding;

public class DoEvaluationActivity extends BaseActivity {

    private ActivityDoEvaluationBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityDoEvaluationBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
    }

    private void initView() {
        initActionBar(true, false, false, false, false, false);
    }
}
