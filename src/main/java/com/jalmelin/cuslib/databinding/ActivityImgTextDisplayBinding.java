/*
 * Binds the activity_img_text_display layout, whose root is a FrameLayout, to six view fields,
 * among them a NestedScrollView and a plain View named line. Each inflate overload passes the
 * inflated root to bind. bind looks up the children in a fixed order and builds the binding only
 * when all of them are found, so every public field is non-null once an instance exists.
 */
package com.jalmelin.cuslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmelin.cuslib.R;

public final class ActivityImgTextDisplayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView ivContent;

  /**
   * Typed as plain View, so a view of any class with the id line satisfies this field.
   */
  @NonNull
  public final View line;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvContent;

  /**
   * Only bind calls this, after its checks, so callers cannot pass in views that were never found.
   */
  private ActivityImgTextDisplayBinding(@NonNull FrameLayout rootView, @NonNull TextView date,
      @NonNull ImageView ivContent, @NonNull View line, @NonNull NestedScrollView scrollView,
      @NonNull TextView title, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.date = date;
    this.ivContent = ivContent;
    this.line = line;
    this.scrollView = scrollView;
    this.title = title;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImgTextDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the root comes back on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImgTextDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false so that the returned view is the inflated root and not the
    // parent.
    View root = inflater.inflate(R.layout.activity_img_text_display, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImgTextDisplayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so a break leaves id pointing at the failing view. For
    // example, if scroll_view is absent, id holds R.id.scroll_view and title and tv_content are
    // never looked up.
    missingId: {
      id = R.id.date;
      // The generic lookup result is cast on assignment, so a view with this id but a different
      // class throws ClassCastException rather than the missing-view error.
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ActivityImgTextDisplayBinding((FrameLayout) rootView, date, ivContent, line,
          scrollView, title, tvContent);
    }
    // Builds the error text from the resource name, for example "<package>:id/scroll_view", so the
    // message names the id and not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
