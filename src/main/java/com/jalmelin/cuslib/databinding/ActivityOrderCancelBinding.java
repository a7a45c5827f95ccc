/*
 * Wraps a FrameLayout-rooted layout so callers reach its seventeen child views through typed final
 * fields instead of repeated lookups. A caller either calls inflate, which builds the layout and
 * passes it to bind, or calls bind on a root that is already inflated. bind resolves every child
 * first and only then runs the private constructor, so a constructed object never holds a null
 * field. If any child is absent, bind throws and returns nothing.
 */
package com.jalmelin.cuslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmelin.cuslib.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityOrderCancelBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout cancelChat;

  @NonNull
  public final LinearLayout cancelForce;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView credit;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView explain1;

  @NonNull
  public final TextView explain2;

  /**
   * The view with id head_icon must be a CircleImageView in the layout, or the implicit cast of
   * the generic lookup in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView headIcon;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final TextView name;

  @NonNull
  public final EditText otherReason;

  @NonNull
  public final ImageView phone;

  @NonNull
  public final RadioGroup radioGroupMode;

  /**
   * This class only stores the reference and configures nothing on the RecyclerView.
   */
  @NonNull
  public final RecyclerView rvCancelReason;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null;
   * the constructor itself only stores references.
   */
  private ActivityOrderCancelBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout cancelChat, @NonNull LinearLayout cancelForce,
      @NonNull TextView confirm, @NonNull TextView credit, @NonNull TextView detail,
      @NonNull TextView explain1, @NonNull TextView explain2, @NonNull CircleImageView headIcon,
      @NonNull ImageView icon1, @NonNull ImageView icon2, @NonNull TextView name,
      @NonNull EditText otherReason, @NonNull ImageView phone, @NonNull RadioGroup radioGroupMode,
      @NonNull RecyclerView rvCancelReason, @NonNull TextView title1, @NonNull TextView title2) {
    this.rootView = rootView;
    this.cancelChat = cancelChat;
    this.cancelForce = cancelForce;
    this.confirm = confirm;
    this.credit = credit;
    this.detail = detail;
    this.explain1 = explain1;
    this.explain2 = explain2;
    this.headIcon = headIcon;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.name = name;
    this.otherReason = otherReason;
    this.phone = phone;
    this.radioGroupMode = radioGroupMode;
    this.rvCancelReason = rvCancelReason;
    this.title1 = title1;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the parent only supplies
    // LayoutParams and the returned view is the layout's own FrameLayout rather than the parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_order_cancel, parent, false);
    // attachToParent true requires a non-null parent; the one-argument overload always passes
    // false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderCancelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each break leaves the block with id still set to the failed lookup, which skips the
    // constructor and falls through to the throw. A full pass returns from inside the block.
    missingId: {
      id = R.id.cancel_chat;
      LinearLayout cancelChat = ViewBindings.findChildViewById(rootView, id);
      if (cancelChat == null) {
        break missingId;
      }

      id = R.id.cancel_force;
      LinearLayout cancelForce = ViewBindings.findChildViewById(rootView, id);
      if (cancelForce == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.credit;
      TextView credit = ViewBindings.findChildViewById(rootView, id);
      if (credit == null) {
        break missingId;
      }

      id = R.id.detail;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.explain1;
      TextView explain1 = ViewBindings.findChildViewById(rootView, id);
      if (explain1 == null) {
        break missingId;
      }

      id = R.id.explain2;
      TextView explain2 = ViewBindings.findChildViewById(rootView, id);
      if (explain2 == null) {
        break missingId;
      }

      id = R.id.head_icon;
      CircleImageView headIcon = ViewBindings.findChildViewById(rootView, id);
      if (headIcon == null) {
        break missingId;
      }

      id = R.id.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.other_reason;
      EditText otherReason = ViewBindings.findChildViewById(rootView, id);
      if (otherReason == null) {
        break missingId;
      }

      id = R.id.phone;
      ImageView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.radio_group_mode;
      RadioGroup radioGroupMode = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupMode == null) {
        break missingId;
      }

      id = R.id.rv_cancel_reason;
      RecyclerView rvCancelReason = ViewBindings.findChildViewById(rootView, id);
      if (rvCancelReason == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout. Any other root that contains all seventeen
      // ids throws ClassCastException here, after every lookup has succeeded.
      return new ActivityOrderCancelBinding((FrameLayout) rootView, cancelChat, cancelForce,
          confirm, credit, detail, explain1, explain2, headIcon, icon1, icon2, name, otherReason,
          phone, radioGroupMode, rvCancelReason, title1, title2);
    }
    // Turns the numeric id into its full resource name, of the form package:id/confirm when
    // confirm is the first view absent, so the error names the view instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
