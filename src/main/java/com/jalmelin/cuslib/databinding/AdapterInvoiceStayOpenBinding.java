/*
 * Binds the adapter_invoice_stay_open layout, whose root ConstraintLayout holds five direct views
 * and two included layouts. For each include, bind first finds the include's root as a plain View
 * and hands it to the nested binding class's own bind. It stores that nested binding instead of
 * the view, so callers reach the included children through orderPlaceInclude and userInfo. inflate
 * always ends in bind, so fresh and existing views get the same checks.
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

public final class AdapterInvoiceStayOpenBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView checkBox;

  public final TextView date;

  /**
   * Nested binding for the layout included under order_place_include, built in bind from the view
   * found under that id.
   */
  public final OriginToDestinationYmmNewBinding orderPlaceInclude;

  public final FrameLayout placeWrapper;

  public final TextView prepay;

  public final TextView transportExpenses;

  public final IncludeUserBaseInfo4Binding userInfo;

  private AdapterInvoiceStayOpenBinding(ConstraintLayout rootView, ImageView checkBox, TextView date,
      OriginToDestinationYmmNewBinding orderPlaceInclude, FrameLayout placeWrapper, TextView prepay,
      TextView transportExpenses, IncludeUserBaseInfo4Binding userInfo) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.date = date;
    this.orderPlaceInclude = orderPlaceInclude;
    this.placeWrapper = placeWrapper;
    this.prepay = prepay;
    this.transportExpenses = transportExpenses;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInvoiceStayOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInvoiceStayOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that bind gets the inflated root. A given parent still
    // provides layout params, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_invoice_stay_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInvoiceStayOpenBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.check_box;
      ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.order_place_include;
      // Looked up as plain View because only its presence is checked here. The next step wraps it
      // with OriginToDestinationYmmNewBinding.bind.
      View orderPlaceInclude = ViewBindings.findChildViewById(rootView, id);
      if (orderPlaceInclude == null) {
        break missingId;
      }
      // Runs before place_wrapper is looked up, so anything thrown by the nested bind surfaces
      // ahead of a missing place_wrapper, prepay, transport_expenses or user_info.
      OriginToDestinationYmmNewBinding binding_orderPlaceInclude = OriginToDestinationYmmNewBinding.bind(orderPlaceInclude);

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

      id = R.id.user_info;
      View userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }
      // Wraps the user_info view in its nested binding, and only this binding, not the raw view,
      // is kept.
      IncludeUserBaseInfo4Binding binding_userInfo = IncludeUserBaseInfo4Binding.bind(userInfo);

      // The root cast expects a ConstraintLayout and otherwise throws ClassCastException. The two
      // include fields receive the nested bindings built above.
      return new AdapterInvoiceStayOpenBinding((ConstraintLayout) rootView, checkBox, date,
          binding_orderPlaceInclude, placeWrapper, prepay, transportExpenses, binding_userInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
