/*
 * Holds typed references to the views of the fragment_my_number layout: a FrameLayout root with a
 * MaterialButton, an ImageView, a LinearLayout and a RecyclerView. inflate creates the tree and
 * passes its root to bind; bind can also wrap a tree inflated elsewhere. It only constructs the
 * object once all four children are found, throwing for the first missing one.
 */
package com.app.wabn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wabn.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentMyNumberBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton bCountine;

  @NonNull
  public final ImageView bSettings;

  @NonNull
  public final LinearLayout lNoItem;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentMyNumberBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton bCountine, @NonNull ImageView bSettings,
      @NonNull LinearLayout lNoItem, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bCountine = bCountine;
    this.bSettings = bSettings;
    this.lNoItem = lNoItem;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the root itself; parent only lends layout params.
    // addView then attaches it, which fails if parent is null.
    View root = inflater.inflate(R.layout.fragment_my_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyNumberBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.bCountine;
      MaterialButton bCountine = ViewBindings.findChildViewById(rootView, id);
      if (bCountine == null) {
        break missingId;
      }

      id = R.id.bSettings;
      ImageView bSettings = ViewBindings.findChildViewById(rootView, id);
      if (bSettings == null) {
        break missingId;
      }

      id = R.id.lNoItem;
      LinearLayout lNoItem = ViewBindings.findChildViewById(rootView, id);
      if (lNoItem == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // A view under this id of a type other than RecyclerView throws ClassCastException here
      // rather than returning null.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentMyNumberBinding((FrameLayout) rootView, bCountine, bSettings, lNoItem,
          recyclerView);
    }
    // The failed id is turned back into its full resource name, such as com.app.wabn:id/lNoItem,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
