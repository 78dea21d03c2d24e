/*
 * Holds one comment list row together with direct references to its four child views, so callers
 * can fill the row without repeated lookups. Both inflate overloads build the row view and pass it
 * to bind. bind finds each child by id, throws on the first one it cannot find, and only then
 * calls the private constructor. getRoot returns the LinearLayout row itself, which is what a
 * container or adapter shows.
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

public final class ListItemCommentAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iPicProfilUrl;

  @NonNull
  public final TextView tComment;

  @NonNull
  public final TextView tUserName;

  @NonNull
  public final MaterialCardView updateProfile;

  private ListItemCommentAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iPicProfilUrl, @NonNull TextView tComment, @NonNull TextView tUserName,
      @NonNull MaterialCardView updateProfile) {
    this.rootView = rootView;
    this.iPicProfilUrl = iPicProfilUrl;
    this.tComment = tComment;
    this.tUserName = tUserName;
    this.updateProfile = updateProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCommentAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters from, so the root's
    // own layout size attributes are not applied until some container sets parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCommentAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false still gives the row layout parameters from
    // that parent, while the returned view stays the row rather than the parent. Passing
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.list_item_comment_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCommentAdapterBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // id is set before each lookup, so a break leaves it holding the missing view's id; if
    // tComment and tUserName are both absent, tComment is reported because it is checked first.
    missingId: {
      id = R.id.iPicProfilUrl;
      ImageView iPicProfilUrl = ViewBindings.findChildViewById(rootView, id);
      if (iPicProfilUrl == null) {
        break missingId;
      }

      id = R.id.tComment;
      TextView tComment = ViewBindings.findChildViewById(rootView, id);
      if (tComment == null) {
        break missingId;
      }

      id = R.id.tUserName;
      TextView tUserName = ViewBindings.findChildViewById(rootView, id);
      if (tUserName == null) {
        break missingId;
      }

      id = R.id.updateProfile;
      MaterialCardView updateProfile = ViewBindings.findChildViewById(rootView, id);
      if (updateProfile == null) {
        break missingId;
      }

      return new ListItemCommentAdapterBinding((LinearLayout) rootView, iPicProfilUrl, tComment,
          tUserName, updateProfile);
    }
    // getResourceName gives the full package:type/entry name, which makes the failing layout entry
    // readable in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
