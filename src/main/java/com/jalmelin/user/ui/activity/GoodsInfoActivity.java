/*
 * Builds the goods information page, where four 4-column grids share one category adapter. Tapping
 * the reselect control opens a bottom dialog that holds a back-titled pop bar and left and right
 * category lists, each with a fresh adapter. onCreate must inflate the binding before initView and
 * initEvent run, because both of them use mBinding.
 */
package com.jalmelin.user.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmelin.cuslib.CategoryAdapter;
import com.jalmelin.cuslib.custom.CustomPopBar;
import com.jalmelin.cuslib.custom.DialogBottomFragment;
import com.jalmelin.user.R;
import com.jalmelin.user.databinding.ActivityGoodsInfoBinding;
import com.jalmelin.user.ui.adapter.GoodsCategoryLeftAdapter;
import com.jalmelin.user.ui.adapter.GoodsCategoryRightAdapter;

//货物信息页
public class GoodsInfoActivity extends ModuleBaseActivity {

    private ActivityGoodsInfoBinding mBinding;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before setContentView and before initView and initEvent, which
        // both read mBinding.
        mBinding = ActivityGoodsInfoBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
        initEvent();
    }

    private void initView() {
        initActionBar(true, false, true, false, false, false);
        getActionTitle("货物信息");

        // One adapter serves all four RecyclerViews, so any data change or notify call on it shows
        // up in every grid at once.
        CategoryAdapter categoryAdapter = new CategoryAdapter();
        // Each grid has 4 spans per row, so eight categories fill two rows.
        mBinding.rvGoodsSelected.setLayoutManager(new GridLayoutManager(this, 4));
        mBinding.rvGoodsSelected.setAdapter(categoryAdapter);
        mBinding.rvGoodsPackType.setLayoutManager(new GridLayoutManager(this, 4));
        mBinding.rvGoodsPackType.setAdapter(categoryAdapter);
        mBinding.rvGoodsLong.setLayoutManager(new GridLayoutManager(this, 4));
        mBinding.rvGoodsLong.setAdapter(categoryAdapter);
        mBinding.rvGoodsHeight.setLayoutManager(new GridLayoutManager(this, 4));
        mBinding.rvGoodsHeight.setAdapter(categoryAdapter);
    }

    private void initEvent() {
        mBinding.goodsReelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogBottomFragment fragment = new DialogBottomFragment();
                // showNow runs the fragment transaction at once rather than queuing it, so the
                // fragment is attached before content is added on the next line.
                fragment.showNow(getSupportFragmentManager(), "goods_reelect");

                NestedScrollView dialogView = fragment.addViewToContainer(R.layout.dialog_goods_reelect);
                // This turns off nested scrolling and smooth scrolling for the dialog's scroll
                // view.
                dialogView.setNestedScrollingEnabled(false);
                dialogView.setSmoothScrollingEnabled(false);

                CustomPopBar customPopBar = dialogView.findViewById(R.id.pop_bar);
                customPopBar.initPopBar("返回", "货物分类", null, null);

                // Every tap builds new adapters, so no selection carries over from one opening of
                // the dialog to the next.
                RecyclerView rvGoodsLeft = dialogView.findViewById(R.id.rv_goods_left);
                GoodsCategoryLeftAdapter goodsLeftAdapter = new GoodsCategoryLeftAdapter();
                rvGoodsLeft.setLayoutManager(new LinearLayoutManager(GoodsInfoActivity.this));
                rvGoodsLeft.setAdapter(goodsLeftAdapter);

                RecyclerView rvGoodsRight = dialogView.findViewById(R.id.rv_goods_right);
                GoodsCategoryRightAdapter goodsRightAdapter = new GoodsCategoryRightAdapter();
                rvGoodsRight.setLayoutManager(new LinearLayoutManager(GoodsInfoActivity.this));
                rvGoodsRight.setAdapter(goodsRightAdapter);

                goodsLeftAdapter.registerOnGoodsLeftClickListener(new GoodsCategoryLeftAdapter.OnGoodsLeftClickListener() {
                    @Override
                    public void onGoodsLeftClick(int position) {

                    }
                });

            }
        });
    }
}
