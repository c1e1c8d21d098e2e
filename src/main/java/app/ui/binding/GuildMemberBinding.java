/*
 * Inflates item_guild_member, or wraps a view already built from it, and exposes its arrow,
 * avatar, level, nickname and tag views with their exact types. inflate always goes through bind,
 * which checks each child by id and only then builds the instance; getRoot returns the root.
 * Unlike the other views, mLayout is the root view itself, so mLayout and getRoot return the same
 * object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.SeeTagLevelLayout;
import com.calmedor.live.widget.user.BaseUserAvatarView;

public final class GuildMemberBinding implements RootProvider {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BLImageView mArrow;

  @NonNull
  public final BaseUserAvatarView mAvatar;

  /**
   * Holds the same object as rootView; bind sets it with a cast, not a lookup.
   */
  @NonNull
  public final BLConstraintLayout mLayout;

  @NonNull
  public final SeeTagLevelLayout mLevel;

  @NonNull
  public final BLTextView mNickname;

  @NonNull
  public final BLTextView mTag;

  private GuildMemberBinding(@NonNull BLConstraintLayout rootView, @NonNull BLImageView mArrow,
      @NonNull BaseUserAvatarView mAvatar, @NonNull BLConstraintLayout mLayout,
      @NonNull SeeTagLevelLayout mLevel, @NonNull BLTextView mNickname, @NonNull BLTextView mTag) {
    this.rootView = rootView;
    this.mArrow = mArrow;
    this.mAvatar = mAvatar;
    this.mLayout = mLayout;
    this.mLevel = mLevel;
    this.mNickname = mNickname;
    this.mTag = mTag;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuildMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuildMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root that bind casts to
    // BLConstraintLayout. A null parent combined with a true attachToParent fails at addView.
    View root = inflater.inflate(R.layout.item_guild_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuildMemberBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.mArrow;
      BLImageView mArrow = ViewBindings.findChildViewById(rootView, id);
      if (mArrow == null) {
        break missingId;
      }

      id = R.id.mAvatar;
      BaseUserAvatarView mAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mAvatar == null) {
        break missingId;
      }

      // There is no lookup here: findChildViewById only searches below rootView, so it could never
      // find the root's own view. The cast throws ClassCastException if the root is not a
      // BLConstraintLayout, and id is not updated, so this step never produces the missing-view
      // message.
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

      id = R.id.mTag;
      BLTextView mTag = ViewBindings.findChildViewById(rootView, id);
      if (mTag == null) {
        break missingId;
      }

      return new GuildMemberBinding((BLConstraintLayout) rootView, mArrow, mAvatar, mLayout, mLevel,
          mNickname, mTag);
    }
    // Reports, by resource name, whichever of mArrow, mAvatar, mLevel, mNickname or mTag failed
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
