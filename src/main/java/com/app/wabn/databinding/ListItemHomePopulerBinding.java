/*
 * Holds one row from the popular-country list, with references to its image and its name text,
 * under a FrameLayout root. The inflate overloads inflate the row layout and hand it to bind. bind
 * resolves both children by id and throws on the first missing one before the private constructor
 * runs. getRoot returns the frame for a container to display.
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

public final class ListItemHomePopulerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iCountryImg;

  @NonNull
  public final TextView tCountryName;

  private ListItemHomePopulerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView iCountryImg, @NonNull TextView tCountryName) {
    this.rootView = rootView;
    this.iCountryImg = iCountryImg;
    this.tCountryName = tCountryName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHomePopulerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHomePopulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the row gets layout parameters from it; attachToParent true
    // with a null parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.list_item_home_populer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHomePopulerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Each id is assigned before its lookup, so after a break id still names the missing child;
    // with both children absent, iCountryImg is reported because it comes first.
    missingId: {
      id = R.id.iCountryImg;
      ImageView iCountryImg = ViewBindings.findChildViewById(rootView, id);
      if (iCountryImg == null) {
        break missingId;
      }

      id = R.id.tCountryName;
      TextView tCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tCountryName == null) {
        break missingId;
      }

      return new ListItemHomePopulerBinding((FrameLayout) rootView, iCountryImg, tCountryName);
    }
    // getResourceName expands the int id into its package:type/entry form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
