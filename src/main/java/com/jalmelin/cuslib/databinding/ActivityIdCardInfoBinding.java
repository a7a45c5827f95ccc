/*
 * Binds the activity_id_card_info layout, whose root is a LinearLayout, to nine typed view fields
 * so callers reach each view without their own lookups. Both inflate overloads end in bind. bind
 * resolves every child view by id and only then calls the private constructor, so no instance is
 * ever built with a null field. The fields are final and set once, so an instance stays tied to
 * the one view tree it was bound from.
 */
package com.jalmelin.cuslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmelin.cuslib.R;
import com.jalmelin.cuslib.custom.CustomLeftTitleRightEdit;
import com.jalmelin.cuslib.custom.CustomLeftTitleRightMore;
import com.jalmelin.cuslib.custom.CustomLoadImg;

public final class ActivityIdCardInfoBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which gives callers the narrower LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final CustomLeftTitleRightMore idCardDate;

  @NonNull
  public final CustomLoadImg idCardEmblem;

  @NonNull
  public final CustomLoadImg idCardHead;

  @NonNull
  public final CustomLeftTitleRightEdit idCardName;

  @NonNull
  public final CustomLeftTitleRightEdit idCardNumber;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView uploadAgain;

  @NonNull
  public final ImageView warnIcon;

  /**
   * Private, so bind is the only caller, and it calls this only after every lookup has returned a
   * view.
   */
  private ActivityIdCardInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSave,
      @NonNull CustomLeftTitleRightMore idCardDate, @NonNull CustomLoadImg idCardEmblem,
      @NonNull CustomLoadImg idCardHead, @NonNull CustomLeftTitleRightEdit idCardName,
      @NonNull CustomLeftTitleRightEdit idCardNumber, @NonNull TextView title,
      @NonNull TextView uploadAgain, @NonNull ImageView warnIcon) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.idCardDate = idCardDate;
    this.idCardEmblem = idCardEmblem;
    this.idCardHead = idCardHead;
    this.idCardName = idCardName;
    this.idCardNumber = idCardNumber;
    this.title = title;
    this.uploadAgain = uploadAgain;
    this.warnIcon = warnIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout attributes get no parent to turn them into
    // layout params, and the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false and attaching is done by hand below. The parent
    // still supplies layout params, and the inflated root itself comes back, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.activity_id_card_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdCardInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing
    // view. Lookups run in field-name order: if btn_save and id_card_date exist but id_card_emblem
    // does not, id ends as R.id.id_card_emblem and the six later views are never checked.
    missingId: {
      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.id_card_date;
      CustomLeftTitleRightMore idCardDate = ViewBindings.findChildViewById(rootView, id);
      if (idCardDate == null) {
        break missingId;
      }

      id = R.id.id_card_emblem;
      CustomLoadImg idCardEmblem = ViewBindings.findChildViewById(rootView, id);
      if (idCardEmblem == null) {
        break missingId;
      }

      id = R.id.id_card_head;
      CustomLoadImg idCardHead = ViewBindings.findChildViewById(rootView, id);
      if (idCardHead == null) {
        break missingId;
      }

      id = R.id.id_card_name;
      CustomLeftTitleRightEdit idCardName = ViewBindings.findChildViewById(rootView, id);
      if (idCardName == null) {
        break missingId;
      }

      id = R.id.id_card_number;
      CustomLeftTitleRightEdit idCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (idCardNumber == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.upload_again;
      TextView uploadAgain = ViewBindings.findChildViewById(rootView, id);
      if (uploadAgain == null) {
        break missingId;
      }

      id = R.id.warn_icon;
      ImageView warnIcon = ViewBindings.findChildViewById(rootView, id);
      if (warnIcon == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new ActivityIdCardInfoBinding((LinearLayout) rootView, btnSave, idCardDate,
          idCardEmblem, idCardHead, idCardName, idCardNumber, title, uploadAgain, warnIcon);
    }
    // getResourceName turns the numeric id into a package:type/name string. The message then reads
    // like "Missing required view with ID: <package>:id/id_card_emblem".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
