/*
 * Binds the R.layout.activity_receipt_mail hierarchy, whose root is a NestedScrollView, to typed
 * fields. These include an EditText, a RadioGroup with two RadioButtons, a CircleImageView from
 * the circleimageview library, several TextViews, two plain View fields and an included block
 * wrapped in IncludeUploadImgBinding. bind checks sixteen ids in a fixed order and builds the
 * object only when each one is found. inflate creates the tree and always ends in bind.
 */
package com.jalmelin.cuslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmelin.cuslib.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityReceiptMailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView confirm;

  /**
   * Typed as EditText here, while the receipt detail binding types the view with the same id as
   * TextView. The generic lookup returns whatever type the assignment asks for, so a mismatch
   * between layout and field shows up as a ClassCastException in bind.
   */
  @NonNull
  public final EditText expressNumber;

  @NonNull
  public final TextView expressNumberMark;

  @NonNull
  public final TextView expressNumberTitle;

  /**
   * Holds a nested binding for the included layout under R.id.express_pic rather than the raw
   * view.
   */
  @NonNull
  public final IncludeUploadImgBinding expressPic;

  @NonNull
  public final TextView expressPicTitle;

  @NonNull
  public final CircleImageView head;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView orderInfoTitle;

  @NonNull
  public final ConstraintLayout orderInfoWrapper;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * typeEle and typePaper are exposed separately from radioGroup. This class holds only references
   * and keeps no checked state of its own.
   */
  @NonNull
  public final RadioButton typeEle;

  @NonNull
  public final RadioButton typePaper;

  @NonNull
  public final TextView uploadPic;

  /**
   * The constructor is private; its only caller is bind, which hands over views already confirmed
   * non-null.
   */
  private ActivityReceiptMailBinding(@NonNull NestedScrollView rootView, @NonNull TextView confirm,
      @NonNull EditText expressNumber, @NonNull TextView expressNumberMark,
      @NonNull TextView expressNumberTitle, @NonNull IncludeUploadImgBinding expressPic,
      @NonNull TextView expressPicTitle, @NonNull CircleImageView head, @NonNull View line1,
      @NonNull View line2, @NonNull TextView name, @NonNull TextView orderInfoTitle,
      @NonNull ConstraintLayout orderInfoWrapper, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton typeEle, @NonNull RadioButton typePaper, @NonNull TextView uploadPic) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.expressNumber = expressNumber;
    this.expressNumberMark = expressNumberMark;
    this.expressNumberTitle = expressNumberTitle;
    this.expressPic = expressPic;
    this.expressPicTitle = expressPicTitle;
    this.head = head;
    this.line1 = line1;
    this.line2 = line2;
    this.name = name;
    this.orderInfoTitle = orderInfoTitle;
    this.orderInfoWrapper = orderInfoWrapper;
    this.radioGroup = radioGroup;
    this.typeEle = typeEle;
    this.typePaper = typePaper;
    this.uploadPic = uploadPic;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiptMailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiptMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so parent only supplies layout params. The addView below
    // runs only when attachToParent is true, and it throws if parent is null.
    View root = inflater.inflate(R.layout.activity_receipt_mail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiptMailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Suppose confirm and express_number are found but express_number_mark is absent. Then id
    // still holds R.id.express_number_mark when the break fires, and the thrown message names that
    // id rather than any later one.
    missingId: {
      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.express_number;
      EditText expressNumber = ViewBindings.findChildViewById(rootView, id);
      if (expressNumber == null) {
        break missingId;
      }

      id = R.id.express_number_mark;
      TextView expressNumberMark = ViewBindings.findChildViewById(rootView, id);
      if (expressNumberMark == null) {
        break missingId;
      }

      id = R.id.express_number_title;
      TextView expressNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (expressNumberTitle == null) {
        break missingId;
      }

      id = R.id.express_pic;
      View expressPic = ViewBindings.findChildViewById(rootView, id);
      if (expressPic == null) {
        break missingId;
      }
      // The nested binding is built mid-sequence, right after its view is found. Any exception
      // from IncludeUploadImgBinding.bind therefore surfaces before express_pic_title and the
      // later ids are checked.
      IncludeUploadImgBinding binding_expressPic = IncludeUploadImgBinding.bind(expressPic);

      id = R.id.express_pic_title;
      TextView expressPicTitle = ViewBindings.findChildViewById(rootView, id);
      if (expressPicTitle == null) {
        break missingId;
      }

      id = R.id.head;
      CircleImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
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

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.order_info_title;
      TextView orderInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoTitle == null) {
        break missingId;
      }

      id = R.id.order_info_wrapper;
      ConstraintLayout orderInfoWrapper = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoWrapper == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.type_ele;
      RadioButton typeEle = ViewBindings.findChildViewById(rootView, id);
      if (typeEle == null) {
        break missingId;
      }

      id = R.id.type_paper;
      RadioButton typePaper = ViewBindings.findChildViewById(rootView, id);
      if (typePaper == null) {
        break missingId;
      }

      id = R.id.upload_pic;
      TextView uploadPic = ViewBindings.findChildViewById(rootView, id);
      if (uploadPic == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only after all sixteen lookups pass, so a wrong root
      // type fails with a ClassCastException instead of the missing-id message.
      return new ActivityReceiptMailBinding((NestedScrollView) rootView, confirm, expressNumber,
          expressNumberMark, expressNumberTitle, binding_expressPic, expressPicTitle, head, line1,
          line2, name, orderInfoTitle, orderInfoWrapper, radioGroup, typeEle, typePaper, uploadPic);
    }
    // The label and the local variable share the name missingId without clashing. getResourceName
    // converts the stored int id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
