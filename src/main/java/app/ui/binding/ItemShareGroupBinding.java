/*
 * Binds the item_share_group layout to its avatar, name and share button, and exposes the root a
 * second time as mLayout. Inflation goes through bind, which searches the three children in order
 * and throws a NullPointerException naming the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuCircleImageView;
import com.calmedor.live.widget.PiuPrimaryButton;

public final class ItemShareGroupBinding implements ViewBinding {
  private final BLConstraintLayout rootView;

  public final PiuCircleImageView mAvatar;

  /**
   * The same object as rootView, set in bind from the root view.
   */
  public final BLConstraintLayout mLayout;

  public final BLTextView mName;

  public final PiuPrimaryButton mShare;

  private ItemShareGroupBinding(BLConstraintLayout rootView, PiuCircleImageView mAvatar,
      BLConstraintLayout mLayout, BLTextView mName, PiuPrimaryButton mShare) {
    this.rootView = rootView;
    this.mAvatar = mAvatar;
    this.mLayout = mLayout;
    this.mName = mName;
    this.mShare = mShare;
  }

  @Override
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemShareGroupBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.mAvatar;
      PiuCircleImageView mAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mAvatar == null) {
        break missingId;
      }

      // Taken from the root by cast instead of an id lookup, so it needs no null check and leaves
      // id at R.id.mAvatar until the next search.
      BLConstraintLayout mLayout = (BLConstraintLayout) rootView;

      id = R.id.mName;
      BLTextView mName = ViewBindings.findChildViewById(rootView, id);
      if (mName == null) {
        break missingId;
      }

      id = R.id.mShare;
      PiuPrimaryButton mShare = ViewBindings.findChildViewById(rootView, id);
      if (mShare == null) {
        break missingId;
      }

      // Reached only when all three children were found.
      return new ItemShareGroupBinding((BLConstraintLayout) rootView, mAvatar, mLayout, mName,
          mShare);
    }
    // For example, if mShare is absent the message names R.id.mShare in the full
    // package:type/entry form from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemShareGroupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemShareGroupBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so inflate returns the item root; a true attachToParent then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_share_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
