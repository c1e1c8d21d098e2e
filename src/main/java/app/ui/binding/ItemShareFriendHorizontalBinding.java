/*
 * Gives typed, final references to the avatar, shared label and title views of the
 * item_share_friend_horizontal layout. bind looks up mAvatar, mShared and mTitle by id and takes
 * mLayout to be the root itself. It then passes the root twice to the private constructor. A
 * missing child ends the lookups with a NullPointerException naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.user.BaseUserAvatarView;

public final class ItemShareFriendHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseUserAvatarView mAvatar;

  /**
   * Holds the same object as rootView, so layout changes made through mLayout act on the item's
   * root view.
   */
  @NonNull
  public final ConstraintLayout mLayout;

  @NonNull
  public final BLTextView mShared;

  @NonNull
  public final AppCompatTextView mTitle;

  private ItemShareFriendHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseUserAvatarView mAvatar, @NonNull ConstraintLayout mLayout,
      @NonNull BLTextView mShared, @NonNull AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mAvatar = mAvatar;
    this.mLayout = mLayout;
    this.mShared = mShared;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareFriendHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareFriendHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, while attaching depends on attachToParent, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_share_friend_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareFriendHorizontalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mAvatar;
      BaseUserAvatarView mAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mAvatar == null) {
        break missingId;
      }

      // The root view itself is the mLayout view
      ConstraintLayout mLayout = (ConstraintLayout) rootView;

      // The root has already been cast to ConstraintLayout above, so a root of another type throws
      // ClassCastException before this lookup runs, not the NullPointerException below.
      id = R.id.mShared;
      BLTextView mShared = ViewBindings.findChildViewById(rootView, id);
      if (mShared == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // mLayout needs no id lookup because it is the root passed in, which is why only three ids
      // can appear in the error message.
      return new ItemShareFriendHorizontalBinding((ConstraintLayout) rootView, mAvatar, mLayout,
          mShared, mTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
