/*
 * Wraps the adapter_attention_people_recommend layout, whose root is a LinearLayout and which
 * exposes no child views; inflate ends in bind, which only checks the root for null and casts it.
 */
package com.jalmelin.cuslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalmelin.cuslib.R;

public final class AdapterAttentionPeopleRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AdapterAttentionPeopleRecommendBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAttentionPeopleRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAttentionPeopleRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root LayoutParams from parent without attaching it, and
    // the separate addView keeps the binding rooted at the inflated view rather than at parent.
    View root = inflater.inflate(R.layout.adapter_attention_people_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAttentionPeopleRecommendBinding bind(@NonNull View rootView) {
    // With no children to look up, the only check is on rootView itself; the cast below throws
    // ClassCastException if the root is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AdapterAttentionPeopleRecommendBinding((LinearLayout) rootView);
  }
}
