/*
 * Binds the fragment_evaluation_remain layout, a LinearLayout root with one RecyclerView. inflate
 * creates the tree and passes it to bind, which throws with the id name if that list is missing.
 */
package com.jalmelin.cuslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmelin.cuslib.R;

public final class FragmentEvaluationRemainBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a different root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvEvaluationRemain;

  private FragmentEvaluationRemainBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvEvaluationRemain) {
    this.rootView = rootView;
    this.rvEvaluationRemain = rvEvaluationRemain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvaluationRemainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvaluationRemainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only through addView, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_evaluation_remain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvaluationRemainBinding bind(@NonNull View rootView) {
    // This id is spelled rvEvaluationRemain in the resources, unlike the underscore ids of the
    // other layouts.
    int id = R.id.rvEvaluationRemain;
    RecyclerView rvEvaluationRemain = ViewBindings.findChildViewById(rootView, id);
    if (rvEvaluationRemain == null) {
      // The message carries the resource name, ending in id/rvEvaluationRemain, not the integer
      // id.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new FragmentEvaluationRemainBinding((LinearLayout) rootView, rvEvaluationRemain);
  }
}
