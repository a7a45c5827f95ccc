/*
 * Gives typed access to the views of the adapter_order_all layout, including a nested layout that
 * is reached through its own binding type. The inflate overloads inflate the layout and delegate
 * to bind. bind resolves thirteen entries in a fixed order, and for the included layout it first
 * finds the include's root as a plain View and then wraps it with
 * OriginToDestinationYmmNewBinding.bind. If any plain lookup returns null, bind leaves its block
 * and throws, naming the id that was being searched. When all lookups succeed, the private
 * constructor stores every reference in a final field, and getRoot returns the ConstraintLayout
 * root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmelin.cuslib.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterOrderAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnLookOver;

  @NonNull
  public final TextView btnReceipt;

  @NonNull
  public final TextView goods;

  @NonNull
  public final CircleImageView headIcon;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView name;

  /**
   * Holds a binding for the included layout rather than a single view, so the views inside the
   * include are reached through this object's own fields.
   */
  @NonNull
  public final OriginToDestinationYmmNewBinding orderPlaceInclude;

  @NonNull
  public final TextView orderSecurity;

  @NonNull
  public final TextView orderState;

  @NonNull
  public final FrameLayout placeWrapper;

  @NonNull
  public final TextView prepay;

  @NonNull
  public final TextView transportExpenses;

  @NonNull
  public final ImageView wePhone;

  /**
   * The parameter order must match the argument order of the single call in bind. Swapping two
   * views of the same type, such as two TextViews, would compile but would wire the wrong views.
   */
  private AdapterOrderAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnLookOver, @NonNull TextView btnReceipt, @NonNull TextView goods,
      @NonNull CircleImageView headIcon, @NonNull ImageView more, @NonNull TextView name,
      @NonNull OriginToDestinationYmmNewBinding orderPlaceInclude,
      @NonNull TextView orderSecurity, @NonNull TextView orderState,
      @NonNull FrameLayout placeWrapper, @NonNull TextView prepay,
      @NonNull TextView transportExpenses, @NonNull ImageView wePhone) {
    this.rootView = rootView;
    this.btnLookOver = btnLookOver;
    this.btnReceipt = btnReceipt;
    this.goods = goods;
    this.headIcon = headIcon;
    this.more = more;
    this.name = name;
    this.orderPlaceInclude = orderPlaceInclude;
    this.orderSecurity = orderSecurity;
    this.orderState = orderState;
    this.placeWrapper = placeWrapper;
    this.prepay = prepay;
    this.transportExpenses = transportExpenses;
    this.wePhone = wePhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOrderAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrderAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for layout parameters. addView below performs the
    // attachment, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_order_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOrderAllBinding bind(@NonNull View rootView) {
    // When a lookup fails, id holds the id of the missing view.
    int id;
    missingId: {
      id = R.id.btn_look_over;
      TextView btnLookOver = ViewBindings.findChildViewById(rootView, id);
      if (btnLookOver == null) {
        break missingId;
      }

      id = R.id.btn_receipt;
      TextView btnReceipt = ViewBindings.findChildViewById(rootView, id);
      if (btnReceipt == null) {
        break missingId;
      }

      id = R.id.goods;
      TextView goods = ViewBindings.findChildViewById(rootView, id);
      if (goods == null) {
        break missingId;
      }

      id = R.id.head_icon;
      // CircleImageView comes from a third-party library. The generic lookup casts at this
      // assignment, so a view of another class under head_icon throws ClassCastException.
      CircleImageView headIcon = ViewBindings.findChildViewById(rootView, id);
      if (headIcon == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.order_place_include;
      // The include's root is fetched as a plain View and null-checked like the others before it
      // is handed to the nested bind.
      View orderPlaceInclude = ViewBindings.findChildViewById(rootView, id);
      if (orderPlaceInclude == null) {
        break missingId;
      }
      // The nested binding is built at once, before order_security is looked up, so the include's
      // inner views are resolved while the outer search is still in progress.
      OriginToDestinationYmmNewBinding binding_orderPlaceInclude = OriginToDestinationYmmNewBinding.bind(orderPlaceInclude);

      id = R.id.order_security;
      TextView orderSecurity = ViewBindings.findChildViewById(rootView, id);
      if (orderSecurity == null) {
        break missingId;
      }

      id = R.id.order_state;
      TextView orderState = ViewBindings.findChildViewById(rootView, id);
      if (orderState == null) {
        break missingId;
      }

      id = R.id.place_wrapper;
      FrameLayout placeWrapper = ViewBindings.findChildViewById(rootView, id);
      if (placeWrapper == null) {
        break missingId;
      }

      id = R.id.prepay;
      TextView prepay = ViewBindings.findChildViewById(rootView, id);
      if (prepay == null) {
        break missingId;
      }

      id = R.id.transport_expenses;
      TextView transportExpenses = ViewBindings.findChildViewById(rootView, id);
      if (transportExpenses == null) {
        break missingId;
      }

      id = R.id.we_phone;
      ImageView wePhone = ViewBindings.findChildViewById(rootView, id);
      if (wePhone == null) {
        break missingId;
      }

      return new AdapterOrderAllBinding((ConstraintLayout) rootView, btnLookOver, btnReceipt, goods,
          headIcon, more, name, binding_orderPlaceInclude, orderSecurity, orderState, placeWrapper,
          prepay, transportExpenses, wePhone);
    }
    // Example: if the first twelve entries are found and we_phone is not, id holds R.id.we_phone
    // and the message names it. A failure inside the nested bind never reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
