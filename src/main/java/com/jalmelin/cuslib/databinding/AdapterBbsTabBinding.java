/*
 * Binds the adapter_bbs_tab layout: a ConstraintLayout holding a title, a type label, content
 * text, an image, a divider and a CustomIconText named visits. inflate hands the inflated root to
 * bind, which resolves the six children in field order and throws on the first one missing, so
 * each field of a returned binding has been found. getRoot returns the ConstraintLayout for use as
 * the item view.
 */
package com.jalmelin.cuslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmelin.cuslib.R;
import com.jalmelin.cuslib.custom.CustomIconText;

public final class AdapterBbsTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView img;

  @NonNull
  public final View line;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  @NonNull
  public final CustomIconText visits;

  private AdapterBbsTabBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
      @NonNull ImageView img, @NonNull View line, @NonNull TextView title, @NonNull TextView type,
      @NonNull CustomIconText visits) {
    this.rootView = rootView;
    this.content = content;
    this.img = img;
    this.line = line;
    this.title = title;
    this.type = type;
    this.visits = visits;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBbsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBbsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its LayoutParams but never attached by the inflater,
    // so the step below is the only place parent gains the view; a true attachToParent with a null
    // parent throws there.
    View root = inflater.inflate(R.layout.adapter_bbs_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBbsTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id still set to that lookup's id. With content and img
    // present but line absent, the exception reports the resource name of R.id.line, and title,
    // type and visits are never searched.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.visits;
      // The found view is cast to the local variable's type, so a view with id visits that is not
      // a CustomIconText fails with ClassCastException rather than the missing-view error.
      CustomIconText visits = ViewBindings.findChildViewById(rootView, id);
      if (visits == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new AdapterBbsTabBinding((ConstraintLayout) rootView, content, img, line, title, type,
          visits);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
