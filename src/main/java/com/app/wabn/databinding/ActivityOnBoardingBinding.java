/*
 * Binds the onboarding layout: a FrameLayout root with an animation view, the bCountine
 * MaterialButton and three TextViews. Both inflate overloads end in bind, which finds the five
 * children by id in declaration order. It returns a binding holding them, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.app.wabn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.app.wabn.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityOnBoardingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final MaterialButton bCountine;

  @NonNull
  public final TextView tSkip;

  @NonNull
  public final TextView tSubTitle;

  @NonNull
  public final TextView tTitle;

  private ActivityOnBoardingBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull MaterialButton bCountine,
      @NonNull TextView tSkip, @NonNull TextView tSubTitle, @NonNull TextView tTitle) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.bCountine = bCountine;
    this.tSkip = tSkip;
    this.tSubTitle = tSubTitle;
    this.tTitle = tTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the returned root is detached and the caller must
    // place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so parent only contributes layout params, and the explicit addView
    // decides attachment. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoardingBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The layout id animation_view differs in form from its field name animationView. Renaming
      // the id in the layout means changing this lookup as well.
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

      id = R.id.tSkip;
      TextView tSkip = ViewBindings.findChildViewById(rootView, id);
      if (tSkip == null) {
        break missingId;
      }

      id = R.id.tSubTitle;
      TextView tSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tSubTitle == null) {
        break missingId;
      }

      id = R.id.tTitle;
      TextView tTitle = ViewBindings.findChildViewById(rootView, id);
      if (tTitle == null) {
        break missingId;
      }

      // All five lookups succeeded. The cast requires the root to be a FrameLayout and throws
      // ClassCastException otherwise.
      return new ActivityOnBoardingBinding((FrameLayout) rootView, animationView, bCountine, tSkip,
          tSubTitle, tTitle);
    }
    // With tSubTitle missing, for example, the first three lookups pass, and id is left at
    // R.id.tSubTitle. That resource name goes into the NullPointerException message, and tTitle is
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
