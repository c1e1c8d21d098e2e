/*
 * Exposes the three child views of the item_public_chat_dynamic_emoji layout and its
 * ConstraintLayout root as typed fields. inflate loads the layout and delegates to bind. bind
 * finds mAvatar, mDynamicEmoji and mNickname by id, in that order, and builds the binding only if
 * none is null; otherwise it throws NullPointerException with the first missing id's resource
 * name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;
import com.calmedor.live.widget.user.BaseUserAvatarView;

import app.viewbinding.RootProvider;

public final class ItemPublicChatDynamicEmojiBinding implements RootProvider {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseUserAvatarView mAvatar;

  @NonNull
  public final PiuImageView mDynamicEmoji;

  @NonNull
  public final BLTextView mNickname;

  private ItemPublicChatDynamicEmojiBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseUserAvatarView mAvatar, @NonNull PiuImageView mDynamicEmoji,
      @NonNull BLTextView mNickname) {
    this.rootView = rootView;
    this.mAvatar = mAvatar;
    this.mDynamicEmoji = mDynamicEmoji;
    this.mNickname = mNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublicChatDynamicEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes produce no LayoutParams until a container
    // adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublicChatDynamicEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams. false keeps the returned View as the layout root
    // for bind.
    View root = inflater.inflate(R.layout.item_public_chat_dynamic_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublicChatDynamicEmojiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Because id is set before each lookup, a break leaves it naming the failed view. A missing
    // mNickname, for example, is reported even though mAvatar and mDynamicEmoji were found.
    missingId: {
      id = R.id.mAvatar;
      // The search starts at rootView's children and covers their subtrees. A view of another
      // class under this id raises ClassCastException on assignment.
      BaseUserAvatarView mAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mAvatar == null) {
        break missingId;
      }

      id = R.id.mDynamicEmoji;
      PiuImageView mDynamicEmoji = ViewBindings.findChildViewById(rootView, id);
      if (mDynamicEmoji == null) {
        break missingId;
      }

      id = R.id.mNickname;
      BLTextView mNickname = ViewBindings.findChildViewById(rootView, id);
      if (mNickname == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ItemPublicChatDynamicEmojiBinding((ConstraintLayout) rootView, mAvatar,
          mDynamicEmoji, mNickname);
    }
    // This line is reached only after a break. getResourceName makes the message show a named id
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
