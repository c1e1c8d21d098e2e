/*
 * Gives code typed access to the eight named views inside the item_chat_room_left layout. The root
 * is either inflated here and passed on, or handed straight to bind. bind finds each child by id
 * in a fixed order and throws at the first one missing; otherwise it builds an instance holding
 * the root and all eight views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;

import com.noober.background.view.BLConstraintLayout;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;
import com.calmedor.live.widget.user.BaseUserAvatarView;

public final class ChatRoomLeftItemBinding implements RootProvider {
  /**
   * Private with a typed getter; the public fields below are the children, each final and assigned
   * once.
   */
  private final BLConstraintLayout rootView;

  public final BaseUserAvatarView mAvatar;

  public final AppCompatImageView mIcon;

  public final AppCompatTextView mNickname;

  public final PiuImageView mRoomCover;

  public final BaseUserAvatarView mRoomMasterAvatar;

  public final AppCompatTextView mRoomMasterNickname;

  public final AppCompatTextView mSubTitle;

  public final AppCompatTextView mTime;

  /**
   * Private, so instances come only from bind and every field is non-null.
   */
  private ChatRoomLeftItemBinding(BLConstraintLayout rootView, BaseUserAvatarView mAvatar,
      AppCompatImageView mIcon, AppCompatTextView mNickname, PiuImageView mRoomCover,
      BaseUserAvatarView mRoomMasterAvatar, AppCompatTextView mRoomMasterNickname,
      AppCompatTextView mSubTitle, AppCompatTextView mTime) {
    this.rootView = rootView;
    this.mAvatar = mAvatar;
    this.mIcon = mIcon;
    this.mNickname = mNickname;
    this.mRoomCover = mRoomCover;
    this.mRoomMasterAvatar = mRoomMasterAvatar;
    this.mRoomMasterNickname = mRoomMasterNickname;
    this.mSubTitle = mSubTitle;
    this.mTime = mTime;
  }

  @Override
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  public static ChatRoomLeftItemBinding inflate(LayoutInflater inflater) {
    // With a null parent and no attach, the returned root has no parent and no parent-supplied
    // layout parameters until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  public static ChatRoomLeftItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the return value as the inflated root; passing true would return the
    // parent, and bind would then look up ids under the wrong view.
    View root = inflater.inflate(R.layout.item_chat_room_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChatRoomLeftItemBinding bind(View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // On a null result the break skips the return, leaving id at the failed lookup. For example,
    // an absent mRoomMasterAvatar is reported after mAvatar, mIcon, mNickname and mRoomCover were
    // found.
    missingId: {
      id = R.id.mAvatar;
      BaseUserAvatarView mAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mAvatar == null) {
        break missingId;
      }

      id = R.id.mIcon;
      AppCompatImageView mIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIcon == null) {
        break missingId;
      }

      id = R.id.mNickname;
      AppCompatTextView mNickname = ViewBindings.findChildViewById(rootView, id);
      if (mNickname == null) {
        break missingId;
      }

      id = R.id.mRoomCover;
      PiuImageView mRoomCover = ViewBindings.findChildViewById(rootView, id);
      if (mRoomCover == null) {
        break missingId;
      }

      id = R.id.mRoomMasterAvatar;
      BaseUserAvatarView mRoomMasterAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mRoomMasterAvatar == null) {
        break missingId;
      }

      id = R.id.mRoomMasterNickname;
      AppCompatTextView mRoomMasterNickname = ViewBindings.findChildViewById(rootView, id);
      if (mRoomMasterNickname == null) {
        break missingId;
      }

      id = R.id.mSubTitle;
      AppCompatTextView mSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (mSubTitle == null) {
        break missingId;
      }

      id = R.id.mTime;
      AppCompatTextView mTime = ViewBindings.findChildViewById(rootView, id);
      if (mTime == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed; the root cast can still throw if the layout's
      // root type differs.
      return new ChatRoomLeftItemBinding((BLConstraintLayout) rootView, mAvatar, mIcon, mNickname,
          mRoomCover, mRoomMasterAvatar, mRoomMasterNickname, mSubTitle, mTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resolved resource name, so a missing view is identified by name
    // rather than by numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
