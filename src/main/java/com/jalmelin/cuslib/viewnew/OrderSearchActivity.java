/*
 * Hosts an OrderAllFragment with status -1 in R.id.container and passes it the keyword typed in
 * the action bar search box. The first keyword comes from the "keyword" intent extra and is handed
 * to a new fragment through its constructor. A tap on the search icon trims the text, rejects an
 * empty one and calls searchOrder on the fragment.
 */
package com.jalmelin.cuslib.viewnew;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jalmelin.cuslib.R;
import com.jalmelin.cuslib.databinding.FragmentOrderAllBinding;
import com.jalmelin.cuslib.view.BaseActivity;

public class OrderSearchActivity extends BaseActivity {
    private FragmentOrderAllBinding mBinding;

    private OrderAllFragment mOrderAllFragment;

    private EditText mSearchBox;
    private View mActionSearchIcon;
    private String mKeyword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_order_search);

        mKeyword = getIntent().getStringExtra("keyword");

        initView();

        initEvent();
    }

    private void initView() {
        initActionBar(true, false, false, true, false, false);

        mSearchBox = getActionSearchBox();
        mActionSearchIcon = getActionSearchIcon();
        mSearchBox.setHint("搜索订单");
        mSearchBox.setText(mKeyword);

        // After recreation the fragment manager has already restored the fragment, so adding a new
        // one would stack a second list in the container.
        if (getSupportFragmentManager().findFragmentById(R.id.container) instanceof OrderAllFragment) {
            mOrderAllFragment = (OrderAllFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        } else {
            mOrderAllFragment = new OrderAllFragment(-1, mKeyword);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, mOrderAllFragment)
                    .commit();
        }
    }

    private void initEvent() {
        mActionSearchIcon.setOnClickListener(v -> {
            mKeyword = mSearchBox.getText().toString().trim();
            // The text is trimmed first, so input of only spaces is also rejected.
            if ("".equals(mKeyword)) {
                ToastUtils.showShort("请输入搜索词！");

                return;
            }

            mOrderAllFragment.searchOrder(mKeyword);

            KeyboardUtils.hideSoftInput(this);
        });
    }

}
