/*
 * Lists the user's feedback with paged loading through SmartRefresh. Pull-to-refresh and automatic
 * load-more are off, so later pages load only when the user pulls up. FeedbackListViewModel emits
 * pages that the adapter appends, and fetch states drive both the base loading layout and the
 * footer. The action-bar button opens FeedbackActivity for a result, and a successful submission
 * clears the list and reloads it from the start.
 */
package com.jalmelin.cuslib.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.jalmelin.cuslib.R;
import com.jalmelin.cuslib.custom.CustomIconText;
import com.jalmelin.cuslib.databinding.ActivityFeedbaclListBinding;
import com.jalmelin.cuslib.viewmodel.FeedbackListViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * 意见反馈集合界面
 */
public class FeedbackListActivity extends BaseActivity {
    private static final int REQUEST_CODE = 1;
    private ActivityFeedbaclListBinding mBinding;
    private CustomIconText mActionRight1;
    private FeedbackListAdapter mFeedbackListAdapter;
    private FeedbackListViewModel mFeedbackListViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is inflated before super.onCreate, so getRootView can already return its
        // root from the moment super.onCreate runs.
        mBinding = ActivityFeedbaclListBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
        initView();
        initViewModel();
        initEvent();
    }

    @Override
    protected View getRootView() {
        return mBinding.getRoot();
    }

    private void initView() {
        // 初始化顶部导航栏
        initActionBar(true, false, true,
                false, false, true);
        // 设置导航栏标题
        getActionTitle("意见反馈");
        // 设置导航栏右侧按钮1
        mActionRight1 = getActionRight1(R.drawable.gerenziliao, "反馈问题");
        mBinding.rvFeedback.setLayoutManager(new LinearLayoutManager(this));
        mFeedbackListAdapter = new FeedbackListAdapter();
        mBinding.rvFeedback.setAdapter(mFeedbackListAdapter);
        mBinding.smartRefresh.setEnableRefresh(false);//关闭下拉刷新
        mBinding.smartRefresh.setEnableAutoLoadMore(false);//关闭自动加载更多
        mBinding.smartRefresh.setEnableLoadMoreWhenContentNotFull(false);//是否在列表不满一页的时候禁用加载更多功能
        mBinding.refreshFooter.setAccentColor(getColor(R.color.color_i_am_bottom_line));//上拉加载更多的字体颜色
        mBinding.refreshFooter.setTextSizeTitle(13);//上拉加载更多的字体大小
    }

    private void initViewModel() {
        mFeedbackListViewModel = new ViewModelProvider(this).get(FeedbackListViewModel.class);
        mFeedbackListViewModel.getFetchStateLiveData().observe(this, fetchState -> {
            // Every state goes to the base class's layout handling first. The switch below then
            // adjusts only the load-more footer for the two MORE_ states.
            loadLayoutView(fetchState);
            switch (fetchState) {
                case MORE_ERROR:
                    //加载更多失败
                    ToastUtils.showShort("网络错误，请稍后重试！！");
                    mBinding.smartRefresh.finishLoadMore(false);
                    break;
                case MORE_EMPTY:
                    //加载更多空
                    mBinding.smartRefresh.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                    break;
            }
        });
        mFeedbackListViewModel.getFeedbackListLiveData().observe(this, feedbackListBeans -> {
            // Pages are appended rather than replaced, and each delivery ends the current
            // load-more animation.
            mFeedbackListAdapter.addData(feedbackListBeans);//数据列表
            mBinding.smartRefresh.finishLoadMore();
        });
    }

    @Override
    protected void onReload() {
        mFeedbackListViewModel.getFeedbackList(false);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            // The adapter appends on every delivery, so it is emptied before refetching to avoid
            // duplicates. resetNoMoreData re-enables load-more after an earlier
            // finishLoadMoreWithNoMoreData.
            mFeedbackListAdapter.clearAndNotifyData();
            mBinding.smartRefresh.resetNoMoreData();
            mFeedbackListViewModel.getFeedbackList(false);
        }
    }

    private void initEvent() {
        mActionRight1.setOnClickListener(v -> {
            startActivityForResult(new Intent(this, FeedbackActivity.class), REQUEST_CODE);
        });
        mBinding.smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Pulling up asks for the next page with true. Reloads and refreshes after a new
                // submission pass false.
                mFeedbackListViewModel.getFeedbackList(true);
            }
        });
    }
}
