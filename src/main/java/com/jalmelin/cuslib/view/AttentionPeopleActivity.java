/*
 * Screen listing the people the user follows. AttentionPeopleViewModel loads them page by page,
 * and AttentionPeopleMineAdapter shows them. The first view model's fetch state drives the
 * load-more footer and the page layout state, and each list it delivers is appended to the
 * adapter. A cancel tap confirmed in a dialog goes through AddOrCancelAttentionPeopleViewModel.
 * Its success, like onReload, clears the adapter and calls attentionPeople(false). Load-more calls
 * attentionPeople(true).
 */
package com.jalmelin.cuslib.view;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.jalmelin.cuslib.R;
import com.jalmelin.cuslib.Util;
import com.jalmelin.cuslib.databinding.ActivityAttentionPeopleBinding;
import com.jalmelin.cuslib.viewmodel.AddOrCancelAttentionPeopleViewModel;
import com.jalmelin.cuslib.viewmodel.AttentionPeopleViewModel;
import com.jalmelin.cuslib.viewmodel.BaseViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class AttentionPeopleActivity extends BaseActivity {
    private AttentionPeopleViewModel mAttentionPeopleViewModel;
    private AddOrCancelAttentionPeopleViewModel mAddOrCancelAttentionPeopleViewModel;
    private ActivityAttentionPeopleBinding mBinding;
    private AttentionPeopleMineAdapter mMineAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Inflates the binding before super.onCreate so that getRootView returns a real root
        // rather than dereferencing a null mBinding if the base class calls it during onCreate.
        mBinding = ActivityAttentionPeopleBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);

        // initView must run first because it creates mMineAdapter, which the observers in
        // initViewModel and the listener wiring in initEvent use.
        initView();
        initViewModel();
        initEvent();
    }

    @Override
    protected View getRootView() {
        return mBinding.getRoot();
    }

    private void initView() {
        initActionBar(true, false, true, false, false,
                false);
        getActionTitle("关注列表");
        mBinding.rvAttentionPeopleMine.setLayoutManager(new LinearLayoutManager(this));
        mMineAdapter = new AttentionPeopleMineAdapter();
        mBinding.rvAttentionPeopleMine.setAdapter(mMineAdapter);

        // Turns off pull-to-refresh and automatic loading, and blocks load-more while the list
        // does not fill the screen, so paging starts only when the user pulls up from the bottom
        // of a full list.
        mBinding.smartRefresh.setEnableRefresh(false);
        mBinding.smartRefresh.setEnableAutoLoadMore(false);
        mBinding.smartRefresh.setEnableLoadMoreWhenContentNotFull(false);
        mBinding.refreshFooter.setAccentColor(getColor(R.color.color_i_am_bottom_line));
        mBinding.refreshFooter.setTextSizeTitle(13);
    }

    private void initViewModel() {
        mAttentionPeopleViewModel = new ViewModelProvider(this).get(AttentionPeopleViewModel.class);
        mAttentionPeopleViewModel.getFetchStateLiveData().observe(this, fetchState -> {
            if (fetchState != BaseViewModel.FetchState.LOADING) {
                // For any state other than LOADING, closes the footer animation after 1000 / 100 =
                // 10 ms.
                mBinding.smartRefresh.finishLoadMore(1000 / 100);
            }
            loadLayoutView(fetchState);
            switch (fetchState) {
                case MORE_ERROR:
                    ToastUtils.showShort("网络错误，请稍后重试！！");
                    break;
                case MORE_EMPTY:
                    // Puts the footer into its no-more-data state, which stops further load-more
                    // until resetNoMoreData is called after a successful cancel.
                    mBinding.smartRefresh.finishLoadMoreWithNoMoreData();
                    break;
                default:
                    break;
            }
        });
        mAttentionPeopleViewModel.getAttentionPeopleLiveData().observe(this, attentionPeople -> {
            // addData appends rather than replaces, so pages accumulate. Any fresh load must clear
            // the adapter first, as the cancel-success branch and onReload do, or rows would
            // repeat.
            mMineAdapter.addData(attentionPeople);
        });

        mAddOrCancelAttentionPeopleViewModel = new ViewModelProvider(this)
                .get(AddOrCancelAttentionPeopleViewModel.class);
        mAddOrCancelAttentionPeopleViewModel.getFetchStateLiveData().observe(this, fetchState -> {
            switch (fetchState) {
                case ERROR:
                    ToastUtils.showShort("网络错误，请稍后重试！");
                    break;
                case SUCCESS:
                    // Clears the rows and resets the no-more-data flag before refetching with
                    // false, so the footer can page again and the new list does not stack on the
                    // old rows.
                    mMineAdapter.clearData();
                    mBinding.smartRefresh.resetNoMoreData();
                    mAttentionPeopleViewModel.attentionPeople(false);
                    ToastUtils.showShort("取消关注成功！");
                    break;
                default:
                    break;
            }
        });
    }

    private void initEvent() {
        mBinding.smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mAttentionPeopleViewModel.attentionPeople(true);
            }
        });

        // mMineAdapter is set by initView, which onCreate runs before this method.
        if (mMineAdapter != null) {
            mMineAdapter.setOnCancelAttentionClickListener((driverId, memberId) -> {
                Util.showTipDialog("确定取消关注？", "确定", getSupportFragmentManager(),
                    (dialog, view) -> {
                        // Member builds cancel by driver id and driver builds cancel by member id;
                        // any other channel value makes the confirm button do nothing.
                        if (BaseApplication.inst().channel.equals("member")) {
                            mAddOrCancelAttentionPeopleViewModel.cancelAttentionDriver(driverId);
                        } else if (BaseApplication.inst().channel.equals("driver")) {
                            mAddOrCancelAttentionPeopleViewModel.cancelAttentionMember(memberId);
                        }
                    });
            });
        }
    }

    @Override
    protected void onReload() {
        super.onReload();
        // Clears before refetching because the list observer appends.
        mMineAdapter.clearData();
        mAttentionPeopleViewModel.attentionPeople(false);
    }

}
