/*
 * Gives typed access to dialog_push_my_bid, whose ConstraintLayout root holds a CustomGoodsInput
 * and a title TextView. Either inflate overload creates the tree and passes it to bind, which
 * resolves both ids and fails with a NullPointerException naming the first one it cannot find.
 */
package com.jalmelin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmelin.cuslib.custom.CustomGoodsInput;
import com.jalmelin.user.R;

public final class DialogPushMyBidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CustomGoodsInput, so the layout must declare that class or a subclass under
   * bid_input, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomGoodsInput bidInput;

  @NonNull
  public final TextView bidTitle;

  private DialogPushMyBidBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomGoodsInput bidInput, @NonNull TextView bidTitle) {
    this.rootView = rootView;
    this.bidInput = bidInput;
    this.bidTitle = bidTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPushMyBidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPushMyBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_push_my_bid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPushMyBidBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // bid_input is checked before bid_title, so when both are missing only bid_input is named in
    // the message.
    missingId: {
      id = R.id.bid_input;
      CustomGoodsInput bidInput = ViewBindings.findChildViewById(rootView, id);
      if (bidInput == null) {
        break missingId;
      }

      id = R.id.bid_title;
      TextView bidTitle = ViewBindings.findChildViewById(rootView, id);
      if (bidTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogPushMyBidBinding((ConstraintLayout) rootView, bidInput, bidTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
