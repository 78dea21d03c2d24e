/*
 * Binds the premium03 layout. Its LinearLayout root holds a ScrollView, the bBuy and bContinue
 * LinearLayouts, a MaterialButton, price and country TextViews, a flag image, a RecyclerView,
 * privacy and terms TextViews, three MaterialCardViews and an InteractiveTextView. inflate builds
 * the tree and passes it to bind, which resolves sixteen children by id one after another. It
 * builds the binding only once every child is found. A lookup that returns null ends the search at
 * once, and the method throws with that id's resource name, so a returned binding never holds a
 * null field.
 */
package com.app.wabn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wabn.R;
import com.emirhankolver.itm.InteractiveTextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ActivityPremium03Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView Scroll;

  @NonNull
  public final LinearLayout bBuy;

  /**
   * bClose is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bClose;

  @NonNull
  public final LinearLayout bContinue;

  @NonNull
  public final MaterialButton bGetNumber;

  @NonNull
  public final TextView bPrice;

  /**
   * A view field of type InteractiveTextView, read as a field with no parentheses.
   */
  @NonNull
  public final InteractiveTextView getSize;

  @NonNull
  public final ImageView iFlag;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tCountryName;

  @NonNull
  public final TextView tCountryNumber;

  @NonNull
  public final TextView tPrivacy;

  @NonNull
  public final TextView tTerms;

  /**
   * user01 to user03 are bound from the layout ids user_01 to user_03; the field names drop the
   * underscore.
   */
  @NonNull
  public final MaterialCardView user01;

  @NonNull
  public final MaterialCardView user02;

  @NonNull
  public final MaterialCardView user03;

  private ActivityPremium03Binding(@NonNull LinearLayout rootView, @NonNull ScrollView Scroll,
      @NonNull LinearLayout bBuy, @NonNull View bClose, @NonNull LinearLayout bContinue,
      @NonNull MaterialButton bGetNumber, @NonNull TextView bPrice,
      @NonNull InteractiveTextView getSize, @NonNull ImageView iFlag,
      @NonNull RecyclerView recyclerView, @NonNull TextView tCountryName,
      @NonNull TextView tCountryNumber, @NonNull TextView tPrivacy, @NonNull TextView tTerms,
      @NonNull MaterialCardView user01, @NonNull MaterialCardView user02,
      @NonNull MaterialCardView user03) {
    this.rootView = rootView;
    this.Scroll = Scroll;
    this.bBuy = bBuy;
    this.bClose = bClose;
    this.bContinue = bContinue;
    this.bGetNumber = bGetNumber;
    this.bPrice = bPrice;
    this.getSize = getSize;
    this.iFlag = iFlag;
    this.recyclerView = recyclerView;
    this.tCountryName = tCountryName;
    this.tCountryNumber = tCountryNumber;
    this.tPrivacy = tPrivacy;
    this.tTerms = tTerms;
    this.user01 = user01;
    this.user02 = user02;
    this.user03 = user03;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremium03Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root comes back detached without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremium03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that parent, if given, only supplies layout params. The
    // addView below attaches the root and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_premium03, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPremium03Binding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // The sixteen lookups run in the same order as the constructor parameters. The first null
    // result decides the reported id, and views after it are never looked up.
    missingId: {
      id = R.id.Scroll;
      ScrollView Scroll = ViewBindings.findChildViewById(rootView, id);
      if (Scroll == null) {
        break missingId;
      }

      id = R.id.bBuy;
      LinearLayout bBuy = ViewBindings.findChildViewById(rootView, id);
      if (bBuy == null) {
        break missingId;
      }

      id = R.id.bClose;
      // Requested as View, so any widget type carrying the bClose id satisfies this lookup.
      View bClose = ViewBindings.findChildViewById(rootView, id);
      if (bClose == null) {
        break missingId;
      }

      id = R.id.bContinue;
      LinearLayout bContinue = ViewBindings.findChildViewById(rootView, id);
      if (bContinue == null) {
        break missingId;
      }

      id = R.id.bGetNumber;
      MaterialButton bGetNumber = ViewBindings.findChildViewById(rootView, id);
      if (bGetNumber == null) {
        break missingId;
      }

      id = R.id.bPrice;
      TextView bPrice = ViewBindings.findChildViewById(rootView, id);
      if (bPrice == null) {
        break missingId;
      }

      id = R.id.getSize;
      InteractiveTextView getSize = ViewBindings.findChildViewById(rootView, id);
      if (getSize == null) {
        break missingId;
      }

      id = R.id.iFlag;
      ImageView iFlag = ViewBindings.findChildViewById(rootView, id);
      if (iFlag == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tCountryName;
      TextView tCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tCountryName == null) {
        break missingId;
      }

      id = R.id.tCountryNumber;
      TextView tCountryNumber = ViewBindings.findChildViewById(rootView, id);
      if (tCountryNumber == null) {
        break missingId;
      }

      id = R.id.tPrivacy;
      TextView tPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tPrivacy == null) {
        break missingId;
      }

      id = R.id.tTerms;
      TextView tTerms = ViewBindings.findChildViewById(rootView, id);
      if (tTerms == null) {
        break missingId;
      }

      // The three cards use underscored ids, unlike every other lookup here, which reuses the
      // field's own name as the id.
      id = R.id.user_01;
      MaterialCardView user01 = ViewBindings.findChildViewById(rootView, id);
      if (user01 == null) {
        break missingId;
      }

      id = R.id.user_02;
      MaterialCardView user02 = ViewBindings.findChildViewById(rootView, id);
      if (user02 == null) {
        break missingId;
      }

      id = R.id.user_03;
      MaterialCardView user03 = ViewBindings.findChildViewById(rootView, id);
      if (user03 == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout. A different root type throws ClassCastException
      // even after all sixteen children were found.
      return new ActivityPremium03Binding((LinearLayout) rootView, Scroll, bBuy, bClose, bContinue,
          bGetNumber, bPrice, getSize, iFlag, recyclerView, tCountryName, tCountryNumber, tPrivacy,
          tTerms, user01, user02, user03);
    }
    // For example, a layout lacking tTerms passes the first twelve lookups, Scroll through
    // tPrivacy. id then stays at R.id.tTerms, so the exception names tTerms, and the three cards
    // are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
