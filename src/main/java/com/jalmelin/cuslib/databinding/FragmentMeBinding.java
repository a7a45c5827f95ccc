/*
 * Wraps the fragment_me layout so that its three required children can be reached as typed fields.
 * The inflate overloads build the view tree and hand its root to bind. bind looks up each child by
 * id, wraps the two included subtrees in their own binding objects, and only then constructs the
 * instance. If a child is missing, bind throws instead of returning a partly filled object.
 */
package com.jalmelin.cuslib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmelin.cuslib.R;

public final class FragmentMeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MyItemWalletBinding myWallet;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final MyItemUserCardBinding userCard;

  private FragmentMeBinding(@NonNull FrameLayout rootView, @NonNull MyItemWalletBinding myWallet,
      @NonNull RecyclerView recycler, @NonNull MyItemUserCardBinding userCard) {
    this.rootView = rootView;
    this.myWallet = myWallet;
    this.recycler = recycler;
    this.userCard = userCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a given parent only supplies layout
    // parameters. Attaching happens on the next lines, and that needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.my_wallet;
      View myWallet = ViewBindings.findChildViewById(rootView, id);
      if (myWallet == null) {
        break missingId;
      }
      // The found view is passed to the nested binding, so the field holds a MyItemWalletBinding
      // rather than the raw view.
      MyItemWalletBinding binding_myWallet = MyItemWalletBinding.bind(myWallet);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.user_card;
      View userCard = ViewBindings.findChildViewById(rootView, id);
      if (userCard == null) {
        break missingId;
      }
      MyItemUserCardBinding binding_userCard = MyItemUserCardBinding.bind(userCard);

      // The cast requires rootView to be the layout's top FrameLayout; any other root throws
      // ClassCastException here.
      return new FragmentMeBinding((FrameLayout) rootView, binding_myWallet, recycler,
          binding_userCard);
    }
    // Example: if user_card is absent, id still holds R.id.user_card, so that name is reported
    // even though the first two lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
