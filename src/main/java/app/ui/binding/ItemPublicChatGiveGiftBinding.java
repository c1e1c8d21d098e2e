/*
 * Binds the item_public_chat_give_gift layout: a ConstraintLayout root with an avatar view, a
 * comment text and a nickname text. Unlike the ViewBinding classes beside it, it implements
 * RootProvider, whose getRoot it fulfils by returning the stored root. inflate builds the tree and
 * calls bind, and bind looks the three children up in order, building the binding only when all
 * are found and otherwise throwing with the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;

import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.user.BaseUserAvatarView;

public final class ItemPublicChatGiveGiftBinding implements RootProvider {
  private final ConstraintLayout rootView;

  /**
   * Typed as BaseUserAvatarView; if the layout declares another view class under mAvatar, the
   * assignment in bind throws ClassCastException instead of the missing-view error.
   */
  public final BaseUserAvatarView mAvatar;

  public final BLTextView mComment;

  public final BLTextView mNickname;

  private ItemPublicChatGiveGiftBinding(ConstraintLayout rootView, BaseUserAvatarView mAvatar,
      BLTextView mComment, BLTextView mNickname) {
    this.rootView = rootView;
    this.mAvatar = mAvatar;
    this.mComment = mComment;
    this.mNickname = mNickname;
  }

  @NonNull
  public static ItemPublicChatGiveGiftBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.mAvatar;
      BaseUserAvatarView mAvatar = ViewBindings.findChildViewById(view, id);
      if (mAvatar == null) {
        break missingId;
      }

      id = R.id.mComment;
      BLTextView mComment = ViewBindings.findChildViewById(view, id);
      if (mComment == null) {
        break missingId;
      }

      id = R.id.mNickname;
      BLTextView mNickname = ViewBindings.findChildViewById(view, id);
      if (mNickname == null) {
        break missingId;
      }

      return new ItemPublicChatGiveGiftBinding((ConstraintLayout) view, mAvatar, mComment, mNickname);
    }
    // Example: with mAvatar present and mComment absent, id is R.id.mComment when the block exits,
    // so the message ends with id/mComment and mNickname is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  @NonNull
  public static ItemPublicChatGiveGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublicChatGiveGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets parent supply layout params without attaching; attachToParent true
    // with a null parent throws from addView.
    View root = inflater.inflate(R.layout.item_public_chat_give_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
