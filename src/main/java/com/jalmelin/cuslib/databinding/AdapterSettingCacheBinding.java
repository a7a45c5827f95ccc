/*
 * Gives typed access to the views of the adapter_setting_cache layout. The inflate overloads
 * inflate the layout and hand the root to bind. bind resolves three text views in order and
 * returns a holder with final references to them. If one is absent, bind stops there and throws
 * with that view's resource name.
 */
package com.jalmelin.cuslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmelin.cuslib.R;

public final class AdapterSettingCacheBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cacheSizeM;

  @NonNull
  public final TextView clearCache;

  @NonNull
  public final TextView title;

  private AdapterSettingCacheBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cacheSizeM, @NonNull TextView clearCache, @NonNull TextView title) {
    this.rootView = rootView;
    this.cacheSizeM = cacheSizeM;
    this.clearCache = clearCache;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSettingCacheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSettingCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. When attachToParent is true, addView attaches
    // the root and requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_setting_cache, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSettingCacheBinding bind(@NonNull View rootView) {
    // When a lookup fails, id holds the id of the missing view.
    int id;
    missingId: {
      id = R.id.cache_size_M;
      TextView cacheSizeM = ViewBindings.findChildViewById(rootView, id);
      if (cacheSizeM == null) {
        break missingId;
      }

      id = R.id.clear_cache;
      TextView clearCache = ViewBindings.findChildViewById(rootView, id);
      if (clearCache == null) {
        break missingId;
      }

      // title is looked up last, so a missing title is reported only when the first two views
      // exist.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AdapterSettingCacheBinding((ConstraintLayout) rootView, cacheSizeM, clearCache,
          title);
    }
    // Example: if cache_size_M is found but clear_cache is not, id holds R.id.clear_cache and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
