/*
 * Holds typed references to the seventeen required child views of the game rank fragment layout:
 * an avatar view, several image views, text views, a card, a tab layout, refresh, state and
 * recycler containers, and two rank widgets. Both inflate overloads funnel into bind. bind
 * resolves the children in field order and creates a binding only when all of them are present.
 * The private constructor is the only place the final fields are set, so callers get either a
 * complete binding or an exception.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.drake.statelayout.StateLayout;
import com.google.android.material.tabs.TabLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.modules.rank.widget.SeeRankCountdownLayout;
import com.calmedor.live.modules.rank.widget.SeeRankOtherTop3Layout;
import com.calmedor.live.widget.GoldGradientTextView;
import com.calmedor.live.widget.PiuImageView;
import com.calmedor.live.widget.user.BaseUserAvatarView;

public final class RankGameFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final BaseUserAvatarView mAvatar;

  public final AppCompatImageView mAwardImage;

  public final CardView mCardView;

  public final AppCompatImageView mCenterImage;

  public final GoldGradientTextView mDiamond;

  public final AppCompatImageView mDiamondIcon;

  public final BLTextView mExp;

  public final PiuImageView mHeaderImage;

  public final AppCompatImageView mHeaderTitleImage;

  public final BLTextView mNickname;

  public final PageRefreshLayout mPageRefreshLayout;

  public final RecyclerView mRecyclerView;

  public final SeeRankCountdownLayout mSeeRankCountdownLayout;

  public final SeeRankOtherTop3Layout mSeeRankOtherTop3Layout;

  public final AppCompatTextView mSort;

  public final StateLayout mStateLayout;

  public final TabLayout mTabLayout;

  /**
   * Only bind calls this constructor, after it has checked that each argument is non-null. The
   * constructor only stores the views and does no lookups of its own.
   */
  private RankGameFragmentBinding(ConstraintLayout rootView, BaseUserAvatarView mAvatar,
      AppCompatImageView mAwardImage, CardView mCardView, AppCompatImageView mCenterImage,
      GoldGradientTextView mDiamond, AppCompatImageView mDiamondIcon, BLTextView mExp,
      PiuImageView mHeaderImage, AppCompatImageView mHeaderTitleImage, BLTextView mNickname,
      PageRefreshLayout mPageRefreshLayout, RecyclerView mRecyclerView,
      SeeRankCountdownLayout mSeeRankCountdownLayout,
      SeeRankOtherTop3Layout mSeeRankOtherTop3Layout, AppCompatTextView mSort,
      StateLayout mStateLayout, TabLayout mTabLayout) {
    this.rootView = rootView;
    this.mAvatar = mAvatar;
    this.mAwardImage = mAwardImage;
    this.mCardView = mCardView;
    this.mCenterImage = mCenterImage;
    this.mDiamond = mDiamond;
    this.mDiamondIcon = mDiamondIcon;
    this.mExp = mExp;
    this.mHeaderImage = mHeaderImage;
    this.mHeaderTitleImage = mHeaderTitleImage;
    this.mNickname = mNickname;
    this.mPageRefreshLayout = mPageRefreshLayout;
    this.mRecyclerView = mRecyclerView;
    this.mSeeRankCountdownLayout = mSeeRankCountdownLayout;
    this.mSeeRankOtherTop3Layout = mSeeRankOtherTop3Layout;
    this.mSort = mSort;
    this.mStateLayout = mStateLayout;
    this.mTabLayout = mTabLayout;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, the type that bind casts the root to.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root has no container layout params and is not attached.
   */
  public static RankGameFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RankGameFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout's own root rather than parent,
    // which is the view bind must search and cast.
    View root = inflater.inflate(R.layout.fragment_rank_game, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step writes id before it checks the lookup result, so when break leaves the labeled
   * block, id holds the id that failed. For example, if mSort is absent, the lookups from mAvatar
   * through mSeeRankOtherTop3Layout succeed, id becomes R.id.mSort, the null check breaks out and
   * the message names mSort; mStateLayout and mTabLayout are never searched.
   */
  public static RankGameFragmentBinding bind(View rootView) {
    // The last id looked up names the view that is missing.
    int id;
    missingId: {
      id = R.id.mAvatar;
      BaseUserAvatarView mAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mAvatar == null) {
        break missingId;
      }

      id = R.id.mAwardImage;
      AppCompatImageView mAwardImage = ViewBindings.findChildViewById(rootView, id);
      if (mAwardImage == null) {
        break missingId;
      }

      id = R.id.mCardView;
      CardView mCardView = ViewBindings.findChildViewById(rootView, id);
      if (mCardView == null) {
        break missingId;
      }

      id = R.id.mCenterImage;
      AppCompatImageView mCenterImage = ViewBindings.findChildViewById(rootView, id);
      if (mCenterImage == null) {
        break missingId;
      }

      id = R.id.mDiamond;
      GoldGradientTextView mDiamond = ViewBindings.findChildViewById(rootView, id);
      if (mDiamond == null) {
        break missingId;
      }

      id = R.id.mDiamondIcon;
      AppCompatImageView mDiamondIcon = ViewBindings.findChildViewById(rootView, id);
      if (mDiamondIcon == null) {
        break missingId;
      }

      id = R.id.mExp;
      BLTextView mExp = ViewBindings.findChildViewById(rootView, id);
      if (mExp == null) {
        break missingId;
      }

      id = R.id.mHeaderImage;
      PiuImageView mHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (mHeaderImage == null) {
        break missingId;
      }

      id = R.id.mHeaderTitleImage;
      AppCompatImageView mHeaderTitleImage = ViewBindings.findChildViewById(rootView, id);
      if (mHeaderTitleImage == null) {
        break missingId;
      }

      id = R.id.mNickname;
      BLTextView mNickname = ViewBindings.findChildViewById(rootView, id);
      if (mNickname == null) {
        break missingId;
      }

      id = R.id.mPageRefreshLayout;
      PageRefreshLayout mPageRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPageRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSeeRankCountdownLayout;
      SeeRankCountdownLayout mSeeRankCountdownLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSeeRankCountdownLayout == null) {
        break missingId;
      }

      id = R.id.mSeeRankOtherTop3Layout;
      SeeRankOtherTop3Layout mSeeRankOtherTop3Layout = ViewBindings.findChildViewById(rootView, id);
      if (mSeeRankOtherTop3Layout == null) {
        break missingId;
      }

      id = R.id.mSort;
      AppCompatTextView mSort = ViewBindings.findChildViewById(rootView, id);
      if (mSort == null) {
        break missingId;
      }

      id = R.id.mStateLayout;
      StateLayout mStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (mStateLayout == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Several neighbouring
      // arguments share a type, such as the AppCompatImageView and BLTextView fields, so swapping
      // two of them would still compile but would bind the wrong view to a field.
      return new RankGameFragmentBinding((ConstraintLayout) rootView, mAvatar, mAwardImage,
          mCardView, mCenterImage, mDiamond, mDiamondIcon, mExp, mHeaderImage, mHeaderTitleImage,
          mNickname, mPageRefreshLayout, mRecyclerView, mSeeRankCountdownLayout,
          mSeeRankOtherTop3Layout, mSort, mStateLayout, mTabLayout);
    }
    // The message carries the full resource name, for example ending in id/mTabLayout when the
    // last lookup fails, so the missing view can be traced to a layout id rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
