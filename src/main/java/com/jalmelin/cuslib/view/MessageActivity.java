/*
 * Shows a paged list of notices. The view model sends batches of messages, which are appended to
 * the adapter. Each fetch state goes to the base class's loadLayoutView and also updates the
 * refresh footer. Pull-to-refresh and auto-load are off, so later pages load only from the footer
 * gesture, which calls getMessage(true); onReload calls getMessage(false).
 */
package com.jalmelin.cuslib.view;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.jalmelin.cuslib.R;
import com.jalmelin.cuslib.databinding.ActivityMessageBinding;
import com.jalmelin.cuslib.viewmodel.MessageViewModel;

public class MessageActivity extends BaseActivity {

    private ActivityMessageBinding mBinding;
    private MessageViewModel mMessageViewModel;

    private MessageAdapter mMessageAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is inflated before super.onCreate, so getRootView already has a root to
        // return while the base class is being created.
        mBinding = ActivityMessageBinding.inflate(getLayoutInflater());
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
        //初始化ActionBar
        initActionBar(
                true, false,
                true, false,
                false, false
        );
        getActionTitle("消息");

        //初始化列表
        mBinding.rvMessage.setLayoutManager(new LinearLayoutManager(this));
        mMessageAdapter = new MessageAdapter();
        mBinding.rvMessage.setAdapter(mMessageAdapter);

        // Refresh is turned off and load-more is limited to a manual pull once the list fills the
        // screen.
        mBinding.smartRefresh.setEnableRefresh(false);
        mBinding.smartRefresh.setEnableAutoLoadMore(false);
        mBinding.smartRefresh.setEnableLoadMoreWhenContentNotFull(false);
        // Footer styling: the accent colour comes from a colour resource and the title text size
        // is 13.
        mBinding.refreshFooter.setAccentColor(getColor(R.color.color_i_am_bottom_line));
        mBinding.refreshFooter.setTextSizeTitle(13);
    }

    private void initViewModel() {
        mMessageViewModel = new ViewModelProvider(this).get(MessageViewModel.class);

        // Every state first goes to loadLayoutView. The switch only adds footer handling:
        // MORE_ERROR shows a toast, MORE_EMPTY marks the footer as having no more data, and any
        // state not listed ends the load-more animation after a 10 ms delay.
        mMessageViewModel.getFetchStateLiveData().observe(this, state -> {
            loadLayoutView(state);
            switch (state) {
                case ERROR:
                case SUCCESS:
                case MORE_SUCCESS:
                case EMPTY:
                case LOADING:
                    break;
                case MORE_ERROR:
                    ToastUtils.showShort("网络错误，请稍后重试！！");
                    break;
                case MORE_EMPTY:
                    mBinding.smartRefresh.finishLoadMoreWithNoMoreData();
                    break;
                default:
                    mBinding.smartRefresh.finishLoadMore(10);
                    break;
            }
        });

        // Each batch is appended to the adapter; nothing here clears the existing rows.
        mMessageViewModel.getMessageLiveData().observe(this, messages -> mMessageAdapter.addData(messages));
    }

    @Override
    protected void onReload() {
        // The base class's reload requests messages with false, while the footer's load-more
        // passes true.
        mMessageViewModel.getMessage(false);
    }

    private void initEvent() {
        mBinding.smartRefresh.setOnLoadMoreListener(refreshLayout -> mMessageViewModel.getMessage(true));
    }
}
