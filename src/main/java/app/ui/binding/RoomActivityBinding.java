/*
 * Binds the activity_live layout to a BLConstraintLayout root and eleven required descendants of
 * various view types, including two FrameLayouts and two UnifiedSVGAImageViews. bind declares one
 * local per view ahead of a labeled block, fills them one id at a time, and leaves the block at
 * the first null. The code after the block therefore runs only on failure and builds its message
 * from the last id tried. inflate creates the tree detached, optionally adds it to a parent, and
 * then calls bind. The private constructor stores the views in final fields that callers read
 * directly.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.calmedor.live.R;
import com.calmedor.live.modules.live.widget.LiveLuckyGiftLayout;
import com.calmedor.live.modules.live.widget.RoomUserBannerQueueView;
import com.calmedor.live.modules.live.widget.RoomUserHightLevelQueueView;
import com.calmedor.live.widget.PiuImageView;
import com.calmedor.live.widget.RoomBackgroundView;
import com.calmedor.live.widget.SeeAnimationQueueProcessor;
import com.calmedor.live.widget.SeeLiveLuckyGiftWinningProcessor;
import com.calmedor.live.widget.UnifiedSVGAImageView;

/**
 * ViewBinding for layout/activity_live
 */
public final class RoomActivityBinding implements ViewBinding {

  /**
   * The cast top element of the tree; getRoot returns it unchanged.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final RoomBackgroundView mBgImage;

  /**
   * mFrameLayout and mMicFrameLayout share the FrameLayout type, so only their ids tell them
   * apart; if the ids were swapped in the layout, the fields would swap too, with no error.
   */
  @NonNull
  public final FrameLayout mFrameLayout;

  /**
   * mLeftSvga and mRightSvga are both UnifiedSVGAImageView and likewise are told apart by id
   * alone.
   */
  @NonNull
  public final UnifiedSVGAImageView mLeftSvga;

  @NonNull
  public final LiveLuckyGiftLayout mLiveLuckyGiftLayout;

  @NonNull
  public final FrameLayout mMicFrameLayout;

  @NonNull
  public final PiuImageView mPkBgImage;

  @NonNull
  public final UnifiedSVGAImageView mRightSvga;

  @NonNull
  public final RoomUserBannerQueueView mRoomUserBannerQueueView;

  @NonNull
  public final RoomUserHightLevelQueueView mRoomUserHightLevelQueueView;

  @NonNull
  public final SeeAnimationQueueProcessor mSeeAnimationQueueProcessor;

  @NonNull
  public final SeeLiveLuckyGiftWinningProcessor mSeeLiveLuckyGiftWinningProcessor;

  /**
   * Arguments are positional and two pairs share a type, so bind's call must keep exactly this
   * order; otherwise views land in the wrong fields without any compiler error.
   */
  private RoomActivityBinding(@NonNull final BLConstraintLayout rootView,
      @NonNull final RoomBackgroundView mBgImage, @NonNull final FrameLayout mFrameLayout,
      @NonNull final UnifiedSVGAImageView mLeftSvga,
      @NonNull final LiveLuckyGiftLayout mLiveLuckyGiftLayout,
      @NonNull final FrameLayout mMicFrameLayout, @NonNull final PiuImageView mPkBgImage,
      @NonNull final UnifiedSVGAImageView mRightSvga,
      @NonNull final RoomUserBannerQueueView mRoomUserBannerQueueView,
      @NonNull final RoomUserHightLevelQueueView mRoomUserHightLevelQueueView,
      @NonNull final SeeAnimationQueueProcessor mSeeAnimationQueueProcessor,
      @NonNull final SeeLiveLuckyGiftWinningProcessor mSeeLiveLuckyGiftWinningProcessor) {
    this.rootView = rootView;
    this.mBgImage = mBgImage;
    this.mFrameLayout = mFrameLayout;
    this.mLeftSvga = mLeftSvga;
    this.mLiveLuckyGiftLayout = mLiveLuckyGiftLayout;
    this.mMicFrameLayout = mMicFrameLayout;
    this.mPkBgImage = mPkBgImage;
    this.mRightSvga = mRightSvga;
    this.mRoomUserBannerQueueView = mRoomUserBannerQueueView;
    this.mRoomUserHightLevelQueueView = mRoomUserHightLevelQueueView;
    this.mSeeAnimationQueueProcessor = mSeeAnimationQueueProcessor;
    this.mSeeLiveLuckyGiftWinningProcessor = mSeeLiveLuckyGiftWinningProcessor;
  }

  @NonNull
  public static RoomActivityBinding bind(@NonNull View rootView) {
    // viewId is assigned before each lookup and read after the block, so it always holds the id of
    // the lookup that broke out.
    int viewId;
    // The view locals are declared outside the block but read only inside it, each after it has
    // been assigned and null-checked.
    RoomBackgroundView _mBgImage;
    FrameLayout _mFrameLayout;
    UnifiedSVGAImageView _mLeftSvga;
    LiveLuckyGiftLayout _mLiveLuckyGiftLayout;
    FrameLayout _mMicFrameLayout;
    PiuImageView _mPkBgImage;
    UnifiedSVGAImageView _mRightSvga;
    RoomUserBannerQueueView _mRoomUserBannerQueueView;
    RoomUserHightLevelQueueView _mRoomUserHightLevelQueueView;
    SeeAnimationQueueProcessor _mSeeAnimationQueueProcessor;
    SeeLiveLuckyGiftWinningProcessor _mSeeLiveLuckyGiftWinningProcessor;
    noViewFound: {
      viewId = R.id.mBgImage;
      // The explicit cast runs on the lookup result, so a view of another class under this id
      // throws ClassCastException; a null result passes the cast and is caught by the check below.
      _mBgImage = (RoomBackgroundView) ViewBindings.findChildViewById(rootView, viewId);
      if (_mBgImage == null) {
        break noViewFound;
      }

      viewId = R.id.mFrameLayout;
      _mFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, viewId);
      if (_mFrameLayout == null) {
        break noViewFound;
      }

      viewId = R.id.mLeftSvga;
      _mLeftSvga = (UnifiedSVGAImageView) ViewBindings.findChildViewById(rootView, viewId);
      if (_mLeftSvga == null) {
        break noViewFound;
      }

      viewId = R.id.mLiveLuckyGiftLayout;
      _mLiveLuckyGiftLayout = (LiveLuckyGiftLayout) ViewBindings.findChildViewById(rootView, viewId);
      if (_mLiveLuckyGiftLayout == null) {
        break noViewFound;
      }

      viewId = R.id.mMicFrameLayout;
      _mMicFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, viewId);
      if (_mMicFrameLayout == null) {
        break noViewFound;
      }

      viewId = R.id.mPkBgImage;
      _mPkBgImage = (PiuImageView) ViewBindings.findChildViewById(rootView, viewId);
      if (_mPkBgImage == null) {
        break noViewFound;
      }

      viewId = R.id.mRightSvga;
      _mRightSvga = (UnifiedSVGAImageView) ViewBindings.findChildViewById(rootView, viewId);
      if (_mRightSvga == null) {
        break noViewFound;
      }

      viewId = R.id.mRoomUserBannerQueueView;
      _mRoomUserBannerQueueView = (RoomUserBannerQueueView) ViewBindings.findChildViewById(rootView, viewId);
      if (_mRoomUserBannerQueueView == null) {
        break noViewFound;
      }

      viewId = R.id.mRoomUserHightLevelQueueView;
      _mRoomUserHightLevelQueueView = (RoomUserHightLevelQueueView) ViewBindings.findChildViewById(rootView, viewId);
      if (_mRoomUserHightLevelQueueView == null) {
        break noViewFound;
      }

      viewId = R.id.mSeeAnimationQueueProcessor;
      _mSeeAnimationQueueProcessor = (SeeAnimationQueueProcessor) ViewBindings.findChildViewById(rootView, viewId);
      if (_mSeeAnimationQueueProcessor == null) {
        break noViewFound;
      }

      viewId = R.id.mSeeLiveLuckyGiftWinningProcessor;
      _mSeeLiveLuckyGiftWinningProcessor = (SeeLiveLuckyGiftWinningProcessor) ViewBindings.findChildViewById(rootView, viewId);
      if (_mSeeLiveLuckyGiftWinningProcessor == null) {
        break noViewFound;
      }

      // The root cast needs a BLConstraintLayout top element; otherwise ClassCastException is
      // thrown after all eleven lookups pass.
      return new RoomActivityBinding((BLConstraintLayout) rootView, _mBgImage, _mFrameLayout, _mLeftSvga, _mLiveLuckyGiftLayout, _mMicFrameLayout, _mPkBgImage, _mRightSvga, _mRoomUserBannerQueueView, _mRoomUserHightLevelQueueView, _mSeeAnimationQueueProcessor, _mSeeLiveLuckyGiftWinningProcessor);
    }

    // Example: if mPkBgImage is absent, the five earlier lookups succeed and viewId equals
    // R.id.mPkBgImage, so the message names that resource; the later views are never looked up.
    String missingId = rootView.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RoomActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps view as the layout's own top element so bind can cast it;
    // attachToParent true requires a non-null parent for addView.
    View view = inflater.inflate(R.layout.activity_live, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }
}
