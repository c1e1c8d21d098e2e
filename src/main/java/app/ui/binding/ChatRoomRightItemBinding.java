/*
 * Gives typed, non-null access to the ten child views of the item_chat_room_right layout. Both
 * inflate methods build the view tree and pass its root to bind, which looks up every child by id
 * and hands them to the private constructor. bind can also be called on a view already inflated
 * from this layout. All fields are set once, and a missing child makes bind throw rather than
 * return a partly filled binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLImageView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;
import com.calmedor.live.widget.user.BaseUserAvatarView;

/**
 * ViewBinding for layout/item_chat_room_right
 */
public final class ChatRoomRightItemBinding implements ViewBinding {

  @NonNull
  private final BLConstraintLayout rootView;

  /**
   * Like every public view field, this is checked non-null in bind before the constructor runs, so
   * callers need no null checks.
   */
  @NonNull
  public final BaseUserAvatarView mAvatar;

  @NonNull
  public final AppCompatImageView mIcon;

  @NonNull
  public final BLImageView mIsRead;

  @NonNull
  public final AppCompatTextView mNickname;

  @NonNull
  public final PiuImageView mRoomCover;

  @NonNull
  public final BLConstraintLayout mRoomLayout;

  @NonNull
  public final BaseUserAvatarView mRoomMasterAvatar;

  @NonNull
  public final AppCompatTextView mRoomMasterNickname;

  @NonNull
  public final AppCompatTextView mSubTitle;

  @NonNull
  public final AppCompatTextView mTime;

  private ChatRoomRightItemBinding(@NonNull final BLConstraintLayout rootView,
      @NonNull final BaseUserAvatarView mAvatar, @NonNull final AppCompatImageView mIcon,
      @NonNull final BLImageView mIsRead, @NonNull final AppCompatTextView mNickname,
      @NonNull final PiuImageView mRoomCover, @NonNull final BLConstraintLayout mRoomLayout,
      @NonNull final BaseUserAvatarView mRoomMasterAvatar,
      @NonNull final AppCompatTextView mRoomMasterNickname,
      @NonNull final AppCompatTextView mSubTitle, @NonNull final AppCompatTextView mTime) {
    this.rootView = rootView;
    this.mAvatar = mAvatar;
    this.mIcon = mIcon;
    this.mIsRead = mIsRead;
    this.mNickname = mNickname;
    this.mRoomCover = mRoomCover;
    this.mRoomLayout = mRoomLayout;
    this.mRoomMasterAvatar = mRoomMasterAvatar;
    this.mRoomMasterNickname = mRoomMasterNickname;
    this.mSubTitle = mSubTitle;
    this.mTime = mTime;
  }

  @NonNull
  public static ChatRoomRightItemBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so that, after a break, the error below names the child
    // that was not found.
    int viewId;
    BaseUserAvatarView _mAvatar;
    AppCompatImageView _mIcon;
    BLImageView _mIsRead;
    AppCompatTextView _mNickname;
    PiuImageView _mRoomCover;
    BLConstraintLayout _mRoomLayout;
    BaseUserAvatarView _mRoomMasterAvatar;
    AppCompatTextView _mRoomMasterNickname;
    AppCompatTextView _mSubTitle;
    AppCompatTextView _mTime;
    // Lookups run in a fixed order and stop at the first miss, so only one missing view is
    // reported. For example, if mAvatar is found but mIcon is not, the break leaves viewId at
    // R.id.mIcon and the later ids are never searched.
    noViewFound: {
      viewId = R.id.mAvatar;
      _mAvatar = (BaseUserAvatarView) ViewBindings.findChildViewById(rootView, viewId);
      if (_mAvatar == null) {
        break noViewFound;
      }

      viewId = R.id.mIcon;
      _mIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, viewId);
      if (_mIcon == null) {
        break noViewFound;
      }

      viewId = R.id.mIsRead;
      _mIsRead = (BLImageView) ViewBindings.findChildViewById(rootView, viewId);
      if (_mIsRead == null) {
        break noViewFound;
      }

      viewId = R.id.mNickname;
      _mNickname = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
      if (_mNickname == null) {
        break noViewFound;
      }

      viewId = R.id.mRoomCover;
      _mRoomCover = (PiuImageView) ViewBindings.findChildViewById(rootView, viewId);
      if (_mRoomCover == null) {
        break noViewFound;
      }

      viewId = R.id.mRoomLayout;
      _mRoomLayout = (BLConstraintLayout) ViewBindings.findChildViewById(rootView, viewId);
      if (_mRoomLayout == null) {
        break noViewFound;
      }

      viewId = R.id.mRoomMasterAvatar;
      _mRoomMasterAvatar = (BaseUserAvatarView) ViewBindings.findChildViewById(rootView, viewId);
      if (_mRoomMasterAvatar == null) {
        break noViewFound;
      }

      viewId = R.id.mRoomMasterNickname;
      _mRoomMasterNickname = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
      if (_mRoomMasterNickname == null) {
        break noViewFound;
      }

      viewId = R.id.mSubTitle;
      _mSubTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
      if (_mSubTitle == null) {
        break noViewFound;
      }

      viewId = R.id.mTime;
      _mTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
      if (_mTime == null) {
        break noViewFound;
      }

      // Reached only if all ten lookups succeeded. The root cast throws ClassCastException unless
      // bind was given this layout's BLConstraintLayout root rather than a child.
      return new ChatRoomRightItemBinding((BLConstraintLayout) rootView, _mAvatar, _mIcon, _mIsRead, _mNickname, _mRoomCover, _mRoomLayout, _mRoomMasterAvatar, _mRoomMasterNickname, _mSubTitle, _mTime);
    }

    // getResourceName yields the package:type/entry name, so the message shows which id was absent
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ChatRoomRightItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater ignores the root's layout_ attributes, and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomRightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root that bind expects, while parent
    // still supplies layout params. Attaching is done by hand below, so attachToParent true needs
    // a non-null parent.
    View view = inflater.inflate(R.layout.item_chat_room_right, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    // Narrows the ViewBinding return type so callers get the root without a cast.
    return rootView;
  }
}
