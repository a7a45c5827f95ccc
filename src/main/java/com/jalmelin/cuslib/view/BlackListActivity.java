/*
 * Shows the blacklist in a load-more list and lets the user cancel entries. The view model reports
 * a fetch-owner tag and a fetch state on separate LiveData: under BLACK_LIST the state drives the
 * base class's content, empty or error layout and the footer, and under BLACK_CANCEL it only
 * toasts on error. Delivered lists are appended to the adapter, load-more and the error retry both
 * call getBlackList, and the adapter's cancel callback forwards the entry id to cancelBlack.
 */
package com.jalmelin.cuslib.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.jalmelin.cuslib.R;
import com.jalmelin.cuslib.databinding.ActivityBlackListBinding;
import com.jalmelin.cuslib.viewmodel.BaseViewModel;
import com.jalmelin.cuslib.viewmodel.BlackListViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class BlackListActivity extends BaseActivity implements BlackListAdapter.OnBlackCancelClickListener {

    private ActivityBlackListBinding mBinding;

    private BlackListViewModel mBlackListViewModel;
    private BlackListAdapter mBlackListAdapter;

    private String mFetchOwner;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Created before super.onCreate, so getRootView already has a root whenever the base class
        // asks.
        mBinding = ActivityBlackListBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);

        // 初始化视图
        initView();
        // 处理相关viewmodel
        initViewModel();
        // 注册相应事件
        initEvent();
    }

    /**
     * 设置window视图
     **/
    @Override
    protected View getRootView() {
        return mBinding.getRoot();
    }

    /**
     * 初始化视图
     **/
    private void initView(){
        // Back and search are on; left, title and both right buttons are off.
        initActionBar(true, false, false, true, false, false);

        getActionSearchBox().setHint("输入手机号搜索黑名单货主");

        // 初始化adapter
        mBlackListAdapter = new BlackListAdapter();
        mBinding.rvBlackList.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvBlackList.setAdapter(mBlackListAdapter);
        // 绑定当前事件
        mBlackListAdapter.registerOnBlackCancelClickListener(this);

        // refresh设置
        mBinding.smartRefresh.setEnableRefresh(false);
        // With pull-to-refresh off, only an explicit pull-up loads more, and not while the list is
        // shorter than the screen.
        mBinding.smartRefresh.setEnableAutoLoadMore(false);
        mBinding.smartRefresh.setEnableLoadMoreWhenContentNotFull(false);
        mBinding.refreshFooter.setAccentColor(getColor(R.color.color_i_am_bottom_line));
        mBinding.refreshFooter.setTextSizeTitle(13);

    }

    /**
     * 处理viewmodel
     **/
    private void initViewModel(){
        mBlackListViewModel = new ViewModelProvider(this).get(BlackListViewModel.class);
        // The last owner tag received tells the state observer which request later states belong
        // to.
        mBlackListViewModel.getFetchOwnerLiveData().observe(this, data ->{
            mFetchOwner = data;
        });
        mBlackListViewModel.getFetchStateLiveData().observe(this, state ->{
            // Every state is passed on, but only SUCCESS, EMPTY and ERROR change the container;
            // the others leave the list in place.
            if (mFetchOwner.equals("BLACK_LIST")){
                // 处理布局展示
                loadLayoutView(state);
                // 结束刷新动画
                if (state != BaseViewModel.FetchState.LOADING){
                    // Any non-loading state stops the footer animation after a 10 ms delay.
                    mBinding.smartRefresh.finishLoadMore(10);
                }

                switch (state){
                    case SUCCESS:
                        break;
                    case EMPTY:
                        break;
                    case ERROR:
                        break;
                    case MORE_SUCCESS:
                        break;
                    case MORE_ERROR:
                        ToastUtils.showShort("网络错误，请稍后重试！");
                        break;
                    case MORE_EMPTY:
                        // Puts the footer into its no-more-data state, so further pull-ups stop
                        // loading.
                        mBinding.smartRefresh.finishLoadMoreWithNoMoreData();
                        break;
                }
            } else if (mFetchOwner.equals("BLACK_CANCEL")){
                // 处理业务
                switch (state){
                    case SUCCESS:
                        break;
                    case EMPTY:
                        break;
                    case ERROR:
                        // For a cancel request only an error gets feedback; success does not touch
                        // the list here.
                        ToastUtils.showShort("网络错误，请稍后重试！");
                        break;
                    case MORE_SUCCESS:
                        break;
                    case MORE_ERROR:
                        break;
                    case MORE_EMPTY:
                        break;
                }

            }
        });
        mBlackListViewModel.getBlackListLiveData().observe(this, datas ->{
            // Each delivery is appended to the current rows, not put in their place.
            mBlackListAdapter.addData(datas);
        });
    }

    /**
     * 点击加载事件
     **/
    @Override
    protected void onReload() {
        // 获取黑名单数据
        mBlackListViewModel.getBlackList(false);
    }

    /**
     * 处理相应事件
     **/
    private void initEvent(){
        // 加载更多
        mBinding.smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mBlackListViewModel.getBlackList(true);
            }
        });
    }

    /**
     * 取消拉黑事件
     **/
    @Override
    public void onBlackCancelClick(int blacklistId, int position) {
        // The id is sent as a decimal string, for example 42 becomes "42".
        mBlackListViewModel.cancelBlack(String.valueOf(blacklistId));
    }
}
