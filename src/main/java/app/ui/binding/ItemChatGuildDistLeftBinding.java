/*
 * Gives typed access to the nine child views of the item_chat_guild_dist_left layout under a
 * BLConstraintLayout root. They are a user avatar, nickname, time, title and content text, an
 * icon, and the BLTextViews mAccept, mReject and mStatus. inflate loads the layout and hands its
 * root to bind, which searches for each child by id in turn. Only when all nine are found does the
 * private constructor run. The first missing one aborts binding with a NullPointerException whose
 * message holds that id's resource name.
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
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.user.BaseUserAvatarView;

public final class ItemChatGuildDistLeftBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BLTextView mAccept;

  @NonNull
  public final BaseUserAvatarView mAvatar;

  @NonNull
  public final AppCompatTextView mContent;

  @NonNull
  public final AppCompatImageView mIcon;

  @NonNull
  public final AppCompatTextView mNickname;

  @NonNull
  public final BLTextView mReject;

  @NonNull
  public final BLTextView mStatus;

  @NonNull
  public final AppCompatTextView mTime;

  @NonNull
  public final AppCompatTextView mTitle;

  private ItemChatGuildDistLeftBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BLTextView mAccept, @NonNull BaseUserAvatarView mAvatar,
      @NonNull AppCompatTextView mContent, @NonNull AppCompatImageView mIcon,
      @NonNull AppCompatTextView mNickname, @NonNull BLTextView mReject,
      @NonNull BLTextView mStatus, @NonNull AppCompatTextView mTime,
      @NonNull AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mAccept = mAccept;
    this.mAvatar = mAvatar;
    this.mContent = mContent;
    this.mIcon = mIcon;
    this.mNickname = mNickname;
    this.mReject = mReject;
    this.mStatus = mStatus;
    this.mTime = mTime;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatGuildDistLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatGuildDistLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true the root is added to parent here,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_chat_guild_dist_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatGuildDistLeftBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    missingId: {
      // The nine ids are checked alphabetically by field name, mAccept first and mTitle last. If
      // mAvatar and mTime are both missing, the error names mAvatar.
      id = R.id.mAccept;
      BLTextView mAccept = ViewBindings.findChildViewById(rootView, id);
      if (mAccept == null) {
        break missingId;
      }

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

      id = R.id.mReject;
      BLTextView mReject = ViewBindings.findChildViewById(rootView, id);
      if (mReject == null) {
        break missingId;
      }

      id = R.id.mStatus;
      BLTextView mStatus = ViewBindings.findChildViewById(rootView, id);
      if (mStatus == null) {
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

      // Reached only when every lookup above found its view. The cast throws ClassCastException
      // for any other root type.
      return new ItemChatGuildDistLeftBinding((BLConstraintLayout) rootView, mAccept, mAvatar,
          mContent, mIcon, mNickname, mReject, mStatus, mTime, mTitle);
    }
    // id names the view whose lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
