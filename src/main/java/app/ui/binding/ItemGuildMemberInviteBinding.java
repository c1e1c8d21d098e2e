/*
 * Binds the view from R.layout.item_guild_member_invite, exposing the root as mLayout and four
 * looked-up children as final fields. Either inflate overload inflates the layout and then calls
 * bind. bind looks up mAvatar, mInvite, mLevel and mNickname in that order and builds the binding
 * only if all are found. If any is missing, bind throws a NullPointerException naming it.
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

public final class ItemGuildMemberInviteBinding implements ViewBinding {
  private final BLConstraintLayout rootView;

  public final BaseUserAvatarView mAvatar;

  public final PiuPrimaryButton mInvite;

  /**
   * The root itself, assigned by cast in bind, so it matches getRoot.
   */
  public final BLConstraintLayout mLayout;

  public final SeeTagLevelLayout mLevel;

  public final BLTextView mNickname;

  private ItemGuildMemberInviteBinding(BLConstraintLayout rootView, BaseUserAvatarView mAvatar,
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

  public static ItemGuildMemberInviteBinding bind(View rootView) {
    // Updated before each lookup; after a failed lookup it holds that view's id for the message
    // below.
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

      // A root that is not a BLConstraintLayout throws ClassCastException here, with id still
      // R.id.mInvite.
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

      return new ItemGuildMemberInviteBinding((BLConstraintLayout) rootView, mAvatar, mInvite,
          mLayout, mLevel, mNickname);
    }
    // With mLevel missing, for example, mAvatar and mInvite resolve first and the message names
    // R.id.mLevel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemGuildMemberInviteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemGuildMemberInviteBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false so the returned view is the layout root that bind expects; a true
    // attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_guild_member_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
