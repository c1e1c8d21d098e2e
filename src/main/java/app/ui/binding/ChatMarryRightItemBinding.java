/*
 * Binds the item_chat_marry_right layout to typed fields, including a nested
 * InvitationLetterBinding for the mLetter child. inflate builds the tree and passes its root to
 * bind. bind looks up each id in order, wraps mLetter in its own binding, and either constructs
 * the instance or throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLImageView;
import com.calmedor.live.R;
import com.calmedor.live.widget.user.BaseUserAvatarView;

public final class ChatMarryRightItemBinding implements ViewBinding {
  private final BLConstraintLayout rootView;

  public final BaseUserAvatarView mAvatar;

  public final BLConstraintLayout mCpLayout;

  public final BLImageView mIsRead;

  /**
   * Unlike the other fields this holds a binding rather than a view; the children of the mLetter
   * view are reached through it.
   */
  public final InvitationLetterBinding mLetter;

  public final AppCompatTextView mNickname;

  public final AppCompatTextView mTime;

  private ChatMarryRightItemBinding(BLConstraintLayout rootView, BaseUserAvatarView mAvatar,
      BLConstraintLayout mCpLayout, BLImageView mIsRead, InvitationLetterBinding mLetter,
      AppCompatTextView mNickname, AppCompatTextView mTime) {
    this.rootView = rootView;
    this.mAvatar = mAvatar;
    this.mCpLayout = mCpLayout;
    this.mIsRead = mIsRead;
    this.mLetter = mLetter;
    this.mNickname = mNickname;
    this.mTime = mTime;
  }

  @Override
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same fail-fast pattern as the other bindings: id is assigned before each lookup, so the error
   * path after the block can name whichever view was missing.
   */
  public static ChatMarryRightItemBinding bind(View rootView) {
    // id holds the last id looked up, so the exception below names the missing view.
    int id;
    missingId: {
      id = R.id.mAvatar;
      BaseUserAvatarView mAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mAvatar == null) {
        break missingId;
      }

      id = R.id.mCpLayout;
      BLConstraintLayout mCpLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCpLayout == null) {
        break missingId;
      }

      id = R.id.mIsRead;
      BLImageView mIsRead = ViewBindings.findChildViewById(rootView, id);
      if (mIsRead == null) {
        break missingId;
      }

      id = R.id.mLetter;
      // Found as a plain View because it is handed to InvitationLetterBinding.bind; only the null
      // check happens here.
      View mLetter = ViewBindings.findChildViewById(rootView, id);
      if (mLetter == null) {
        break missingId;
      }
      // The nested bind runs before mNickname and mTime are checked, so if either is missing
      // afterwards, this nested binding is discarded along with the rest.
      InvitationLetterBinding binding_mLetter = InvitationLetterBinding.bind(mLetter);

      id = R.id.mNickname;
      AppCompatTextView mNickname = ViewBindings.findChildViewById(rootView, id);
      if (mNickname == null) {
        break missingId;
      }

      id = R.id.mTime;
      AppCompatTextView mTime = ViewBindings.findChildViewById(rootView, id);
      if (mTime == null) {
        break missingId;
      }

      // Casting the root to BLConstraintLayout fails with ClassCastException if bind is given a
      // root of another type.
      return new ChatMarryRightItemBinding((BLConstraintLayout) rootView, mAvatar, mCpLayout,
          mIsRead, binding_mLetter, mNickname, mTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ChatMarryRightItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent throws at addView; the one-argument overload avoids
   * that by passing null and false.
   */
  public static ChatMarryRightItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_marry_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
