/*
 * Exposes the custom_load_img layout as typed fields: a FrameLayout root containing three
 * ImageViews, a LinearLayout named loadIconWrapper and a TextView. Both inflate overloads produce
 * the view tree and route through bind, which is also the entry point for a tree that already
 * exists. bind checks the five ids one after another and either returns a fully populated instance
 * or throws, naming the first missing view.
 */
package com.jalmelin.cuslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmelin.cuslib.R;

public final class CustomLoadImgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView loadIcon;

  @NonNull
  public final ImageView loadIconPlaceholder;

  /**
   * Typed as LinearLayout, so the view under load_icon_wrapper must be one. A view of another type
   * under that id fails with ClassCastException at its assignment in bind.
   */
  @NonNull
  public final LinearLayout loadIconWrapper;

  @NonNull
  public final ImageView loadImg;

  @NonNull
  public final TextView loadText;

  private CustomLoadImgBinding(@NonNull FrameLayout rootView, @NonNull ImageView loadIcon,
      @NonNull ImageView loadIconPlaceholder, @NonNull LinearLayout loadIconWrapper,
      @NonNull ImageView loadImg, @NonNull TextView loadText) {
    this.rootView = rootView;
    this.loadIcon = loadIcon;
    this.loadIconPlaceholder = loadIconPlaceholder;
    this.loadIconWrapper = loadIconWrapper;
    this.loadImg = loadImg;
    this.loadText = loadText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLoadImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLoadImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent only to get its layout params. Attaching is left to
    // the explicit addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.custom_load_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLoadImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.load_icon;
      ImageView loadIcon = ViewBindings.findChildViewById(rootView, id);
      if (loadIcon == null) {
        break missingId;
      }

      id = R.id.load_icon_placeholder;
      ImageView loadIconPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (loadIconPlaceholder == null) {
        break missingId;
      }

      id = R.id.load_icon_wrapper;
      LinearLayout loadIconWrapper = ViewBindings.findChildViewById(rootView, id);
      if (loadIconWrapper == null) {
        break missingId;
      }

      id = R.id.load_img;
      ImageView loadImg = ViewBindings.findChildViewById(rootView, id);
      if (loadImg == null) {
        break missingId;
      }

      id = R.id.load_text;
      TextView loadText = ViewBindings.findChildViewById(rootView, id);
      if (loadText == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null. The root is cast to FrameLayout, so
      // bind on a different root type fails here.
      return new CustomLoadImgBinding((FrameLayout) rootView, loadIcon, loadIconPlaceholder,
          loadIconWrapper, loadImg, loadText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
