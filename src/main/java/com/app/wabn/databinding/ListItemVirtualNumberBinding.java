/*
 * Holds one row of the virtual number list, with direct references to seven child views under a
 * LinearLayout root. The inflate overloads inflate the row layout and always pass it to bind. bind
 * resolves the children in a fixed order, stops at the first missing id and throws with that
 * resource's name. The private constructor runs only when all seven lookups succeed. Callers fill
 * the row through the public fields and show getRoot.
 */
package com.app.wabn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wabn.R;
import com.google.android.material.card.MaterialCardView;

public final class ListItemVirtualNumberBinding implements ViewBinding {
  /**
   * The row view; bind casts its argument to LinearLayout, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout child of the row, distinct from the root LinearLayout returned by getRoot.
   */
  @NonNull
  public final LinearLayout bStartNumber;

  @NonNull
  public final ImageView iCountryImg;

  @NonNull
  public final ImageView ivPopuler;

  /**
   * Read from the child whose resource id is mateial_card; the field name drops the underscore.
   */
  @NonNull
  public final MaterialCardView mateialCard;

  @NonNull
  public final TextView tCName;

  @NonNull
  public final TextView tCountryNumber;

  @NonNull
  public final TextView tHowManyNumbers;

  private ListItemVirtualNumberBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bStartNumber, @NonNull ImageView iCountryImg,
      @NonNull ImageView ivPopuler, @NonNull MaterialCardView mateialCard,
      @NonNull TextView tCName, @NonNull TextView tCountryNumber,
      @NonNull TextView tHowManyNumbers) {
    this.rootView = rootView;
    this.bStartNumber = bStartNumber;
    this.iCountryImg = iCountryImg;
    this.ivPopuler = ivPopuler;
    this.mateialCard = mateialCard;
    this.tCName = tCName;
    this.tCountryNumber = tCountryNumber;
    this.tHowManyNumbers = tHowManyNumbers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemVirtualNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemVirtualNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters while the returned
    // view stays the row; attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.list_item_virtual_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemVirtualNumberBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // id is assigned before each of the seven lookups, so after a break it names the first child
    // not found; with ivPopuler and tHowManyNumbers both missing, ivPopuler is reported since it
    // comes earlier.
    missingId: {
      id = R.id.bStartNumber;
      LinearLayout bStartNumber = ViewBindings.findChildViewById(rootView, id);
      if (bStartNumber == null) {
        break missingId;
      }

      id = R.id.iCountryImg;
      ImageView iCountryImg = ViewBindings.findChildViewById(rootView, id);
      if (iCountryImg == null) {
        break missingId;
      }

      id = R.id.ivPopuler;
      ImageView ivPopuler = ViewBindings.findChildViewById(rootView, id);
      if (ivPopuler == null) {
        break missingId;
      }

      // The looked-up id is mateial_card, so a missing card is reported under that name, not under
      // the field name mateialCard.
      id = R.id.mateial_card;
      MaterialCardView mateialCard = ViewBindings.findChildViewById(rootView, id);
      if (mateialCard == null) {
        break missingId;
      }

      id = R.id.tCName;
      TextView tCName = ViewBindings.findChildViewById(rootView, id);
      if (tCName == null) {
        break missingId;
      }

      id = R.id.tCountryNumber;
      TextView tCountryNumber = ViewBindings.findChildViewById(rootView, id);
      if (tCountryNumber == null) {
        break missingId;
      }

      id = R.id.tHowManyNumbers;
      TextView tHowManyNumbers = ViewBindings.findChildViewById(rootView, id);
      if (tHowManyNumbers == null) {
        break missingId;
      }

      // Reached only when all seven lookups return non-null, so every public field of the instance
      // is non-null.
      return new ListItemVirtualNumberBinding((LinearLayout) rootView, bStartNumber, iCountryImg,
          ivPopuler, mateialCard, tCName, tCountryNumber, tHowManyNumbers);
    }
    // getResourceName expands the stored id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
