/*
 * Creates the tab's view from its view binding. Once the view exists, it sets up the
 * received-evaluations list with a vertical linear layout and a fresh EvaluationReceivedAdapter.
 */
package com.jalmelin.cuslib.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalmelin.cuslib.databinding.FragmentEvaluationReceivedTabBinding;

/**
 * One tab page of 收到的评价: the list of received evaluations.
 */
public class EvaluationReceivedTabFragment extends BaseFragment {
    /**
     * Assigned in onCreateView; initView reaches the list only through it.
     */
    private FragmentEvaluationReceivedTabBinding mBinding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentEvaluationReceivedTabBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated, when the binding set in onCreateView is already in
        // place.
        initView();
    }

    private void initView() {
        mBinding.rvEvaluationReceived.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.rvEvaluationReceived.setAdapter(new EvaluationReceivedAdapter());
    }
}
