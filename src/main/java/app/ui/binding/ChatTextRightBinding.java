/*
 * Inflates R.layout.item_chat_text_right and keeps typed references to twelve of its child views,
 * so callers don't repeat findViewById calls. Both inflate overloads end in bind. bind looks up
 * each view by ID and throws if any is absent. Only when all are found does it call the private
 * constructor, so every field of an instance is non-null. The root must be a BLConstraintLayout,
 * since bind casts it to that type.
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

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;
import com.calmedor.live.widget.PiuNinePatch;
import com.calmedor.live.widget.user.BaseUserAvatarView;

public final class ChatTextRightBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BaseUserAvatarView mAvatar;

  @NonNull
  public final PiuNinePatch mBg;

  @NonNull
  public final BLView mDefaultBg;

  @NonNull
  public final BLImageView mIsRead;

  @NonNull
  public final PiuImageView mLeftBottomIcon;

  @NonNull
  public final PiuImageView mLeftTopIcon;

  @NonNull
  public final AppCompatTextView mNickname;

  @NonNull
  public final PiuImageView mRightBottomIcon;

  @NonNull
  public final PiuImageView mRightTopIcon;

  @NonNull
  public final AppCompatTextView mText;

  @NonNull
  public final ConstraintLayout mTextLayout;

  @NonNull
  public final AppCompatTextView mTime;

  /**
   * Private, so bind is the only way to build an instance; it stores the views exactly as bind
   * found them and checks nothing itself.
   */
  private ChatTextRightBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BaseUserAvatarView mAvatar, @NonNull PiuNinePatch mBg, @NonNull BLView mDefaultBg,
      @NonNull BLImageView mIsRead, @NonNull PiuImageView mLeftBottomIcon,
      @NonNull PiuImageView mLeftTopIcon, @NonNull AppCompatTextView mNickname,
      @NonNull PiuImageView mRightBottomIcon, @NonNull PiuImageView mRightTopIcon,
      @NonNull AppCompatTextView mText, @NonNull ConstraintLayout mTextLayout,
      @NonNull AppCompatTextView mTime) {
    this.rootView = rootView;
    this.mAvatar = mAvatar;
    this.mBg = mBg;
    this.mDefaultBg = mDefaultBg;
    this.mIsRead = mIsRead;
    this.mLeftBottomIcon = mLeftBottomIcon;
    this.mLeftTopIcon = mLeftTopIcon;
    this.mNickname = mNickname;
    this.mRightBottomIcon = mRightBottomIcon;
    this.mRightTopIcon = mRightTopIcon;
    this.mText = mText;
    this.mTextLayout = mTextLayout;
    this.mTime = mTime;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatTextRightBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params from, so the root's
    // layout attributes aren't applied until something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatTextRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done by hand below; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_chat_text_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatTextRightBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so when a lookup returns null it still holds the ID that
    // failed, and the message below can name it.
    int id;
    // Each break leaves this block and skips the constructor. The lookups run in field order, so
    // if both mAvatar and mTime are missing, only mAvatar is reported.
    missingId: {
      id = R.id.mAvatar;
      // If the view found under this ID is of another class, this cast throws ClassCastException
      // instead of taking the missing-ID path.
      BaseUserAvatarView mAvatar = (BaseUserAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (mAvatar == null) {
        break missingId;
      }

      id = R.id.mBg;
      PiuNinePatch mBg = (PiuNinePatch) ViewBindings.findChildViewById(rootView, id);
      if (mBg == null) {
        break missingId;
      }

      id = R.id.mDefaultBg;
      BLView mDefaultBg = (BLView) ViewBindings.findChildViewById(rootView, id);
      if (mDefaultBg == null) {
        break missingId;
      }

      id = R.id.mIsRead;
      BLImageView mIsRead = (BLImageView) ViewBindings.findChildViewById(rootView, id);
      if (mIsRead == null) {
        break missingId;
      }

      id = R.id.mLeftBottomIcon;
      PiuImageView mLeftBottomIcon = (PiuImageView) ViewBindings.findChildViewById(rootView, id);
      if (mLeftBottomIcon == null) {
        break missingId;
      }

      id = R.id.mLeftTopIcon;
      PiuImageView mLeftTopIcon = (PiuImageView) ViewBindings.findChildViewById(rootView, id);
      if (mLeftTopIcon == null) {
        break missingId;
      }

      id = R.id.mNickname;
      AppCompatTextView mNickname = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (mNickname == null) {
        break missingId;
      }

      id = R.id.mRightBottomIcon;
      PiuImageView mRightBottomIcon = (PiuImageView) ViewBindings.findChildViewById(rootView, id);
      if (mRightBottomIcon == null) {
        break missingId;
      }

      id = R.id.mRightTopIcon;
      PiuImageView mRightTopIcon = (PiuImageView) ViewBindings.findChildViewById(rootView, id);
      if (mRightTopIcon == null) {
        break missingId;
      }

      id = R.id.mText;
      AppCompatTextView mText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (mText == null) {
        break missingId;
      }

      id = R.id.mTextLayout;
      ConstraintLayout mTextLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mTextLayout == null) {
        break missingId;
      }

      id = R.id.mTime;
      AppCompatTextView mTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (mTime == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; this cast throws ClassCastException if the
      // layout's root isn't a BLConstraintLayout.
      return new ChatTextRightBinding((BLConstraintLayout) rootView, mAvatar, mBg, mDefaultBg,
          mIsRead, mLeftBottomIcon, mLeftTopIcon, mNickname, mRightBottomIcon, mRightTopIcon, mText,
          mTextLayout, mTime);
    }
    // getResourceName turns the numeric ID into its package:id/name form, so a missing mTime is
    // reported by name, not as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view fails here at bind time, not later at first use of a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
