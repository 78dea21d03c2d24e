/*
 * Binds the bottom_sheet_dialog_settings layout: the FrameLayout root, published both through
 * getRoot and as bottomSheetSettings, plus an ImageView, five LinearLayouts and a MaterialCardView
 * found by id. inflate creates the tree and calls bind. bind checks the children in a fixed order
 * and throws NullPointerException with the resource name of the first absent one, so no field of a
 * returned binding is null.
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
import com.google.android.material.card.MaterialCardView;

public final class BottomSheetDialogSettingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bClose;

  /**
   * Not a separate child: bind fills it with the root view itself, so it always equals getRoot().
   */
  @NonNull
  public final FrameLayout bottomSheetSettings;

  @NonNull
  public final LinearLayout eula;

  @NonNull
  public final LinearLayout lPrivayPolicy;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout rateUs;

  @NonNull
  public final LinearLayout support;

  @NonNull
  public final MaterialCardView updateProfile;

  /**
   * Private; callers get instances only through bind or inflate, after every view has been found.
   */
  private BottomSheetDialogSettingsBinding(@NonNull FrameLayout rootView, @NonNull ImageView bClose,
      @NonNull FrameLayout bottomSheetSettings, @NonNull LinearLayout eula,
      @NonNull LinearLayout lPrivayPolicy, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout rateUs, @NonNull LinearLayout support,
      @NonNull MaterialCardView updateProfile) {
    this.rootView = rootView;
    this.bClose = bClose;
    this.bottomSheetSettings = bottomSheetSettings;
    this.eula = eula;
    this.lPrivayPolicy = lPrivayPolicy;
    this.linearLayout = linearLayout;
    this.rateUs = rateUs;
    this.support = support;
    this.updateProfile = updateProfile;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and a parent only lends layout parameters; attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogSettingsBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bClose;
      ImageView bClose = ViewBindings.findChildViewById(rootView, id);
      if (bClose == null) {
        break missingId;
      }

      // Taken from the root instead of a lookup, so it cannot trigger the missing-view error; id
      // still holds bClose's id here and is overwritten by the next step.
      FrameLayout bottomSheetSettings = (FrameLayout) rootView;

      id = R.id.eula;
      LinearLayout eula = ViewBindings.findChildViewById(rootView, id);
      if (eula == null) {
        break missingId;
      }

      id = R.id.lPrivayPolicy;
      LinearLayout lPrivayPolicy = ViewBindings.findChildViewById(rootView, id);
      if (lPrivayPolicy == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.rateUs;
      LinearLayout rateUs = ViewBindings.findChildViewById(rootView, id);
      if (rateUs == null) {
        break missingId;
      }

      id = R.id.support;
      LinearLayout support = ViewBindings.findChildViewById(rootView, id);
      if (support == null) {
        break missingId;
      }

      // Last lookup; if updateProfile and eula were both absent, eula would be reported because it
      // is checked earlier.
      id = R.id.updateProfile;
      MaterialCardView updateProfile = ViewBindings.findChildViewById(rootView, id);
      if (updateProfile == null) {
        break missingId;
      }

      return new BottomSheetDialogSettingsBinding((FrameLayout) rootView, bClose,
          bottomSheetSettings, eula, lPrivayPolicy, linearLayout, rateUs, support, updateProfile);
    }
    // Reached only by a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
