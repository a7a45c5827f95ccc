/*
 * Wraps the R.layout.activity_security_number view tree: a FrameLayout root with a LinearLayout,
 * an AppCompat SwitchCompat and two TextViews, each found by id in bind. The class holds only
 * final references and stores no state, so the switch's checked state is read from switchSecurity
 * itself. inflate builds the tree and delegates to bind.
 */
package com.jalmelin.cuslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmelin.cuslib.R;

public final class ActivitySecurityNumberBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bgBlue;

  @NonNull
  public final SwitchCompat switchSecurity;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView title;

  private ActivitySecurityNumberBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bgBlue, @NonNull SwitchCompat switchSecurity, @NonNull TextView tip,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bgBlue = bgBlue;
    this.switchSecurity = switchSecurity;
    this.tip = tip;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecurityNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecurityNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so parent only supplies layout params. It is added only when
    // attachToParent is true, and a null parent then throws.
    View root = inflater.inflate(R.layout.activity_security_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecurityNumberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order bg_blue, switch_security, tip, title. For example, if bg_blue and
    // switch_security exist but tip does not, id keeps R.id.tip, title is never searched, and the
    // message names tip.
    missingId: {
      id = R.id.bg_blue;
      LinearLayout bgBlue = ViewBindings.findChildViewById(rootView, id);
      if (bgBlue == null) {
        break missingId;
      }

      id = R.id.switch_security;
      SwitchCompat switchSecurity = ViewBindings.findChildViewById(rootView, id);
      if (switchSecurity == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The FrameLayout cast comes after all four lookups, so a root of the wrong type surfaces as
      // a ClassCastException only when every child was found.
      return new ActivitySecurityNumberBinding((FrameLayout) rootView, bgBlue, switchSecurity, tip,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
