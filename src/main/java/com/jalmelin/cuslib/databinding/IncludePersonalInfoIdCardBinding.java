/*
 * Binds the include_personal_info_id_card layout, finding four text views under a ConstraintLayout
 * root and keeping them in final fields. Inflation and binding follow one path: inflate,
 * optionally attach to a parent, then bind, which is the only way to reach the private
 * constructor.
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

public final class IncludePersonalInfoIdCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView idCard;

  @NonNull
  public final TextView idCardModify;

  @NonNull
  public final TextView idCardNumber;

  @NonNull
  public final TextView idCardTitle;

  private IncludePersonalInfoIdCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView idCard, @NonNull TextView idCardModify, @NonNull TextView idCardNumber,
      @NonNull TextView idCardTitle) {
    this.rootView = rootView;
    this.idCard = idCard;
    this.idCardModify = idCardModify;
    this.idCardNumber = idCardNumber;
    this.idCardTitle = idCardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePersonalInfoIdCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePersonalInfoIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, not parent, because attachToRoot is false; parent only shapes the
    // LayoutParams.
    View root = inflater.inflate(R.layout.include_personal_info_id_card, parent, false);
    // Calls addView on parent directly, so parent cannot be null when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePersonalInfoIdCardBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with that view's id in "id".
    int id;
    // Checks id_card, id_card_modify, id_card_number and id_card_title in that order; for example,
    // if id_card_number is absent, the first two are found and the error names id_card_number.
    missingId: {
      id = R.id.id_card;
      TextView idCard = ViewBindings.findChildViewById(rootView, id);
      if (idCard == null) {
        break missingId;
      }

      id = R.id.id_card_modify;
      TextView idCardModify = ViewBindings.findChildViewById(rootView, id);
      if (idCardModify == null) {
        break missingId;
      }

      id = R.id.id_card_number;
      TextView idCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (idCardNumber == null) {
        break missingId;
      }

      id = R.id.id_card_title;
      TextView idCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (idCardTitle == null) {
        break missingId;
      }

      return new IncludePersonalInfoIdCardBinding((ConstraintLayout) rootView, idCard,
          idCardModify, idCardNumber, idCardTitle);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
