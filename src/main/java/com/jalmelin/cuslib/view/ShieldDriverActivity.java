/*
 * Shows the drivers the user has blocked and lets the user unblock one. BlackListViewModel reports
 * through three LiveData streams: an owner tag that names the request a state belongs to, the
 * fetch state itself, and pages of blocked drivers that ShieldDriverAdapter appends. Pulling up
 * requests the next page, and tapping a row's cancel button calls cancelBlack. A successful cancel
 * clears the adapter and loads the list again. onCreate runs initView before initViewModel and
 * initEvent because both of those use the adapter it creates.
 */
package com.jalmelin.cuslib.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.jalmelin.cuslib.R;
import com.jalmelin.cuslib.databinding.ActivityShieldDriverBinding;
import com.jalmelin.cuslib.viewmodel.BaseViewModel;
import com.jalmelin.cuslib.viewmodel.BlackListViewModel;

//已屏蔽司机主页
public class ShieldDriverActivity extends BaseActivity {
    private ActivityShieldDriverBinding mBinding;
    private ShieldDriverAdapter mShieldDriverAdapter;
    private BlackListViewModel mBlackListViewModel;//黑名单列表

    //数据加载责任人
    private String mFetchOwner;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Inflated before super.onCreate so that getRootView, which reads mBinding, already has a
        // view if the base class calls it during its own onCreate.
        mBinding = ActivityShieldDriverBinding.inflate(getLayoutInflater());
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
        initActionBar(true, false, true, false, false, false);
        getActionTitle("已屏蔽司机");
        mBinding.rvShieldDriver.setLayoutManager(new LinearLayoutManager(this));
        mShieldDriverAdapter = new ShieldDriverAdapter();
        mBinding.rvShieldDriver.setAdapter(mShieldDriverAdapter);
        //刷新控件
        mBinding.smartRefresh.setEnableRefresh(false);//禁止下拉刷新
        mBinding.smartRefresh.setEnableAutoLoadMore(false);//禁止自动加载更多
        mBinding.smartRefresh.setEnableLoadMoreWhenContentNotFull(false);//内容不足一页时禁止加载更多
        //refreshFooter
        mBinding.refreshFooter.setAccentColor(getColor(R.color.color_i_am_bottom_line));
        mBinding.refreshFooter.setTextSizeTitle(13f);
    }

    private void initViewModel() {
        mBlackListViewModel = new ViewModelProvider(this).get(BlackListViewModel.class);
        // The state observer below branches on whatever owner this observer last stored, so the
        // view model has to publish the owner before the matching state.
        mBlackListViewModel.getFetchOwnerLiveData().observe(this, owner -> mFetchOwner = owner);
        mBlackListViewModel.getFetchStateLiveData().observe(this, fetchState -> {
            if (mFetchOwner.equals("BLACK_LIST")) {
                //显示加载布局
                loadLayoutView(fetchState);
                // Any state other than LOADING ends the footer's loading animation after 10 ms;
                // LOADING keeps it spinning.
                if (fetchState != BaseViewModel.FetchState.LOADING) {
                    mBinding.smartRefresh.finishLoadMore(10);
                }
                switch (fetchState) {
                    case MORE_ERROR ->
                            ToastUtils.showShort("网络错误，请稍后重试！！");
                    // An empty next page puts the footer in its no-more-data state, which blocks
                    // further load-more until resetNoMoreData is called.
                    case MORE_EMPTY ->
                            mBinding.smartRefresh.finishLoadMoreWithNoMoreData();
                    default -> {
                    }
                }
            } else if (mFetchOwner.equals("BLACK_CANCEL")) {//取消拉黑
                switch (fetchState) {
                    case ERROR ->
                            ToastUtils.showShort("网络错误，请稍后重试！");
                    // After an unblock the list is rebuilt: the adapter is emptied first because
                    // addData appends, the no-more-data flag is cleared, and getBlackList is
                    // called with false, whereas load-more passes true.
                    case SUCCESS -> {
                        ToastUtils.showShort("取消屏蔽成功！");
                        mShieldDriverAdapter.clearData();
                        mBinding.smartRefresh.resetNoMoreData();
                        mBlackListViewModel.getBlackList(false);
                    }
                    default -> {
                    }
                }
            }
        });
        // Each delivered page is appended to the adapter's list, not swapped in.
        mBlackListViewModel.getBlackListLiveData().observe(this, data -> mShieldDriverAdapter.addData(data));
    }

    private void initEvent() {
        //上拉加载更多
        mBinding.smartRefresh.setOnLoadMoreListener(refreshLayout -> mBlackListViewModel.getBlackList(true));
        // The blacklist id arrives as a string and is forwarded unchanged to cancelBlack.
        mShieldDriverAdapter.registerOnCancelShieldListener((blacklistId) -> {
            mBlackListViewModel.cancelBlack(blacklistId);
        });
    }
}
