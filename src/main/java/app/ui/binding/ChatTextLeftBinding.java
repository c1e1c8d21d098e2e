/*
 * Wraps the item_chat_text_left layout for a left-side text chat row and holds direct references
 * to its avatar, nickname, text, time, background and four corner icon views. Each inflate
 * overload builds the view tree and hands the root to bind. bind looks up every view by id and
 * fails if any is absent. Callers can also call bind on a view already inflated from the same
 * layout, then read the public fields and use getRoot as the row's view. A binding holds nothing
 * but these final references, so it stays valid as long as its root view does.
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
import com.noober.background.view.BLView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;
import com.calmedor.live.widget.PiuNinePatch;
import com.calmedor.live.widget.user.BaseUserAvatarView;

/**
 * 文字聊天，左侧显示
 */
public final class ChatTextLeftBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BaseUserAvatarView mAvatar;

  @NonNull
  public final PiuNinePatch mBg;

  @NonNull
  public final BLView mDefaultBg;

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
  public final AppCompatTextView mTime;

  /**
   * Private, so every instance comes from bind, which has already checked each view for null; that
   * is why all fields can be read without null checks.
   */
  private ChatTextLeftBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BaseUserAvatarView mAvatar, @NonNull PiuNinePatch mBg, @NonNull BLView mDefaultBg,
      @NonNull PiuImageView mLeftBottomIcon, @NonNull PiuImageView mLeftTopIcon,
      @NonNull AppCompatTextView mNickname, @NonNull PiuImageView mRightBottomIcon,
      @NonNull PiuImageView mRightTopIcon, @NonNull AppCompatTextView mText,
      @NonNull AppCompatTextView mTime) {
    this.rootView = rootView;
    this.mAvatar = mAvatar;
    this.mBg = mBg;
    this.mDefaultBg = mDefaultBg;
    this.mLeftBottomIcon = mLeftBottomIcon;
    this.mLeftTopIcon = mLeftTopIcon;
    this.mNickname = mNickname;
    this.mRightBottomIcon = mRightBottomIcon;
    this.mRightTopIcon = mRightTopIcon;
    this.mText = mText;
    this.mTime = mTime;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatTextLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container. Use the three-argument
    // form when the row goes into a list or another layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatTextLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params for the root, but
    // false stops it from attaching. With true the inflater would return the parent instead of the
    // layout's root, which bind could not use, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_chat_text_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatTextLeftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order, so the error names only the first missing view. For
      // example, a layout lacking both mBg and mTime reports mBg.
      id = R.id.mAvatar;
      BaseUserAvatarView mAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mAvatar == null) {
        break missingId;
      }

      id = R.id.mBg;
      PiuNinePatch mBg = ViewBindings.findChildViewById(rootView, id);
      if (mBg == null) {
        break missingId;
      }

      id = R.id.mDefaultBg;
      BLView mDefaultBg = ViewBindings.findChildViewById(rootView, id);
      if (mDefaultBg == null) {
        break missingId;
      }

      id = R.id.mLeftBottomIcon;
      PiuImageView mLeftBottomIcon = ViewBindings.findChildViewById(rootView, id);
      if (mLeftBottomIcon == null) {
        break missingId;
      }

      id = R.id.mLeftTopIcon;
      PiuImageView mLeftTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (mLeftTopIcon == null) {
        break missingId;
      }

      id = R.id.mNickname;
      AppCompatTextView mNickname = ViewBindings.findChildViewById(rootView, id);
      if (mNickname == null) {
        break missingId;
      }

      id = R.id.mRightBottomIcon;
      PiuImageView mRightBottomIcon = ViewBindings.findChildViewById(rootView, id);
      if (mRightBottomIcon == null) {
        break missingId;
      }

      id = R.id.mRightTopIcon;
      PiuImageView mRightTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (mRightTopIcon == null) {
        break missingId;
      }

      id = R.id.mText;
      AppCompatTextView mText = ViewBindings.findChildViewById(rootView, id);
      if (mText == null) {
        break missingId;
      }

      id = R.id.mTime;
      AppCompatTextView mTime = ViewBindings.findChildViewById(rootView, id);
      if (mTime == null) {
        break missingId;
      }

      // The cast expects the layout's top element to be a BLConstraintLayout. A root of any other
      // type fails here with a ClassCastException rather than the missing-view error.
      return new ChatTextLeftBinding((BLConstraintLayout) rootView, mAvatar, mBg, mDefaultBg,
          mLeftBottomIcon, mLeftTopIcon, mNickname, mRightBottomIcon, mRightTopIcon, mText, mTime);
    }
    // Reached only through a break, so id still holds the lookup that failed; getResourceName
    // turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
