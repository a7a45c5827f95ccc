/*
 * Gives typed access to dialog_service_and_note: a CustomPopBar, a RecyclerView and an EditText
 * under a LinearLayout root. bind resolves the three ids in order and builds the object only once
 * all are found; otherwise it throws a NullPointerException naming the missing resource.
 */
package com.jalmelin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmelin.cuslib.custom.CustomPopBar;
import com.jalmelin.user.R;

public final class DialogServiceAndNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomPopBar popBar;

  /**
   * Only the reference is bound here; the adapter and layout manager are left to whoever holds the
   * binding.
   */
  @NonNull
  public final RecyclerView rvSpecialRequire;

  /**
   * Only the reference is bound here; reading, setting or validating its text is left to the
   * caller.
   */
  @NonNull
  public final EditText serviceNote;

  private DialogServiceAndNoteBinding(@NonNull LinearLayout rootView,
      @NonNull CustomPopBar popBar, @NonNull RecyclerView rvSpecialRequire,
      @NonNull EditText serviceNote) {
    this.rootView = rootView;
    this.popBar = popBar;
    this.rvSpecialRequire = rvSpecialRequire;
    this.serviceNote = serviceNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServiceAndNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServiceAndNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root for bind, while a non-null parent
    // still supplies its layout params.
    View root = inflater.inflate(R.layout.dialog_service_and_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServiceAndNoteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, if pop_bar is found but rv_special_require is not, id holds
    // R.id.rv_special_require at the break and service_note is never looked up.
    missingId: {
      id = R.id.pop_bar;
      CustomPopBar popBar = ViewBindings.findChildViewById(rootView, id);
      if (popBar == null) {
        break missingId;
      }

      id = R.id.rv_special_require;
      RecyclerView rvSpecialRequire = ViewBindings.findChildViewById(rootView, id);
      if (rvSpecialRequire == null) {
        break missingId;
      }

      id = R.id.service_note;
      EditText serviceNote = ViewBindings.findChildViewById(rootView, id);
      if (serviceNote == null) {
        break missingId;
      }

      return new DialogServiceAndNoteBinding((LinearLayout) rootView, popBar, rvSpecialRequire,
          serviceNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
