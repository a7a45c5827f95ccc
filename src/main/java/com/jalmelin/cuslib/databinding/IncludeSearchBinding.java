/*
 * Binds the include_search layout, whose FrameLayout root doubles as the actionSearch field and
 * contains a text input and an icon. Inflation ends in bind, which casts the root, looks up the
 * two children by id and throws when either is missing.
 */
package com.jalmelin.cuslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmelin.cuslib.R;

public final class IncludeSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout actionSearch;

  @NonNull
  public final EditText actionSearchBox;

  @NonNull
  public final ImageView actionSearchIcon;

  private IncludeSearchBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout actionSearch,
      @NonNull EditText actionSearchBox, @NonNull ImageView actionSearchIcon) {
    this.rootView = rootView;
    this.actionSearch = actionSearch;
    this.actionSearchBox = actionSearchBox;
    this.actionSearchIcon = actionSearchIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the returned view is the FrameLayout that bind casts, not
    // parent.
    View root = inflater.inflate(R.layout.include_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSearchBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with that view's id in "id".
    int id;
    // actionSearch takes no lookup and cannot trigger the missing-view error; the first id this
    // path can report is action_search_box.
    missingId: {
      // 使用父类节点的id
      FrameLayout actionSearch = (FrameLayout) rootView;

      id = R.id.action_search_box;
      EditText actionSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (actionSearchBox == null) {
        break missingId;
      }

      id = R.id.action_search_icon;
      ImageView actionSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionSearchIcon == null) {
        break missingId;
      }

      // The root is passed twice, so getRoot() and actionSearch are the same object; a root that
      // is not a FrameLayout fails on the cast with ClassCastException.
      return new IncludeSearchBinding((FrameLayout) rootView, actionSearch, actionSearchBox,
          actionSearchIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
