/*
 * Binds the dialog_invite_leader layout, whose root is a BLConstraintLayout, to typed fields. The
 * inflate overloads create the view tree and route it into bind. bind looks up eight children by
 * id in a fixed order and returns a new instance only when all of them are present. Otherwise it
 * throws a NullPointerException carrying the resource name of the first id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;
import com.calmedor.live.widget.PiuPrimaryButton;
import com.calmedor.live.widget.user.BaseUserAvatarView;

public final class DialogInviteLeaderBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the top of the tree that bind received.
   */
  private final BLConstraintLayout rootView;

  public final BaseUserAvatarView mAvatar;

  /**
   * Fields are public and final, so callers read them directly and cannot reassign them; each is
   * non-null after a successful bind.
   */
  public final PiuPrimaryButton mDetails;

  public final BLConstraintLayout mFollow;

  public final AppCompatImageView mFollowIcon;

  public final AppCompatTextView mFollowText;

  public final PiuImageView mLevelLayout;

  public final AppCompatTextView mNickname;

  public final AppCompatTextView mTips;

  private DialogInviteLeaderBinding(BLConstraintLayout rootView, BaseUserAvatarView mAvatar,
      PiuPrimaryButton mDetails, BLConstraintLayout mFollow, AppCompatImageView mFollowIcon,
      AppCompatTextView mFollowText, PiuImageView mLevelLayout, AppCompatTextView mNickname,
      AppCompatTextView mTips) {
    this.rootView = rootView;
    this.mAvatar = mAvatar;
    this.mDetails = mDetails;
    this.mFollow = mFollow;
    this.mFollowIcon = mFollowIcon;
    this.mFollowText = mFollowText;
    this.mLevelLayout = mLevelLayout;
    this.mNickname = mNickname;
    this.mTips = mTips;
  }

  @Override
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * ViewBindings.findChildViewById searches below rootView for each id, so rootView must be the
   * top of this layout's tree.
   */
  public static DialogInviteLeaderBinding bind(View rootView) {
    // id holds the last id looked up, so the exception below names the missing view.
    int id;
    // Each break leaves the block with id still set to the failed lookup, which the message after
    // the block relies on; moving an id assignment below its lookup would report the wrong view.
    missingId: {
      id = R.id.mAvatar;
      BaseUserAvatarView mAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mAvatar == null) {
        break missingId;
      }

      id = R.id.mDetails;
      PiuPrimaryButton mDetails = ViewBindings.findChildViewById(rootView, id);
      if (mDetails == null) {
        break missingId;
      }

      // mFollow, mFollowIcon and mFollowText are separate required lookups; a layout that drops
      // any one of them makes bind throw rather than return a binding with a null field.
      id = R.id.mFollow;
      BLConstraintLayout mFollow = ViewBindings.findChildViewById(rootView, id);
      if (mFollow == null) {
        break missingId;
      }

      id = R.id.mFollowIcon;
      AppCompatImageView mFollowIcon = ViewBindings.findChildViewById(rootView, id);
      if (mFollowIcon == null) {
        break missingId;
      }

      id = R.id.mFollowText;
      AppCompatTextView mFollowText = ViewBindings.findChildViewById(rootView, id);
      if (mFollowText == null) {
        break missingId;
      }

      id = R.id.mLevelLayout;
      PiuImageView mLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLevelLayout == null) {
        break missingId;
      }

      id = R.id.mNickname;
      AppCompatTextView mNickname = ViewBindings.findChildViewById(rootView, id);
      if (mNickname == null) {
        break missingId;
      }

      id = R.id.mTips;
      AppCompatTextView mTips = ViewBindings.findChildViewById(rootView, id);
      if (mTips == null) {
        break missingId;
      }

      return new DialogInviteLeaderBinding((BLConstraintLayout) rootView, mAvatar, mDetails,
          mFollow, mFollowIcon, mFollowText, mLevelLayout, mNickname, mTips);
    }
    // For example, if only mTips is absent, the first seven checks pass and the message ends with
    // the resource name for mTips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static DialogInviteLeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater sees parent but never attaches; attaching happens here so that bind always
   * receives the layout's own root rather than parent.
   */
  public static DialogInviteLeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_invite_leader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
