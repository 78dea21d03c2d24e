/*
 * Binds the premium05 layout. The view set matches premium03, plus a lNoItem MaterialCardView, all
 * under a LinearLayout root. inflate builds the tree and hands it to bind, which resolves
 * seventeen children by id in a fixed order. bind returns a binding only when each one is found.
 * The first missing child stops the search, and its resource name goes into a
 * NullPointerException, so the public fields are never null on a returned binding.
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

public final class ActivityPremium05Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView Scroll;

  @NonNull
  public final LinearLayout bBuy;

  /**
   * Declared as plain View rather than a widget subclass, so callers get only View methods on
   * bClose without casting.
   */
  @NonNull
  public final View bClose;

  @NonNull
  public final LinearLayout bContinue;

  @NonNull
  public final MaterialButton bGetNumber;

  @NonNull
  public final TextView bPrice;

  @NonNull
  public final InteractiveTextView getSize;

  @NonNull
  public final ImageView iFlag;

  /**
   * lNoItem is required like every other child. bind throws if the layout lacks a view with this
   * id.
   */
  @NonNull
  public final MaterialCardView lNoItem;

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

  @NonNull
  public final MaterialCardView user01;

  @NonNull
  public final MaterialCardView user02;

  /**
   * Each of the three cards is bound from an underscored id (user_01 to user_03); the fields drop
   * the underscore.
   */
  @NonNull
  public final MaterialCardView user03;

  private ActivityPremium05Binding(@NonNull LinearLayout rootView, @NonNull ScrollView Scroll,
      @NonNull LinearLayout bBuy, @NonNull View bClose, @NonNull LinearLayout bContinue,
      @NonNull MaterialButton bGetNumber, @NonNull TextView bPrice,
      @NonNull InteractiveTextView getSize, @NonNull ImageView iFlag,
      @NonNull MaterialCardView lNoItem, @NonNull RecyclerView recyclerView,
      @NonNull TextView tCountryName, @NonNull TextView tCountryNumber, @NonNull TextView tPrivacy,
      @NonNull TextView tTerms, @NonNull MaterialCardView user01,
      @NonNull MaterialCardView user02, @NonNull MaterialCardView user03) {
    this.rootView = rootView;
    this.Scroll = Scroll;
    this.bBuy = bBuy;
    this.bClose = bClose;
    this.bContinue = bContinue;
    this.bGetNumber = bGetNumber;
    this.bPrice = bPrice;
    this.getSize = getSize;
    this.iFlag = iFlag;
    this.lNoItem = lNoItem;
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
  public static ActivityPremium05Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the caller receives a detached root with no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremium05Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so parent only lends layout params. The addView below
    // performs attachment and needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_premium05, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPremium05Binding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Lookups follow the constructor's parameter order, with lNoItem between iFlag and
    // recyclerView. Each step sets id first, so a null result leaves id naming the view that was
    // not found.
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
      // Asked for as View, so a view of any widget type with the bClose id is accepted.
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

      // If the layout has no lNoItem, the search stops here after eight successful lookups. In
      // that case recyclerView and the later views are not looked up.
      id = R.id.lNoItem;
      MaterialCardView lNoItem = ViewBindings.findChildViewById(rootView, id);
      if (lNoItem == null) {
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

      // The cards use underscored ids, unlike every other lookup here, which reuses the field's
      // own name as the id.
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

      // Reached only after all seventeen lookups succeed. The root cast then requires a
      // LinearLayout and throws ClassCastException for any other root type.
      return new ActivityPremium05Binding((LinearLayout) rootView, Scroll, bBuy, bClose, bContinue,
          bGetNumber, bPrice, getSize, iFlag, lNoItem, recyclerView, tCountryName, tCountryNumber,
          tPrivacy, tTerms, user01, user02, user03);
    }
    // For example, a layout missing recyclerView passes nine lookups, Scroll through lNoItem, and
    // leaves id at R.id.recyclerView. The message then carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
