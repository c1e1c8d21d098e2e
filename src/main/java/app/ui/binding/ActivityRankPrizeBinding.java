/*
 * Binds the activity_rank_prize layout to typed references for its root and nineteen children, so
 * callers need not look views up by id. Callers either use one of the two inflate methods or pass
 * an already inflated root to bind. Both paths end in bind, which finds the children in a fixed
 * order and passes them, with the root, to the private constructor. Every field is final and set
 * once, so each new root view needs a new binding.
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
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;

import com.drake.brv.PageRefreshLayout;
import com.drake.statelayout.StateLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;

/**
 * ActivityRankPrize
 */
public final class ActivityRankPrizeBinding implements RootProvider {
    /**
     * The layout's top view, reached only through getRoot. bind casts it to ConstraintLayout only
     * after all nineteen lookups succeed, so a root of another type fails there with
     * ClassCastException.
     */
    private final ConstraintLayout rootView;

    public final PiuImageView mActionBarBg;

    public final AppBarLayout mAppBarLayout;

    public final AppCompatImageView mBack;

    public final CollapsingToolbarLayout mCollapsingToolbarLayout;

    public final BLTextView mCurrentWeek;

    public final BLTextView mGameWeeklyRanking;

    public final PiuImageView mHeaderBg;

    public final BLTextView mLastWeek;

    public final PageRefreshLayout mPageRefreshLayout;

    public final RecyclerView mRecyclerView;

    public final AppCompatImageView mRefresh;

    /**
     * This is a ConstraintLayout found below the root by id, and it is never rootView itself,
     * because findChildViewById searches only the root's descendants.
     */
    public final ConstraintLayout mRootLayout;

    public final BLTextView mRule;

    public final BLTextView mStartWeeklyRanking;

    public final StateLayout mStateLayout;

    public final PiuImageView mSubBg;

    public final BLView mSubTabLayout;

    public final AppCompatTextView mSubTips;

    public final AppCompatTextView mTips;

    /**
     * Parameter order must match the argument order at the return in bind. Five parameters are
     * BLTextView and three are PiuImageView, so swapping two of the same type would still compile
     * but bind the wrong views.
     */
    private ActivityRankPrizeBinding(ConstraintLayout rootView,
            PiuImageView mActionBarBg,
            AppBarLayout mAppBarLayout,
            AppCompatImageView mBack,
            CollapsingToolbarLayout mCollapsingToolbarLayout,
            BLTextView mCurrentWeek,
            BLTextView mGameWeeklyRanking,
            PiuImageView mHeaderBg,
            BLTextView mLastWeek,
            PageRefreshLayout mPageRefreshLayout,
            RecyclerView mRecyclerView,
            AppCompatImageView mRefresh,
            ConstraintLayout mRootLayout,
            BLTextView mRule,
            BLTextView mStartWeeklyRanking,
            StateLayout mStateLayout,
            PiuImageView mSubBg,
            BLView mSubTabLayout,
            AppCompatTextView mSubTips,
            AppCompatTextView mTips) {
        this.rootView = rootView;
        this.mActionBarBg = mActionBarBg;
        this.mAppBarLayout = mAppBarLayout;
        this.mBack = mBack;
        this.mCollapsingToolbarLayout = mCollapsingToolbarLayout;
        this.mCurrentWeek = mCurrentWeek;
        this.mGameWeeklyRanking = mGameWeeklyRanking;
        this.mHeaderBg = mHeaderBg;
        this.mLastWeek = mLastWeek;
        this.mPageRefreshLayout = mPageRefreshLayout;
        this.mRecyclerView = mRecyclerView;
        this.mRefresh = mRefresh;
        this.mRootLayout = mRootLayout;
        this.mRule = mRule;
        this.mStartWeeklyRanking = mStartWeeklyRanking;
        this.mStateLayout = mStateLayout;
        this.mSubBg = mSubBg;
        this.mSubTabLayout = mSubTabLayout;
        this.mSubTips = mSubTips;
        this.mTips = mTips;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRankPrizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRankPrizeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root. Attach
        // is always false here, so the returned view is the layout root, not the parent.
        View root = inflater.inflate(R.layout.activity_rank_prize, parent, false);
        // Attaching is done by hand. With attachToParent true, parent must be non-null, or
        // parent.addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRankPrizeBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its id.
        int id;
        // Each failed lookup breaks out of this labeled block, skipping the constructor call and
        // landing on the throw below with id still set to the missed view.
        missingId: {
            // id is reassigned before each lookup so that any break names the view just missed.
            // For example, if mHeaderBg is absent, the first six lookups succeed, the seventh
            // breaks with R.id.mHeaderBg, and the last twelve are never tried.
            id = R.id.mActionBarBg;
            PiuImageView mActionBarBg = ViewBindings.findChildViewById(rootView, id);
            if (mActionBarBg == null) {
                break missingId;
            }

            id = R.id.mAppBarLayout;
            AppBarLayout mAppBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (mAppBarLayout == null) {
                break missingId;
            }

            id = R.id.mBack;
            AppCompatImageView mBack = ViewBindings.findChildViewById(rootView, id);
            if (mBack == null) {
                break missingId;
            }

            id = R.id.mCollapsingToolbarLayout;
            CollapsingToolbarLayout mCollapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (mCollapsingToolbarLayout == null) {
                break missingId;
            }

            id = R.id.mCurrentWeek;
            BLTextView mCurrentWeek = ViewBindings.findChildViewById(rootView, id);
            if (mCurrentWeek == null) {
                break missingId;
            }

            id = R.id.mGameWeeklyRanking;
            BLTextView mGameWeeklyRanking = ViewBindings.findChildViewById(rootView, id);
            if (mGameWeeklyRanking == null) {
                break missingId;
            }

            id = R.id.mHeaderBg;
            PiuImageView mHeaderBg = ViewBindings.findChildViewById(rootView, id);
            if (mHeaderBg == null) {
                break missingId;
            }

            id = R.id.mLastWeek;
            BLTextView mLastWeek = ViewBindings.findChildViewById(rootView, id);
            if (mLastWeek == null) {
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

            id = R.id.mRefresh;
            AppCompatImageView mRefresh = ViewBindings.findChildViewById(rootView, id);
            if (mRefresh == null) {
                break missingId;
            }

            id = R.id.mRootLayout;
            ConstraintLayout mRootLayout = ViewBindings.findChildViewById(rootView, id);
            if (mRootLayout == null) {
                break missingId;
            }

            id = R.id.mRule;
            BLTextView mRule = ViewBindings.findChildViewById(rootView, id);
            if (mRule == null) {
                break missingId;
            }

            id = R.id.mStartWeeklyRanking;
            BLTextView mStartWeeklyRanking = ViewBindings.findChildViewById(rootView, id);
            if (mStartWeeklyRanking == null) {
                break missingId;
            }

            id = R.id.mStateLayout;
            StateLayout mStateLayout = ViewBindings.findChildViewById(rootView, id);
            if (mStateLayout == null) {
                break missingId;
            }

            id = R.id.mSubBg;
            PiuImageView mSubBg = ViewBindings.findChildViewById(rootView, id);
            if (mSubBg == null) {
                break missingId;
            }

            id = R.id.mSubTabLayout;
            BLView mSubTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (mSubTabLayout == null) {
                break missingId;
            }

            id = R.id.mSubTips;
            AppCompatTextView mSubTips = ViewBindings.findChildViewById(rootView, id);
            if (mSubTips == null) {
                break missingId;
            }

            id = R.id.mTips;
            AppCompatTextView mTips = ViewBindings.findChildViewById(rootView, id);
            if (mTips == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups returned non-null views.
            return new ActivityRankPrizeBinding((ConstraintLayout) rootView, mActionBarBg,
                    mAppBarLayout, mBack, mCollapsingToolbarLayout, mCurrentWeek,
                    mGameWeeklyRanking, mHeaderBg, mLastWeek, mPageRefreshLayout, mRecyclerView,
                    mRefresh, mRootLayout, mRule, mStartWeeklyRanking, mStateLayout, mSubBg,
                    mSubTabLayout, mSubTips, mTips);
        }
        // getResourceName turns the int id into a package:id/entry name, ending in id/mTips if the
        // last lookup failed. It throws Resources.NotFoundException for an int that is not a
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces at once as a NullPointerException that names its id, rather than
        // as a later null dereference in caller code.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
