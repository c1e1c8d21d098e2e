/*
 * Gives typed access to the views of the item_chat_marry_left row layout, which shows an avatar,
 * nickname, time, read marker and an embedded invitation letter. Both inflate overloads inflate
 * the layout and hand the root to bind. bind looks up each required child by id, wraps the letter
 * view in its own binding, and stores everything in final fields. If any child is absent, it
 * throws instead of returning a partial binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLImageView;
import com.calmedor.live.R;
import com.calmedor.live.widget.user.BaseUserAvatarView;

public final class MarryChatLeftItemBinding implements ViewBinding {
  private final BLConstraintLayout rootView;

  public final BaseUserAvatarView mAvatar;

  public final BLConstraintLayout mCpLayout;

  public final BLImageView mIsRead;

  /**
   * Holds the nested InvitationLetterBinding built from the letter view, not the raw view, so the
   * letter's own children are reached through it.
   */
  public final InvitationLetterBinding mLetter;

  public final AppCompatTextView mNickname;

  public final AppCompatTextView mTime;

  private MarryChatLeftItemBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BaseUserAvatarView mAvatar, @NonNull BLConstraintLayout mCpLayout,
      @NonNull BLImageView mIsRead, @NonNull InvitationLetterBinding mLetter,
      @NonNull AppCompatTextView mNickname, @NonNull AppCompatTextView mTime) {
    this.rootView = rootView;
    this.mAvatar = mAvatar;
    this.mCpLayout = mCpLayout;
    this.mIsRead = mIsRead;
    this.mLetter = mLetter;
    this.mNickname = mNickname;
    this.mTime = mTime;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarryChatLeftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarryChatLeftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attachToParent false so it gets layout params from the
    // parent without being added. Adding happens on the next lines, and a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_chat_marry_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarryChatLeftItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view it was
    // looking for. The message therefore names the first missing view, checked in the order
    // mAvatar, mCpLayout, mIsRead, mLetter, mNickname, mTime.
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
      View mLetter = ViewBindings.findChildViewById(rootView, id);
      if (mLetter == null) {
        break missingId;
      }
      // The letter view is wrapped only after it is found, so bind is never handed null.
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

      // Casting assumes the root passed in is a BLConstraintLayout. A root of any other type
      // raises ClassCastException here.
      return new MarryChatLeftItemBinding((BLConstraintLayout) rootView, mAvatar, mCpLayout,
          mIsRead, binding_mLetter, mNickname, mTime);
    }
    // Converts the numeric id into its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
