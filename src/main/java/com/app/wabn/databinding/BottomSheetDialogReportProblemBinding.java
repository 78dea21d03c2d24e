/*
 * Binds the bottom_sheet_dialog_report_problem layout. Its FrameLayout root is exposed twice,
 * through getRoot and as the bottomSheet field, while bClose, bNotSms and linearLayout are looked
 * up by id. inflate builds the tree and passes it to bind, which fails with the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wabn.R;
import com.google.android.material.button.MaterialButton;

public final class BottomSheetDialogReportProblemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bClose;

  @NonNull
  public final MaterialButton bNotSms;

  /**
   * Same object as rootView; bind assigns it from the root rather than from a lookup.
   */
  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final LinearLayout linearLayout;

  private BottomSheetDialogReportProblemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView bClose, @NonNull MaterialButton bNotSms, @NonNull FrameLayout bottomSheet,
      @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.bClose = bClose;
    this.bNotSms = bNotSms;
    this.bottomSheet = bottomSheet;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogReportProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogReportProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation; addView attaches only when attachToParent is true, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_report_problem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogReportProblemBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bClose;
      ImageView bClose = ViewBindings.findChildViewById(rootView, id);
      if (bClose == null) {
        break missingId;
      }

      id = R.id.bNotSms;
      MaterialButton bNotSms = ViewBindings.findChildViewById(rootView, id);
      if (bNotSms == null) {
        break missingId;
      }

      // The root is this view, so it is cast instead of searched for and can never be missing. id
      // is left untouched here, and a failure in the next lookup reports linearLayout.
      FrameLayout bottomSheet = (FrameLayout) rootView;

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // rootView and bottomSheet end up as the same FrameLayout; a root of another type has
      // already failed at the earlier cast.
      return new BottomSheetDialogReportProblemBinding((FrameLayout) rootView, bClose, bNotSms,
          bottomSheet, linearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
