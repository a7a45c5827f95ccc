/*
 * Shows a single feedback record built from the "reason" and "date" extras that
 * FeedbackListAdapter puts, together with the current user's avatar and nickname. The application
 * channel decides which login is read: "driver" uses the driver user and "member" uses the shipper
 * user.
 */
package com.jalmelin.cuslib.view;

import android.content.Intent;
import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.jalmelin.cuslib.bean.LoginDriverBean;
import com.jalmelin.cuslib.bean.LoginShipperBean;
import com.jalmelin.cuslib.callback.UserManager;
import com.jalmelin.cuslib.databinding.ActivityFeedbackRecordBinding;

public class FeedbackRecordActivity extends BaseActivity {

    private ActivityFeedbackRecordBinding mBinding;
    private String mDate;
    private String mReason;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityFeedbackRecordBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        Intent intent = getIntent();
        // When an extra is absent, getStringExtra returns null, and that null is passed straight
        // to the text view.
        mReason = intent.getStringExtra("reason");
        mDate = intent.getStringExtra("date");
        initView();
    }

    private void initView() {
        initActionBar(true, false, false, false, false, false);
        mBinding.date.setText(mDate);
        mBinding.reason.setText(mReason);

        String msg = BaseApplication.inst().channel;
        String headUrl = null;
        String name = null;
        // For any other channel, or when no user of that kind is stored, headUrl and name stay
        // null and are still handed to Glide and the name view.
        if (msg.equals("driver")) {
            LoginDriverBean.DriverUser driverUser = UserManager.getDriverUser();
            if (driverUser != null) {
                headUrl = driverUser.getAvatar();
                name = driverUser.getNickname();
            }
        } else if (msg.equals("member")) {
            LoginShipperBean.ShipperUser shipperUser = UserManager.getShipperUser();
            if (shipperUser != null) {
                headUrl = shipperUser.getAvatar();
                name = shipperUser.getNickname();
            }
        }
        Glide.with(this).load(headUrl).into(mBinding.headIcon);
        mBinding.name.setText(name);
    }

}
