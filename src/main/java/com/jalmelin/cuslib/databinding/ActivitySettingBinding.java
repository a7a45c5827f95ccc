/*
 * Wraps the R.layout.activity_setting view tree: a FrameLayout root holding two TextViews and a
 * RecyclerView, which bind finds by id. The object is built only when all three are present.
 * inflate creates the tree and always finishes through bind, so both entry points behave alike on
 * a missing view.
 */
package com.jalmelin.cuslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmelin.cuslib.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView currentVersion;

  @NonNull
  public final RecyclerView rvSetting;

  @NonNull
  public final TextView switchAccount;

  private ActivitySettingBinding(@NonNull FrameLayout rootView, @NonNull TextView currentVersion,
      @NonNull RecyclerView rvSetting, @NonNull TextView switchAccount) {
    this.rootView = rootView;
    this.currentVersion = currentVersion;
    this.rvSetting = rvSetting;
    this.switchAccount = switchAccount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets parent provide layout params without adding the view. The add
    // happens only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break leaves id on the first missing view. If
    // current_version is absent, for instance, the other two ids are never searched.
    missingId: {
      id = R.id.current_version;
      TextView currentVersion = ViewBindings.findChildViewById(rootView, id);
      if (currentVersion == null) {
        break missingId;
      }

      id = R.id.rv_setting;
      RecyclerView rvSetting = ViewBindings.findChildViewById(rootView, id);
      if (rvSetting == null) {
        break missingId;
      }

      id = R.id.switch_account;
      TextView switchAccount = ViewBindings.findChildViewById(rootView, id);
      if (switchAccount == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all lookups succeed, so a mismatched root type
      // fails with a ClassCastException.
      return new ActivitySettingBinding((FrameLayout) rootView, currentVersion, rvSetting,
          switchAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
