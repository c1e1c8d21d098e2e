/*
 * Binds the item_share_friend layout to typed fields for the avatar, level, nickname and share
 * button, with mLayout being the root itself. The inflate overloads inflate detached, optionally
 * attach, then call bind. bind checks four children in order and throws a NullPointerException
 * naming the first missing id. A null parent is only workable when attachToParent is false.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuPrimaryButton;
import com.calmedor.live.widget.SeeTagLevelLayout;
import com.calmedor.live.widget.user.BaseUserAvatarView;

import app.viewbinding.RootProvider;

public final class ItemShareFriendBinding implements RootProvider {
  /**
   * Same object as mLayout.
   */
  private final BLConstraintLayout rootView;

  public final BaseUserAvatarView mAvatar;

  public final BLConstraintLayout mLayout;

  public final SeeTagLevelLayout mLevel;

  public final BLTextView mNickname;

  public final PiuPrimaryButton mShare;

  private ItemShareFriendBinding(BLConstraintLayout rootView, BaseUserAvatarView mAvatar,
      BLConstraintLayout mLayout, SeeTagLevelLayout mLevel, BLTextView mNickname,
      PiuPrimaryButton mShare) {
    this.rootView = rootView;
    this.mAvatar = mAvatar;
    this.mLayout = mLayout;
    this.mLevel = mLevel;
    this.mNickname = mNickname;
    this.mShare = mShare;
  }

  public static ItemShareFriendBinding bind(View rootView) {
    // Set before each lookup so a break leaves it naming the missing view.
    int id;
    missingId: {
      id = R.id.mAvatar;
      // The explicit cast only narrows the helper's generic return; a null result still reaches
      // the check below.
      BaseUserAvatarView mAvatar = (BaseUserAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (mAvatar == null) {
        break missingId;
      }

      // The root layout itself is the mLayout view
      BLConstraintLayout mLayout = (BLConstraintLayout) rootView;

      id = R.id.mLevel;
      SeeTagLevelLayout mLevel = (SeeTagLevelLayout) ViewBindings.findChildViewById(rootView, id);
      if (mLevel == null) {
        break missingId;
      }

      id = R.id.mNickname;
      BLTextView mNickname = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (mNickname == null) {
        break missingId;
      }

      id = R.id.mShare;
      PiuPrimaryButton mShare = (PiuPrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (mShare == null) {
        break missingId;
      }

      // Runs only when all four lookups found a view; the root must be a BLConstraintLayout or the
      // cast throws.
      return new ItemShareFriendBinding((BLConstraintLayout) rootView, mAvatar, mLayout, mLevel,
          mNickname, mShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemShareFriendBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemShareFriendBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false makes inflate return the new root rather than parent; addView below attaches it when
    // requested.
    View root = inflater.inflate(R.layout.item_share_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public BLConstraintLayout getRoot() {
    return rootView;
  }
}
