/*
 * Holds typed references to the views of the fragment_home layout: a FrameLayout root holding a
 * ScrollView, a MaterialButton, an ImageView, six RecyclerViews and five TextViews. Five of the
 * RecyclerViews and all five TextViews share the suffixes Africa, America, Asia, Australia and
 * Eurpa. Callers get an instance from inflate, which inflates and then delegates to bind, or from
 * bind alone on an existing tree. bind fetches all fourteen children before building the object,
 * so every public field is non-null once construction succeeds.
 */
package com.app.wabn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.wabn.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Reached only through getRoot; it is the view passed to bind, not one of the fourteen children.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ScrollView Scroll;

  @NonNull
  public final MaterialButton bCountine;

  @NonNull
  public final ImageView bSettings;

  /**
   * Unlike the five RecyclerViews below it, this one carries no suffix and has no matching
   * TextView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewAfrica;

  @NonNull
  public final RecyclerView recyclerViewAmerica;

  @NonNull
  public final RecyclerView recyclerViewAsia;

  @NonNull
  public final RecyclerView recyclerViewAustralia;

  @NonNull
  public final RecyclerView recyclerViewEurpa;

  @NonNull
  public final TextView tAfrica;

  @NonNull
  public final TextView tAmerica;

  @NonNull
  public final TextView tAsia;

  @NonNull
  public final TextView tAustralia;

  @NonNull
  public final TextView tEurpa;

  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull ScrollView Scroll,
      @NonNull MaterialButton bCountine, @NonNull ImageView bSettings,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewAfrica,
      @NonNull RecyclerView recyclerViewAmerica, @NonNull RecyclerView recyclerViewAsia,
      @NonNull RecyclerView recyclerViewAustralia, @NonNull RecyclerView recyclerViewEurpa,
      @NonNull TextView tAfrica, @NonNull TextView tAmerica, @NonNull TextView tAsia,
      @NonNull TextView tAustralia, @NonNull TextView tEurpa) {
    this.rootView = rootView;
    this.Scroll = Scroll;
    this.bCountine = bCountine;
    this.bSettings = bSettings;
    this.recyclerView = recyclerView;
    this.recyclerViewAfrica = recyclerViewAfrica;
    this.recyclerViewAmerica = recyclerViewAmerica;
    this.recyclerViewAsia = recyclerViewAsia;
    this.recyclerViewAustralia = recyclerViewAustralia;
    this.recyclerViewEurpa = recyclerViewEurpa;
    this.tAfrica = tAfrica;
    this.tAmerica = tAmerica;
    this.tAsia = tAsia;
    this.tAustralia = tAustralia;
    this.tEurpa = tEurpa;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for callers with no container; without a parent the root's layout
    // params are not built.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the layout's own root, which bind needs;
    // parent only supplies layout params, and attaching is then done by addView. Passing true with
    // a null parent throws at that call.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.Scroll;
      // The returned type is inferred from the variable, so a view with this id that is not a
      // ScrollView fails with ClassCastException rather than returning null.
      ScrollView Scroll = ViewBindings.findChildViewById(rootView, id);
      if (Scroll == null) {
        break missingId;
      }

      id = R.id.bCountine;
      MaterialButton bCountine = ViewBindings.findChildViewById(rootView, id);
      if (bCountine == null) {
        break missingId;
      }

      id = R.id.bSettings;
      ImageView bSettings = ViewBindings.findChildViewById(rootView, id);
      if (bSettings == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewAfrica;
      RecyclerView recyclerViewAfrica = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAfrica == null) {
        break missingId;
      }

      id = R.id.recyclerViewAmerica;
      RecyclerView recyclerViewAmerica = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAmerica == null) {
        break missingId;
      }

      id = R.id.recyclerViewAsia;
      RecyclerView recyclerViewAsia = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAsia == null) {
        break missingId;
      }

      id = R.id.recyclerViewAustralia;
      RecyclerView recyclerViewAustralia = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAustralia == null) {
        break missingId;
      }

      id = R.id.recyclerViewEurpa;
      RecyclerView recyclerViewEurpa = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewEurpa == null) {
        break missingId;
      }

      id = R.id.tAfrica;
      TextView tAfrica = ViewBindings.findChildViewById(rootView, id);
      if (tAfrica == null) {
        break missingId;
      }

      id = R.id.tAmerica;
      TextView tAmerica = ViewBindings.findChildViewById(rootView, id);
      if (tAmerica == null) {
        break missingId;
      }

      id = R.id.tAsia;
      TextView tAsia = ViewBindings.findChildViewById(rootView, id);
      if (tAsia == null) {
        break missingId;
      }

      id = R.id.tAustralia;
      TextView tAustralia = ViewBindings.findChildViewById(rootView, id);
      if (tAustralia == null) {
        break missingId;
      }

      id = R.id.tEurpa;
      TextView tEurpa = ViewBindings.findChildViewById(rootView, id);
      if (tEurpa == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast. Arguments must follow the constructor's
      // parameter order; many share the RecyclerView or TextView type, so a swap would still
      // compile but bind the wrong views.
      return new FragmentHomeBinding((FrameLayout) rootView, Scroll, bCountine, bSettings,
          recyclerView, recyclerViewAfrica, recyclerViewAmerica, recyclerViewAsia,
          recyclerViewAustralia, recyclerViewEurpa, tAfrica, tAmerica, tAsia, tAustralia, tEurpa);
    }
    // Lookups run in field order, so if both tAsia and tEurpa are absent only tAsia is reported,
    // by a name in the form com.app.wabn:id/tAsia.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
