/*
 * Shows whether the device is online and, if it is, which kind of network it uses. The check runs
 * once when the screen opens and again each time the retry button is pressed. A retry first puts
 * the screen into its waiting state through a short CountDownTimer, and the timer's finish runs
 * the same check that onCreate runs.
 */
package com.jalmelin.cuslib.viewnew;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import com.blankj.utilcode.util.NetworkUtils;
import com.jalmelin.cuslib.databinding.ActivityNetworkTestBinding;
import com.jalmelin.cuslib.view.BaseActivity;

public class NetworkTestActivity extends BaseActivity {

    private ActivityNetworkTestBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityNetworkTestBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initView();
        intiEvent();
        testNetwork();
    }

    private void initView() {
        initActionBar(true, false, true, false, false, false);
        getActionTitle("网络检测");
    }

    /**
     * The timer runs for 200 ms with a 1000 ms interval, so it finishes after about 200 ms. When
     * it ticks, it hides the retry button and the result view and shows the testing view before
     * testNetwork runs.
     */
    private void intiEvent() {
        mBinding.btnTestAgain.setOnClickListener(v ->
                new CountDownTimer(200, 1000) {
                    @Override
                    public void onTick(long l) {
                        mBinding.networkStatus.setText("网络检测可能需要一些时间，请耐心等待");
                        mBinding.btnTestAgain.setVisibility(View.GONE);
                        mBinding.networkNormal.setVisibility(View.GONE);
                        mBinding.networkTesting.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFinish() {
                        testNetwork();
                    }
                }.start());
    }

    private void testNetwork() {
        String network;

        // When connected, the text names the network type, and any type not listed falls to the
        // unknown-network message. When not connected, the result view is hidden and the testing
        // view stays shown.
        if (NetworkUtils.isConnected()) {
            NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
            switch (networkType) {
                case NETWORK_WIFI:
                    network = "正在使用WIFI！";
                    break;
                case NETWORK_2G:
                    network = "正在使用2G网络！";
                    break;
                case NETWORK_3G:
                    network = "正在使用3G网络！";
                    break;
                case NETWORK_4G:
                    network = "正在使用4G网络！";
                    break;
                case NETWORK_5G:
                    network = "正在使用5G网络！";
                    break;
                default:
                    network = "正在使用未知网络！";
                    break;
            }
            mBinding.networkNormal.setVisibility(View.VISIBLE);
            mBinding.networkTesting.setVisibility(View.GONE);
        } else {
            network = "网络未连接！";
            mBinding.networkNormal.setVisibility(View.GONE);
            mBinding.networkTesting.setVisibility(View.VISIBLE);
        }
        mBinding.networkStatus.setText(network);
        // The retry button is shown again after either outcome, undoing the hide done by the retry
        // timer.
        mBinding.btnTestAgain.setVisibility(View.VISIBLE);
    }
}
