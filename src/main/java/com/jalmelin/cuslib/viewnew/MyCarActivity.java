/*
 * Manages the user's vehicles: lists them, lets one be deleted or chosen for use, and opens the
 * add-car screen. Three view models share the screen. MyCarViewModel loads the list into
 * MyCarAdapter, while MyCarDeleteViewModel and MyCarUseViewModel carry out the row actions. A
 * SUCCESS from either action view model reloads the list through getMyCar. Each row action first
 * shows a confirmation dialog and sends its request only on confirm. The right action-bar item
 * calls Util.goDial.
 */
package com.jalmelin.cuslib.viewnew;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.jalmelin.cuslib.R;
import com.jalmelin.cuslib.Util;
import com.jalmelin.cuslib.custom.CustomIconText;
import com.jalmelin.cuslib.databinding.ActivityMyCarBinding;
import com.jalmelin.cuslib.view.BaseActivity;
import com.jalmelin.cuslib.view.CarInfoActivity;
import com.jalmelin.cuslib.viewmodel.MyCarDeleteViewModel;
import com.jalmelin.cuslib.viewmodel.MyCarUseViewModel;
import com.jalmelin.cuslib.viewmodel.MyCarViewModel;

import java.util.ArrayList;

public class MyCarActivity extends BaseActivity {

    private ActivityMyCarBinding mBinding;

    private MyCarViewModel mMyCarViewModel;

    private MyCarUseViewModel mMyCarUseViewModel;

    private MyCarDeleteViewModel mMyCarDeleteViewModel;

    private MyCarAdapter mMyCarAdapter;

    private CustomIconText mActionRight1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = ActivityMyCarBinding.inflate(getLayoutInflater());

        setContentView(mBinding.getRoot());

        initView();

        initViewModel();

        initEvent();
    }

    private void initView() {

        initActionBar(true, false, true, false, false, true);

        getActionTitle("行驶车辆信息");

        mActionRight1 = getActionRight1(R.drawable.zaixiankefu, "在线客服");

        mBinding.rvMyCar.setLayoutManager(new LinearLayoutManager(this));

        mMyCarAdapter = new MyCarAdapter();

        mBinding.rvMyCar.setAdapter(mMyCarAdapter);
    }

    private void initViewModel() {
        mMyCarViewModel = new ViewModelProvider(this).get(MyCarViewModel.class);

        mMyCarViewModel.getFetchStateLiveData().observe(this, state -> {
            switch (state) {
                case ERROR:
                    ToastUtils.showShort("网络错误，请稍后重试！");
                    break;
                case EMPTY:
                    // A reload that finds no vehicle posts no list, so the last rows go here.
                    mMyCarAdapter.setData(new ArrayList<>());
                    break;
            }
        });

        // Each posted list replaces the adapter contents entirely rather than being merged into
        // them.
        mMyCarViewModel.getMyCarLiveData().observe(this, myCarAllBean -> mMyCarAdapter.setData(myCarAllBean));

        mMyCarDeleteViewModel = new ViewModelProvider(this).get(MyCarDeleteViewModel.class);

        mMyCarDeleteViewModel.getFetchStateLiveData().observe(this, state -> {
            switch (state) {
                // After a successful delete, the list is fetched again so that the removed car
                // disappears.
                case SUCCESS:
                    if (mMyCarViewModel != null) {
                        mMyCarViewModel.getMyCar();
                    }
                    break;
                case ERROR:
                    ToastUtils.showShort("网络错误，请稍后重试！");
                    break;
            }
        });

        mMyCarUseViewModel = new ViewModelProvider(this).get(MyCarUseViewModel.class);

        mMyCarUseViewModel.getFetchStateLiveData().observe(this, state -> {
            switch (state) {
                // After a car is chosen for use, the list is reloaded so that the rows reflect the
                // new choice.
                case SUCCESS:
                    if (mMyCarViewModel != null) {
                        mMyCarViewModel.getMyCar();
                    }
                    break;
                case ERROR:
                    ToastUtils.showShort("网络错误，请稍后重试！");
                    break;
            }
        });

    }

    private void initEvent() {
        mActionRight1.setOnClickListener(view -> Util.goDial(null));

        mMyCarAdapter.setOnCarFeatureClickListener(new MyCarAdapter.OnCarFeatureClickListener() {
            @Override
            public void onCarDeleteClick(String myCarId) {
                // The car id from the row is passed unchanged to the delete request, which runs
                // only when the dialog is confirmed.
                Util.showTipDialog("确定删除车辆？", "确定", getSupportFragmentManager(), (dialog, v) -> mMyCarDeleteViewModel.deleteMyCar(myCarId));
            }

            @Override
            public void onCarUseClick(String myCarId) {
                Util.showTipDialog("确定使用该车辆？", "确定", getSupportFragmentManager(), (dialog, v) -> mMyCarUseViewModel.useMyCar(myCarId));
            }
        });

        mBinding.btnAddCar.setOnClickListener(view -> {
            Intent i = new Intent(this, CarInfoActivity.class);

            // The launch is marked with is_add_car set to true. No result is read back here; the
            // new car appears through the reload in onStart.
            i.putExtra("is_add_car", true);

            startActivity(i);
        });
    }

    @Override
    protected void onStart() {
        super.onStart();

        // onStart runs after onCreate has created the view models, and reloading on every start
        // picks up cars added on other screens.
        mMyCarViewModel.getMyCar();

        // Scrolls back to the top each time the screen becomes visible again.
        mBinding.scrollView.fullScroll(View.FOCUS_UP);
    }

}
