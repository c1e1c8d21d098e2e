/*
 * Holds direct references to the seventeen required views of the fragment_rank_lucky_gift layout,
 * rooted in a ConstraintLayout. bind checks each id in a fixed order under the given root and, on
 * the first lookup that returns null, throws with that view's resource name instead of returning a
 * partial binding. The two inflate overloads inflate the layout and delegate to bind, so callers
 * get the same guarantees whichever entry point they use. getRoot returns the root passed to bind,
 * and no reference changes after construction.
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
import com.drake.statelayout.StateLayout;
import com.google.android.material.tabs.TabLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.modules.rank.widget.SeeRankCountdownLayout;
import com.calmedor.live.modules.rank.widget.SeeRankOtherTop3Layout;
import com.calmedor.live.widget.GoldGradientTextView;
import com.calmedor.live.widget.PiuImageView;
import com.calmedor.live.widget.user.BaseUserAvatarView;

public final class RankLuckyGiftBinding implements RootProvider {
  /**
   * Typed as ConstraintLayout, matching the layout root, so getRoot needs no cast by callers; bind
   * performs the cast once.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseUserAvatarView mAvatar;

  @NonNull
  public final AppCompatImageView mAwardImage;

  @NonNull
  public final CardView mCardView;

  @NonNull
  public final AppCompatImageView mCenterImage;

  @NonNull
  public final GoldGradientTextView mDiamond;

  @NonNull
  public final AppCompatImageView mDiamondIcon;

  @NonNull
  public final BLTextView mExp;

  @NonNull
  public final PiuImageView mHeaderImage;

  @NonNull
  public final AppCompatImageView mHeaderTitleImage;

  @NonNull
  public final BLTextView mNickname;

  @NonNull
  public final PageRefreshLayout mPageRefreshLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SeeRankCountdownLayout mSeeRankCountdownLayout;

  @NonNull
  public final SeeRankOtherTop3Layout mSeeRankOtherTop3Layout;

  @NonNull
  public final AppCompatTextView mSort;

  @NonNull
  public final StateLayout mStateLayout;

  @NonNull
  public final TabLayout mTabLayout;

  /**
   * Private so only bind creates instances, guaranteeing each field was verified non-null before
   * it is stored.
   */
  private RankLuckyGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseUserAvatarView mAvatar, @NonNull AppCompatImageView mAwardImage,
      @NonNull CardView mCardView, @NonNull AppCompatImageView mCenterImage,
      @NonNull GoldGradientTextView mDiamond, @NonNull AppCompatImageView mDiamondIcon,
      @NonNull BLTextView mExp, @NonNull PiuImageView mHeaderImage,
      @NonNull AppCompatImageView mHeaderTitleImage, @NonNull BLTextView mNickname,
      @NonNull PageRefreshLayout mPageRefreshLayout, @NonNull RecyclerView mRecyclerView,
      @NonNull SeeRankCountdownLayout mSeeRankCountdownLayout,
      @NonNull SeeRankOtherTop3Layout mSeeRankOtherTop3Layout, @NonNull AppCompatTextView mSort,
      @NonNull StateLayout mStateLayout, @NonNull TabLayout mTabLayout) {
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankLuckyGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's XML layout parameters unapplied and the view unattached; the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankLuckyGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value equal to the layout root; when
    // attachToParent is true the view is added with addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_rank_lucky_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankLuckyGiftBinding bind(@NonNull View rootView) {
    int id;
    // Every step records its id first, so a null lookup breaks out of the block with id naming the
    // view that failed.
    missingId: {
      // The order of these checks decides which id is reported: if mAvatar and mTabLayout are both
      // missing, only mAvatar appears in the message because it is checked first.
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

      // Final check; passing it means all seventeen lookups succeeded and the constructor call
      // below runs.
      id = R.id.mTabLayout;
      TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      // Casting throws ClassCastException when rootView is not a ConstraintLayout, such as a root
      // from a different layout passed to bind.
      return new RankLuckyGiftBinding((ConstraintLayout) rootView, mAvatar, mAwardImage, mCardView,
          mCenterImage, mDiamond, mDiamondIcon, mExp, mHeaderImage, mHeaderTitleImage, mNickname,
          mPageRefreshLayout, mRecyclerView, mSeeRankCountdownLayout, mSeeRankOtherTop3Layout,
          mSort, mStateLayout, mTabLayout);
    }
    // getResourceName turns the int id into its package:type/entry name so the exception points to
    // the layout entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
