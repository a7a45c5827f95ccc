/*
 * Binds the activity_invoice_title_detail layout, a FrameLayout root, to twelve TextViews. The
 * fields pair labels such as bank with matching value views such as bankValue, plus a confirm
 * button and a title. inflate creates the view tree and bind resolves all twelve ids in
 * alphabetical field order. bind builds the binding only if every lookup succeeds and otherwise
 * reports the first id not found. All fields are final, so the binding always refers to the views
 * of the tree passed to bind.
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

public final class ActivityInvoiceTitleDetailBinding implements ViewBinding {
  /**
   * Private root, exposed as a FrameLayout through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView addressValue;

  @NonNull
  public final TextView bank;

  @NonNull
  public final TextView bankAccount;

  @NonNull
  public final TextView bankAccountValue;

  @NonNull
  public final TextView bankValue;

  /**
   * Declared as TextView, so the view with id btn_confirm must be a TextView or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView ein;

  @NonNull
  public final TextView einValue;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView phoneValue;

  @NonNull
  public final TextView title;

  /**
   * Private and called only at the end of bind, after all twelve null checks have passed.
   */
  private ActivityInvoiceTitleDetailBinding(@NonNull FrameLayout rootView,
      @NonNull TextView address, @NonNull TextView addressValue, @NonNull TextView bank,
      @NonNull TextView bankAccount, @NonNull TextView bankAccountValue,
      @NonNull TextView bankValue, @NonNull TextView btnConfirm, @NonNull TextView ein,
      @NonNull TextView einValue, @NonNull TextView phone, @NonNull TextView phoneValue,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.address = address;
    this.addressValue = addressValue;
    this.bank = bank;
    this.bankAccount = bankAccount;
    this.bankAccountValue = bankAccountValue;
    this.bankValue = bankValue;
    this.btnConfirm = btnConfirm;
    this.ein = ein;
    this.einValue = einValue;
    this.phone = phone;
    this.phoneValue = phoneValue;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceTitleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root's layout attributes have no parent to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceTitleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching off so root is the layout's own FrameLayout; attaching, if wanted,
    // is done by addView next.
    View root = inflater.inflate(R.layout.activity_invoice_title_detail, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceTitleDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order of the field list, and each sets id first. If every view exists
    // except phone_value, the eleventh lookup breaks with id equal to R.id.phone_value, and title
    // is never searched.
    missingId: {
      id = R.id.address;
      // Each lookup casts its result on assignment, so a view with the right id but a non-TextView
      // class throws ClassCastException here.
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_value;
      TextView addressValue = ViewBindings.findChildViewById(rootView, id);
      if (addressValue == null) {
        break missingId;
      }

      id = R.id.bank;
      TextView bank = ViewBindings.findChildViewById(rootView, id);
      if (bank == null) {
        break missingId;
      }

      id = R.id.bank_account;
      TextView bankAccount = ViewBindings.findChildViewById(rootView, id);
      if (bankAccount == null) {
        break missingId;
      }

      id = R.id.bank_account_value;
      TextView bankAccountValue = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountValue == null) {
        break missingId;
      }

      id = R.id.bank_value;
      TextView bankValue = ViewBindings.findChildViewById(rootView, id);
      if (bankValue == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ein;
      TextView ein = ViewBindings.findChildViewById(rootView, id);
      if (ein == null) {
        break missingId;
      }

      id = R.id.ein_value;
      TextView einValue = ViewBindings.findChildViewById(rootView, id);
      if (einValue == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_value;
      TextView phoneValue = ViewBindings.findChildViewById(rootView, id);
      if (phoneValue == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all twelve views are found. The cast throws ClassCastException if
      // rootView is not a FrameLayout.
      return new ActivityInvoiceTitleDetailBinding((FrameLayout) rootView, address, addressValue,
          bank, bankAccount, bankAccountValue, bankValue, btnConfirm, ein, einValue, phone,
          phoneValue, title);
    }
    // Turns the failing id into a name such as "<package>:id/phone_value" so the
    // NullPointerException message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
