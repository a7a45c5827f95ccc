/*
 * Gives typed access to the seventeen named views of the dialog_invoice_type layout. Either
 * inflate overload builds the view tree without attaching it, optionally adds it to a parent, and
 * passes the layout root to bind. bind looks up each required id in a fixed order, casts the root
 * to LinearLayout and hands every view to the private constructor. bind can also be called on a
 * tree inflated elsewhere, and every field is assigned once there and never changes.
 */
package com.jalmelin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmelin.cuslib.custom.CustomPopBar;
import com.jalmelin.user.R;

public final class DialogInvoiceTypeBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; its LinearLayout type is enforced by the cast in
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView invoiceCertificateOperate;

  @NonNull
  public final TextView invoiceCertificateTitle;

  /**
   * Each ConstraintLayout field is found independently of the ImageView and TextViews that share
   * its name prefix. This class keeps no link between them, so any selection state across them
   * must be kept in step by the caller.
   */
  @NonNull
  public final ConstraintLayout invoiceNo;

  @NonNull
  public final ImageView invoiceNoCheck;

  @NonNull
  public final TextView invoiceNoDesc;

  @NonNull
  public final TextView invoiceNoTitle;

  @NonNull
  public final ConstraintLayout invoiceNormal;

  @NonNull
  public final ImageView invoiceNormalCheck;

  @NonNull
  public final TextView invoiceNormalDesc;

  @NonNull
  public final TextView invoiceNormalTitle;

  @NonNull
  public final ConstraintLayout invoiceSpecial;

  @NonNull
  public final ImageView invoiceSpecialCheck;

  @NonNull
  public final TextView invoiceSpecialDesc;

  @NonNull
  public final TextView invoiceSpecialTitle;

  /**
   * The layout must declare SwitchCompat or a subclass under invoice_switch; otherwise the
   * assignment in bind throws ClassCastException rather than reaching the missing-id path.
   */
  @NonNull
  public final SwitchCompat invoiceSwitch;

  @NonNull
  public final CustomPopBar popBar;

  private DialogInvoiceTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull TextView invoiceCertificateOperate, @NonNull TextView invoiceCertificateTitle,
      @NonNull ConstraintLayout invoiceNo, @NonNull ImageView invoiceNoCheck,
      @NonNull TextView invoiceNoDesc, @NonNull TextView invoiceNoTitle,
      @NonNull ConstraintLayout invoiceNormal, @NonNull ImageView invoiceNormalCheck,
      @NonNull TextView invoiceNormalDesc, @NonNull TextView invoiceNormalTitle,
      @NonNull ConstraintLayout invoiceSpecial, @NonNull ImageView invoiceSpecialCheck,
      @NonNull TextView invoiceSpecialDesc, @NonNull TextView invoiceSpecialTitle,
      @NonNull SwitchCompat invoiceSwitch, @NonNull CustomPopBar popBar) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.invoiceCertificateOperate = invoiceCertificateOperate;
    this.invoiceCertificateTitle = invoiceCertificateTitle;
    this.invoiceNo = invoiceNo;
    this.invoiceNoCheck = invoiceNoCheck;
    this.invoiceNoDesc = invoiceNoDesc;
    this.invoiceNoTitle = invoiceNoTitle;
    this.invoiceNormal = invoiceNormal;
    this.invoiceNormalCheck = invoiceNormalCheck;
    this.invoiceNormalDesc = invoiceNormalDesc;
    this.invoiceNormalTitle = invoiceNormalTitle;
    this.invoiceSpecial = invoiceSpecial;
    this.invoiceSpecialCheck = invoiceSpecialCheck;
    this.invoiceSpecialDesc = invoiceSpecialDesc;
    this.invoiceSpecialTitle = invoiceSpecialTitle;
    this.invoiceSwitch = invoiceSwitch;
    this.popBar = popBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false), for content with no parent at inflation time,
   * such as a dialog.
   */
  @NonNull
  public static DialogInvoiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvoiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the parent only supplies layout params and the returned view is
    // the layout root, which is what bind expects. With attachToParent true the view is added
    // afterwards, and a null parent then throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_invoice_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvoiceTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block sends every failed lookup to the one error path below. id is assigned
    // before each lookup, so at a break it still holds the id that was not found. For example, if
    // btn_confirm exists but invoice_certificate_operate does not, the message names
    // invoice_certificate_operate and no later id is checked.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.invoice_certificate_operate;
      TextView invoiceCertificateOperate = ViewBindings.findChildViewById(rootView, id);
      if (invoiceCertificateOperate == null) {
        break missingId;
      }

      id = R.id.invoice_certificate_title;
      TextView invoiceCertificateTitle = ViewBindings.findChildViewById(rootView, id);
      if (invoiceCertificateTitle == null) {
        break missingId;
      }

      id = R.id.invoice_no;
      ConstraintLayout invoiceNo = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNo == null) {
        break missingId;
      }

      id = R.id.invoice_no_check;
      ImageView invoiceNoCheck = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNoCheck == null) {
        break missingId;
      }

      id = R.id.invoice_no_desc;
      TextView invoiceNoDesc = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNoDesc == null) {
        break missingId;
      }

      id = R.id.invoice_no_title;
      TextView invoiceNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNoTitle == null) {
        break missingId;
      }

      id = R.id.invoice_normal;
      ConstraintLayout invoiceNormal = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNormal == null) {
        break missingId;
      }

      id = R.id.invoice_normal_check;
      ImageView invoiceNormalCheck = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNormalCheck == null) {
        break missingId;
      }

      id = R.id.invoice_normal_desc;
      TextView invoiceNormalDesc = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNormalDesc == null) {
        break missingId;
      }

      id = R.id.invoice_normal_title;
      TextView invoiceNormalTitle = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNormalTitle == null) {
        break missingId;
      }

      id = R.id.invoice_special;
      ConstraintLayout invoiceSpecial = ViewBindings.findChildViewById(rootView, id);
      if (invoiceSpecial == null) {
        break missingId;
      }

      id = R.id.invoice_special_check;
      ImageView invoiceSpecialCheck = ViewBindings.findChildViewById(rootView, id);
      if (invoiceSpecialCheck == null) {
        break missingId;
      }

      id = R.id.invoice_special_desc;
      TextView invoiceSpecialDesc = ViewBindings.findChildViewById(rootView, id);
      if (invoiceSpecialDesc == null) {
        break missingId;
      }

      id = R.id.invoice_special_title;
      TextView invoiceSpecialTitle = ViewBindings.findChildViewById(rootView, id);
      if (invoiceSpecialTitle == null) {
        break missingId;
      }

      id = R.id.invoice_switch;
      SwitchCompat invoiceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (invoiceSwitch == null) {
        break missingId;
      }

      id = R.id.pop_bar;
      CustomPopBar popBar = ViewBindings.findChildViewById(rootView, id);
      if (popBar == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new DialogInvoiceTypeBinding((LinearLayout) rootView, btnConfirm,
          invoiceCertificateOperate, invoiceCertificateTitle, invoiceNo, invoiceNoCheck,
          invoiceNoDesc, invoiceNoTitle, invoiceNormal, invoiceNormalCheck, invoiceNormalDesc,
          invoiceNormalTitle, invoiceSpecial, invoiceSpecialCheck, invoiceSpecialDesc,
          invoiceSpecialTitle, invoiceSwitch, popBar);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; a
    // NullPointerException is thrown even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
