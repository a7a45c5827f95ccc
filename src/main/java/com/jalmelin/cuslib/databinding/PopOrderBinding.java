/*
 * Binds the pop_order layout, a LinearLayout holding three text views. Either inflate overload
 * inflates the layout and passes its root to bind, which resolves the three children by ID once
 * and stores them in final fields. If any is absent, bind throws a NullPointerException naming the
 * first missing ID.
 */
package com.jalmelin.cuslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmelin.cuslib.R;

public final class PopOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three options are exposed only by position; their order matches the IDs pop_1 to pop_3.
   */
  @NonNull
  public final TextView pop1;

  @NonNull
  public final TextView pop2;

  @NonNull
  public final TextView pop3;

  private PopOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView pop1,
      @NonNull TextView pop2, @NonNull TextView pop3) {
    this.rootView = rootView;
    this.pop1 = pop1;
    this.pop2 = pop2;
    this.pop3 = pop3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the root as the returned view; adding it to parent happens just below and
    // needs parent non-null.
    View root = inflater.inflate(R.layout.pop_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopOrderBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first miss, breaks out and reports its ID.
    int id;
    missingId: {
      // Checked in numeric order, so with pop_2 and pop_3 both absent the message names pop_2.
      id = R.id.pop_1;
      TextView pop1 = ViewBindings.findChildViewById(rootView, id);
      if (pop1 == null) {
        break missingId;
      }

      id = R.id.pop_2;
      TextView pop2 = ViewBindings.findChildViewById(rootView, id);
      if (pop2 == null) {
        break missingId;
      }

      id = R.id.pop_3;
      TextView pop3 = ViewBindings.findChildViewById(rootView, id);
      if (pop3 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new PopOrderBinding((LinearLayout) rootView, pop1, pop2, pop3);
    }
    // id still holds the lookup that failed, reported by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
