/*
 * Binds the views of the activity_manange_redeem_code screen layout. These are an app bar with a
 * collapsing toolbar, text counters, a filter and search area, and a paged list wrapped in a state
 * layout. inflate builds the tree, and bind resolves twenty children by id in a fixed order, then
 * passes them with the root to the private constructor. Each field is public, non-null and
 * assigned once, and all of them point into the one inflated tree. If any child is absent, binding
 * stops with an exception that names that id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.drake.statelayout.StateLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.calmedor.live.R;
import com.calmedor.live.widget.MarqueeTextView;
import com.calmedor.live.widget.PiuCommonSearchLayout;

public final class RedeemCodeManageBinding implements ViewBinding {
  /**
   * getRoot returns this root, which is the view to hand to setContentView or to a parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout mAppBarLayout;

  @NonNull
  public final AppCompatImageView mBack;

  @NonNull
  public final AppCompatTextView mCode;

  @NonNull
  public final CollapsingToolbarLayout mCollapsingToolbarLayout;

  @NonNull
  public final AppCompatImageView mCopy;

  @NonNull
  public final MarqueeTextView mCount;

  @NonNull
  public final MarqueeTextView mDiamondCount;

  @NonNull
  public final MarqueeTextView mDiamondTips;

  @NonNull
  public final LinearLayoutCompat mFilter;

  @NonNull
  public final AppCompatTextView mFilterText;

  @NonNull
  public final AppCompatImageView mHelp;

  /**
   * This is found independently of mRecyclerView and mStateLayout, and bind does not check how
   * these views are nested.
   */
  @NonNull
  public final PageRefreshLayout mPageRefreshLayout;

  @NonNull
  public final MarqueeTextView mReceivedCount;

  @NonNull
  public final MarqueeTextView mReceivedTips;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final MarqueeTextView mRefresh;

  /**
   * This view is looked up by id among the root's descendants rather than aliased to the root, so
   * it is a separate view from rootView even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout mRootLayout;

  @NonNull
  public final PiuCommonSearchLayout mSearchLayout;

  @NonNull
  public final StateLayout mStateLayout;

  @NonNull
  public final AppCompatTextView mTitle;

  /**
   * The constructor is private, so only bind creates instances, which guarantees that all twenty
   * arguments were found.
   */
  private RedeemCodeManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout mAppBarLayout, @NonNull AppCompatImageView mBack,
      @NonNull AppCompatTextView mCode,
      @NonNull CollapsingToolbarLayout mCollapsingToolbarLayout,
      @NonNull AppCompatImageView mCopy, @NonNull MarqueeTextView mCount,
      @NonNull MarqueeTextView mDiamondCount, @NonNull MarqueeTextView mDiamondTips,
      @NonNull LinearLayoutCompat mFilter, @NonNull AppCompatTextView mFilterText,
      @NonNull AppCompatImageView mHelp, @NonNull PageRefreshLayout mPageRefreshLayout,
      @NonNull MarqueeTextView mReceivedCount, @NonNull MarqueeTextView mReceivedTips,
      @NonNull RecyclerView mRecyclerView, @NonNull MarqueeTextView mRefresh,
      @NonNull ConstraintLayout mRootLayout, @NonNull PiuCommonSearchLayout mSearchLayout,
      @NonNull StateLayout mStateLayout, @NonNull AppCompatTextView mTitle) {
    this.rootView = rootView;
    this.mAppBarLayout = mAppBarLayout;
    this.mBack = mBack;
    this.mCode = mCode;
    this.mCollapsingToolbarLayout = mCollapsingToolbarLayout;
    this.mCopy = mCopy;
    this.mCount = mCount;
    this.mDiamondCount = mDiamondCount;
    this.mDiamondTips = mDiamondTips;
    this.mFilter = mFilter;
    this.mFilterText = mFilterText;
    this.mHelp = mHelp;
    this.mPageRefreshLayout = mPageRefreshLayout;
    this.mReceivedCount = mReceivedCount;
    this.mReceivedTips = mReceivedTips;
    this.mRecyclerView = mRecyclerView;
    this.mRefresh = mRefresh;
    this.mRootLayout = mRootLayout;
    this.mSearchLayout = mSearchLayout;
    this.mStateLayout = mStateLayout;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedeemCodeManageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and the
    // root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedeemCodeManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so that it can build layout params while the
    // check below decides on attaching. An attachToParent of true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_manange_redeem_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedeemCodeManageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // There are twenty lookups in a fixed order, and id is updated before each one so that a break
    // carries the id that failed. Only the first missing view is ever reported.
    missingId: {
      id = R.id.mAppBarLayout;
      // A view that exists under this id but has another class fails with ClassCastException on
      // assignment instead of taking the break.
      AppBarLayout mAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mAppBarLayout == null) {
        break missingId;
      }

      id = R.id.mBack;
      AppCompatImageView mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mCode;
      AppCompatTextView mCode = ViewBindings.findChildViewById(rootView, id);
      if (mCode == null) {
        break missingId;
      }

      id = R.id.mCollapsingToolbarLayout;
      CollapsingToolbarLayout mCollapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCollapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.mCopy;
      AppCompatImageView mCopy = ViewBindings.findChildViewById(rootView, id);
      if (mCopy == null) {
        break missingId;
      }

      id = R.id.mCount;
      MarqueeTextView mCount = ViewBindings.findChildViewById(rootView, id);
      if (mCount == null) {
        break missingId;
      }

      id = R.id.mDiamondCount;
      MarqueeTextView mDiamondCount = ViewBindings.findChildViewById(rootView, id);
      if (mDiamondCount == null) {
        break missingId;
      }

      id = R.id.mDiamondTips;
      MarqueeTextView mDiamondTips = ViewBindings.findChildViewById(rootView, id);
      if (mDiamondTips == null) {
        break missingId;
      }

      id = R.id.mFilter;
      LinearLayoutCompat mFilter = ViewBindings.findChildViewById(rootView, id);
      if (mFilter == null) {
        break missingId;
      }

      id = R.id.mFilterText;
      AppCompatTextView mFilterText = ViewBindings.findChildViewById(rootView, id);
      if (mFilterText == null) {
        break missingId;
      }

      id = R.id.mHelp;
      AppCompatImageView mHelp = ViewBindings.findChildViewById(rootView, id);
      if (mHelp == null) {
        break missingId;
      }

      id = R.id.mPageRefreshLayout;
      PageRefreshLayout mPageRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPageRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mReceivedCount;
      MarqueeTextView mReceivedCount = ViewBindings.findChildViewById(rootView, id);
      if (mReceivedCount == null) {
        break missingId;
      }

      id = R.id.mReceivedTips;
      MarqueeTextView mReceivedTips = ViewBindings.findChildViewById(rootView, id);
      if (mReceivedTips == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRefresh;
      MarqueeTextView mRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mRefresh == null) {
        break missingId;
      }

      id = R.id.mRootLayout;
      // This lookup sits between the others, so a missing mRootLayout is reported even when
      // mSearchLayout, mStateLayout or mTitle are also absent.
      ConstraintLayout mRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRootLayout == null) {
        break missingId;
      }

      id = R.id.mSearchLayout;
      PiuCommonSearchLayout mSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSearchLayout == null) {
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

      // This line is reached only after all twenty children were found. The root cast is the final
      // check and throws ClassCastException for a root that is not a ConstraintLayout.
      return new RedeemCodeManageBinding((ConstraintLayout) rootView, mAppBarLayout, mBack, mCode,
          mCollapsingToolbarLayout, mCopy, mCount, mDiamondCount, mDiamondTips, mFilter,
          mFilterText, mHelp, mPageRefreshLayout, mReceivedCount, mReceivedTips, mRecyclerView,
          mRefresh, mRootLayout, mSearchLayout, mStateLayout, mTitle);
    }
    // For example, if the first sixteen lookups succeed and mRootLayout is missing, id equals
    // R.id.mRootLayout, and the thrown message is the prefix followed by that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
