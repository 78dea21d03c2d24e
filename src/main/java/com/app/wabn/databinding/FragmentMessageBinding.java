/*
 * Holds typed references to the views of the fragment_message layout: a LinearLayout root
 * containing a Lottie animation view, a MaterialButton, an ImageView and two LinearLayouts.
 * Instances come from inflate, which inflates and hands the root to bind, or from bind on an
 * existing tree. bind resolves all five children before the private constructor runs, and throws
 * on the first one missing.
 */
package com.app.wabn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.app.wabn.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentMessageBinding implements ViewBinding {
  /**
   * The root here is a LinearLayout, so getRoot and the cast in bind use that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final MaterialButton bCountine;

  @NonNull
  public final ImageView bSettings;

  @NonNull
  public final LinearLayout lText;

  @NonNull
  public final LinearLayout webLayout;

  private FragmentMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull MaterialButton bCountine,
      @NonNull ImageView bSettings, @NonNull LinearLayout lText,
      @NonNull LinearLayout webLayout) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.bCountine = bCountine;
    this.bSettings = bSettings;
    this.lText = lText;
    this.webLayout = webLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root for bind; the parent only lends
    // layout params, and a true flag needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The layout id is animation_view while the field is animationView, so an error message
      // names the layout's form of the id.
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

      id = R.id.bSettings;
      ImageView bSettings = ViewBindings.findChildViewById(rootView, id);
      if (bSettings == null) {
        break missingId;
      }

      id = R.id.lText;
      LinearLayout lText = ViewBindings.findChildViewById(rootView, id);
      if (lText == null) {
        break missingId;
      }

      id = R.id.webLayout;
      LinearLayout webLayout = ViewBindings.findChildViewById(rootView, id);
      if (webLayout == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the layout's root is of another type.
      return new FragmentMessageBinding((LinearLayout) rootView, animationView, bCountine,
          bSettings, lText, webLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
