/*
 * Shows the posts of one forum category in a list that loads more only when the user pulls up. The
 * category id arrives in the fragment arguments and is read again in onCreate, so it survives
 * recreation. Each fragment gets its own BBSViewModel. Its fetch state switches between the list
 * and the empty view and ends the load-more footer. Its post LiveData replaces the adapter's rows
 * each time it changes.
 */
package com.jalmelin.cuslib.viewnew;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.jalmelin.cuslib.R;
import com.jalmelin.cuslib.bean.BBSBean;
import com.jalmelin.cuslib.databinding.FragmentBBSTabBinding;
import com.jalmelin.cuslib.view.BaseFragment;
import com.jalmelin.cuslib.viewmodel.BBSViewModel;
import com.jalmelin.cuslib.viewmodel.BaseViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.List;

public class BBSTabFragment extends BaseFragment {
    private FragmentBBSTabBinding mBinding;
    private BBSTabAdapter mBbsTabAdapter;
    private BBSViewModel mBbsViewModel;
    private int mId;

    /**
     * The system calls this when it recreates the page; onCreate takes the category back from the
     * arguments.
     */
    public BBSTabFragment() {
    }

    /**
     * The id goes into the arguments as well as the field, because the system rebuilds the
     * fragment through the empty constructor and only the arguments come back.
     */
    public BBSTabFragment(int id) {
        this.mId = id;
        Bundle arguments = new Bundle();
        arguments.putInt("id", id);
        setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if no arguments were set, so the fragment must be created
        // through the id constructor.
        mId = requireArguments().getInt("id");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentBBSTabBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initViewModel();
        initEvent();
    }

    private void initView(View view) {
        mBinding.rvBbsTab.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBbsTabAdapter = new BBSTabAdapter();
        mBinding.rvBbsTab.setAdapter(mBbsTabAdapter);

        // Pull-to-refresh is off and load-more starts only on an explicit pull, including when the
        // list does not fill the screen.
        mBinding.smartRefresh.setEnableRefresh(false);
        mBinding.smartRefresh.setEnableAutoLoadMore(false);//是否启用列表惯性滑动到底部时自动加载更多
        mBinding.smartRefresh.setEnableLoadMoreWhenContentNotFull(false);

        // This line needs the fragment to be attached, because getActivity() is not checked for
        // null.
        mBinding.refreshFooter.setAccentColor(getActivity().getColor(R.color.color_i_am_bottom_line));
        mBinding.refreshFooter.setTextSizeTitle(13.0f);
    }

    private void initViewModel() {
        // Scoping the view model to this fragment gives each tab its own view model.
        mBbsViewModel = new ViewModelProvider(this).get(BBSViewModel.class);
        mBbsViewModel.getFetchStateLiveData().observe(getViewLifecycleOwner(), fetchState -> {
            // Only EMPTY hides the list. Every other state, including errors, shows it again.
            if (fetchState == BaseViewModel.FetchState.EMPTY) {
                mBinding.scrollView.setVisibility(View.GONE);
                mBinding.bbsEmpty.getRoot().setVisibility(View.VISIBLE);
            } else {
                mBinding.scrollView.setVisibility(View.VISIBLE);
                mBinding.bbsEmpty.getRoot().setVisibility(View.GONE);
            }

            // Any state other than LOADING ends the load-more animation after a 10 ms delay.
            if (fetchState != BaseViewModel.FetchState.LOADING) {
                mBinding.smartRefresh.finishLoadMore(10);
            }
            switch (fetchState) {
                case MORE_EMPTY:
                    // After this, the footer stops offering load-more for this tab.
                    mBinding.smartRefresh.finishLoadMoreWithNoMoreData();
                    break;

                case MORE_ERROR:
                    ToastUtils.showShort("网络错误，请稍后重试！！");
                    break;

                case ERROR:
                    ToastUtils.showShort("网络错误，请返回重试！！");
                    break;

            }
        });

        // Observing with the view's lifecycle stops updates when the view is destroyed while the
        // fragment lives on.
        mBbsViewModel.getBbsLiveData(mId).observe(getViewLifecycleOwner(), new Observer<List<BBSBean.DataDTOX.BBS>>() {
            @Override
            public void onChanged(List<BBSBean.DataDTOX.BBS> bbs) {
                mBbsTabAdapter.addBBSData(bbs);
            }
        });
    }

    private void initEvent() {
        mBinding.smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks the view model for the same category again and passes true.
                mBbsViewModel.getBBS(mId, true);
            }
        });
    }
}
