/*
 * Binds the fragment_evaluation_received_tab layout, a FrameLayout root with one RecyclerView.
 * inflate creates the tree and calls bind, which fails with the missing id's name if the list is
 * not found.
 */
package com.jalmelin.cuslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmelin.cuslib.R;

public final class FragmentEvaluationReceivedTabBinding implements ViewBinding {
  /**
   * bind casts the root to FrameLayout, so the layout's root must be that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvEvaluationReceived;

  private FragmentEvaluationReceivedTabBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvEvaluationReceived) {
    this.rootView = rootView;
    this.rvEvaluationReceived = rvEvaluationReceived;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvaluationReceivedTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvaluationReceivedTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView only, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_evaluation_received_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvaluationReceivedTabBinding bind(@NonNull View rootView) {
    // With a single required view no labelled block is needed; one null check decides between
    // throwing and building the binding.
    int id = R.id.rv_evaluation_received;
    RecyclerView rvEvaluationReceived = ViewBindings.findChildViewById(rootView, id);
    if (rvEvaluationReceived == null) {
      // The message is built from the resource name, ending in id/rv_evaluation_received, rather
      // than the raw integer id.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new FragmentEvaluationReceivedTabBinding((FrameLayout) rootView, rvEvaluationReceived);
  }
}
