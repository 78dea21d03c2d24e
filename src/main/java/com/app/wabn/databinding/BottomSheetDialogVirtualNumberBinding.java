/*
 * Binds the bottom_sheet_dialog_virtual_number layout: a FrameLayout root with a required
 * ImageView, TextInputEditText, LinearLayout and RecyclerView. inflate builds the tree and
 * delegates to bind, which looks the four children up by id in a fixed order and throws
 * NullPointerException naming the first one it cannot find. It matches the activity_virtual_number
 * binding field for field, except that its root is a FrameLayout.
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
import com.google.android.material.textfield.TextInputEditText;

public final class BottomSheetDialogVirtualNumberBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bClose;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private BottomSheetDialogVirtualNumberBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView bClose, @NonNull TextInputEditText etSearch,
      @NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bClose = bClose;
    this.etSearch = etSearch;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogVirtualNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogVirtualNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; with attachToParent true the root is added to parent
    // afterwards, which fails if parent is null.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_virtual_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogVirtualNumberBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // No binding object is created until all four lookups pass, so a failing bind never yields a
    // partly filled binding.
    missingId: {
      id = R.id.bClose;
      ImageView bClose = ViewBindings.findChildViewById(rootView, id);
      if (bClose == null) {
        break missingId;
      }

      id = R.id.etSearch;
      TextInputEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast to FrameLayout is not checked; a root of another type throws ClassCastException.
      return new BottomSheetDialogVirtualNumberBinding((FrameLayout) rootView, bClose, etSearch,
          linearLayout, recyclerView);
    }
    // getResourceName gives the full resource name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
