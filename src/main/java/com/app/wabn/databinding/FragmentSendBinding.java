/*
 * Holds typed references to the views of the fragment_send layout: a FrameLayout root holding a
 * Lottie animation view, a MaterialButton, a LinearLayout, two ImageViews, an EditText and a
 * TextView. inflate builds the tree and delegates to bind; bind also works on a tree inflated
 * elsewhere. bind looks up all seven children before the private constructor runs, so a built
 * instance has every field set, and the first missing child ends it with an exception.
 */
package com.app.wabn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.app.wabn.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentSendBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final MaterialButton bCountine;

  @NonNull
  public final LinearLayout bSelectedCountry;

  @NonNull
  public final ImageView bSettings;

  /**
   * An EditText, so callers read the typed number through getText.
   */
  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final ImageView iFlag;

  @NonNull
  public final TextView tphoneCountryCode;

  private FragmentSendBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull MaterialButton bCountine,
      @NonNull LinearLayout bSelectedCountry, @NonNull ImageView bSettings,
      @NonNull EditText etPhoneNumber, @NonNull ImageView iFlag,
      @NonNull TextView tphoneCountryCode) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.bCountine = bCountine;
    this.bSelectedCountry = bSelectedCountry;
    this.bSettings = bSettings;
    this.etPhoneNumber = etPhoneNumber;
    this.iFlag = iFlag;
    this.tphoneCountryCode = tphoneCountryCode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater builds no layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root that bind expects; parent only lends
    // layout params, and addView, which needs a non-null parent, does the attaching.
    View root = inflater.inflate(R.layout.fragment_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The layout id is animation_view while the field is animationView; error messages use the
      // layout's form.
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.bCountine;
      MaterialButton bCountine = ViewBindings.findChildViewById(rootView, id);
      if (bCountine == null) {
        break missingId;
      }

      id = R.id.bSelectedCountry;
      // The expected type comes from this variable, so a view with this id that is not a
      // LinearLayout raises ClassCastException.
      LinearLayout bSelectedCountry = ViewBindings.findChildViewById(rootView, id);
      if (bSelectedCountry == null) {
        break missingId;
      }

      id = R.id.bSettings;
      ImageView bSettings = ViewBindings.findChildViewById(rootView, id);
      if (bSettings == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.iFlag;
      ImageView iFlag = ViewBindings.findChildViewById(rootView, id);
      if (iFlag == null) {
        break missingId;
      }

      id = R.id.tphoneCountryCode;
      TextView tphoneCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tphoneCountryCode == null) {
        break missingId;
      }

      // Arguments follow constructor order; the two ImageViews, bSettings and iFlag, share a type,
      // so swapping them would compile but bind them the wrong way round.
      return new FragmentSendBinding((FrameLayout) rootView, animationView, bCountine,
          bSelectedCountry, bSettings, etPhoneNumber, iFlag, tphoneCountryCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
