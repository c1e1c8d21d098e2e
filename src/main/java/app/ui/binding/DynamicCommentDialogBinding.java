/*
 * Holds typed references to the views of the dynamic comment dialog layout, so callers reach them
 * without repeated id lookups. Either inflate overload creates the layout and passes its root to
 * bind, or a caller hands an existing root straight to bind. bind resolves all eleven child views
 * and builds the holder through the private constructor. The fields are final and never
 * reassigned, and getRoot returns the same root that was bound.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;

import com.drake.brv.PageRefreshLayout;
import com.noober.background.view.BLConstraintLayout;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuPrimaryButton;
import com.calmedor.live.widget.user.BaseUserAvatarView;

public final class DynamicCommentDialogBinding implements RootProvider {
  /**
   * Root of the layout; it is the view given to bind rather than a child found by id, so it is
   * kept private and exposed only through getRoot.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final BaseUserAvatarView mAvatar;

  @NonNull
  public final CardView mBottomLayout;

  @NonNull
  public final ConstraintLayout mClose;

  @NonNull
  public final AppCompatTextView mCommentCount;

  @NonNull
  public final AppCompatImageView mEmoji;

  @NonNull
  public final PiuPrimaryButton mFollow;

  @NonNull
  public final AppCompatImageView mImage;

  @NonNull
  public final AppCompatTextView mNickname;

  @NonNull
  public final PageRefreshLayout mPageRefreshLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final AppCompatTextView mSendComment;

  /**
   * Private so that instances only come from bind, which has already checked that every argument
   * is non-null.
   */
  private DynamicCommentDialogBinding(@NonNull BLConstraintLayout rootView,
      @NonNull BaseUserAvatarView mAvatar, @NonNull CardView mBottomLayout,
      @NonNull ConstraintLayout mClose, @NonNull AppCompatTextView mCommentCount,
      @NonNull AppCompatImageView mEmoji, @NonNull PiuPrimaryButton mFollow,
      @NonNull AppCompatImageView mImage, @NonNull AppCompatTextView mNickname,
      @NonNull PageRefreshLayout mPageRefreshLayout, @NonNull RecyclerView mRecyclerView,
      @NonNull AppCompatTextView mSendComment) {
    this.rootView = rootView;
    this.mAvatar = mAvatar;
    this.mBottomLayout = mBottomLayout;
    this.mClose = mClose;
    this.mCommentCount = mCommentCount;
    this.mEmoji = mEmoji;
    this.mFollow = mFollow;
    this.mImage = mImage;
    this.mNickname = mNickname;
    this.mPageRefreshLayout = mPageRefreshLayout;
    this.mRecyclerView = mRecyclerView;
    this.mSendComment = mSendComment;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each child of view in a fixed order and either returns a fully populated binding or
   * throws, so no partial binding is ever returned.
   */
  @NonNull
  public static DynamicCommentDialogBinding bind(@NonNull View view) {
    // id is declared outside the labeled block and set before each lookup, so after a break it
    // still holds the id of the missing view and the throw below can name it.
    int id;
    // Each failed lookup breaks out of this block instead of returning, which skips the
    // constructor call and falls through to the throw.
    missingId: {
      id = R.id.mAvatar;
      // findChildViewById returns null when no descendant has this id, and that null is the only
      // failure checked here.
      BaseUserAvatarView mAvatar = ViewBindings.findChildViewById(view, id);
      if (mAvatar == null) {
        break missingId;
      }

      id = R.id.mBottomLayout;
      CardView mBottomLayout = ViewBindings.findChildViewById(view, id);
      if (mBottomLayout == null) {
        break missingId;
      }

      id = R.id.mClose;
      ConstraintLayout mClose = ViewBindings.findChildViewById(view, id);
      if (mClose == null) {
        break missingId;
      }

      id = R.id.mCommentCount;
      AppCompatTextView mCommentCount = ViewBindings.findChildViewById(view, id);
      if (mCommentCount == null) {
        break missingId;
      }

      id = R.id.mEmoji;
      AppCompatImageView mEmoji = ViewBindings.findChildViewById(view, id);
      if (mEmoji == null) {
        break missingId;
      }

      id = R.id.mFollow;
      PiuPrimaryButton mFollow = ViewBindings.findChildViewById(view, id);
      if (mFollow == null) {
        break missingId;
      }

      id = R.id.mImage;
      AppCompatImageView mImage = ViewBindings.findChildViewById(view, id);
      if (mImage == null) {
        break missingId;
      }

      id = R.id.mNickname;
      AppCompatTextView mNickname = ViewBindings.findChildViewById(view, id);
      if (mNickname == null) {
        break missingId;
      }

      id = R.id.mPageRefreshLayout;
      PageRefreshLayout mPageRefreshLayout = ViewBindings.findChildViewById(view, id);
      if (mPageRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(view, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSendComment;
      AppCompatTextView mSendComment = ViewBindings.findChildViewById(view, id);
      if (mSendComment == null) {
        break missingId;
      }

      // The cast requires the root itself to be a BLConstraintLayout; a root of another type fails
      // here with a ClassCastException even when every child was found.
      return new DynamicCommentDialogBinding((BLConstraintLayout) view, mAvatar, mBottomLayout,
          mClose, mCommentCount, mEmoji, mFollow, mImage, mNickname, mPageRefreshLayout,
          mRecyclerView, mSendComment);
    }
    // Only the first missing view in lookup order is reported: if both mAvatar and mEmoji are
    // absent, id still holds R.id.mAvatar at the break, so the message names mAvatar.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  @NonNull
  public static DynamicCommentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicCommentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root, which bind
    // needs, instead of the parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_dynamic_comment, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
