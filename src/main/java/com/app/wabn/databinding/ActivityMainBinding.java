/*
 * Binds the main screen layout: a FrameLayout root holding a ViewPager2, four LinearLayouts and
 * four ImageViews. inflate creates the view tree and passes it to bind. bind resolves the nine
 * children by id in a fixed order and stops at the first one it cannot find. The resulting object
 * keeps every resolved view in a final public field, so callers read views from it instead of
 * searching again.
 */
package com.app.wabn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.app.wabn.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The b-prefixed LinearLayouts and i-prefixed ImageViews come in matching sets of four (Home,
   * Messages/Message, MyNumber, Send). All eight are required by bind.
   */
  @NonNull
  public final LinearLayout bHome;

  @NonNull
  public final LinearLayout bMessages;

  @NonNull
  public final LinearLayout bMyNumber;

  @NonNull
  public final LinearLayout bSend;

  @NonNull
  public final ImageView iHome;

  @NonNull
  public final ImageView iMessage;

  @NonNull
  public final ImageView iMyNumber;

  @NonNull
  public final ImageView iSend;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout bHome,
      @NonNull LinearLayout bMessages, @NonNull LinearLayout bMyNumber,
      @NonNull LinearLayout bSend, @NonNull ImageView iHome, @NonNull ImageView iMessage,
      @NonNull ImageView iMyNumber, @NonNull ImageView iSend, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.bHome = bHome;
    this.bMessages = bMessages;
    this.bMyNumber = bMyNumber;
    this.bSend = bSend;
    this.iHome = iHome;
    this.iMessage = iMessage;
    this.iMyNumber = iMyNumber;
    this.iSend = iSend;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is built without parent-derived layout params and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; the flag is applied by the addView below instead. That
    // call needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run bHome, bMessages, bMyNumber, bSend, then the four icons, then viewPager2. Each
    // step overwrites id before searching, so a failure leaves id at the view that was not found,
    // and later views are never looked up.
    missingId: {
      id = R.id.bHome;
      LinearLayout bHome = ViewBindings.findChildViewById(rootView, id);
      if (bHome == null) {
        break missingId;
      }

      id = R.id.bMessages;
      LinearLayout bMessages = ViewBindings.findChildViewById(rootView, id);
      if (bMessages == null) {
        break missingId;
      }

      id = R.id.bMyNumber;
      LinearLayout bMyNumber = ViewBindings.findChildViewById(rootView, id);
      if (bMyNumber == null) {
        break missingId;
      }

      id = R.id.bSend;
      LinearLayout bSend = ViewBindings.findChildViewById(rootView, id);
      if (bSend == null) {
        break missingId;
      }

      id = R.id.iHome;
      ImageView iHome = ViewBindings.findChildViewById(rootView, id);
      if (iHome == null) {
        break missingId;
      }

      id = R.id.iMessage;
      ImageView iMessage = ViewBindings.findChildViewById(rootView, id);
      if (iMessage == null) {
        break missingId;
      }

      id = R.id.iMyNumber;
      ImageView iMyNumber = ViewBindings.findChildViewById(rootView, id);
      if (iMyNumber == null) {
        break missingId;
      }

      id = R.id.iSend;
      ImageView iSend = ViewBindings.findChildViewById(rootView, id);
      if (iSend == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view. The root cast then demands a
      // FrameLayout and throws ClassCastException for any other type.
      return new ActivityMainBinding((FrameLayout) rootView, bHome, bMessages, bMyNumber, bSend,
          iHome, iMessage, iMyNumber, iSend, viewPager2);
    }
    // getResourceName turns the numeric id into its readable resource name for the message. For
    // example, a layout missing iSend passes seven lookups and reports the iSend resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
