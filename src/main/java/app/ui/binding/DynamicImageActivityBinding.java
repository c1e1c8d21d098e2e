/*
 * Binds the activity_dynamic_image layout: a ConstraintLayout root containing an AppBarLayout, a
 * Banner, a PageRefreshLayout, a StateLayout, a RecyclerView and various text, image and button
 * views. inflate builds the view tree and hands its root to bind. bind looks up all 23 children by
 * id in a fixed order and constructs the binding only if every lookup finds a view. Callers then
 * read the public final fields directly, and none of them is null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.drake.statelayout.StateLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuPrimaryButton;
import com.calmedor.live.widget.user.BaseUserAvatarView;
import com.youth.banner.Banner;

public final class DynamicImageActivityBinding implements ViewBinding {
  /**
   * Held privately and reached through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout so callers need no cast.
   */
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once in the constructor from a lookup that bind has already
   * null-checked. The references stay non-null and unchanged for the life of the binding.
   */
  public final AppCompatTextView mAddTime;

  public final AppBarLayout mAppBarLayout;

  public final BaseUserAvatarView mAvatar;

  public final AppCompatImageView mBack;

  public final Banner mBanner;

  public final ConstraintLayout mBottomLayout;

  public final AppCompatImageView mCollect;

  public final BLTextView mCollectCount;

  public final AppCompatImageView mComment;

  public final BLTextView mCommentCount;

  public final AppCompatTextView mCommentCountTips;

  public final AppCompatTextView mContent;

  public final AppCompatTextView mCountry;

  public final PiuPrimaryButton mFollow;

  public final AppCompatImageView mForward;

  public final AppCompatTextView mNickname;

  /**
   * mPageRefreshLayout, mStateLayout and mRecyclerView are each found by their own id. bind does
   * not check how these three are nested inside one another.
   */
  public final PageRefreshLayout mPageRefreshLayout;

  public final AppCompatImageView mPraise;

  public final BLTextView mPraiseCount;

  public final RecyclerView mRecyclerView;

  public final BLTextView mSendComment;

  public final StateLayout mStateLayout;

  public final AppCompatTextView mTitle;

  /**
   * Private, so the only way to get an instance is through inflate or bind, which guarantee the
   * non-null children. The argument order must match the call at the end of bind, because many
   * parameters share a type: six AppCompatTextView, five AppCompatImageView and four BLTextView.
   * Swapping two of the same type would compile without complaint.
   */
  private DynamicImageActivityBinding(ConstraintLayout rootView, AppCompatTextView mAddTime,
      AppBarLayout mAppBarLayout, BaseUserAvatarView mAvatar, AppCompatImageView mBack,
      Banner mBanner, ConstraintLayout mBottomLayout, AppCompatImageView mCollect,
      BLTextView mCollectCount, AppCompatImageView mComment, BLTextView mCommentCount,
      AppCompatTextView mCommentCountTips, AppCompatTextView mContent, AppCompatTextView mCountry,
      PiuPrimaryButton mFollow, AppCompatImageView mForward, AppCompatTextView mNickname,
      PageRefreshLayout mPageRefreshLayout, AppCompatImageView mPraise, BLTextView mPraiseCount,
      RecyclerView mRecyclerView, BLTextView mSendComment, StateLayout mStateLayout,
      AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mAddTime = mAddTime;
    this.mAppBarLayout = mAppBarLayout;
    this.mAvatar = mAvatar;
    this.mBack = mBack;
    this.mBanner = mBanner;
    this.mBottomLayout = mBottomLayout;
    this.mCollect = mCollect;
    this.mCollectCount = mCollectCount;
    this.mComment = mComment;
    this.mCommentCount = mCommentCount;
    this.mCommentCountTips = mCommentCountTips;
    this.mContent = mContent;
    this.mCountry = mCountry;
    this.mFollow = mFollow;
    this.mForward = mForward;
    this.mNickname = mNickname;
    this.mPageRefreshLayout = mPageRefreshLayout;
    this.mPraise = mPraise;
    this.mPraiseCount = mPraiseCount;
    this.mRecyclerView = mRecyclerView;
    this.mSendComment = mSendComment;
    this.mStateLayout = mStateLayout;
    this.mTitle = mTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DynamicImageActivityBinding inflate(LayoutInflater inflater) {
    // Passing a null parent means the root's XML layout params are not resolved against any
    // parent, and the result is left unattached.
    return inflate(inflater, null, false);
  }

  public static DynamicImageActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating unattached and then calling addView keeps the returned root equal to the inflated
    // layout root, which bind casts. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_dynamic_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-inflated view. Lookups search beneath rootView, so a tree from a different
   * layout fails at the first id it lacks.
   */
  public static DynamicImageActivityBinding bind(View rootView) {
    // Each missing required child breaks out to the exception naming its id.
    int id;
    missingId: {
      // Lookups run in field order, and the break leaves id on the failing one. If both mBanner
      // and mTitle are absent, id still holds R.id.mBanner when the block exits, so only mBanner
      // is named.
      id = R.id.mAddTime;
      AppCompatTextView mAddTime = ViewBindings.findChildViewById(rootView, id);
      if (mAddTime == null) {
        break missingId;
      }

      id = R.id.mAppBarLayout;
      AppBarLayout mAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mAppBarLayout == null) {
        break missingId;
      }

      id = R.id.mAvatar;
      BaseUserAvatarView mAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mAvatar == null) {
        break missingId;
      }

      id = R.id.mBack;
      AppCompatImageView mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mBanner;
      Banner mBanner = ViewBindings.findChildViewById(rootView, id);
      if (mBanner == null) {
        break missingId;
      }

      id = R.id.mBottomLayout;
      ConstraintLayout mBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (mBottomLayout == null) {
        break missingId;
      }

      id = R.id.mCollect;
      AppCompatImageView mCollect = ViewBindings.findChildViewById(rootView, id);
      if (mCollect == null) {
        break missingId;
      }

      id = R.id.mCollectCount;
      BLTextView mCollectCount = ViewBindings.findChildViewById(rootView, id);
      if (mCollectCount == null) {
        break missingId;
      }

      id = R.id.mComment;
      AppCompatImageView mComment = ViewBindings.findChildViewById(rootView, id);
      if (mComment == null) {
        break missingId;
      }

      id = R.id.mCommentCount;
      BLTextView mCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (mCommentCount == null) {
        break missingId;
      }

      id = R.id.mCommentCountTips;
      AppCompatTextView mCommentCountTips = ViewBindings.findChildViewById(rootView, id);
      if (mCommentCountTips == null) {
        break missingId;
      }

      id = R.id.mContent;
      AppCompatTextView mContent = ViewBindings.findChildViewById(rootView, id);
      if (mContent == null) {
        break missingId;
      }

      id = R.id.mCountry;
      AppCompatTextView mCountry = ViewBindings.findChildViewById(rootView, id);
      if (mCountry == null) {
        break missingId;
      }

      id = R.id.mFollow;
      PiuPrimaryButton mFollow = ViewBindings.findChildViewById(rootView, id);
      if (mFollow == null) {
        break missingId;
      }

      id = R.id.mForward;
      AppCompatImageView mForward = ViewBindings.findChildViewById(rootView, id);
      if (mForward == null) {
        break missingId;
      }

      id = R.id.mNickname;
      AppCompatTextView mNickname = ViewBindings.findChildViewById(rootView, id);
      if (mNickname == null) {
        break missingId;
      }

      id = R.id.mPageRefreshLayout;
      PageRefreshLayout mPageRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPageRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mPraise;
      AppCompatImageView mPraise = ViewBindings.findChildViewById(rootView, id);
      if (mPraise == null) {
        break missingId;
      }

      id = R.id.mPraiseCount;
      BLTextView mPraiseCount = ViewBindings.findChildViewById(rootView, id);
      if (mPraiseCount == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSendComment;
      BLTextView mSendComment = ViewBindings.findChildViewById(rootView, id);
      if (mSendComment == null) {
        break missingId;
      }

      id = R.id.mStateLayout;
      StateLayout mStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (mStateLayout == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // Reached only after all 23 lookups returned non-null views. The cast assumes the layout
      // root is a ConstraintLayout and throws ClassCastException otherwise.
      return new DynamicImageActivityBinding((ConstraintLayout) rootView, mAddTime, mAppBarLayout,
          mAvatar, mBack, mBanner, mBottomLayout, mCollect, mCollectCount, mComment, mCommentCount,
          mCommentCountTips, mContent, mCountry, mFollow, mForward, mNickname, mPageRefreshLayout,
          mPraise, mPraiseCount, mRecyclerView, mSendComment, mStateLayout, mTitle);
    }
    // id holds the last value assigned before the break, which is the lookup that returned null.
    // getResourceName turns it into the package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null makes a layout edit that drops or renames any of
    // these ids fail when binding, not later at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
