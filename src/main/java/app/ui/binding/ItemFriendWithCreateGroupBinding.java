/*
 * Binds the item_friend_with_create_group layout to typed fields for an avatar, an icon, a level
 * tag, a nickname text and the root constraint layout. Both inflate overloads inflate the layout
 * and pass the result to bind. bind looks up each child by id in a fixed order and builds the
 * binding only when all four are found. The first failed lookup ends the search, and its id
 * becomes a resource name in the thrown NullPointerException, so only one missing view is named
 * even when several are absent.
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

public final class ItemFriendWithCreateGroupBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BaseUserAvatarView mAvatar;

  @NonNull
  public final AppCompatImageView mIcon;

  @NonNull
  public final BLConstraintLayout mLayout;

  @NonNull
  public final SeeTagLevelLayout mLevel;

  @NonNull
  public final BLTextView mNickname;

  private ItemFriendWithCreateGroupBinding(@NonNull BLConstraintLayout rootView,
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
  public static ItemFriendWithCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendWithCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView call below rather than by the inflater, so attachToParent
    // may only be true when parent is non-null.
    View root = inflater.inflate(R.layout.item_friend_with_create_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendWithCreateGroupBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the first missing one.
    int id;
    // Breaking out of this labelled block skips the constructor and falls through to the error
    // path. The order of lookups decides which id is reported: if both mAvatar and mLevel are
    // absent, mAvatar's name is reported.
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

      // mLayout is the root view itself.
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

      // The root is cast again here as well as for mLayout, so getRoot and mLayout return the same
      // view.
      return new ItemFriendWithCreateGroupBinding((BLConstraintLayout) rootView, mAvatar, mIcon,
          mLayout, mLevel, mNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
