/*
 * Gives typed access to a form under a FrameLayout root made of six CustomLeftTitleRightEdit views
 * and one TextView. inflate builds the view tree from R.layout.activity_add_invoice_title and
 * hands it to bind. bind resolves each child id in a fixed order and returns a binding only when
 * all seven are present; otherwise it throws with the first id it found missing.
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

public final class ActivityAddInvoiceTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomLeftTitleRightEdit accountBank;

  @NonNull
  public final CustomLeftTitleRightEdit accountNum;

  @NonNull
  public final CustomLeftTitleRightEdit address;

  @NonNull
  public final CustomLeftTitleRightEdit dutyParagraph;

  @NonNull
  public final CustomLeftTitleRightEdit name;

  @NonNull
  public final CustomLeftTitleRightEdit phone;

  @NonNull
  public final TextView saveInvoiceTitle;

  private ActivityAddInvoiceTitleBinding(@NonNull FrameLayout rootView,
      @NonNull CustomLeftTitleRightEdit accountBank, @NonNull CustomLeftTitleRightEdit accountNum,
      @NonNull CustomLeftTitleRightEdit address, @NonNull CustomLeftTitleRightEdit dutyParagraph,
      @NonNull CustomLeftTitleRightEdit name, @NonNull CustomLeftTitleRightEdit phone,
      @NonNull TextView saveInvoiceTitle) {
    this.rootView = rootView;
    this.accountBank = accountBank;
    this.accountNum = accountNum;
    this.address = address;
    this.dutyParagraph = dutyParagraph;
    this.name = name;
    this.phone = phone;
    this.saveInvoiceTitle = saveInvoiceTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddInvoiceTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without parent-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddInvoiceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return this layout's root rather than
    // parent, which is why root can go straight to bind after an optional addView.
    View root = inflater.inflate(R.layout.activity_add_invoice_title, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path; the null from the one-argument overload works only
      // because attachToParent is false there.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddInvoiceTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in the order account_bank, account_num, address, duty_paragraph, name,
      // phone, save_invoice_title. If both name and phone were missing, the exception would name
      // name, because that lookup breaks out first.
      id = R.id.account_bank;
      CustomLeftTitleRightEdit accountBank = ViewBindings.findChildViewById(rootView, id);
      if (accountBank == null) {
        break missingId;
      }

      id = R.id.account_num;
      CustomLeftTitleRightEdit accountNum = ViewBindings.findChildViewById(rootView, id);
      if (accountNum == null) {
        break missingId;
      }

      id = R.id.address;
      CustomLeftTitleRightEdit address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.duty_paragraph;
      CustomLeftTitleRightEdit dutyParagraph = ViewBindings.findChildViewById(rootView, id);
      if (dutyParagraph == null) {
        break missingId;
      }

      id = R.id.name;
      CustomLeftTitleRightEdit name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      CustomLeftTitleRightEdit phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.save_invoice_title;
      TextView saveInvoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (saveInvoiceTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type fails here
      // with a ClassCastException rather than the missing-view error.
      return new ActivityAddInvoiceTitleBinding((FrameLayout) rootView, accountBank, accountNum,
          address, dutyParagraph, name, phone, saveInvoiceTitle);
    }
    // getResourceName turns the numeric id kept from the failed lookup into its full resource
    // name, ending in id/phone when phone was the missing view, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
