/*
 * Binds the views of the item_guild_member_manage layout, whose root also serves as the mLayout
 * field. inflate creates the tree and forwards its root to bind. bind resolves four children by
 * id, reuses the cast root for mLayout and passes them all to the private constructor. Any missing
 * child stops construction with an exception that names its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

import com.calmedor.live.R;
import com.calmedor.live.widget.PiuPrimaryButton;
import com.calmedor.live.widget.SeeTagLevelLayout;
import com.calmedor.live.widget.user.BaseUserAvatarView;

public final class GuildMemberManageItemBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BaseUserAvatarView mAvatar;

  @NonNull
  public final PiuPrimaryButton mKickOut;

  /**
   * This is the same object as rootView, because bind assigns the cast root here rather than
   * searching for a child.
   */
  @NonNull
  public final BLConstraintLayout mLayout;

  @NonNull
  public final SeeTagLevelLayout mLevel;

  @NonNull
  public final BLTextView mNickname;

  /**
   * The constructor is private, so only bind builds instances, and only after every lookup has
   * succeeded.
   */
  private GuildMemberManageItemBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BaseUserAvatarView mAvatar, @NonNull PiuPrimaryButton mKickOut,
      @NonNull BLConstraintLayout mLayout, @NonNull SeeTagLevelLayout mLevel,
      @NonNull BLTextView mNickname) {
    this.rootView = rootView;
    this.mAvatar = mAvatar;
    this.mKickOut = mKickOut;
    this.mLayout = mLayout;
    this.mLevel = mLevel;
    this.mNickname = mNickname;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuildMemberManageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuildMemberManageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached so that the parent only shapes the layout params. An
    // attachToParent of true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_guild_member_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuildMemberManageItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Order matters for the error: the first id in this sequence that is missing is the one
    // reported.
    missingId: {
      id = R.id.mAvatar;
      BaseUserAvatarView mAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mAvatar == null) {
        break missingId;
      }

      id = R.id.mKickOut;
      PiuPrimaryButton mKickOut = ViewBindings.findChildViewById(rootView, id);
      if (mKickOut == null) {
        break missingId;
      }

      // No lookup is needed because the root is the layout itself. The cast sits between lookups,
      // so a root of another type throws ClassCastException before mLevel and mNickname are
      // checked.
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

      return new GuildMemberManageItemBinding((BLConstraintLayout) rootView, mAvatar, mKickOut,
          mLayout, mLevel, mNickname);
    }
    // id holds the last id tried. For example, it is R.id.mKickOut when the avatar was found but
    // the button was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
