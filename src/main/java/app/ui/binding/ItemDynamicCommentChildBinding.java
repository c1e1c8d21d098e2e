/*
 * Binds the item_dynamic_comment_child layout, giving typed access to a comment's avatar,
 * nickname, content, creation time, reply and more-reply texts. It also exposes a praise area with
 * icon and count, a more area and a loading spinner. Either inflate overload builds the tree and
 * passes it to bind, and bind can also wrap an existing view. bind walks eleven children in a
 * fixed order and constructs the holder only when every one is found. Otherwise it throws
 * NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmedor.live.R;
import com.calmedor.live.widget.user.BaseUserAvatarView;

public final class ItemDynamicCommentChildBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final BaseUserAvatarView mAvatar;

  public final AppCompatTextView mContent;

  public final AppCompatTextView mCreateTime;

  /**
   * This is a plain ProgressBar, so the matching view in the layout must be a ProgressBar or a
   * subclass, or bind throws ClassCastException.
   */
  public final ProgressBar mLoading;

  /**
   * mMore and mPraise are both ConstraintLayout containers found by id below the root. They are
   * separate from the root returned by getRoot.
   */
  public final ConstraintLayout mMore;

  public final AppCompatTextView mMoreReply;

  public final AppCompatTextView mNickname;

  public final ConstraintLayout mPraise;

  public final AppCompatTextView mPraiseCount;

  public final AppCompatImageView mPraiseIcon;

  public final AppCompatTextView mReply;

  private ItemDynamicCommentChildBinding(ConstraintLayout rootView,
      BaseUserAvatarView mAvatar, AppCompatTextView mContent,
      AppCompatTextView mCreateTime, ProgressBar mLoading,
      ConstraintLayout mMore, AppCompatTextView mMoreReply,
      AppCompatTextView mNickname, ConstraintLayout mPraise,
      AppCompatTextView mPraiseCount, AppCompatImageView mPraiseIcon,
      AppCompatTextView mReply) {
    this.rootView = rootView;
    this.mAvatar = mAvatar;
    this.mContent = mContent;
    this.mCreateTime = mCreateTime;
    this.mLoading = mLoading;
    this.mMore = mMore;
    this.mMoreReply = mMoreReply;
    this.mNickname = mNickname;
    this.mPraise = mPraise;
    this.mPraiseCount = mPraiseCount;
    this.mPraiseIcon = mPraiseIcon;
    this.mReply = mReply;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemDynamicCommentChildBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with parent but with attachment off gives the root parent's layout parameters. The
   * manual addView that follows runs only when attachToParent is true and needs parent to be
   * non-null.
   */
  public static ItemDynamicCommentChildBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dynamic_comment_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDynamicCommentChildBinding bind(View rootView) {
    int id;
    // Any missing child breaks out with its id for the error message
    missingId: {
      // Lookup order is mAvatar, mContent, mCreateTime, mLoading, mMore, mMoreReply, mNickname,
      // mPraise, mPraiseCount, mPraiseIcon, mReply. If mPraise is missing, seven lookups succeed,
      // id is R.id.mPraise at the break, and the last three are never searched.
      id = R.id.mAvatar;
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

      id = R.id.mLoading;
      ProgressBar mLoading = ViewBindings.findChildViewById(rootView, id);
      if (mLoading == null) {
        break missingId;
      }

      id = R.id.mMore;
      ConstraintLayout mMore = ViewBindings.findChildViewById(rootView, id);
      if (mMore == null) {
        break missingId;
      }

      id = R.id.mMoreReply;
      AppCompatTextView mMoreReply = ViewBindings.findChildViewById(rootView, id);
      if (mMoreReply == null) {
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

      // Arguments follow the constructor order, which matches the lookup order. Only the root is
      // cast rather than found.
      return new ItemDynamicCommentChildBinding((ConstraintLayout) rootView, mAvatar, mContent,
          mCreateTime, mLoading, mMore, mMoreReply, mNickname, mPraise, mPraiseCount, mPraiseIcon,
          mReply);
    }
    // Reached only through a break, so id always holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
