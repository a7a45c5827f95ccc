/*
 * Binds the activity_invitation_code layout, whose root is a LinearLayout, to six child views: two
 * texts, two images, a CircleImageView and a CustomDoubleBtn. Both inflate overloads inflate the
 * layout and hand the root to bind. bind finds each child by id in field-name order and constructs
 * the binding only after all six are present; otherwise it throws, naming the first missing id.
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
import com.jalmelin.cuslib.custom.CustomDoubleBtn;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityInvitationCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final CustomDoubleBtn doubleBtn;

  @NonNull
  public final CircleImageView headIcon;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final TextView name;

  /**
   * Private constructor, so bind's null checks guard every instance.
   */
  private ActivityInvitationCodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView description, @NonNull CustomDoubleBtn doubleBtn,
      @NonNull CircleImageView headIcon, @NonNull ImageView ivBg, @NonNull ImageView ivQrcode,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.description = description;
    this.doubleBtn = doubleBtn;
    this.headIcon = headIcon;
    this.ivBg = ivBg;
    this.ivQrcode = ivQrcode;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root free to be used as an
    // activity's content view or added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never lets the inflater attach, so root is
    // always the layout's own top view.
    View root = inflater.inflate(R.layout.activity_invitation_code, parent, false);
    // parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitationCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives one exit path for every failed lookup. The break skips the return,
    // and id still holds the id being searched: if head_icon is missing, the error names head_icon
    // and iv_bg, iv_qrcode and name are not checked.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.double_btn;
      CustomDoubleBtn doubleBtn = ViewBindings.findChildViewById(rootView, id);
      if (doubleBtn == null) {
        break missingId;
      }

      id = R.id.head_icon;
      // Assigning the lookup result to CircleImageView casts it, so a view with this id of another
      // class throws ClassCastException.
      CircleImageView headIcon = ViewBindings.findChildViewById(rootView, id);
      if (headIcon == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root class throws
      // ClassCastException even after all lookups succeed.
      return new ActivityInvitationCodeBinding((LinearLayout) rootView, description, doubleBtn,
          headIcon, ivBg, ivQrcode, name);
    }
    // The message carries the full resource name, such as "<package>:id/head_icon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
