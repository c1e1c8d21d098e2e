/*
 * Binds a list item layout holding an avatar view, an icon, a level layout and a nickname text,
 * all inside a BLConstraintLayout root. The root appears twice: as the private rootView returned
 * by getRoot and as the public mLayout, both set from the same object in bind. Both inflate
 * overloads feed their new view into bind, which fails with the name of the first absent child.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.SeeTagLevelLayout;
import com.calmedor.live.widget.user.BaseUserAvatarView;

public final class ItemFriendWithInviteGroupBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BaseUserAvatarView mAvatar;

  @NonNull
  public final AppCompatImageView mIcon;

  /**
   * Same object as getRoot(), so changing its background, listeners or visibility changes the item
   * root itself.
   */
  @NonNull
  public final BLConstraintLayout mLayout;

  @NonNull
  public final SeeTagLevelLayout mLevel;

  @NonNull
  public final BLTextView mNickname;

  private ItemFriendWithInviteGroupBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BaseUserAvatarView mAvatar, @NonNull AppCompatImageView mIcon,
      @NonNull BLConstraintLayout mLayout, @NonNull SeeTagLevelLayout mLevel,
      @NonNull BLTextView mNickname) {
    this.rootView = rootView;
    this.mAvatar = mAvatar;
    this.mIcon = mIcon;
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
  public static ItemFriendWithInviteGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendWithInviteGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here. It receives the view through addView
    // only if attachToParent is true, and must then be non-null.
    View root = inflater.inflate(R.layout.item_friend_with_invite_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendWithInviteGroupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run mAvatar, mIcon, mLevel, then mNickname; mLayout is not searched for.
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

      // mLayout is taken from the root instead of being searched for, because findChildViewById
      // looks only below rootView and would not return the root itself. This step cannot fail, so
      // id keeps mIcon's value until mLevel assigns it.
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

      // rootView is cast a second time for the rootView field, so rootView and mLayout hold the
      // same instance.
      return new ItemFriendWithInviteGroupBinding((BLConstraintLayout) rootView, mAvatar, mIcon,
          mLayout, mLevel, mNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
