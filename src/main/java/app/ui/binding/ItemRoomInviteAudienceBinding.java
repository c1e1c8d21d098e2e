/*
 * Binds the invite audience item layout: avatar, invite button, level and nickname views, plus the
 * root as mLayout. inflate builds the tree from item_room_invite_audience and passes it to bind.
 * bind checks four ids in order and throws NullPointerException naming the first one absent;
 * otherwise every field is set.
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
import com.calmedor.live.widget.PiuPrimaryButton;
import com.calmedor.live.widget.SeeTagLevelLayout;
import com.calmedor.live.widget.user.BaseUserAvatarView;

public final class ItemRoomInviteAudienceBinding implements ViewBinding {
  /**
   * This is also passed in as mLayout, so both fields refer to the same root view.
   */
  private final BLConstraintLayout rootView;

  public final BaseUserAvatarView mAvatar;

  public final PiuPrimaryButton mInvite;

  public final BLConstraintLayout mLayout;

  public final SeeTagLevelLayout mLevel;

  public final BLTextView mNickname;

  private ItemRoomInviteAudienceBinding(BLConstraintLayout rootView, BaseUserAvatarView mAvatar,
      PiuPrimaryButton mInvite, BLConstraintLayout mLayout, SeeTagLevelLayout mLevel,
      BLTextView mNickname) {
    this.rootView = rootView;
    this.mAvatar = mAvatar;
    this.mInvite = mInvite;
    this.mLayout = mLayout;
    this.mLevel = mLevel;
    this.mNickname = mNickname;
  }

  @Override
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemRoomInviteAudienceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRoomInviteAudienceBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only lends layout params here, and attach stays false so bind gets the item root.
    // The view is added to parent by hand only when attachToParent is true, in which case parent
    // must not be null.
    View root = inflater.inflate(R.layout.item_room_invite_audience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRoomInviteAudienceBinding bind(View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mAvatar;
      BaseUserAvatarView mAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mAvatar == null) {
        break missingId;
      }

      id = R.id.mInvite;
      PiuPrimaryButton mInvite = ViewBindings.findChildViewById(rootView, id);
      if (mInvite == null) {
        break missingId;
      }

      // The root is cast rather than searched, since findChildViewById looks only below it. A root
      // of another type throws ClassCastException.
      BLConstraintLayout mLayout = (BLConstraintLayout) rootView;

      id = R.id.mLevel;
      SeeTagLevelLayout mLevel = ViewBindings.findChildViewById(rootView, id);
      if (mLevel == null) {
        break missingId;
      }

      id = R.id.mNickname;
      BLTextView mNickname = ViewBindings.findChildViewById(rootView, id);
      if (mNickname == null) {
        break missingId;
      }

      return new ItemRoomInviteAudienceBinding((BLConstraintLayout) rootView, mAvatar, mInvite, mLayout,
          mLevel, mNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
