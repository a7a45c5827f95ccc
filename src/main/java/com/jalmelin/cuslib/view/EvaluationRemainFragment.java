/*
 * Inflates its layout through a view binding. Once the view is created, it gives the
 * waiting-for-evaluation list a vertical linear layout and a new EvaluationRemainAdapter.
 */
package com.jalmelin.cuslib.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalmelin.cuslib.databinding.FragmentEvaluationRemainBinding;

/**
 * 待评价：the list of orders waiting for an evaluation.
 */
public class EvaluationRemainFragment extends BaseFragment {
    /**
     * Set in onCreateView and read by initView, so initView must not run any earlier.
     */
    private FragmentEvaluationRemainBinding mBinding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentEvaluationRemainBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        mBinding.rvEvaluationRemain.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A new adapter is made for each created view, and no data is passed to it here.
        mBinding.rvEvaluationRemain.setAdapter(new EvaluationRemainAdapter());
    }
}
