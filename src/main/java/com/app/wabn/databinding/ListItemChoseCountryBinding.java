/*
 * Holds typed references to the views of the list_item_chose_country layout: a FrameLayout root
 * with one TextView and one ImageView. inflate builds the row and passes it to bind, and bind
 * checks both children before constructing, throwing for whichever is missing first.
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

public final class ListItemChoseCountryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final ImageView ivCountyFlag;

  private ListItemChoseCountryBinding(@NonNull FrameLayout rootView,
      @NonNull TextView countryName, @NonNull ImageView ivCountyFlag) {
    this.rootView = rootView;
    this.countryName = countryName;
    this.ivCountyFlag = ivCountyFlag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChoseCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChoseCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the row's own root reaches bind; parent only lends layout params, and a
    // true flag requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.list_item_chose_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChoseCountryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.countryName;
      TextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.ivCountyFlag;
      ImageView ivCountyFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCountyFlag == null) {
        break missingId;
      }

      // The root must be a FrameLayout or the cast throws ClassCastException.
      return new ListItemChoseCountryBinding((FrameLayout) rootView, countryName, ivCountyFlag);
    }
    // countryName is checked first, so with both children absent only its name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
