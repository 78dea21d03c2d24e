/*
 * Holds one row of the user's number list, with direct references to five child views under a
 * FrameLayout root. The inflate overloads inflate the row and always route it through bind. bind
 * looks up the children in a fixed order, throws naming the first one missing, and only when all
 * five exist builds the instance. Callers then read the public fields to fill the row and show
 * getRoot.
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
import com.google.android.material.card.MaterialCardView;

public final class ListItemMyNumberBinding implements ViewBinding {
  /**
   * The row view; bind casts its argument to FrameLayout, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iCountryImg;

  @NonNull
  public final MaterialCardView mCate;

  @NonNull
  public final TextView tCName;

  @NonNull
  public final TextView tCate;

  @NonNull
  public final TextView tCountryNumber;

  private ListItemMyNumberBinding(@NonNull FrameLayout rootView, @NonNull ImageView iCountryImg,
      @NonNull MaterialCardView mCate, @NonNull TextView tCName, @NonNull TextView tCate,
      @NonNull TextView tCountryNumber) {
    this.rootView = rootView;
    this.iCountryImg = iCountryImg;
    this.mCate = mCate;
    this.tCName = tCName;
    this.tCate = tCate;
    this.tCountryNumber = tCountryNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMyNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMyNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only takes layout parameters from parent; adding to
    // parent is done separately, and attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.list_item_my_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMyNumberBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // The lookup order is iCountryImg, mCate, tCName, tCate, tCountryNumber; because id is set
    // before each lookup, a break leaves the first missing child's id, e.g. tCName when both
    // tCName and tCountryNumber are absent.
    missingId: {
      id = R.id.iCountryImg;
      ImageView iCountryImg = ViewBindings.findChildViewById(rootView, id);
      if (iCountryImg == null) {
        break missingId;
      }

      id = R.id.mCate;
      MaterialCardView mCate = ViewBindings.findChildViewById(rootView, id);
      if (mCate == null) {
        break missingId;
      }

      id = R.id.tCName;
      TextView tCName = ViewBindings.findChildViewById(rootView, id);
      if (tCName == null) {
        break missingId;
      }

      id = R.id.tCate;
      TextView tCate = ViewBindings.findChildViewById(rootView, id);
      if (tCate == null) {
        break missingId;
      }

      id = R.id.tCountryNumber;
      TextView tCountryNumber = ViewBindings.findChildViewById(rootView, id);
      if (tCountryNumber == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null, so every public field of the instance
      // is non-null.
      return new ListItemMyNumberBinding((FrameLayout) rootView, iCountryImg, mCate, tCName, tCate,
          tCountryNumber);
    }
    // getResourceName turns the id into its full package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
