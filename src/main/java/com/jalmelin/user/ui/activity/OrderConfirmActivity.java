/*
 * Collects the remaining details of a freight order and submits it. Goods, vehicle, price and
 * address data arrive as intent extras, and the user adds load and unload dates, time slots,
 * service notes and a receipt flag. The pickers store their choices in fields and row views. The
 * deliver button checks the agreement box and that all four date/time rows are filled, asks for
 * confirmation, then passes everything to OrderAddViewModel. A successful add opens
 * MileageCalcActivity with the new order id.
 */
package com.jalmelin.user.ui.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.jalmelin.cuslib.CategoryAdapter;
import com.jalmelin.cuslib.Util;
import com.jalmelin.cuslib.custom.CustomLeftTitleRightMore;
import com.jalmelin.cuslib.custom.CustomPopBar;
import com.jalmelin.cuslib.custom.DialogBottomFragment;
import com.jalmelin.cuslib.custom.DialogTipFragment;
import com.jalmelin.cuslib.viewmodel.SpecialNoteViewModel;
import com.jalmelin.user.R;
import com.jalmelin.user.databinding.ActivityOrderConfirmBinding;
import com.jalmelin.user.ui.adapter.AroundLoadAdapter;
import com.jalmelin.user.viewmodel.OrderAddViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class OrderConfirmActivity extends ModuleBaseActivity {

    private ActivityOrderConfirmBinding mBinding;
    private List<String> mTimePeriodList;

    /**
     * Intent extras read by initView and by the final submit; the activity must be started with
     * extras present, since both dereference it without a null check.
     */
    private Bundle mBundle;
    /**
     * Slot strings chosen in the time pickers, sent as-is with the order; they stay null until a
     * slot is confirmed.
     */
    private String mLoadTime;
    private String mUnLoadTime;
    private String mNoteStr;
    /**
     * Receipt flag toggled between 1 and 0 and sent as its string form; it starts at 1, matching
     * the initial label.
     */
    private int mReceipt = 1;

    private int mMYear;
    private int mMMonth;
    private int mMDay;

    private String mData;
    private String mOrderId;
    private OrderAddViewModel mOrderAddViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityOrderConfirmBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBundle = getIntent().getExtras();

        // initData runs before initEvent because both time pickers hand mTimePeriodList to their
        // adapters.
        initData();
        initView();
        initViewModel();
        initEvent();
    }

    /**
     * Nine two-hour slots covering 6:00 to 24:00, shared by the load and unload pickers.
     */
    private void initData() {
        mTimePeriodList = new ArrayList<>();
        mTimePeriodList.add("6:00~8:00");
        mTimePeriodList.add("8:00~10:00");
        mTimePeriodList.add("10:00~12:00");
        mTimePeriodList.add("12:00~14:00");
        mTimePeriodList.add("14:00~16:00");
        mTimePeriodList.add("16:00~18:00");
        mTimePeriodList.add("18:00~20:00");
        mTimePeriodList.add("20:00~22:00");
        mTimePeriodList.add("22:00~24:00");
    }

    private void initView() {
        initActionBar(true, false, true, false, false, false);
        getActionTitle("确认运单");
        // The price shown comes straight from the "member_price" extra, which is also sent as the
        // order's price on submit.
        mBinding.expectPrice.setText(String.format("￥%s元", mBundle.getString("member_price")));
        mBinding.receipt.getSelectedText().setText(mReceipt == 1 ? "需要" : "不需要");
    }

    private void initViewModel() {

        mOrderAddViewModel = new ViewModelProvider(this).get(OrderAddViewModel.class);
        // Stores the id of the created order for the SUCCESS branch below.
        mOrderAddViewModel.getOrderAddLiveData().observe(this, s -> mOrderId = s);
        // SUCCESS reads mOrderId and parses it as an integer, so the order-id value must have been
        // delivered before this state arrives.
        mOrderAddViewModel.getFetchStateLiveData().observe(this, fetchState -> {
            switch (fetchState) {
                case SUCCESS:
                    Intent intent = new Intent(this, MileageCalcActivity.class);
                    intent.putExtra("order_id", Integer.valueOf(mOrderId));
                    startActivity(intent);
                    break;
                case ERROR:
                    ToastUtils.showShort("网络错误，请稍后重试！！");
                    break;
            }
        });
    }

    private void chooseDate(final CustomLeftTitleRightMore view) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(this);
        datePickerDialog.setOnDateSetListener(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view1, int year, int month, int dayOfMonth) {
                // DatePicker months are zero-based, hence month + 1; month index 0 and day 5 give
                // a text ending "-01-05". The text goes only into the row view, which the submit
                // later reads back.
                String mData = String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, dayOfMonth);
                view.getSelectedText().setText(mData);
            }
        });
        datePickerDialog.show();
    }

    private void initEvent() {

        //装货日期
        mBinding.loadDate.setOnMoreClickListener(() -> chooseDate(mBinding.loadDate));

        // 装货时间段
        mBinding.loadTime.setOnMoreClickListener(() -> {
            DialogBottomFragment placeSmart = new DialogBottomFragment();
            // showNow commits the dialog synchronously, so its container can be filled on the next
            // lines.
            placeSmart.showNow(getSupportFragmentManager(), "load_time");

            NestedScrollView scrollView = placeSmart.addViewToContainer(R.layout.dialog_place_smart);
            RecyclerView rvPlace = scrollView.findViewById(R.id.rvPlaceSmart);
            rvPlace.setLayoutManager(new LinearLayoutManager(this));

            AroundLoadAdapter adapter = new AroundLoadAdapter(mTimePeriodList);
            rvPlace.setAdapter(adapter);
            // The tapped slot is held until confirm. Confirming without a tap
            // shows the earlier value, or null the first time.
            String[] pickedLoad = {mLoadTime};
            // Each tap overwrites the pending slot; only the last tap before confirm counts.
            adapter.registerOnItemClickListener((item, position) -> pickedLoad[0] = item);
            scrollView.findViewById(R.id.smart_confirm).setOnClickListener(view -> {
                mLoadTime = pickedLoad[0];
                mBinding.loadTime.getSelectedText().setText(mLoadTime);
                placeSmart.dismiss();
            });
        });

        // 卸货日期
        mBinding.unloadDate.setOnMoreClickListener(() -> chooseDate(mBinding.unloadDate));

        // 卸货时间段
        mBinding.unloadTime.setOnMoreClickListener(() -> {
            DialogBottomFragment placeSmart = new DialogBottomFragment();
            placeSmart.showNow(getSupportFragmentManager(), "unload_time");

            NestedScrollView scrollView = placeSmart.addViewToContainer(R.layout.dialog_place_smart);
            RecyclerView rvPlace = scrollView.findViewById(R.id.rvPlaceSmart);
            rvPlace.setLayoutManager(new LinearLayoutManager(this));

            AroundLoadAdapter adapter = new AroundLoadAdapter(mTimePeriodList);
            rvPlace.setAdapter(adapter);
            // Same flow as the load picker: the pending value starts from the previous choice, so
            // confirming without a tap keeps it, or shows null the first time.
            String[] pickedUnload = {mUnLoadTime};
            adapter.registerOnItemClickListener((item, position) -> pickedUnload[0] = item);
            scrollView.findViewById(R.id.smart_confirm).setOnClickListener(view -> {
                mUnLoadTime = pickedUnload[0];
                mBinding.unloadTime.getSelectedText().setText(mUnLoadTime);
                placeSmart.dismiss();
            });
        });

        // 服务要求和备注
        mBinding.serviceAndNote.setOnMoreClickListener(new CustomLeftTitleRightMore.OnMoreClickListener() {
            @Override
            public void onMoreClick() {
                DialogBottomFragment serviceNode = new DialogBottomFragment();
                serviceNode.showNow(getSupportFragmentManager(), "service_and_note");

                // Each opening builds a fresh dialog, adapter and note builder; only the free-text
                // note is carried over, through mNoteStr.
                NestedScrollView layout = serviceNode.addViewToContainer(R.layout.dialog_service_and_note);
                CustomPopBar popBar = layout.findViewById(R.id.pop_bar);
                popBar.initPopBar("取消", "服务要求和备注", null, "确认");

                EditText etSpecialNote = layout.findViewById(R.id.service_note);
                etSpecialNote.setText(mNoteStr);

                RecyclerView recyclerView = layout.findViewById(R.id.rv_special_require);
                recyclerView.setLayoutManager(new GridLayoutManager(OrderConfirmActivity.this, 4));
                CategoryAdapter adapter = new CategoryAdapter(15);
                recyclerView.setAdapter(adapter);

                // Scoped to the dialog fragment, so this view model and its observer live only as
                // long as this dialog.
                SpecialNoteViewModel specialNoteViewModel = new ViewModelProvider(serviceNode).get(SpecialNoteViewModel.class);
                specialNoteViewModel.getSpecialNoteLiveData().observe(serviceNode, adapter::addSpecialNoteData);

                StringBuilder noteBuilder = new StringBuilder();

                // Rebuilds the joined category text from scratch on every selection change, with
                // commas between items; a selection of "A" and "B" gives "A,B". A null selection
                // leaves it empty.
                adapter.registerOnCategorySelectedListener((note, title) -> {
                    noteBuilder.setLength(0);
                    if (note != null) {
                        for (String str : note) {
                            if (TextUtils.isEmpty(noteBuilder)) {
                                noteBuilder.append(str);
                            } else {
                                noteBuilder.append(",").append(str);
                            }
                        }
                    }
                });

                popBar.getLeftPop().setOnClickListener(v -> serviceNode.dismiss());
                popBar.getTextWithBg().setOnClickListener(v -> {

                    // The free text is saved even if empty and is appended after the categories
                    // with a comma only when both parts are non-empty; "A,B" plus "fragile" shows
                    // "A,B,fragile", while no categories shows just "fragile".
                    mNoteStr = etSpecialNote.getText().toString();
                    if (!TextUtils.isEmpty(noteBuilder) && !TextUtils.isEmpty(mNoteStr)) {
                        noteBuilder.append(",").append(mNoteStr);
                    } else {
                        noteBuilder.append(mNoteStr);
                    }

                    // The displayed text is what the submit sends as the service note; mNoteStr
                    // holds only the free-text part.
                    mBinding.serviceAndNote.getSelectedText().setText(noteBuilder);
                    serviceNode.dismiss();
                });
            }
        });

        // 切换是否需要回单
        mBinding.receipt.setOnMoreClickListener(() -> {
            if (mReceipt == 1) {
                mReceipt = 0;
                mBinding.receipt.getSelectedText().setText("不需要");
            } else {
                mReceipt = 1;
                mBinding.receipt.getSelectedText().setText("需要");
            }
        });

        //确认发货
        mBinding.btnDeliverConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The four checks below judge each row by whether its selected-text view is
                // VISIBLE, not by the stored fields, and stop at the first missing item with its
                // own toast.
                if (!mBinding.checkBox.isChecked()) {
                    ToastUtils.showShort("请阅读并同意《货物运输协议》等相关协议");
                    return;
                }

                if (mBinding.loadDate.getSelectedText().getVisibility() != View.VISIBLE) {
                    ToastUtils.showShort("请选择装货日期");
                    return;
                }

                if (mBinding.loadTime.getSelectedText().getVisibility() != View.VISIBLE) {
                    ToastUtils.showShort("请选择装货时间段");
                    return;
                }

                if (mBinding.unloadDate.getSelectedText().getVisibility() != View.VISIBLE) {
                    ToastUtils.showShort("请选择卸货日期");
                    return;
                }

                if (mBinding.unloadTime.getSelectedText().getVisibility() != View.VISIBLE) {
                    ToastUtils.showShort("请选择卸货时间段");
                    return;
                }

                // The order is sent only after the user confirms in the tip dialog; the result
                // comes back through the observers set up in initViewModel.
                Util.showTipDialog("确定发货？", "确定", getSupportFragmentManager(), new Util.OnTipDialogConfirmListener() {
                    @Override
                    public void onConfirm(DialogTipFragment dialogTip, TextView message) {
                        //请求添加订单
                        mOrderAddViewModel.getOrderAdd(mBundle.getString("use_car_type"), mBundle.getString("invoice"),
                                mBundle.getString("goods_name"), mBundle.getString("package_id"), mBundle.getString("weight"),
                                mBundle.getString("volume"), mBundle.getString("car_go_length"), mBundle.getString("car_go_height"),
                                mBundle.getStringArray("car_length_ids"), mBundle.getString("goods_length"), mBundle.getStringArray("car_type_ids"),
                                mBundle.getString("member_price"), mBundle.getString("freight_type"), mBinding.loadDate.getSelectedText().getText().toString(),
                                mBinding.unloadDate.getSelectedText().getText().toString(), mBinding.serviceAndNote.getSelectedText().getText().toString(),
                                String.valueOf(mReceipt), mLoadTime, mUnLoadTime, mBundle.getStringArray("send1"),
                                mBundle.getStringArray("send2"), mBundle.getStringArray("send3"), mBundle.getStringArray("arrive1"),
                                mBundle.getStringArray("arrive2"), mBundle.getStringArray("arrive3"));
                    }
                });
            }
        });
    }
}
