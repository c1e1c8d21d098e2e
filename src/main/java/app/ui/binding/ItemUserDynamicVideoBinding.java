/*
 * Gives typed access to the views of the item_user_dynamic_video layout. The inflate overloads
 * build the view tree from that layout and pass its root to bind. bind looks up each required
 * child by id, then either builds an instance holding all of them or throws an exception naming
 * the first one it cannot find. Every public field is final and set once in the private
 * constructor, so a binding's references stay fixed for its life; getRoot returns the
 * LinearLayoutCompat at the top of the tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;

import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.modules.user.widget.PiuIconTextLayout;
import com.calmedor.live.widget.PiuImageView;

public final class ItemUserDynamicVideoBinding implements RootProvider {
  /**
   * Top of the inflated tree, exposed through getRoot; bind stores the same object in mLayout as
   * well.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final PiuIconTextLayout mCollect;

  @NonNull
  public final PiuIconTextLayout mComment;

  @NonNull
  public final AppCompatTextView mContent;

  @NonNull
  public final ConstraintLayout mContentLayout;

  @NonNull
  public final AppCompatTextView mCreateTime;

  @NonNull
  public final PiuImageView mImage;

  /**
   * Not found by id: bind fills this with the root view itself, so mLayout and getRoot() are the
   * same LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat mLayout;

  @NonNull
  public final PiuIconTextLayout mLocal;

  @NonNull
  public final AppCompatImageView mMore;

  @NonNull
  public final AppCompatTextView mOperate;

  @NonNull
  public final BLImageView mPlayIcon;

  @NonNull
  public final PiuIconTextLayout mPraise;

  @NonNull
  public final PiuIconTextLayout mRead;

  @NonNull
  public final BLTextView mStatus;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemUserDynamicVideoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull PiuIconTextLayout mCollect, @NonNull PiuIconTextLayout mComment,
      @NonNull AppCompatTextView mContent, @NonNull ConstraintLayout mContentLayout,
      @NonNull AppCompatTextView mCreateTime, @NonNull PiuImageView mImage,
      @NonNull LinearLayoutCompat mLayout, @NonNull PiuIconTextLayout mLocal,
      @NonNull AppCompatImageView mMore, @NonNull AppCompatTextView mOperate,
      @NonNull BLImageView mPlayIcon, @NonNull PiuIconTextLayout mPraise,
      @NonNull PiuIconTextLayout mRead, @NonNull BLTextView mStatus) {
    this.rootView = rootView;
    this.mCollect = mCollect;
    this.mComment = mComment;
    this.mContent = mContent;
    this.mContentLayout = mContentLayout;
    this.mCreateTime = mCreateTime;
    this.mImage = mImage;
    this.mLayout = mLayout;
    this.mLocal = mLocal;
    this.mMore = mMore;
    this.mOperate = mOperate;
    this.mPlayIcon = mPlayIcon;
    this.mPraise = mPraise;
    this.mRead = mRead;
    this.mStatus = mStatus;
  }

  /**
   * Implements RootProvider by returning the root that bind received.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserDynamicVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from its layout attributes, and nothing is
    // attached until the caller adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserDynamicVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes become LayoutParams of the parent's
    // type, but attaching is left to the next step. LayoutInflater.inflate with attach set would
    // return the parent rather than the inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.item_user_dynamic_video, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws NullPointerException before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserDynamicVideoBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when the block is left early it still holds the id that failed.
    // For example, if mCollect and mComment are found but mContent is not, id equals
    // R.id.mContent.
    int id;
    missingId: {
      id = R.id.mCollect;
      // findChildViewById is generic, so a view that has this id but a different class fails with
      // ClassCastException at this assignment instead of breaking out.
      PiuIconTextLayout mCollect = ViewBindings.findChildViewById(rootView, id);
      if (mCollect == null) {
        break missingId;
      }

      id = R.id.mComment;
      PiuIconTextLayout mComment = ViewBindings.findChildViewById(rootView, id);
      if (mComment == null) {
        break missingId;
      }

      id = R.id.mContent;
      AppCompatTextView mContent = ViewBindings.findChildViewById(rootView, id);
      if (mContent == null) {
        break missingId;
      }

      id = R.id.mContentLayout;
      ConstraintLayout mContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mContentLayout == null) {
        break missingId;
      }

      id = R.id.mCreateTime;
      AppCompatTextView mCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (mCreateTime == null) {
        break missingId;
      }

      id = R.id.mImage;
      PiuImageView mImage = ViewBindings.findChildViewById(rootView, id);
      if (mImage == null) {
        break missingId;
      }

      // The lookup searches below the root, so the root is taken by cast instead. A root that is
      // not a LinearLayoutCompat throws ClassCastException here, and id is left unchanged.
      LinearLayoutCompat mLayout = (LinearLayoutCompat) rootView;

      id = R.id.mLocal;
      PiuIconTextLayout mLocal = ViewBindings.findChildViewById(rootView, id);
      if (mLocal == null) {
        break missingId;
      }

      id = R.id.mMore;
      AppCompatImageView mMore = ViewBindings.findChildViewById(rootView, id);
      if (mMore == null) {
        break missingId;
      }

      id = R.id.mOperate;
      AppCompatTextView mOperate = ViewBindings.findChildViewById(rootView, id);
      if (mOperate == null) {
        break missingId;
      }

      id = R.id.mPlayIcon;
      BLImageView mPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (mPlayIcon == null) {
        break missingId;
      }

      id = R.id.mPraise;
      PiuIconTextLayout mPraise = ViewBindings.findChildViewById(rootView, id);
      if (mPraise == null) {
        break missingId;
      }

      id = R.id.mRead;
      PiuIconTextLayout mRead = ViewBindings.findChildViewById(rootView, id);
      if (mRead == null) {
        break missingId;
      }

      id = R.id.mStatus;
      BLTextView mStatus = ViewBindings.findChildViewById(rootView, id);
      if (mStatus == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view; the root is cast again here and is
      // the same object as mLayout.
      return new ItemUserDynamicVideoBinding((LinearLayoutCompat) rootView, mCollect, mComment,
          mContent, mContentLayout, mCreateTime, mImage, mLayout, mLocal, mMore, mOperate, mPlayIcon,
          mPraise, mRead, mStatus);
    }
    // Runs only after a break; getResourceName turns the numeric id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
