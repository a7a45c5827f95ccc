/*
 * Shows a driver guide list that starts with fixed entries from SettingUtil and appends pages from
 * FreshClassViewModel as its LiveData emits. Pulling up the footer calls getFreshClass(true), and
 * the base class's reload hook calls getFreshClass(false). Every fetch state goes to
 * loadLayoutView. Of the named states, only MORE_ERROR and MORE_EMPTY act on the screen here, the
 * first with a toast and the second by ending paging on the footer.
 */
package com.jalmelin.cuslib.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.jalmelin.cuslib.R;
import com.jalmelin.cuslib.databinding.ActivityFreshClassDriverBinding;
import com.jalmelin.cuslib.type.SettingUtil;
import com.jalmelin.cuslib.viewmodel.FreshClassViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class FreshClassDriverActivity extends BaseActivity {

    private ActivityFreshClassDriverBinding mBinding;
    private FreshClassViewModel mFreshClassViewModel;
    private SettingAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is assigned before super.onCreate, so getRootView already has a root if the
        // base class asks for it during onCreate.
        mBinding = ActivityFreshClassDriverBinding.inflate(getLayoutInflater());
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
        getActionTitle("新手秘笈");
        mBinding.rvDriverClass.setLayoutManager(new LinearLayoutManager(this));
        // The fixed entries come first, and every later page is appended after them.
        mAdapter = new SettingAdapter(this, SettingUtil.getDriverClassDataSJ(), true);
        mBinding.rvDriverClass.setAdapter(mAdapter);

        // Pull-to-refresh is off, and auto load-more and load-more on short content are disabled,
        // so a page is requested only by an explicit pull-up.
        mBinding.smartRefresh.setEnableRefresh(false);
        mBinding.smartRefresh.setEnableAutoLoadMore(false);
        mBinding.smartRefresh.setEnableLoadMoreWhenContentNotFull(false);
        mBinding.refreshFooter.setAccentColor(getColor(R.color.color_i_am_bottom_line));
        mBinding.refreshFooter.setTextSizeTitle(13);
    }

    private void initViewModel() {
        mFreshClassViewModel = new ViewModelProvider(this).get(FreshClassViewModel.class);
        mFreshClassViewModel.getFetchStateLiveData().observe(this, fetchState -> {
            loadLayoutView(fetchState);
            // States listed here need nothing beyond loadLayoutView. MORE_ERROR shows a short
            // network-error toast asking the user to retry later.
            switch (fetchState) {
                case SUCCESS:
                case LOADING:
                case ERROR:
                case MORE_SUCCESS:
                case EMPTY:
                    break;
                case MORE_ERROR:
                    ToastUtils.showShort("网络错误，请稍后重试！！");
                    break;
                case MORE_EMPTY:
                    // Marks the footer as having no more data, which ends the current load and
                    // stops further pull-up loads.
                    mBinding.smartRefresh.finishLoadMoreWithNoMoreData();
                    break;
                // Any state not named above ends the footer's loading after a 10 ms delay.
                default:
                    mBinding.smartRefresh.finishLoadMore(10);
                    break;
            }
        });
        mFreshClassViewModel.getFreshClassLiveData().observe(this, freshClassData -> {
            // Each emitted batch is added after the rows already shown rather than replacing them.
            mAdapter.addData(freshClassData);
        });
    }

    @Override
    protected void onReload() {
        // Reload asks the ViewModel with false, while pull-up load-more passes true.
        mFreshClassViewModel.getFreshClass(false);
    }

    private void initEvent() {
        mBinding.smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mFreshClassViewModel.getFreshClass(true);
            }
        });
    }
}
