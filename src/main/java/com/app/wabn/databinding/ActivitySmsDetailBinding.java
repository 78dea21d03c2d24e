/*
 * Holds typed references to the views of the activity_sms_detail layout and builds them in one of
 * two ways: the inflate overloads create the view tree and hand its root to bind, while bind
 * accepts a tree that already exists. bind fetches eight child views by id in a fixed order and
 * stops at the first one that is absent, so a binding object exists only when every field is
 * non-null. The root must be a FrameLayout, because bind casts it without checking.
 */
package com.app.wabn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wabn.R;
import com.google.android.material.button.MaterialButton;

public final class ActivitySmsDetailBinding implements ViewBinding {
  /**
   * The tree's top view, kept private and exposed only through getRoot; every public field below
   * is a view found under it.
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
  public final ImageView iFlag;

  @NonNull
  public final TextView tCountryName;

  @NonNull
  public final TextView tNumber;

  @NonNull
  public final TextView tNumberStatusDetail;

  @NonNull
  public final TextView tStatus;

  private ActivitySmsDetailBinding(@NonNull FrameLayout rootView, @NonNull ImageView bBack,
      @NonNull MaterialButton bNUmberCopy, @NonNull MaterialButton bNumberCode,
      @NonNull ImageView iFlag, @NonNull TextView tCountryName, @NonNull TextView tNumber,
      @NonNull TextView tNumberStatusDetail, @NonNull TextView tStatus) {
    this.rootView = rootView;
    this.bBack = bBack;
    this.bNUmberCopy = bNUmberCopy;
    this.bNumberCode = bNumberCode;
    this.iFlag = iFlag;
    this.tCountryName = tCountryName;
    this.tNumber = tNumber;
    this.tNumberStatusDetail = tNumberStatusDetail;
    this.tStatus = tStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. A parent, when given, only supplies layout parameters, and
    // attaching is done by the explicit addView below, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_sms_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmsDetailBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // id is overwritten before each lookup, so when several views are missing the exception
      // names only the first in this order; for example, tNumber is reported even if tStatus is
      // also absent.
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

      id = R.id.iFlag;
      ImageView iFlag = ViewBindings.findChildViewById(rootView, id);
      if (iFlag == null) {
        break missingId;
      }

      id = R.id.tCountryName;
      TextView tCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tCountryName == null) {
        break missingId;
      }

      id = R.id.tNumber;
      TextView tNumber = ViewBindings.findChildViewById(rootView, id);
      if (tNumber == null) {
        break missingId;
      }

      id = R.id.tNumberStatusDetail;
      TextView tNumberStatusDetail = ViewBindings.findChildViewById(rootView, id);
      if (tNumberStatusDetail == null) {
        break missingId;
      }

      id = R.id.tStatus;
      TextView tStatus = ViewBindings.findChildViewById(rootView, id);
      if (tStatus == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast throws ClassCastException if the layout's root is not a
      // FrameLayout.
      return new ActivitySmsDetailBinding((FrameLayout) rootView, bBack, bNUmberCopy, bNumberCode,
          iFlag, tCountryName, tNumber, tNumberStatusDetail, tStatus);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
