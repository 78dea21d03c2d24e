/*
 * Holds typed references to the views of the list_item_comment_adapter2 layout: a LinearLayout
 * root with an ImageView, two TextViews and an inner LinearLayout. inflate builds the tree and
 * passes it to bind, which can also take an existing tree. bind constructs the object only after
 * all four children are found and throws for the first one missing.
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

public final class ListItemCommentAdapter2Binding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout; the inner updateProfile layout is a separate child.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iPicProfilUrl;

  @NonNull
  public final TextView tComment;

  @NonNull
  public final TextView tUserName;

  @NonNull
  public final LinearLayout updateProfile;

  private ListItemCommentAdapter2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView iPicProfilUrl, @NonNull TextView tComment, @NonNull TextView tUserName,
      @NonNull LinearLayout updateProfile) {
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
  public static ListItemCommentAdapter2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCommentAdapter2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the item's root; parent only lends layout params,
    // and addView then fails if attachToParent is true with no parent.
    View root = inflater.inflate(R.layout.list_item_comment_adapter2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCommentAdapter2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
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
      LinearLayout updateProfile = ViewBindings.findChildViewById(rootView, id);
      if (updateProfile == null) {
        break missingId;
      }

      // tComment and tUserName are both TextViews, so their argument order is not checked by the
      // compiler.
      return new ListItemCommentAdapter2Binding((LinearLayout) rootView, iPicProfilUrl, tComment,
          tUserName, updateProfile);
    }
    // Reports the first missing child in lookup order, as a name in the form
    // com.app.wabn:id/tComment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
