/*
 * Binds a FrameLayout-rooted layout of five CustomLeftTitleRightEdit views and one TextView, and
 * gives callers a typed field for each. inflate builds the layout without attaching it, adds it to
 * the parent by hand if asked, then calls bind. bind finds all six children in declaration order
 * and throws on the first one absent, so the private constructor only receives non-null views.
 */
package com.jalmelin.cuslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmelin.cuslib.R;
import com.jalmelin.cuslib.custom.CustomLeftTitleRightEdit;

public final class ActivityPayeeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each account view must be a CustomLeftTitleRightEdit at its id in the layout, or the generic
   * lookup's cast in bind throws ClassCastException.
   */
  @NonNull
  public final CustomLeftTitleRightEdit accountAlias;

  @NonNull
  public final CustomLeftTitleRightEdit accountBank;

  @NonNull
  public final CustomLeftTitleRightEdit accountName;

  @NonNull
  public final CustomLeftTitleRightEdit accountNum;

  @NonNull
  public final CustomLeftTitleRightEdit accountPhone;

  @NonNull
  public final TextView btnAddOrEdit;

  private ActivityPayeeBinding(@NonNull FrameLayout rootView,
      @NonNull CustomLeftTitleRightEdit accountAlias,
      @NonNull CustomLeftTitleRightEdit accountBank,
      @NonNull CustomLeftTitleRightEdit accountName,
      @NonNull CustomLeftTitleRightEdit accountNum,
      @NonNull CustomLeftTitleRightEdit accountPhone, @NonNull TextView btnAddOrEdit) {
    this.rootView = rootView;
    this.accountAlias = accountAlias;
    this.accountBank = accountBank;
    this.accountName = accountName;
    this.accountNum = accountNum;
    this.accountPhone = accountPhone;
    this.btnAddOrEdit = btnAddOrEdit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only provides LayoutParams and the returned view is
    // the layout root, not the parent.
    View root = inflater.inflate(R.layout.activity_payee, parent, false);
    // Requires a non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayeeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break leaves id set to the view that failed. If account_num is absent, the first three
    // lookups succeed and id becomes R.id.account_num. The message then names account_num, and
    // account_phone and btn_add_or_edit are never searched.
    missingId: {
      id = R.id.account_alias;
      CustomLeftTitleRightEdit accountAlias = ViewBindings.findChildViewById(rootView, id);
      if (accountAlias == null) {
        break missingId;
      }

      id = R.id.account_bank;
      CustomLeftTitleRightEdit accountBank = ViewBindings.findChildViewById(rootView, id);
      if (accountBank == null) {
        break missingId;
      }

      id = R.id.account_name;
      CustomLeftTitleRightEdit accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.account_num;
      CustomLeftTitleRightEdit accountNum = ViewBindings.findChildViewById(rootView, id);
      if (accountNum == null) {
        break missingId;
      }

      id = R.id.account_phone;
      CustomLeftTitleRightEdit accountPhone = ViewBindings.findChildViewById(rootView, id);
      if (accountPhone == null) {
        break missingId;
      }

      id = R.id.btn_add_or_edit;
      TextView btnAddOrEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnAddOrEdit == null) {
        break missingId;
      }

      // Reached only after all six views are found; the cast requires the root to be a
      // FrameLayout.
      return new ActivityPayeeBinding((FrameLayout) rootView, accountAlias, accountBank,
          accountName, accountNum, accountPhone, btnAddOrEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
