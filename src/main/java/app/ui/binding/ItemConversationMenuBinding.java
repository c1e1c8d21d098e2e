/*
 * Wraps the item_conversation_menu layout in a holder with an image view, two text views and the
 * root itself. An inflate overload creates the tree, and bind looks up the children by id. mLayout
 * is not looked up at all: it is the root view, cast to BLConstraintLayout. As a result, mLayout
 * and getRoot() return the same object. Binding either yields every field filled in or throws a
 * NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;

public final class ItemConversationMenuBinding implements ViewBinding {
  private final BLConstraintLayout rootView;

  public final BLImageView mIcon;

  /**
   * This refers to the same object as rootView, because bind passes the root in for both
   * arguments.
   */
  public final BLConstraintLayout mLayout;

  public final BLTextView mTips;

  public final BLTextView mUnreadTotal;

  private ItemConversationMenuBinding(BLConstraintLayout rootView, BLImageView mIcon,
      BLConstraintLayout mLayout, BLTextView mTips, BLTextView mUnreadTotal) {
    this.rootView = rootView;
    this.mIcon = mIcon;
    this.mLayout = mLayout;
    this.mTips = mTips;
    this.mUnreadTotal = mUnreadTotal;
  }

  @Override
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemConversationMenuBinding inflate(LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  public static ItemConversationMenuBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the root. A given parent only supplies layout params, and the
    // addView below throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_conversation_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemConversationMenuBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mIcon;
      BLImageView mIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIcon == null) {
        break missingId;
      }

      // The root is used directly, so this step has no id assignment and no null check. The cast
      // happens after the mIcon check but before the mTips check. A root of the wrong type
      // therefore throws a ClassCastException before a missing mTips or mUnreadTotal could be
      // reported.
      BLConstraintLayout mLayout = (BLConstraintLayout) rootView;

      id = R.id.mTips;
      BLTextView mTips = ViewBindings.findChildViewById(rootView, id);
      if (mTips == null) {
        break missingId;
      }

      id = R.id.mUnreadTotal;
      BLTextView mUnreadTotal = ViewBindings.findChildViewById(rootView, id);
      if (mUnreadTotal == null) {
        break missingId;
      }

      return new ItemConversationMenuBinding((BLConstraintLayout) rootView, mIcon, mLayout, mTips,
          mUnreadTotal);
    }
    // This is reached only after a break, so the id is always one of the looked-up children, never
    // mLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
