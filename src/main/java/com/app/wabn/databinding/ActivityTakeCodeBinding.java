/*
 * Binds the activity_take_code layout: a FrameLayout root and twelve required children, among them
 * three MaterialButtons, two ImageViews, a LinearLayout and six TextViews. inflate creates the
 * tree from the layout resource and delegates to bind, and bind also works on a tree the caller
 * inflated. bind resolves the children one by one in a fixed order, stops at the first absent id
 * and reports it by resource name, so a returned binding never holds a null field. Callers read
 * the public final fields directly; nothing is looked up again after construction.
 */
package com.app.wabn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wabn.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityTakeCodeBinding implements ViewBinding {
  /**
   * Private root; getRoot returns it as a FrameLayout, the same object that bind received.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bBack;

  @NonNull
  public final MaterialButton bNUmberCopy;

  @NonNull
  public final MaterialButton bNumberCode;

  @NonNull
  public final MaterialButton bProblem;

  @NonNull
  public final ImageView iFlag;

  @NonNull
  public final LinearLayout linearCountdown;

  @NonNull
  public final TextView tCodeDetail;

  @NonNull
  public final TextView tCountdownMinutes;

  @NonNull
  public final TextView tCountdownSecond;

  @NonNull
  public final TextView tCountryName;

  @NonNull
  public final TextView tHowToUse;

  @NonNull
  public final TextView tNumber;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ActivityTakeCodeBinding(@NonNull FrameLayout rootView, @NonNull ImageView bBack,
      @NonNull MaterialButton bNUmberCopy, @NonNull MaterialButton bNumberCode,
      @NonNull MaterialButton bProblem, @NonNull ImageView iFlag,
      @NonNull LinearLayout linearCountdown, @NonNull TextView tCodeDetail,
      @NonNull TextView tCountdownMinutes, @NonNull TextView tCountdownSecond,
      @NonNull TextView tCountryName, @NonNull TextView tHowToUse, @NonNull TextView tNumber) {
    this.rootView = rootView;
    this.bBack = bBack;
    this.bNUmberCopy = bNUmberCopy;
    this.bNumberCode = bNumberCode;
    this.bProblem = bProblem;
    this.iFlag = iFlag;
    this.linearCountdown = linearCountdown;
    this.tCodeDetail = tCodeDetail;
    this.tCountdownMinutes = tCountdownMinutes;
    this.tCountdownSecond = tCountdownSecond;
    this.tCountryName = tCountryName;
    this.tHowToUse = tHowToUse;
    this.tNumber = tNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakeCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakeCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A parent, if present, only provides layout parameters,
    // and attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_take_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakeCodeBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // id is reassigned before each of the twelve lookups so that, after a break, it holds the id
      // that failed; a layout lacking both bProblem and tNumber reports bProblem, the earlier of
      // the two.
      id = R.id.bBack;
      ImageView bBack = ViewBindings.findChildViewById(rootView, id);
      if (bBack == null) {
        break missingId;
      }

      id = R.id.bNUmberCopy;
      MaterialButton bNUmberCopy = ViewBindings.findChildViewById(rootView, id);
      if (bNUmberCopy == null) {
        break missingId;
      }

      id = R.id.bNumberCode;
      MaterialButton bNumberCode = ViewBindings.findChildViewById(rootView, id);
      if (bNumberCode == null) {
        break missingId;
      }

      id = R.id.bProblem;
      MaterialButton bProblem = ViewBindings.findChildViewById(rootView, id);
      if (bProblem == null) {
        break missingId;
      }

      id = R.id.iFlag;
      ImageView iFlag = ViewBindings.findChildViewById(rootView, id);
      if (iFlag == null) {
        break missingId;
      }

      id = R.id.linearCountdown;
      LinearLayout linearCountdown = ViewBindings.findChildViewById(rootView, id);
      if (linearCountdown == null) {
        break missingId;
      }

      id = R.id.tCodeDetail;
      TextView tCodeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tCodeDetail == null) {
        break missingId;
      }

      id = R.id.tCountdownMinutes;
      TextView tCountdownMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tCountdownMinutes == null) {
        break missingId;
      }

      id = R.id.tCountdownSecond;
      TextView tCountdownSecond = ViewBindings.findChildViewById(rootView, id);
      if (tCountdownSecond == null) {
        break missingId;
      }

      id = R.id.tCountryName;
      TextView tCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tCountryName == null) {
        break missingId;
      }

      id = R.id.tHowToUse;
      TextView tHowToUse = ViewBindings.findChildViewById(rootView, id);
      if (tHowToUse == null) {
        break missingId;
      }

      id = R.id.tNumber;
      TextView tNumber = ViewBindings.findChildViewById(rootView, id);
      if (tNumber == null) {
        break missingId;
      }

      // The FrameLayout cast is unchecked; a root of another type ends in ClassCastException, not
      // in the missing-view message.
      return new ActivityTakeCodeBinding((FrameLayout) rootView, bBack, bNUmberCopy, bNumberCode,
          bProblem, iFlag, linearCountdown, tCodeDetail, tCountdownMinutes, tCountdownSecond,
          tCountryName, tHowToUse, tNumber);
    }
    // Runs only after a break; the resource name replaces the raw integer id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
