/*
 * Binds the enterprise-certification layout to typed fields. inflate creates the tree from
 * R.layout.activity_enterprise_certification, and bind resolves seven children under its root
 * before building the instance. One child, load_img, is an included layout, so bind wraps it in an
 * IncludeUploadImgBinding instead of storing the raw view; callers reach its inner views through
 * loadImg. The first view that cannot be found ends binding with a NullPointerException naming
 * that ID.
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
import com.jalmelin.cuslib.custom.CustomLeftTitleRightEdit;

public final class ActivityEnterpriseCertificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomDoubleBtn doubleBtn;

  @NonNull
  public final CustomLeftTitleRightEdit enterpriseCode;

  @NonNull
  public final CustomLeftTitleRightEdit enterpriseName;

  @NonNull
  public final CustomLeftTitleRightEdit legalPersonName;

  /**
   * Nested binding for the included upload block, created in bind from the view found under
   * load_img.
   */
  @NonNull
  public final IncludeUploadImgBinding loadImg;

  @NonNull
  public final TextView loadLicenseTitle;

  @NonNull
  public final ImageView xianXing;

  private ActivityEnterpriseCertificationBinding(@NonNull LinearLayout rootView,
      @NonNull CustomDoubleBtn doubleBtn, @NonNull CustomLeftTitleRightEdit enterpriseCode,
      @NonNull CustomLeftTitleRightEdit enterpriseName,
      @NonNull CustomLeftTitleRightEdit legalPersonName, @NonNull IncludeUploadImgBinding loadImg,
      @NonNull TextView loadLicenseTitle, @NonNull ImageView xianXing) {
    this.rootView = rootView;
    this.doubleBtn = doubleBtn;
    this.enterpriseCode = enterpriseCode;
    this.enterpriseName = enterpriseName;
    this.legalPersonName = legalPersonName;
    this.loadImg = loadImg;
    this.loadLicenseTitle = loadLicenseTitle;
    this.xianXing = xianXing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterpriseCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout params come from parent while
    // attachment stays under this method's control.
    View root = inflater.inflate(R.layout.activity_enterprise_certification, parent, false);
    // Passing true with a null parent fails here, since addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseCertificationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.double_btn;
      CustomDoubleBtn doubleBtn = ViewBindings.findChildViewById(rootView, id);
      if (doubleBtn == null) {
        break missingId;
      }

      id = R.id.enterprise_code;
      CustomLeftTitleRightEdit enterpriseCode = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseCode == null) {
        break missingId;
      }

      id = R.id.enterprise_name;
      CustomLeftTitleRightEdit enterpriseName = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseName == null) {
        break missingId;
      }

      id = R.id.legal_person_name;
      CustomLeftTitleRightEdit legalPersonName = ViewBindings.findChildViewById(rootView, id);
      if (legalPersonName == null) {
        break missingId;
      }

      id = R.id.load_img;
      // Fetched as a plain View because typing the include's root is left to the nested binding's
      // own bind.
      View loadImg = ViewBindings.findChildViewById(rootView, id);
      if (loadImg == null) {
        break missingId;
      }
      // The include is bound right after its lookup, so any exception from the nested bind is
      // raised before load_license_title and xian_xing are checked.
      IncludeUploadImgBinding binding_loadImg = IncludeUploadImgBinding.bind(loadImg);

      id = R.id.load_license_title;
      TextView loadLicenseTitle = ViewBindings.findChildViewById(rootView, id);
      if (loadLicenseTitle == null) {
        break missingId;
      }

      id = R.id.xian_xing;
      ImageView xianXing = ViewBindings.findChildViewById(rootView, id);
      if (xianXing == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityEnterpriseCertificationBinding((LinearLayout) rootView, doubleBtn,
          enterpriseCode, enterpriseName, legalPersonName, binding_loadImg, loadLicenseTitle,
          xianXing);
    }
    // Converts the int ID of the first missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
