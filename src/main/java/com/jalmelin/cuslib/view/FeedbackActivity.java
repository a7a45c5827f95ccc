/*
 * Submits a feedback entry. The types come from FeedbackTypeViewModel and are shown in
 * FeedbackTypeAdapter. Picking a type stores its id through the adapter's click callback. The
 * submit button sends that id with the entered text through FeedbackAddViewModel. On success it
 * returns RESULT_OK and closes, which the feedback list screen uses to reload.
 */
package com.jalmelin.cuslib.view;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.jalmelin.cuslib.R;
import com.jalmelin.cuslib.Util;
import com.jalmelin.cuslib.custom.CustomIconText;
import com.jalmelin.cuslib.databinding.ActivityFeedbackBinding;
import com.jalmelin.cuslib.viewmodel.FeedbackAddViewModel;
import com.jalmelin.cuslib.viewmodel.FeedbackTypeViewModel;

/**
 * 问题反馈界面
 */
public class FeedbackActivity extends BaseActivity {
    private ActivityFeedbackBinding mBinding;
    private CustomIconText mActionRight1;
    private FeedbackTypeAdapter mFeedbackTypeAdapter;
    /**
     * Zero is the int default and stands for "no type picked yet". The submit handler rejects that
     * value, so a selected type must have a non-zero id.
     */
    private int mFeedbackTypeId;
    private FeedbackAddViewModel mFeedbackAddViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityFeedbackBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
        initViewModel();
        initEvent();
    }

    private void initView() {
        // 初始化顶部导航栏
        initActionBar(true, false, true,
                false, false, true);
        // 设置导航栏标题
        getActionTitle("问题反馈");
        // 设置导航栏右侧按钮1
        mActionRight1 = getActionRight1(R.drawable.zaixiankefu, "联系客服");
        mBinding.rvFeedback.setLayoutManager(new LinearLayoutManager(this));
        mFeedbackTypeAdapter = new FeedbackTypeAdapter();
        mBinding.rvFeedback.setAdapter(mFeedbackTypeAdapter);
    }

    private void initViewModel() {
        //反馈类型的viewModel初始化及监听
        new ViewModelProvider(this).get(FeedbackTypeViewModel.class).getFeedbackTypeLiveData().observe(this, feedbackTypeBeans -> {
            mFeedbackTypeAdapter.setData(feedbackTypeBeans);
        });
        mFeedbackAddViewModel = new ViewModelProvider(this).get(FeedbackAddViewModel.class);
        mFeedbackAddViewModel.getFetchStateLiveData().observe(this, fetchState -> {
            switch (fetchState) {
                case ERROR:
                    //失败
                    ToastUtils.showShort("提交失败，请稍后重试！！");
                    break;
                case SUCCESS:
                    //成功
                    ToastUtils.showShort("提交成功！");
                    // RESULT_OK is what FeedbackListActivity checks in onActivityResult before
                    // clearing and refetching its list.
                    setResult(RESULT_OK);
                    finish();
                    break;
            }
        });
    }


    private void initEvent() {
        mActionRight1.setOnClickListener(v -> {
            Util.goDial(null);
        });
        mFeedbackTypeAdapter.setOnFeedbackTypeClickListener(feedbackTypeId -> {
            mFeedbackTypeId = feedbackTypeId;
        });
        mBinding.btnAddFeedback.setOnClickListener(view -> {
            // Only the type is required. The content text is sent as typed, even when empty.
            if (mFeedbackTypeId == 0) {
                ToastUtils.showShort("请选择反馈问题的类型！");
                return;
            }
            if (mFeedbackAddViewModel != null) {
                mFeedbackAddViewModel.addFeedback(String.valueOf(mFeedbackTypeId), mBinding.feedbackContent.getText().toString());
            }
        });
    }

}
