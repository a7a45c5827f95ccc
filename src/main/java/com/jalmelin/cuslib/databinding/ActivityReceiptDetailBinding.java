/*
 * Binds the R.layout.activity_receipt_detail hierarchy to typed fields. inflate creates the view
 * tree and hands it to bind, which looks up eleven child views by id plus one included block
 * wrapped in IncludeUserBaseInfoBinding. An instance exists only after bind has found every
 * required id, so each public field refers to a view that was present when the object was built.
 * The root must be a NestedScrollView.
 */
package com.jalmelin.cuslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmelin.cuslib.R;

public final class ActivityReceiptDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView copy;

  @NonNull
  public final TextView expressNumber;

  @NonNull
  public final TextView expressNumberTitle;

  @NonNull
  public final ImageView expressPic;

  @NonNull
  public final TextView expressPicTitle;

  @NonNull
  public final TextView expressType;

  @NonNull
  public final TextView expressTypeTitle;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView logisticsNumber;

  @NonNull
  public final TextView reputation;

  /**
   * Holds a nested binding for the subtree under R.id.user_info rather than the raw view, so
   * callers reach that subtree's inner views through it.
   */
  @NonNull
  public final IncludeUserBaseInfoBinding userInfo;

  /**
   * The constructor is private, so instances come only from bind, which passes in views it has
   * already checked are non-null.
   */
  private ActivityReceiptDetailBinding(@NonNull NestedScrollView rootView, @NonNull TextView copy,
      @NonNull TextView expressNumber, @NonNull TextView expressNumberTitle,
      @NonNull ImageView expressPic, @NonNull TextView expressPicTitle,
      @NonNull TextView expressType, @NonNull TextView expressTypeTitle, @NonNull View line1,
      @NonNull View line2, @NonNull TextView logisticsNumber, @NonNull TextView reputation,
      @NonNull IncludeUserBaseInfoBinding userInfo) {
    this.rootView = rootView;
    this.copy = copy;
    this.expressNumber = expressNumber;
    this.expressNumberTitle = expressNumberTitle;
    this.expressPic = expressPic;
    this.expressPicTitle = expressPicTitle;
    this.expressType = expressType;
    this.expressTypeTitle = expressTypeTitle;
    this.line1 = line1;
    this.line2 = line2;
    this.logisticsNumber = logisticsNumber;
    this.reputation = reputation;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiptDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiptDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets parent supply layout params without adding the view. If
    // attachToParent is true and parent is null, the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_receipt_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiptDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a failed search breaks out of the labeled block
    // with id still naming the missing view. Lookups run in the listed order: if copy is found but
    // express_number is not, the exception reports express_number and the later ids are never
    // checked.
    missingId: {
      id = R.id.copy;
      TextView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.express_number;
      TextView expressNumber = ViewBindings.findChildViewById(rootView, id);
      if (expressNumber == null) {
        break missingId;
      }

      id = R.id.express_number_title;
      TextView expressNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (expressNumberTitle == null) {
        break missingId;
      }

      id = R.id.express_pic;
      ImageView expressPic = ViewBindings.findChildViewById(rootView, id);
      if (expressPic == null) {
        break missingId;
      }

      id = R.id.express_pic_title;
      TextView expressPicTitle = ViewBindings.findChildViewById(rootView, id);
      if (expressPicTitle == null) {
        break missingId;
      }

      id = R.id.express_type;
      TextView expressType = ViewBindings.findChildViewById(rootView, id);
      if (expressType == null) {
        break missingId;
      }

      id = R.id.express_type_title;
      TextView expressTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (expressTypeTitle == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.logistics_number;
      TextView logisticsNumber = ViewBindings.findChildViewById(rootView, id);
      if (logisticsNumber == null) {
        break missingId;
      }

      id = R.id.reputation;
      TextView reputation = ViewBindings.findChildViewById(rootView, id);
      if (reputation == null) {
        break missingId;
      }

      id = R.id.user_info;
      // Only the included view's id matters here, so it is found as a plain View. The nested
      // binding built from it on the next line reaches its inner views.
      View userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }
      IncludeUserBaseInfoBinding binding_userInfo = IncludeUserBaseInfoBinding.bind(userInfo);

      // The cast to NestedScrollView runs only after every lookup has succeeded. A root of another
      // type therefore fails with a ClassCastException rather than the missing-id message.
      return new ActivityReceiptDetailBinding((NestedScrollView) rootView, copy, expressNumber,
          expressNumberTitle, expressPic, expressPicTitle, expressType, expressTypeTitle, line1,
          line2, logisticsNumber, reputation, binding_userInfo);
    }
    // The label and this local variable can share the name missingId because Java keeps labels and
    // variables in separate namespaces. getResourceName turns the int id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
