/*
 * Shows the user's past goods-delivery orders in a pull-to-refresh, paged list that can be
 * filtered by departure area, destination area and date range. Each filter choice is stored in a
 * field, and every reload passes the current values to OrderViewModel.getOrder. Rows from the
 * refresh LiveData replace the list through setData, while rows from the other list LiveData are
 * appended through addData. Row buttons reach this fragment through the adapter listener to save a
 * row as frequent or to delete an order. Each of these sets a pending flag before calling its
 * ViewModel, and the result observers act only while that flag is set, then reload with the
 * current filters. onViewCreated must run its init steps in order, because later steps use the
 * adapter, bindings and ViewModels that earlier steps create.
 */
package com.jalmelin.user.ui.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.navi.R;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jalmelin.cuslib.Util;
import com.jalmelin.cuslib.bean.OrderDeleteBean;
import com.jalmelin.cuslib.custom.CustomAreaPicker;
import com.jalmelin.cuslib.custom.DialogBottomFragment;
import com.jalmelin.cuslib.databinding.IncludeParamFilterBinding;
import com.jalmelin.cuslib.view.BaseFragment;
import com.jalmelin.cuslib.viewmodel.BaseViewModel;
import com.jalmelin.cuslib.viewmodel.OrderDeleteViewModel;
import com.jalmelin.cuslib.viewmodel.OrderViewModel;
import com.jalmelin.user.databinding.FragmentGoodsHistoryBinding;
import com.jalmelin.user.ui.adapter.AroundLoadAdapter;
import com.jalmelin.user.ui.adapter.GoodsDeliverHistoryAdapter;
import com.jalmelin.user.viewmodel.SaveOftenDeliverViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class GoodsDeliverHistoryFragment extends BaseFragment
        implements GoodsDeliverHistoryAdapter.OnFeatureBtnClickListener {

    /**
     * Labels for the date-range picker. A label's index is the position the confirm handler maps
     * to a day count, so their order matters.
     */
    private List<String> dataAll = new ArrayList<>();
    private GoodsDeliverHistoryAdapter mAdapter;
    private FragmentGoodsHistoryBinding mBinding;
    private IncludeParamFilterBinding mIncludeFilter;
    private DialogBottomFragment mDialogBottomFragment;

    /**
     * Current filter values, null until the user picks one. Every getOrder call passes the last
     * four, so a reload after a save or delete keeps the active filter. mMDateStr holds the label
     * last tapped in the date dialog.
     */
    private String mMDateStr, mStartDate, mEndDate, mSendAddress, mMArriveAddress;
    /**
     * Index into dataAll of the tapped date item. It stays 0 until a tap, and the confirm
     * handler's default branch treats 0 as the widest range.
     */
    private int mMDatePosition;

    private OrderViewModel mOrderViewModel;
    private SaveOftenDeliverViewModel mSaveOftenDeliverViewModel;
    private OrderDeleteViewModel mOrderDeleteViewModel;
    /**
     * Set just before a save or delete request and cleared by the first result observer that sees
     * it. Results that arrive while the flag is false are ignored, such as a LiveData handing its
     * last value to an observer registered on a recreated view.
     */
    private boolean mSavePending;
    private boolean mDeletePending;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentGoodsHistoryBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initData();
        initView(view);
        initViewModel();
        initEvent();

    }

    private void initData() {
        // Cleared first so that a second onViewCreated on the same instance, after its view is
        // recreated, does not add the labels twice.
        dataAll.clear();
        dataAll.add("全部");
        dataAll.add("近三天");
        dataAll.add("近一周");
        dataAll.add("近一月");
        dataAll.add("近一年");
    }

    private void initView(View v) {

        mIncludeFilter = mBinding.includeGoodsFilter.includeFilter;
        mIncludeFilter.filter.setVisibility(View.GONE);//历史隐藏筛选器
        mIncludeFilter.placeStartText.setText("出发地");
        mIncludeFilter.placeEndText.setText("目的地");
        mIncludeFilter.placeSmartText.setText("时间");

        mAdapter = new GoodsDeliverHistoryAdapter();
        mBinding.rvGoodsDeliverHistory.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.rvGoodsDeliverHistory.setAdapter(mAdapter);
        // Registers this fragment as the adapter's row-button listener, which routes to
        // onSaveOftenDeliverClick and onDeleteOrderClick below.
        mAdapter.registerOnFilterClickListener(this);

        // One bottom dialog instance is shared by the place picker and the date picker, and each
        // of them shows it and adds its own layout to its container.
        mDialogBottomFragment = new DialogBottomFragment();

        //smartRefresh
        mBinding.smartRefresh.setEnableRefresh(true);
        mBinding.smartRefresh.setEnableLoadMore(true);
        mBinding.smartRefresh.setEnableAutoLoadMore(false);//是否滚动到底自动加载更多
        mBinding.smartRefresh.setEnableLoadMoreWhenContentNotFull(false);//是否在列表不满一页时候开启上拉加载功能

        mBinding.refreshFooter.setAccentColor(getActivity().getColor(R.color.f_c_3));
        mBinding.refreshFooter.setTextSizeTitle(13);
    }

    private void initViewModel() {
        mOrderViewModel = new ViewModelProvider(this).get(OrderViewModel.class);
        // Runs on every state change of an order request. It always ends the refresh animation and
        // shows the empty placeholder only on EMPTY. For any state except LOADING it also ends the
        // load-more footer after a 10 ms delay.
        mOrderViewModel.getFetchStateLiveData().observe(getViewLifecycleOwner(), fetchState -> {
            mBinding.smartRefresh.finishRefresh();
            mBinding.wrapperNoOrder.setVisibility(fetchState == BaseViewModel.FetchState.EMPTY ? View.VISIBLE : View.GONE);
            if (fetchState != BaseViewModel.FetchState.LOADING) {
                mBinding.smartRefresh.finishLoadMore(10);
            }
            switch (fetchState) {
                case ERROR:
                    ToastUtils.showShort("加载订单失败！！");
                    break;
                case MORE_ERROR:
                    ToastUtils.showShort("网络错误，请稍后重试！！");
                    break;
                case MORE_EMPTY:
                    // Marks the footer as out of data, so pulling up no longer starts further
                    // load-more requests.
                    mBinding.smartRefresh.finishLoadMoreWithNoMoreData();
                    break;
                case EMPTY:
                    if (mAdapter != null) {
                        // No orders match: the rows of the last query go.
                        mAdapter.clearData();
                        mAdapter.notifyDataSetChanged();
                    }
                    break;
                default:
            }
        });
        // Refresh results replace every row, so a new filter, or a reload after a save or delete,
        // shows only the new result.
        mOrderViewModel.getOrderListRefreshLiveData().observe(getViewLifecycleOwner(), orderBeans -> {
            mAdapter.setData(orderBeans);
        });

        // Rows from this LiveData are appended rather than replacing the list.
        mOrderViewModel.getOrderListLiveData(-1, "").observe(getViewLifecycleOwner(), list ->
                mAdapter.addData(list));

        mSaveOftenDeliverViewModel = new ViewModelProvider(this).get(SaveOftenDeliverViewModel.class);
        mSaveOftenDeliverViewModel.getFetchStateLiveData().observe(getViewLifecycleOwner(), fetchState -> {
            switch (fetchState) {
                case LOADING:
                    break;
                case SUCCESS:
                    if (!mSavePending) {
                        break;
                    }
                    mSavePending = false;
                    // Rows are cleared before the reload with the current filters, so the list
                    // stays empty until the refresh result arrives through setData.
                    mAdapter.clearData();
                    mAdapter.notifyDataSetChanged();
                    mOrderViewModel.getOrder(-1, false, null, mSendAddress, mMArriveAddress, mStartDate, mEndDate);
                    ToastUtils.showShort("存为常发成功！");
                    break;
                case ERROR:
                    if (!mSavePending) {
                        break;
                    }
                    mSavePending = false;
                    ToastUtils.showShort("网络错误，请稍后重试！");
                    break;
            }
        });

        mOrderDeleteViewModel = new ViewModelProvider(this).get(OrderDeleteViewModel.class);
        // Two observers watch the same delete request. Whichever sees a result first while
        // mDeletePending is set clears it, so for one delete only one of them shows a toast. Only
        // the SUCCESS path here also reloads the list.
        mOrderDeleteViewModel.getFetchStateLiveData().observe(getViewLifecycleOwner(), new Observer<BaseViewModel.FetchState>() {
            @Override
            public void onChanged(BaseViewModel.FetchState fetchState) {
                switch (fetchState) {
                    case LOADING:
                        break;
                    case SUCCESS:
                        if (!mDeletePending) {
                            break;
                        }
                        mDeletePending = false;
                        // Unlike the save path, the rows are not cleared first; the refresh result
                        // replaces them through setData.
                        mOrderViewModel.getOrder(-1, false, null, mSendAddress, mMArriveAddress, mStartDate, mEndDate);
                        ToastUtils.showShort("删除成功！");
                        break;
                    case ERROR:
                        if (!mDeletePending) {
                            break;
                        }
                        mDeletePending = false;
                        ToastUtils.showShort("网络错误，请稍后重试！");
                        break;
                }
            }
        });
        mOrderDeleteViewModel.getOrderDeleteLiveData().observe(getViewLifecycleOwner(), new Observer<OrderDeleteBean>() {
            @Override
            public void onChanged(OrderDeleteBean orderDeleteBean) {
                if (!mDeletePending) {
                    return;
                }
                mDeletePending = false;
                // Shows the message carried in the delete response.
                ToastUtils.showShort(orderDeleteBean.getMsg());
            }
        });
    }

    private void initEvent() {
        mBinding.smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more is the only caller that passes true as the second argument. Every
                // other reload passes false, with the same filter fields.
                mOrderViewModel.getOrder(-1, true, null, mSendAddress, mMArriveAddress, mStartDate, mEndDate);
            }
        });
        mBinding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mOrderViewModel.getOrder(-1, false, null, mSendAddress, mMArriveAddress, mStartDate, mEndDate);
            }
        });

        mIncludeFilter.placeStart.setOnClickListener(v -> {
            //出发地
            showPlaceDialog(true);
        });
        mIncludeFilter.placeEnd.setOnClickListener(v -> {
            //目的地
            showPlaceDialog(false);
        });
        mIncludeFilter.placeSmart.setOnClickListener(v -> {
            //智能筛选
            mDialogBottomFragment.showNow(getChildFragmentManager(), "HY_place_smart");
            NestedScrollView container = mDialogBottomFragment.addViewToContainer(com.jalmelin.user.R.layout.dialog_place_smart);

            RecyclerView recyclerView = container.findViewById(com.jalmelin.user.R.id.rvPlaceSmart);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            // A new adapter is built each time the dialog opens, over the same dataAll labels.
            AroundLoadAdapter adapter = new AroundLoadAdapter(dataAll);
            recyclerView.setAdapter(adapter);

            adapter.registerOnItemClickListener(new AroundLoadAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(String date, final int position) {
                    // Only records the choice; nothing is queried until the confirm button is
                    // pressed.
                    mMDateStr = date;
                    mMDatePosition = position;
                }
            });

            View confirm = container.findViewById(com.jalmelin.user.R.id.smart_confirm);
            confirm.setOnClickListener(view -> {

                long days;
                // Maps the chosen index to how many days back the start date lies. For example,
                // index 2 gives 6 days, so with today as the end date the range spans 7 calendar
                // dates. Index 0 and any other value fall to 3650 days.
                switch (mMDatePosition) {
                    case 1:
                        days = 2;
                        break;
                    case 2:
                        days = 6;
                        break;
                    case 3:
                        days = 30;
                        break;
                    case 4:
                        days = 365;
                        break;
                    default:
                        days = 3650;
                        break;
                }

                long nowMills = TimeUtils.getNowMills();
                mStartDate = getDaysAgoDate(nowMills, days);
                mEndDate = TimeUtils.millis2String(nowMills, "yyyy-MM-dd");
                // mMDateStr is null if the user confirms without tapping an item. The label then
                // falls back to dataAll at the current index, which is the first label while the
                // index is still 0.
                mIncludeFilter.placeSmartText.setText(mMDateStr != null ? mMDateStr : dataAll.get(mMDatePosition));

                filterOrderHistory();
            });

        });
    }

    private String getDaysAgoDate(long nowMills, long days) {
        // Because days is long, the product is computed in long. For 3650 days it is
        // 315,360,000,000 ms, beyond int range; for 6 days it is 518,400,000 ms. The format then
        // keeps only the date and drops the time of day.
        long needTime = nowMills - days * 24 * 60 * 60 * 1000;
        return TimeUtils.millis2String(needTime, "yyyy-MM-dd");
    }

    private void filterOrderHistory() {
        // The guard skips the query until initView and initViewModel have set these fields. When
        // the query runs, the bottom dialog is also dismissed, so every filter choice closes the
        // picker.
        if (mOrderViewModel != null && mAdapter != null) {
            mOrderViewModel.getOrder(-1, false, null, mSendAddress, mMArriveAddress, mStartDate, mEndDate);
            mDialogBottomFragment.dismiss();
        }
    }

    private void showPlaceDialog(boolean isLeftTab) {
        // Both area pickers live in one layout. isLeftTab only chooses which one shows first, and
        // the tabs switch between them by toggling visibility.
        mDialogBottomFragment.showNow(getChildFragmentManager(), "HY_place");
        NestedScrollView container = mDialogBottomFragment.addViewToContainer(com.jalmelin.user.R.layout.dialog_place);

        TextView tabLeft = container.findViewById(com.jalmelin.user.R.id.tab_left);
        TextView tabRight = container.findViewById(com.jalmelin.user.R.id.tab_right);
        View markLeft = container.findViewById(com.jalmelin.user.R.id.mark_left);
        View markRight = container.findViewById(com.jalmelin.user.R.id.mark_right);
        CustomAreaPicker areaPickerStart = container.findViewById(com.jalmelin.user.R.id.area_picker_start);
        CustomAreaPicker areaPickerEnd = container.findViewById(com.jalmelin.user.R.id.area_picker_end);

        tabLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCurrentTabPlace(true, tabLeft, tabRight, markLeft, markRight, areaPickerStart, areaPickerEnd);
            }
        });
        tabRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCurrentTabPlace(false, tabLeft, tabRight, markLeft, markRight, areaPickerStart, areaPickerEnd);
            }
        });
        showCurrentTabPlace(isLeftTab, tabLeft, tabRight, markLeft, markRight, areaPickerStart, areaPickerEnd);

        areaPickerStart.registerOnAreaClickListener(new CustomAreaPicker.OnAreaClickListener() {
            @Override
            public void onAreaClick(String province, String city, String district) {
                // Stores the full province, city and district string as the departure filter but
                // shows only the district on the label, then reloads and closes the dialog.
                mSendAddress = province + city + district;
                mIncludeFilter.placeStartText.setText(district);
                filterOrderHistory();
            }
        });
        areaPickerEnd.registerOnAreaClickListener(new CustomAreaPicker.OnAreaClickListener() {
            @Override
            public void onAreaClick(String province, String city, String district) {
                // Same as the departure picker, but for the destination filter.
                mMArriveAddress = province + city + district;
                mIncludeFilter.placeEndText.setText(district);
                filterOrderHistory();
            }
        });
    }

    private void showCurrentTabPlace(boolean isLeftTab, TextView tabLeft, TextView tabRight, View markLeft, View markRight, CustomAreaPicker areaPickerStart, CustomAreaPicker areaPickerEnd) {
        // Bold text and a visible mark flag the active tab. The inactive mark uses INVISIBLE so it
        // keeps its space, while the inactive picker uses GONE.
        if (isLeftTab) {
            tabLeft.setTypeface(null, Typeface.BOLD);
            markLeft.setVisibility(View.VISIBLE);
            tabRight.setTypeface(null, Typeface.NORMAL);
            markRight.setVisibility(View.INVISIBLE);
            areaPickerStart.setVisibility(View.VISIBLE);
            areaPickerEnd.setVisibility(View.GONE);
        } else {
            tabLeft.setTypeface(null, Typeface.NORMAL);
            markLeft.setVisibility(View.INVISIBLE);
            tabRight.setTypeface(null, Typeface.BOLD);
            markRight.setVisibility(View.VISIBLE);
            areaPickerStart.setVisibility(View.GONE);
            areaPickerEnd.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSaveOftenDeliverClick(String trailId, int position) {
        //存为常发
        mSavePending = true;
        // Passes "1" as the second argument; the frequent-delivery list passes "0" through the
        // same call when it removes an entry.
        mSaveOftenDeliverViewModel.saveDeliverOften(trailId, "1");
    }

    @Override
    public void onDeleteOrderClick(String orderId) {
        // The flag is set and the request sent only inside the confirm callback of the tip dialog.
        Util.showTipDialog("确定删除下架？", "确定", getChildFragmentManager(), (fragment, view) -> {
            mDeletePending = true;
            mOrderDeleteViewModel.deleteOrder(orderId);
        });
    }
}
