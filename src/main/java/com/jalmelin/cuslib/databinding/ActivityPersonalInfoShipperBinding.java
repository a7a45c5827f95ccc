/*
 * Binds a FrameLayout-rooted layout with two FrameLayout children and the same two include
 * bindings as ActivityPersonalInfoDriverBinding, exposed as nested binding objects. inflate builds
 * the layout, attaches it if asked, then calls bind. bind checks the four ids in order and
 * constructs the object only when all four are present.
 */
package com.jalmelin.cuslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmelin.cuslib.R;

public final class ActivityPersonalInfoShipperBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Exposed as a plain FrameLayout, like invoiceTitleWrapper; this class adds nothing to it.
   */
  @NonNull
  public final FrameLayout certification;

  @NonNull
  public final IncludePersonalInfoHeadBinding infoHead;

  @NonNull
  public final IncludePersonalInfoIdCardBinding infoIdCard;

  @NonNull
  public final FrameLayout invoiceTitleWrapper;

  private ActivityPersonalInfoShipperBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout certification, @NonNull IncludePersonalInfoHeadBinding infoHead,
      @NonNull IncludePersonalInfoIdCardBinding infoIdCard,
      @NonNull FrameLayout invoiceTitleWrapper) {
    this.rootView = rootView;
    this.certification = certification;
    this.infoHead = infoHead;
    this.infoIdCard = infoIdCard;
    this.invoiceTitleWrapper = invoiceTitleWrapper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalInfoShipperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInfoShipperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_personal_info_shipper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalInfoShipperBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break leaves id on the failed lookup. With certification present but info_head absent, id
    // is R.id.info_head, IncludePersonalInfoHeadBinding.bind is never called, and the message
    // names info_head.
    missingId: {
      id = R.id.certification;
      FrameLayout certification = ViewBindings.findChildViewById(rootView, id);
      if (certification == null) {
        break missingId;
      }

      id = R.id.info_head;
      View infoHead = ViewBindings.findChildViewById(rootView, id);
      if (infoHead == null) {
        break missingId;
      }
      // The include root is wrapped at once, so the nested binding's bind runs before info_id_card
      // is searched.
      IncludePersonalInfoHeadBinding binding_infoHead = IncludePersonalInfoHeadBinding.bind(infoHead);

      id = R.id.info_id_card;
      View infoIdCard = ViewBindings.findChildViewById(rootView, id);
      if (infoIdCard == null) {
        break missingId;
      }
      IncludePersonalInfoIdCardBinding binding_infoIdCard = IncludePersonalInfoIdCardBinding.bind(infoIdCard);

      id = R.id.invoice_title_wrapper;
      FrameLayout invoiceTitleWrapper = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTitleWrapper == null) {
        break missingId;
      }

      // Receives the two nested bindings instead of raw Views; the cast requires a FrameLayout
      // root.
      return new ActivityPersonalInfoShipperBinding((FrameLayout) rootView, certification,
          binding_infoHead, binding_infoIdCard, invoiceTitleWrapper);
    }
    // Reached only through a break, so id always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
