/*
 * Shows the user's reputation history as a list that is paged by footer pulls. It follows the same
 * pattern as the receipt list: the binding is inflated before super.onCreate, fetch states from
 * ReputationViewModel drive the shared layout and the footer, and each emitted page is appended to
 * ReputationAdapter. The footer listener requests the next page with true, and onReload requests
 * with false.
 */
package com.jalmelin.cuslib.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.jalmelin.cuslib.R;
import com.jalmelin.cuslib.bean.ReputationBean;
import com.jalmelin.cuslib.databinding.ActivityReputationBinding;
import com.jalmelin.cuslib.viewmodel.BaseViewModel;
import com.jalmelin.cuslib.viewmodel.ReputationViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.List;

public class ReputationActivity extends BaseActivity {
    private ActivityReputationBinding mBinding;
    private ReputationViewModel mReputationViewModel;
    private ReputationAdapter mReputationAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Has to be set before super.onCreate, because getRootView returns this binding's root.
        mBinding = ActivityReputationBinding.inflate(getLayoutInflater());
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
        getActionTitle("信誉值记录");

        mBinding.rvReputation.setLayoutManager(new LinearLayoutManager(this));
        mReputationAdapter = new ReputationAdapter();
        mBinding.rvReputation.setAdapter(mReputationAdapter);
        // Refresh and both automatic load-more modes are disabled, so pages load only through a
        // manual footer pull on a list that fills the screen.
        mBinding.smartRefresh.setEnableRefresh(false);
        mBinding.smartRefresh.setEnableAutoLoadMore(false);
        mBinding.smartRefresh.setEnableLoadMoreWhenContentNotFull(false);
        mBinding.refreshFooter.setAccentColor(getColor(R.color.color_i_am_bottom_line));
        mBinding.refreshFooter.setTextSizeTitle(13);
    }

    private void initViewModel() {
        mReputationViewModel = new ViewModelProvider(this).get(ReputationViewModel.class);
        mReputationViewModel.getFetchStateLiveData().observe(this, state -> {
            loadLayoutView(state);
            if (state != BaseViewModel.FetchState.LOADING) {
                // Stops the footer animation, after a 10 ms delay, for every state except LOADING.
                mBinding.smartRefresh.finishLoadMore(10);
            }
            switch (state) {
                case MORE_ERROR:
                    ToastUtils.showShort("网络错误，请稍后重试！！");
                    break;
                case MORE_EMPTY:
                    // Once the load-more result is empty, the footer shows its no-more-data state
                    // and stops calling onLoadMore.
                    mBinding.smartRefresh.finishLoadMoreWithNoMoreData();
                    break;
            }
        });

        mReputationViewModel.getReputationLiveData().observe(this, new Observer<List<ReputationBean.Data.DataList>>() {
            @Override
            public void onChanged(List<ReputationBean.Data.DataList> reputationBeans) {
                // Appends the page, so the view model must emit only new entries, or rows would
                // repeat.
                mReputationAdapter.addData(reputationBeans);
            }
        });
    }

    @Override
    protected void onReload() {
        // The false flag selects the non-load-more request.
        mReputationViewModel.getReputation(false);
    }

    private void initEvent() {
        mBinding.smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mReputationViewModel.getReputation(true);
            }
        });
    }
}
