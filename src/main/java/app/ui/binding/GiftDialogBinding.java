/*
 * Gives typed access to the views of the gift dialog layout: a BLConstraintLayout root and 28
 * required descendant views, each held in a public final field. Callers get an instance from
 * inflate or bind, and all paths end in bind. bind looks up every child by ID, stops at the first
 * one it cannot find, and throws instead of returning a partly filled binding. Once an instance
 * exists, every field refers to a view in that one inflated tree, so the views can be used without
 * null checks.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gibbon.marqueerecyclerview.MarqueeRecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.kyleduo.switchbutton.SwitchButton;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLView;
import com.calmedor.live.R;
import com.calmedor.live.widget.MarqueeTextView;
import com.calmedor.live.widget.PiuImageView;
import com.calmedor.live.widget.UnifiedSVGAImageView;
import com.calmedor.live.widget.gift.SeeGiftBalance;
import com.calmedor.live.widget.gift.SeeGiftCount;
import com.calmedor.live.widget.gift.SeeGiftLevel;

/**
 * Implements ViewBinding, so code that handles bindings in general can reach the root through
 * getRoot(); the private constructor leaves bind as the only way to build an instance.
 */
public final class GiftDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(), which returns it under its concrete
   * BLConstraintLayout type rather than as a plain View.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  /**
   * Each public field is assigned once in the constructor and never reassigned, so it keeps
   * pointing at the view found under this binding's root even if that view is later detached.
   */
  @NonNull
  public final ConstraintLayout mBatterLayout;

  @NonNull
  public final View mBgLayout;

  @NonNull
  public final UnifiedSVGAImageView mBoxAnimation;

  @NonNull
  public final MarqueeRecyclerView mBoxAwardList;

  @NonNull
  public final AppCompatTextView mBoxAwardTips;

  @NonNull
  public final BLView mBoxBackImage;

  @NonNull
  public final PiuImageView mBoxImage;

  @NonNull
  public final BLConstraintLayout mBoxTipsLayout;

  @NonNull
  public final CircularProgressBar mCircularProgressBar;

  @NonNull
  public final ConstraintLayout mContentLayout;

  @NonNull
  public final AppCompatImageView mCountDownTips;

  @NonNull
  public final AppCompatTextView mDiamondTips;

  @NonNull
  public final BLImageView mGift;

  @NonNull
  public final BLConstraintLayout mGiftLayout;

  @NonNull
  public final ConstraintLayout mHeaderLayout;

  @NonNull
  public final AppCompatImageView mIcon;

  @NonNull
  public final AppCompatImageView mLuckyCheck;

  @NonNull
  public final MarqueeTextView mLuckyGiftTips;

  @NonNull
  public final ConstraintLayout mLuckyGiftTipsLayout;

  @NonNull
  public final AppCompatImageView mLuckyIcon;

  /**
   * mRecyclerView and mUsers share the RecyclerView type, and only their resource IDs in bind tell
   * them apart; swapping the IDs would still compile but would bind the wrong lists.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SeeGiftBalance mSeeGiftBalance;

  @NonNull
  public final SeeGiftCount mSeeGiftCount;

  @NonNull
  public final SeeGiftLevel mSeeGiftLevel;

  @NonNull
  public final SwitchButton mSelectedAll;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final BLConstraintLayout mUserLayout;

  @NonNull
  public final RecyclerView mUsers;

  /**
   * Takes the root and all 28 children in a fixed order that must match the argument order of the
   * call in bind; several parameters share a type, so a swapped pair would compile unnoticed.
   */
  private GiftDialogBinding(@NonNull BLConstraintLayout rootView,
      @NonNull ConstraintLayout mBatterLayout, @NonNull View mBgLayout,
      @NonNull UnifiedSVGAImageView mBoxAnimation, @NonNull MarqueeRecyclerView mBoxAwardList,
      @NonNull AppCompatTextView mBoxAwardTips, @NonNull BLView mBoxBackImage,
      @NonNull PiuImageView mBoxImage, @NonNull BLConstraintLayout mBoxTipsLayout,
      @NonNull CircularProgressBar mCircularProgressBar,
      @NonNull ConstraintLayout mContentLayout, @NonNull AppCompatImageView mCountDownTips,
      @NonNull AppCompatTextView mDiamondTips, @NonNull BLImageView mGift,
      @NonNull BLConstraintLayout mGiftLayout, @NonNull ConstraintLayout mHeaderLayout,
      @NonNull AppCompatImageView mIcon, @NonNull AppCompatImageView mLuckyCheck,
      @NonNull MarqueeTextView mLuckyGiftTips, @NonNull ConstraintLayout mLuckyGiftTipsLayout,
      @NonNull AppCompatImageView mLuckyIcon, @NonNull RecyclerView mRecyclerView,
      @NonNull SeeGiftBalance mSeeGiftBalance, @NonNull SeeGiftCount mSeeGiftCount,
      @NonNull SeeGiftLevel mSeeGiftLevel, @NonNull SwitchButton mSelectedAll,
      @NonNull TabLayout mTabLayout, @NonNull BLConstraintLayout mUserLayout,
      @NonNull RecyclerView mUsers) {
    this.rootView = rootView;
    this.mBatterLayout = mBatterLayout;
    this.mBgLayout = mBgLayout;
    this.mBoxAnimation = mBoxAnimation;
    this.mBoxAwardList = mBoxAwardList;
    this.mBoxAwardTips = mBoxAwardTips;
    this.mBoxBackImage = mBoxBackImage;
    this.mBoxImage = mBoxImage;
    this.mBoxTipsLayout = mBoxTipsLayout;
    this.mCircularProgressBar = mCircularProgressBar;
    this.mContentLayout = mContentLayout;
    this.mCountDownTips = mCountDownTips;
    this.mDiamondTips = mDiamondTips;
    this.mGift = mGift;
    this.mGiftLayout = mGiftLayout;
    this.mHeaderLayout = mHeaderLayout;
    this.mIcon = mIcon;
    this.mLuckyCheck = mLuckyCheck;
    this.mLuckyGiftTips = mLuckyGiftTips;
    this.mLuckyGiftTipsLayout = mLuckyGiftTipsLayout;
    this.mLuckyIcon = mLuckyIcon;
    this.mRecyclerView = mRecyclerView;
    this.mSeeGiftBalance = mSeeGiftBalance;
    this.mSeeGiftCount = mSeeGiftCount;
    this.mSeeGiftLevel = mSeeGiftLevel;
    this.mSelectedAll = mSelectedAll;
    this.mTabLayout = mTabLayout;
    this.mUserLayout = mUserLayout;
    this.mUsers = mUsers;
  }

  /**
   * Narrows the ViewBinding return type from View to BLConstraintLayout, so callers can use the
   * root's own methods without a cast.
   */
  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater ignores the layout parameters declared on the root
   * element of the XML; the caller has to set layout parameters when adding the root to a
   * container.
   */
  @NonNull
  public static GiftDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true, so inflate
    // returns the layout root rather than the parent; a non-null parent is used only to build
    // matching LayoutParams for the root.
    View root = inflater.inflate(R.layout.dialog_gift, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent this line throws
    // NullPointerException before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and optional attachment are finished first, so bind runs on a complete tree
    // whether or not it is attached.
    return bind(root);
  }

  /**
   * Requires rootView to be a BLConstraintLayout, because the cast at the end throws
   * ClassCastException for any other root even after every child is found. Lookups go through
   * ViewBindings.findChildViewById, which searches the root's descendants and not the root itself.
   */
  @NonNull
  public static GiftDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets each failed lookup break to the error path below the return, with id
    // still holding the ID that failed; a successful run never leaves the block because it returns
    // inside it.
    missingId: {
      // Each step sets id before the lookup, so the error message always names the view that was
      // just tried; for example, if both mGift and mUsers are missing, mGift is checked first and
      // is the one reported.
      id = R.id.mBatterLayout;
      ConstraintLayout mBatterLayout = ViewBindings.findChildViewById(rootView, id);
      if (mBatterLayout == null) {
        break missingId;
      }

      // mBgLayout is held as a plain View, so any view type with this ID passes the lookup; the
      // other lookups assign the result to a specific widget type.
      id = R.id.mBgLayout;
      View mBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (mBgLayout == null) {
        break missingId;
      }

      id = R.id.mBoxAnimation;
      UnifiedSVGAImageView mBoxAnimation = ViewBindings.findChildViewById(rootView, id);
      if (mBoxAnimation == null) {
        break missingId;
      }

      id = R.id.mBoxAwardList;
      MarqueeRecyclerView mBoxAwardList = ViewBindings.findChildViewById(rootView, id);
      if (mBoxAwardList == null) {
        break missingId;
      }

      id = R.id.mBoxAwardTips;
      AppCompatTextView mBoxAwardTips = ViewBindings.findChildViewById(rootView, id);
      if (mBoxAwardTips == null) {
        break missingId;
      }

      id = R.id.mBoxBackImage;
      BLView mBoxBackImage = ViewBindings.findChildViewById(rootView, id);
      if (mBoxBackImage == null) {
        break missingId;
      }

      id = R.id.mBoxImage;
      PiuImageView mBoxImage = ViewBindings.findChildViewById(rootView, id);
      if (mBoxImage == null) {
        break missingId;
      }

      id = R.id.mBoxTipsLayout;
      BLConstraintLayout mBoxTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (mBoxTipsLayout == null) {
        break missingId;
      }

      id = R.id.mCircularProgressBar;
      CircularProgressBar mCircularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mCircularProgressBar == null) {
        break missingId;
      }

      id = R.id.mContentLayout;
      ConstraintLayout mContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mContentLayout == null) {
        break missingId;
      }

      id = R.id.mCountDownTips;
      AppCompatImageView mCountDownTips = ViewBindings.findChildViewById(rootView, id);
      if (mCountDownTips == null) {
        break missingId;
      }

      id = R.id.mDiamondTips;
      AppCompatTextView mDiamondTips = ViewBindings.findChildViewById(rootView, id);
      if (mDiamondTips == null) {
        break missingId;
      }

      // mGift and mGiftLayout are separate IDs looked up one after the other; a layout that keeps
      // only one of them fails here or at the next step.
      id = R.id.mGift;
      BLImageView mGift = ViewBindings.findChildViewById(rootView, id);
      if (mGift == null) {
        break missingId;
      }

      id = R.id.mGiftLayout;
      BLConstraintLayout mGiftLayout = ViewBindings.findChildViewById(rootView, id);
      if (mGiftLayout == null) {
        break missingId;
      }

      id = R.id.mHeaderLayout;
      ConstraintLayout mHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (mHeaderLayout == null) {
        break missingId;
      }

      id = R.id.mIcon;
      AppCompatImageView mIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIcon == null) {
        break missingId;
      }

      id = R.id.mLuckyCheck;
      AppCompatImageView mLuckyCheck = ViewBindings.findChildViewById(rootView, id);
      if (mLuckyCheck == null) {
        break missingId;
      }

      id = R.id.mLuckyGiftTips;
      MarqueeTextView mLuckyGiftTips = ViewBindings.findChildViewById(rootView, id);
      if (mLuckyGiftTips == null) {
        break missingId;
      }

      id = R.id.mLuckyGiftTipsLayout;
      ConstraintLayout mLuckyGiftTipsLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLuckyGiftTipsLayout == null) {
        break missingId;
      }

      id = R.id.mLuckyIcon;
      AppCompatImageView mLuckyIcon = ViewBindings.findChildViewById(rootView, id);
      if (mLuckyIcon == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // The three SeeGift lookups each expect their own widget class, so a view of the wrong class
      // under one of these IDs fails with ClassCastException from the generic return rather than
      // with the missing-view message.
      id = R.id.mSeeGiftBalance;
      SeeGiftBalance mSeeGiftBalance = ViewBindings.findChildViewById(rootView, id);
      if (mSeeGiftBalance == null) {
        break missingId;
      }

      id = R.id.mSeeGiftCount;
      SeeGiftCount mSeeGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (mSeeGiftCount == null) {
        break missingId;
      }

      id = R.id.mSeeGiftLevel;
      SeeGiftLevel mSeeGiftLevel = ViewBindings.findChildViewById(rootView, id);
      if (mSeeGiftLevel == null) {
        break missingId;
      }

      id = R.id.mSelectedAll;
      SwitchButton mSelectedAll = ViewBindings.findChildViewById(rootView, id);
      if (mSelectedAll == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.mUserLayout;
      BLConstraintLayout mUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (mUserLayout == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means all 28 IDs resolved to non-null views.
      id = R.id.mUsers;
      RecyclerView mUsers = ViewBindings.findChildViewById(rootView, id);
      if (mUsers == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order, rootView first and then the
      // children in the same order as the lookups above.
      return new GiftDialogBinding((BLConstraintLayout) rootView, mBatterLayout, mBgLayout,
          mBoxAnimation, mBoxAwardList, mBoxAwardTips, mBoxBackImage, mBoxImage, mBoxTipsLayout,
          mCircularProgressBar, mContentLayout, mCountDownTips, mDiamondTips, mGift, mGiftLayout,
          mHeaderLayout, mIcon, mLuckyCheck, mLuckyGiftTips, mLuckyGiftTipsLayout, mLuckyIcon,
          mRecyclerView, mSeeGiftBalance, mSeeGiftCount, mSeeGiftLevel, mSelectedAll, mTabLayout,
          mUserLayout, mUsers);
    }
    // Reached only through a break, so id is the first ID in lookup order that had no view.
    // getResourceName gives the fully qualified name, package, type and entry, and it throws
    // Resources.NotFoundException if id does not resolve in the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with an unchecked exception instead of returning null, so callers of bind and inflate
    // never see a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
