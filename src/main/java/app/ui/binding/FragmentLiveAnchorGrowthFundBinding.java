/*
 * Binds the fragment_live_anchor_growth_fund layout to twenty-four typed final fields under a
 * ConstraintLayout root. inflate creates the view tree and hands its root to bind. bind fetches
 * every child by id in a fixed order and constructs the binding only when none is missing. The
 * first absent id aborts binding with a NullPointerException carrying that id's resource name, so
 * a binding never holds a partial set of views. Beyond these references the instance keeps no
 * state, and getRoot returns the root to be displayed.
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
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.MarqueeTextView;
import com.calmedor.live.widget.PiuImageView;

public final class FragmentLiveAnchorGrowthFundBinding implements ViewBinding {
  /**
   * The object bind received, cast. mHeaderLayout is also a ConstraintLayout, but it is a
   * different view found beneath this one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All public fields are final, assigned once in the constructor, and non-null, since bind breaks
   * out before construction on any missing view.
   */
  @NonNull
  public final AppCompatTextView mBaseGuaranteeSalary;

  @NonNull
  public final PiuImageView mCurrentLevelIcon;

  @NonNull
  public final BLConstraintLayout mCurrentLevelLayout;

  @NonNull
  public final MarqueeTextView mCurrentLevelName;

  @NonNull
  public final AppCompatTextView mGuaranteedSalary;

  @NonNull
  public final ConstraintLayout mHeaderLayout;

  @NonNull
  public final MarqueeTextView mName;

  @NonNull
  public final PageRefreshLayout mPageRefreshLayout;

  @NonNull
  public final AppCompatTextView mPromotionCriteria;

  /**
   * mRecyclerView and mTaskList share a type but are found under separate ids, so each field
   * refers to its own list view.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final BLConstraintLayout mTaskCountdown;

  @NonNull
  public final AppCompatImageView mTaskCountdownIcon;

  @NonNull
  public final BLTextView mTaskCountdownTips;

  @NonNull
  public final BLConstraintLayout mTaskLayout;

  @NonNull
  public final RecyclerView mTaskList;

  @NonNull
  public final MarqueeTextView mTodayDuration;

  @NonNull
  public final MarqueeTextView mTodayDurationTips;

  @NonNull
  public final MarqueeTextView mTotalDuration;

  @NonNull
  public final MarqueeTextView mTotalDurationTips;

  @NonNull
  public final MarqueeTextView mTotalGifts;

  @NonNull
  public final MarqueeTextView mTotalGiftsTips;

  @NonNull
  public final LinearLayoutCompat mUnlock;

  @NonNull
  public final AppCompatTextView mValidDuration;

  @NonNull
  public final BLConstraintLayout mlevelLayout;

  /**
   * Private, reached only from bind. Parameters are positional and types repeat (eight
   * MarqueeTextView, four AppCompatTextView, four BLConstraintLayout, two RecyclerView), so a
   * reordered argument still compiles and silently binds the wrong view to a field.
   */
  private FragmentLiveAnchorGrowthFundBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView mBaseGuaranteeSalary, @NonNull PiuImageView mCurrentLevelIcon,
      @NonNull BLConstraintLayout mCurrentLevelLayout,
      @NonNull MarqueeTextView mCurrentLevelName,
      @NonNull AppCompatTextView mGuaranteedSalary, @NonNull ConstraintLayout mHeaderLayout,
      @NonNull MarqueeTextView mName, @NonNull PageRefreshLayout mPageRefreshLayout,
      @NonNull AppCompatTextView mPromotionCriteria, @NonNull RecyclerView mRecyclerView,
      @NonNull BLConstraintLayout mTaskCountdown,
      @NonNull AppCompatImageView mTaskCountdownIcon, @NonNull BLTextView mTaskCountdownTips,
      @NonNull BLConstraintLayout mTaskLayout, @NonNull RecyclerView mTaskList,
      @NonNull MarqueeTextView mTodayDuration, @NonNull MarqueeTextView mTodayDurationTips,
      @NonNull MarqueeTextView mTotalDuration, @NonNull MarqueeTextView mTotalDurationTips,
      @NonNull MarqueeTextView mTotalGifts, @NonNull MarqueeTextView mTotalGiftsTips,
      @NonNull LinearLayoutCompat mUnlock, @NonNull AppCompatTextView mValidDuration,
      @NonNull BLConstraintLayout mlevelLayout) {
    this.rootView = rootView;
    this.mBaseGuaranteeSalary = mBaseGuaranteeSalary;
    this.mCurrentLevelIcon = mCurrentLevelIcon;
    this.mCurrentLevelLayout = mCurrentLevelLayout;
    this.mCurrentLevelName = mCurrentLevelName;
    this.mGuaranteedSalary = mGuaranteedSalary;
    this.mHeaderLayout = mHeaderLayout;
    this.mName = mName;
    this.mPageRefreshLayout = mPageRefreshLayout;
    this.mPromotionCriteria = mPromotionCriteria;
    this.mRecyclerView = mRecyclerView;
    this.mTaskCountdown = mTaskCountdown;
    this.mTaskCountdownIcon = mTaskCountdownIcon;
    this.mTaskCountdownTips = mTaskCountdownTips;
    this.mTaskLayout = mTaskLayout;
    this.mTaskList = mTaskList;
    this.mTodayDuration = mTodayDuration;
    this.mTodayDurationTips = mTodayDurationTips;
    this.mTotalDuration = mTotalDuration;
    this.mTotalDurationTips = mTotalDurationTips;
    this.mTotalGifts = mTotalGifts;
    this.mTotalGiftsTips = mTotalGiftsTips;
    this.mUnlock = mUnlock;
    this.mValidDuration = mValidDuration;
    this.mlevelLayout = mlevelLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveAnchorGrowthFundBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated without a parent's layout params and is not attached;
    // the caller places getRoot into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveAnchorGrowthFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root, not the parent, and bind
    // receives the right view. Manual attaching requires parent to be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_live_anchor_growth_fund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup result is assigned to a local of the declared type, so a view of another class
   * under an id throws ClassCastException at that assignment instead of being reported as missing.
   */
  @NonNull
  public static FragmentLiveAnchorGrowthFundBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first gap. For example, if mTaskList is missing, id holds R.id.mTaskList
    // when the break fires, and mTodayDuration through mlevelLayout are never searched for.
    missingId: {
      id = R.id.mBaseGuaranteeSalary;
      AppCompatTextView mBaseGuaranteeSalary = ViewBindings.findChildViewById(rootView, id);
      if (mBaseGuaranteeSalary == null) {
        break missingId;
      }

      id = R.id.mCurrentLevelIcon;
      PiuImageView mCurrentLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (mCurrentLevelIcon == null) {
        break missingId;
      }

      id = R.id.mCurrentLevelLayout;
      BLConstraintLayout mCurrentLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCurrentLevelLayout == null) {
        break missingId;
      }

      id = R.id.mCurrentLevelName;
      MarqueeTextView mCurrentLevelName = ViewBindings.findChildViewById(rootView, id);
      if (mCurrentLevelName == null) {
        break missingId;
      }

      id = R.id.mGuaranteedSalary;
      AppCompatTextView mGuaranteedSalary = ViewBindings.findChildViewById(rootView, id);
      if (mGuaranteedSalary == null) {
        break missingId;
      }

      // findChildViewById searches only beneath rootView, so even though this type matches the
      // root's, the result is never the root itself.
      id = R.id.mHeaderLayout;
      ConstraintLayout mHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (mHeaderLayout == null) {
        break missingId;
      }

      id = R.id.mName;
      MarqueeTextView mName = ViewBindings.findChildViewById(rootView, id);
      if (mName == null) {
        break missingId;
      }

      // A view under this id that is not a PageRefreshLayout fails at this assignment with
      // ClassCastException, before any later lookup runs.
      id = R.id.mPageRefreshLayout;
      PageRefreshLayout mPageRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPageRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mPromotionCriteria;
      AppCompatTextView mPromotionCriteria = ViewBindings.findChildViewById(rootView, id);
      if (mPromotionCriteria == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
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

      id = R.id.mTaskList;
      RecyclerView mTaskList = ViewBindings.findChildViewById(rootView, id);
      if (mTaskList == null) {
        break missingId;
      }

      id = R.id.mTodayDuration;
      MarqueeTextView mTodayDuration = ViewBindings.findChildViewById(rootView, id);
      if (mTodayDuration == null) {
        break missingId;
      }

      id = R.id.mTodayDurationTips;
      MarqueeTextView mTodayDurationTips = ViewBindings.findChildViewById(rootView, id);
      if (mTodayDurationTips == null) {
        break missingId;
      }

      id = R.id.mTotalDuration;
      MarqueeTextView mTotalDuration = ViewBindings.findChildViewById(rootView, id);
      if (mTotalDuration == null) {
        break missingId;
      }

      id = R.id.mTotalDurationTips;
      MarqueeTextView mTotalDurationTips = ViewBindings.findChildViewById(rootView, id);
      if (mTotalDurationTips == null) {
        break missingId;
      }

      id = R.id.mTotalGifts;
      MarqueeTextView mTotalGifts = ViewBindings.findChildViewById(rootView, id);
      if (mTotalGifts == null) {
        break missingId;
      }

      id = R.id.mTotalGiftsTips;
      MarqueeTextView mTotalGiftsTips = ViewBindings.findChildViewById(rootView, id);
      if (mTotalGiftsTips == null) {
        break missingId;
      }

      id = R.id.mUnlock;
      LinearLayoutCompat mUnlock = ViewBindings.findChildViewById(rootView, id);
      if (mUnlock == null) {
        break missingId;
      }

      id = R.id.mValidDuration;
      AppCompatTextView mValidDuration = ViewBindings.findChildViewById(rootView, id);
      if (mValidDuration == null) {
        break missingId;
      }

      // This is the last lookup, so its absence is detected only after the 23 earlier views have
      // resolved. mlevelLayout and mCurrentLevelLayout have different names and so are separate
      // R.id entries.
      id = R.id.mlevelLayout;
      BLConstraintLayout mlevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (mlevelLayout == null) {
        break missingId;
      }

      // The root cast runs after every lookup, and the argument order must match the constructor's
      // parameter order exactly, since many types repeat.
      return new FragmentLiveAnchorGrowthFundBinding((ConstraintLayout) rootView,
          mBaseGuaranteeSalary, mCurrentLevelIcon, mCurrentLevelLayout, mCurrentLevelName,
          mGuaranteedSalary, mHeaderLayout, mName, mPageRefreshLayout, mPromotionCriteria,
          mRecyclerView, mTaskCountdown, mTaskCountdownIcon, mTaskCountdownTips, mTaskLayout,
          mTaskList, mTodayDuration, mTodayDurationTips, mTotalDuration, mTotalDurationTips,
          mTotalGifts, mTotalGiftsTips, mUnlock, mValidDuration, mlevelLayout);
    }
    // getResourceName yields the full package:type/entry name, so the message pinpoints which
    // layout id was absent; this line is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
