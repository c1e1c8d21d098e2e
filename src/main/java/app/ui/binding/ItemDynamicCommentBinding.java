/*
 * Binds the item_dynamic_comment layout to eight required child views beneath a ConstraintLayout
 * root. The inflate overloads inflate the layout, add it to a parent only when asked, and then
 * call bind. bind resolves ids from mAvatar to mReply in order. On the first id with no view, it
 * throws an exception carrying that id's resource name; otherwise it builds the holder.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmedor.live.R;
import com.calmedor.live.widget.user.BaseUserAvatarView;

public final class ItemDynamicCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseUserAvatarView mAvatar;

  @NonNull
  public final AppCompatTextView mContent;

  @NonNull
  public final AppCompatTextView mCreateTime;

  @NonNull
  public final AppCompatTextView mNickname;

  @NonNull
  public final ConstraintLayout mPraise;

  @NonNull
  public final AppCompatTextView mPraiseCount;

  @NonNull
  public final AppCompatImageView mPraiseIcon;

  @NonNull
  public final AppCompatTextView mReply;

  /**
   * Each of the nine fields is assigned once here. bind is the only caller, since the constructor
   * is private.
   */
  private ItemDynamicCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseUserAvatarView mAvatar, @NonNull AppCompatTextView mContent,
      @NonNull AppCompatTextView mCreateTime, @NonNull AppCompatTextView mNickname,
      @NonNull ConstraintLayout mPraise, @NonNull AppCompatTextView mPraiseCount,
      @NonNull AppCompatImageView mPraiseIcon, @NonNull AppCompatTextView mReply) {
    this.rootView = rootView;
    this.mAvatar = mAvatar;
    this.mContent = mContent;
    this.mCreateTime = mCreateTime;
    this.mNickname = mNickname;
    this.mPraise = mPraise;
    this.mPraiseCount = mPraiseCount;
    this.mPraiseIcon = mPraiseIcon;
    this.mReply = mReply;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params; adding getRoot() to a hierarchy
    // is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, while attach stays false. The explicit addView
    // then attaches, which fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_dynamic_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicCommentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    // Every failed lookup breaks out of this block to the throw; the return inside runs only after
    // all eight views are found.
    missingId: {
      id = R.id.mAvatar;
      // The declared type decides the cast inside findChildViewById. A view of the wrong class
      // under this id throws ClassCastException instead of breaking out.
      BaseUserAvatarView mAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mAvatar == null) {
        break missingId;
      }

      id = R.id.mContent;
      AppCompatTextView mContent = ViewBindings.findChildViewById(rootView, id);
      if (mContent == null) {
        break missingId;
      }

      id = R.id.mCreateTime;
      AppCompatTextView mCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (mCreateTime == null) {
        break missingId;
      }

      id = R.id.mNickname;
      AppCompatTextView mNickname = ViewBindings.findChildViewById(rootView, id);
      if (mNickname == null) {
        break missingId;
      }

      id = R.id.mPraise;
      ConstraintLayout mPraise = ViewBindings.findChildViewById(rootView, id);
      if (mPraise == null) {
        break missingId;
      }

      id = R.id.mPraiseCount;
      AppCompatTextView mPraiseCount = ViewBindings.findChildViewById(rootView, id);
      if (mPraiseCount == null) {
        break missingId;
      }

      id = R.id.mPraiseIcon;
      AppCompatImageView mPraiseIcon = ViewBindings.findChildViewById(rootView, id);
      if (mPraiseIcon == null) {
        break missingId;
      }

      id = R.id.mReply;
      AppCompatTextView mReply = ViewBindings.findChildViewById(rootView, id);
      if (mReply == null) {
        break missingId;
      }

      // Five arguments are AppCompatTextView (mContent, mCreateTime, mNickname, mPraiseCount,
      // mReply). Their order must match the constructor's, or text lands in the wrong views
      // without any compile error.
      return new ItemDynamicCommentBinding((ConstraintLayout) rootView, mAvatar, mContent,
          mCreateTime, mNickname, mPraise, mPraiseCount, mPraiseIcon, mReply);
    }
    // Example: with mPraise missing, id is R.id.mPraise and the last three lookups are skipped.
    // The message ends with mPraise's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
