/*
 * Holds one country row and keeps direct references to its image and its name text. Either inflate
 * overload inflates the row and passes it to bind. bind looks up both children by id, throws
 * naming the first one it cannot find, and otherwise builds the instance around the LinearLayout
 * root.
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

public final class ListItemHomeCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iCountryImg;

  @NonNull
  public final TextView tCountryName;

  private ListItemHomeCountryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iCountryImg, @NonNull TextView tCountryName) {
    this.rootView = rootView;
    this.iCountryImg = iCountryImg;
    this.tCountryName = tCountryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHomeCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHomeCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so parent only supplies layout parameters; attaching
    // happens below, and a true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.list_item_home_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHomeCountryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Storing id before each lookup means a break carries the id of the missing child; iCountryImg
    // is checked before tCountryName, so it is reported if both are absent.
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

      return new ListItemHomeCountryBinding((LinearLayout) rootView, iCountryImg, tCountryName);
    }
    // The message holds the full resource name of the first child not found, not its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
