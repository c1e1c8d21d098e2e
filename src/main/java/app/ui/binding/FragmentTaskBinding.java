/*
 * Binds the fragment_task layout: twenty-eight required child views under a ConstraintLayout root.
 * inflate creates the root and passes it to bind, which finds each child by id in turn and breaks
 * out at the first null to throw with that id's resource name. When all are found, bind passes all
 * twenty-eight views to the private constructor. Callers then read views from the public final
 * fields and get the root from getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;

import com.drake.brv.PageRefreshLayout;
import com.drake.statelayout.StateLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;
import com.calmedor.live.widget.PiuPrimaryButton;

/**
 * <p>ViewBinding for {@code fragment_task.xml}.</p>
 */
public final class FragmentTaskBinding implements RootProvider {
  /**
   * The root, mOperate and mSignBtn share the ConstraintLayout class. The root is the view given
   * to bind, while the other two are found beneath it by id.
   */
  private final ConstraintLayout rootView;

  public final AppBarLayout mAppBarLayout;

  public final PiuImageView mBgImage;

  public final PiuImageView mBoxIcon;

  public final CollapsingToolbarLayout mCollapsingToolbarLayout;

  public final BLTextView mComplete;

  public final ConstraintLayout mOperate;

  public final PageRefreshLayout mPageRefreshLayout;

  /**
   * mPrizeList, mRecyclerView, mTabs and mTaskPrizeList are all RecyclerView, so only their ids
   * tell them apart.
   */
  public final RecyclerView mPrizeList;

  public final ProgressBar mProgress;

  public final AppCompatTextView mProgressTips;

  public final PiuPrimaryButton mReceive;

  public final BLTextView mReceived;

  public final AppCompatImageView mRecord;

  public final RecyclerView mRecyclerView;

  public final PiuPrimaryButton mSign;

  public final ConstraintLayout mSignBtn;

  public final BLConstraintLayout mSignLayout;

  public final AppCompatTextView mSignTitle;

  public final BLTextView mSigned;

  public final StateLayout mStateLayout;

  public final RecyclerView mTabs;

  public final BLConstraintLayout mTaskCountdown;

  public final AppCompatImageView mTaskCountdownIcon;

  public final BLTextView mTaskCountdownTips;

  public final BLConstraintLayout mTaskLayout;

  public final RecyclerView mTaskPrizeList;

  public final AppCompatTextView mTaskTitle;

  public final AppCompatTextView mTitle;

  /**
   * Several parameters share a type, among them four RecyclerView and four AppCompatTextView
   * parameters. The argument order in bind must therefore match this list exactly; a swap still
   * compiles but stores a view in the wrong field.
   */
  private FragmentTaskBinding(ConstraintLayout rootView, AppBarLayout mAppBarLayout,
      PiuImageView mBgImage, PiuImageView mBoxIcon,
      CollapsingToolbarLayout mCollapsingToolbarLayout, BLTextView mComplete,
      ConstraintLayout mOperate, PageRefreshLayout mPageRefreshLayout,
      RecyclerView mPrizeList, ProgressBar mProgress,
      AppCompatTextView mProgressTips, PiuPrimaryButton mReceive,
      BLTextView mReceived, AppCompatImageView mRecord,
      RecyclerView mRecyclerView, PiuPrimaryButton mSign,
      ConstraintLayout mSignBtn, BLConstraintLayout mSignLayout,
      AppCompatTextView mSignTitle, BLTextView mSigned,
      StateLayout mStateLayout, RecyclerView mTabs,
      BLConstraintLayout mTaskCountdown, AppCompatImageView mTaskCountdownIcon,
      BLTextView mTaskCountdownTips, BLConstraintLayout mTaskLayout,
      RecyclerView mTaskPrizeList, AppCompatTextView mTaskTitle,
      AppCompatTextView mTitle) {
    // Each field is final and set once here, so a binding always refers to the views found during
    // its own bind call. Binding a different root needs a new instance.
    this.rootView = rootView;
    this.mAppBarLayout = mAppBarLayout;
    this.mBgImage = mBgImage;
    this.mBoxIcon = mBoxIcon;
    this.mCollapsingToolbarLayout = mCollapsingToolbarLayout;
    this.mComplete = mComplete;
    this.mOperate = mOperate;
    this.mPageRefreshLayout = mPageRefreshLayout;
    this.mPrizeList = mPrizeList;
    this.mProgress = mProgress;
    this.mProgressTips = mProgressTips;
    this.mReceive = mReceive;
    this.mReceived = mReceived;
    this.mRecord = mRecord;
    this.mRecyclerView = mRecyclerView;
    this.mSign = mSign;
    this.mSignBtn = mSignBtn;
    this.mSignLayout = mSignLayout;
    this.mSignTitle = mSignTitle;
    this.mSigned = mSigned;
    this.mStateLayout = mStateLayout;
    this.mTabs = mTabs;
    this.mTaskCountdown = mTaskCountdown;
    this.mTaskCountdownIcon = mTaskCountdownIcon;
    this.mTaskCountdownTips = mTaskCountdownTips;
    this.mTaskLayout = mTaskLayout;
    this.mTaskPrizeList = mTaskPrizeList;
    this.mTaskTitle = mTaskTitle;
    this.mTitle = mTitle;
  }

  /**
   * Returns the same view that was passed to bind, with no lookup.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent; the returned root is left unattached.
   */
  public static FragmentTaskBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentTaskBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the return value is the layout root and not the parent. When
    // attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as it is a ConstraintLayout holding all
   * twenty-eight ids among the views under it.
   */
  public static FragmentTaskBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in ASCII order of the id names, which decides which id is reported when
      // several are missing. For example, mSignTitle is checked before mSigned because uppercase T
      // sorts before lowercase e.
      id = R.id.mAppBarLayout;
      AppBarLayout mAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mAppBarLayout == null) {
        break missingId;
      }

      id = R.id.mBgImage;
      PiuImageView mBgImage = ViewBindings.findChildViewById(rootView, id);
      if (mBgImage == null) {
        break missingId;
      }

      id = R.id.mBoxIcon;
      PiuImageView mBoxIcon = ViewBindings.findChildViewById(rootView, id);
      if (mBoxIcon == null) {
        break missingId;
      }

      id = R.id.mCollapsingToolbarLayout;
      // Each assignment carries a cast from the generic lookup. A view of the wrong class under
      // this id throws ClassCastException instead of reaching the missing-id path.
      CollapsingToolbarLayout mCollapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCollapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.mComplete;
      BLTextView mComplete = ViewBindings.findChildViewById(rootView, id);
      if (mComplete == null) {
        break missingId;
      }

      id = R.id.mOperate;
      ConstraintLayout mOperate = ViewBindings.findChildViewById(rootView, id);
      if (mOperate == null) {
        break missingId;
      }

      id = R.id.mPageRefreshLayout;
      PageRefreshLayout mPageRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPageRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mPrizeList;
      RecyclerView mPrizeList = ViewBindings.findChildViewById(rootView, id);
      if (mPrizeList == null) {
        break missingId;
      }

      id = R.id.mProgress;
      ProgressBar mProgress = ViewBindings.findChildViewById(rootView, id);
      if (mProgress == null) {
        break missingId;
      }

      id = R.id.mProgressTips;
      AppCompatTextView mProgressTips = ViewBindings.findChildViewById(rootView, id);
      if (mProgressTips == null) {
        break missingId;
      }

      id = R.id.mReceive;
      PiuPrimaryButton mReceive = ViewBindings.findChildViewById(rootView, id);
      if (mReceive == null) {
        break missingId;
      }

      id = R.id.mReceived;
      BLTextView mReceived = ViewBindings.findChildViewById(rootView, id);
      if (mReceived == null) {
        break missingId;
      }

      id = R.id.mRecord;
      AppCompatImageView mRecord = ViewBindings.findChildViewById(rootView, id);
      if (mRecord == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSign;
      PiuPrimaryButton mSign = ViewBindings.findChildViewById(rootView, id);
      if (mSign == null) {
        break missingId;
      }

      id = R.id.mSignBtn;
      ConstraintLayout mSignBtn = ViewBindings.findChildViewById(rootView, id);
      if (mSignBtn == null) {
        break missingId;
      }

      id = R.id.mSignLayout;
      BLConstraintLayout mSignLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSignLayout == null) {
        break missingId;
      }

      id = R.id.mSignTitle;
      AppCompatTextView mSignTitle = ViewBindings.findChildViewById(rootView, id);
      if (mSignTitle == null) {
        break missingId;
      }

      id = R.id.mSigned;
      BLTextView mSigned = ViewBindings.findChildViewById(rootView, id);
      if (mSigned == null) {
        break missingId;
      }

      // StateLayout and PageRefreshLayout are required just like the plain views, since bind has
      // no optional-view path. Removing any of these ids from the layout makes every bind call
      // throw.
      id = R.id.mStateLayout;
      StateLayout mStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (mStateLayout == null) {
        break missingId;
      }

      id = R.id.mTabs;
      RecyclerView mTabs = ViewBindings.findChildViewById(rootView, id);
      if (mTabs == null) {
        break missingId;
      }

      id = R.id.mTaskCountdown;
      BLConstraintLayout mTaskCountdown = ViewBindings.findChildViewById(rootView, id);
      if (mTaskCountdown == null) {
        break missingId;
      }

      id = R.id.mTaskCountdownIcon;
      AppCompatImageView mTaskCountdownIcon = ViewBindings.findChildViewById(rootView, id);
      if (mTaskCountdownIcon == null) {
        break missingId;
      }

      id = R.id.mTaskCountdownTips;
      BLTextView mTaskCountdownTips = ViewBindings.findChildViewById(rootView, id);
      if (mTaskCountdownTips == null) {
        break missingId;
      }

      id = R.id.mTaskLayout;
      BLConstraintLayout mTaskLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTaskLayout == null) {
        break missingId;
      }

      id = R.id.mTaskPrizeList;
      RecyclerView mTaskPrizeList = ViewBindings.findChildViewById(rootView, id);
      if (mTaskPrizeList == null) {
        break missingId;
      }

      id = R.id.mTaskTitle;
      AppCompatTextView mTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTaskTitle == null) {
        break missingId;
      }

      id = R.id.mTitle;
      AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups succeeded. The cast assumes the root element is
      // a ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentTaskBinding((ConstraintLayout) rootView, mAppBarLayout, mBgImage, mBoxIcon,
          mCollapsingToolbarLayout, mComplete, mOperate, mPageRefreshLayout, mPrizeList, mProgress,
          mProgressTips, mReceive, mReceived, mRecord, mRecyclerView, mSign, mSignBtn, mSignLayout,
          mSignTitle, mSigned, mStateLayout, mTabs, mTaskCountdown, mTaskCountdownIcon,
          mTaskCountdownTips, mTaskLayout, mTaskPrizeList, mTaskTitle, mTitle);
    }
    // id still holds the value set just before the failing lookup. For example, if every view
    // through mTabs exists but mTaskCountdown is missing, the name in package:type/entry form ends
    // with id/mTaskCountdown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
