/*
 * Binds the item_chat_guild_right layout: bind resolves eight child views by id and stores them in
 * public final fields alongside the root. inflate builds the tree first and delegates to bind, so
 * both entry points share the same checks and the same failure path.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLImageView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;
import com.calmedor.live.widget.user.BaseUserAvatarView;

public final class ChatGuildRightItemBinding implements RootProvider {
  /**
   * Returned by getRoot; the cast to BLConstraintLayout happens in bind after all child lookups
   * pass.
   */
  private final BLConstraintLayout rootView;

  public final BaseUserAvatarView mAvatar;

  public final AppCompatTextView mContent;

  public final PiuImageView mGuildImage;

  public final BLImageView mIsRead;

  public final AppCompatTextView mNickname;

  public final BLConstraintLayout mRoomLayout;

  public final AppCompatTextView mTime;

  public final AppCompatTextView mTitle;

  /**
   * Every argument comes from bind's lookups and is non-null.
   */
  private ChatGuildRightItemBinding(BLConstraintLayout rootView, BaseUserAvatarView mAvatar,
      AppCompatTextView mContent, PiuImageView mGuildImage, BLImageView mIsRead,
      AppCompatTextView mNickname, BLConstraintLayout mRoomLayout, AppCompatTextView mTime,
      AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mAvatar = mAvatar;
    this.mContent = mContent;
    this.mGuildImage = mGuildImage;
    this.mIsRead = mIsRead;
    this.mNickname = mNickname;
    this.mRoomLayout = mRoomLayout;
    this.mTime = mTime;
    this.mTitle = mTitle;
  }

  @Override
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  public static ChatGuildRightItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChatGuildRightItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is used here only to build the root's layout parameters. The root is added to it
    // afterwards only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_guild_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChatGuildRightItemBinding bind(View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookup order decides which id is reported when several views are absent. With both mIsRead
    // and mTime missing, the break happens at mIsRead, so only its name appears in the message.
    missingId: {
      id = R.id.mAvatar;
      BaseUserAvatarView mAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mAvatar == null) {
        break missingId;
      }

      id = R.id.mContent;
      AppCompatTextView mContent = ViewBindings.findChildViewById(rootView, id);
      if (mContent == null) {
        break missingId;
      }

      id = R.id.mGuildImage;
      PiuImageView mGuildImage = ViewBindings.findChildViewById(rootView, id);
      if (mGuildImage == null) {
        break missingId;
      }

      id = R.id.mIsRead;
      BLImageView mIsRead = ViewBindings.findChildViewById(rootView, id);
      if (mIsRead == null) {
        break missingId;
      }

      id = R.id.mNickname;
      AppCompatTextView mNickname = ViewBindings.findChildViewById(rootView, id);
      if (mNickname == null) {
        break missingId;
      }

      id = R.id.mRoomLayout;
      BLConstraintLayout mRoomLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRoomLayout == null) {
        break missingId;
      }

      id = R.id.mTime;
      AppCompatTextView mTime = ViewBindings.findChildViewById(rootView, id);
      if (mTime == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the inflated root is any other view type, even
      // though all children were found.
      return new ChatGuildRightItemBinding((BLConstraintLayout) rootView, mAvatar, mContent,
          mGuildImage, mIsRead, mNickname, mRoomLayout, mTime, mTitle);
    }
    // getResourceName yields the name in the form package:id/name for the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
