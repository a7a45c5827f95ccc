/*
 * Holds typed references to the views of the adapter_attention_people_mine layout: a
 * ConstraintLayout row with a circular head icon, a name, an attention button, a phone icon, a
 * divider and four shipper text fields. Both inflate overloads end in bind, which looks up each
 * required child by id and throws as soon as one is absent, so a binding object exists only once
 * all nine children were found. Callers use the public final fields directly, and getRoot returns
 * the row's top-level view for use as an item view or content view.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterAttentionPeopleMineBinding implements ViewBinding {
  /**
   * The layout's top-level view, typed as ConstraintLayout because bind casts the root to that
   * type; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAttention;

  @NonNull
  public final TextView creditShipper;

  @NonNull
  public final CircleImageView headIcon;

  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView phone;

  @NonNull
  public final TextView shipperOftenSend;

  @NonNull
  public final TextView shipperRate;

  @NonNull
  public final TextView shipperTradeCount;

  private AdapterAttentionPeopleMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAttention, @NonNull TextView creditShipper,
      @NonNull CircleImageView headIcon, @NonNull View line, @NonNull TextView name,
      @NonNull ImageView phone, @NonNull TextView shipperOftenSend, @NonNull TextView shipperRate,
      @NonNull TextView shipperTradeCount) {
    this.rootView = rootView;
    this.btnAttention = btnAttention;
    this.creditShipper = creditShipper;
    this.headIcon = headIcon;
    this.line = line;
    this.name = name;
    this.phone = phone;
    this.shipperOftenSend = shipperOftenSend;
    this.shipperRate = shipperRate;
    this.shipperTradeCount = shipperTradeCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAttentionPeopleMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no LayoutParams from a container and is not attached
    // anywhere, so the caller must place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAttentionPeopleMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams from parent without
    // attaching. Attaching is done separately below because inflate returns parent, not the row,
    // when it attaches, and bind must receive the row root.
    View root = inflater.inflate(R.layout.adapter_attention_people_mine, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAttentionPeopleMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id holding
    // the first child that was not found, and the code after the block turns it into the error
    // message. For example, if btn_attention and credit_shipper exist but head_icon does not, id
    // holds R.id.head_icon and the remaining lookups are skipped.
    missingId: {
      id = R.id.btn_attention;
      // findChildViewById searches the children of rootView and their subtrees rather than
      // matching rootView itself, and yields null when no view has that id.
      TextView btnAttention = ViewBindings.findChildViewById(rootView, id);
      if (btnAttention == null) {
        break missingId;
      }

      id = R.id.credit_shipper;
      TextView creditShipper = ViewBindings.findChildViewById(rootView, id);
      if (creditShipper == null) {
        break missingId;
      }

      id = R.id.head_icon;
      CircleImageView headIcon = ViewBindings.findChildViewById(rootView, id);
      if (headIcon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      ImageView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.shipper_often_send;
      TextView shipperOftenSend = ViewBindings.findChildViewById(rootView, id);
      if (shipperOftenSend == null) {
        break missingId;
      }

      id = R.id.shipper_rate;
      TextView shipperRate = ViewBindings.findChildViewById(rootView, id);
      if (shipperRate == null) {
        break missingId;
      }

      id = R.id.shipper_trade_count;
      TextView shipperTradeCount = ViewBindings.findChildViewById(rootView, id);
      if (shipperTradeCount == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast assumes the layout's root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new AdapterAttentionPeopleMineBinding((ConstraintLayout) rootView, btnAttention,
          creditShipper, headIcon, line, name, phone, shipperOftenSend, shipperRate,
          shipperTradeCount);
    }
    // getResourceName gives the full package:type/entry form, ending for example in id/head_icon,
    // so the exception names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
