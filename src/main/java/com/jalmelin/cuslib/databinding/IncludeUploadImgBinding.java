/*
 * Binds the include_upload_img layout: the FrameLayout root, also exposed as loadImg, contains a
 * placeholder LinearLayout and an ImageView. The inflate overloads feed bind, which resolves the
 * two children by id or throws, and bind alone constructs instances.
 */
package com.jalmelin.cuslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmelin.cuslib.R;

public final class IncludeUploadImgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout loadImg;

  @NonNull
  public final LinearLayout loadImgPlaceholder;

  @NonNull
  public final ImageView loadImgSrc;

  private IncludeUploadImgBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout loadImg,
      @NonNull LinearLayout loadImgPlaceholder, @NonNull ImageView loadImgSrc) {
    this.rootView = rootView;
    this.loadImg = loadImg;
    this.loadImgPlaceholder = loadImgPlaceholder;
    this.loadImgSrc = loadImgSrc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeUploadImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeUploadImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_upload_img, parent, false);
    // attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeUploadImgBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with that view's id in "id".
    int id;
    missingId: {
      // No lookup here: loadImg is the root itself, and a root that is not a FrameLayout fails on
      // this cast with ClassCastException rather than the missing-view error.
      FrameLayout loadImg = (FrameLayout) rootView;

      id = R.id.load_img_placeholder;
      // This is the first lookup, so a missing placeholder is reported ahead of a missing
      // load_img_src.
      LinearLayout loadImgPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (loadImgPlaceholder == null) {
        break missingId;
      }

      id = R.id.load_img_src;
      ImageView loadImgSrc = ViewBindings.findChildViewById(rootView, id);
      if (loadImgSrc == null) {
        break missingId;
      }

      // Passes the root twice, so getRoot() and loadImg return the same FrameLayout.
      return new IncludeUploadImgBinding((FrameLayout) rootView, loadImg, loadImgPlaceholder,
          loadImgSrc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
