/*
 * Wraps an inflated layout so callers reach each of its required child views through a typed final
 * field instead of looking views up by ID themselves. The two inflate overloads create the view
 * tree, optionally attach it to a parent, and then pass its root to bind. bind looks up every
 * required view in a fixed order and either builds the binding or throws naming the first ID it
 * could not find. The private constructor only stores references, and nothing else changes them
 * afterwards. The binding does not own the views: they stay wherever the tree is attached.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.calmedor.live.R;
import com.calmedor.live.widget.MarqueeTextView;
import com.youth.banner.Banner;

import app.viewbinding.RootProvider;

/**
 * The constructor is private and is called only from bind, which calls it only after every lookup
 * has returned non-null. So any instance a caller holds has all 61 view fields set to non-null
 * references into one inflated tree. Adding a view means adding a field, a constructor parameter
 * and assignment, a lookup in bind, and an argument in the final constructor call.
 */
public final class GuildDistBinding implements RootProvider {
    /**
     * Kept private and exposed through getRoot. bind casts the root to this type, so a layout
     * whose top element is a different class fails with a ClassCastException there, before any
     * object is built.
     */
    private final BLConstraintLayout rootView;

    /**
     * The view fields below are public and final. Callers read them directly and never reassign
     * them. Their order matches the constructor parameters and the lookup order in bind.
     */
    public final BLView mAgent;

    public final AppCompatImageView mAgentCommissionIcon;

    public final AppCompatTextView mAgentCommissionTitle;

    public final AppCompatTextView mAgentCommissionValue;

    public final AppCompatTextView mAgentCount;

    public final AppCompatTextView mAgentIncomeCount;

    public final LinearLayoutCompat mAgentIncomeLayout;

    public final AppCompatTextView mAgentPerformanceAmount;

    public final LinearLayoutCompat mAgentPerformanceLayout;

    /**
     * The same type as mAgent, so a mix-up between the two compiles without complaint. Check the
     * name at every use.
     */
    public final BLView mAnchor;

    public final AppCompatImageView mAnchorCommissionIcon;

    public final AppCompatTextView mAnchorCommissionTitle;

    public final AppCompatTextView mAnchorCommissionValue;

    public final AppCompatTextView mAnchorCount;

    public final AppCompatTextView mAnchorIncomeCount;

    public final LinearLayoutCompat mAnchorIncomeLayout;

    public final AppCompatTextView mAnchorPerformanceAmount;

    public final LinearLayoutCompat mAnchorPerformanceLayout;

    public final AppCompatTextView mAnchorPerformanceTips;

    /**
     * A library widget held as found. This class does no setup on it, so any data or lifecycle
     * wiring is left to the caller.
     */
    public final Banner mBanner;

    public final BLView mBdLayout;

    public final AppCompatTextView mBdLevel;

    public final LinearLayoutCompat mBdLevelLayout;

    public final AppCompatTextView mBdLevelTips;

    /**
     * One of two ProgressBar fields; the other is mProgress. Each is found by its own ID, so
     * updating one never changes the other.
     */
    public final ProgressBar mBdProgress;

    public final AppCompatImageView mBdProgressIcon;

    public final AppCompatTextView mBdProgressTips;

    public final AppCompatTextView mBdSalary;

    public final AppCompatImageView mBdSalaryHelp;

    public final LinearLayoutCompat mBdSalaryLayout;

    public final AppCompatTextView mBdSalaryTips;

    public final AppCompatTextView mBdSalaryTitle;

    public final AppCompatTextView mBrokerage;

    /**
     * The only field of this app-specific text view type. If the layout uses a plain text view
     * under this ID, the assignment in bind fails with a ClassCastException rather than returning
     * null.
     */
    public final MarqueeTextView mChildBdSalaryTitle;

    public final AppCompatTextView mCurrentBdLevelDesc;

    public final AppCompatImageView mCurrentBdLevelIcon;

    public final AppCompatTextView mCurrentBdLevelTips;

    public final AppCompatTextView mFilterText;

    public final AppCompatImageView mHelp;

    public final AppCompatImageView mIconCrystal;

    public final BLTextView mInviteAgent;

    public final AppCompatTextView mInviteAgentPerformanceTips;

    public final BLTextView mInviteAnchor;

    public final AppCompatTextView mLeftTips;

    public final BLConstraintLayout mLiveDataLayout;

    public final ConstraintLayout mMyAgentCommissionLayout;

    public final ConstraintLayout mMyCommissionLayout;

    public final AppCompatTextView mNextBdLevelDesc;

    public final AppCompatImageView mNextBdLevelIcon;

    public final AppCompatTextView mNextBdLevelTips;

    /**
     * A ConstraintLayout Group holds no children of its own. Setting its visibility changes the
     * views that the layout lists as its members, so hiding it can hide views that are also
     * reached through other fields here.
     */
    public final Group mNextGroup;

    public final AppCompatTextView mNextLevelTips;

    public final AppCompatTextView mPerformance;

    /**
     * The second ProgressBar, separate from mBdProgress.
     */
    public final ProgressBar mProgress;

    public final AppCompatTextView mRightTips;

    public final AppCompatImageView mTotalCommissionIcon;

    public final ConstraintLayout mTotalCommissionLayout;

    public final AppCompatTextView mTotalCommissionTitle;

    public final AppCompatTextView mTotalCommissionValue;

    public final AppCompatTextView mTotalPerformance;

    public final LinearLayoutCompat mTotalPerformanceLayout;

    /**
     * Many parameters share a type, such as AppCompatTextView and AppCompatImageView. An argument
     * passed one slot off still compiles and quietly binds the wrong view to a field. Keep this
     * list, the field list and the call at the end of bind in the same order.
     */
    private GuildDistBinding(BLConstraintLayout rootView, BLView mAgent, AppCompatImageView mAgentCommissionIcon,
            AppCompatTextView mAgentCommissionTitle, AppCompatTextView mAgentCommissionValue,
            AppCompatTextView mAgentCount, AppCompatTextView mAgentIncomeCount,
            LinearLayoutCompat mAgentIncomeLayout, AppCompatTextView mAgentPerformanceAmount,
            LinearLayoutCompat mAgentPerformanceLayout, BLView mAnchor,
            AppCompatImageView mAnchorCommissionIcon, AppCompatTextView mAnchorCommissionTitle,
            AppCompatTextView mAnchorCommissionValue, AppCompatTextView mAnchorCount,
            AppCompatTextView mAnchorIncomeCount, LinearLayoutCompat mAnchorIncomeLayout,
            AppCompatTextView mAnchorPerformanceAmount, LinearLayoutCompat mAnchorPerformanceLayout,
            AppCompatTextView mAnchorPerformanceTips, Banner mBanner, BLView mBdLayout,
            AppCompatTextView mBdLevel, LinearLayoutCompat mBdLevelLayout,
            AppCompatTextView mBdLevelTips, ProgressBar mBdProgress,
            AppCompatImageView mBdProgressIcon, AppCompatTextView mBdProgressTips,
            AppCompatTextView mBdSalary, AppCompatImageView mBdSalaryHelp,
            LinearLayoutCompat mBdSalaryLayout, AppCompatTextView mBdSalaryTips,
            AppCompatTextView mBdSalaryTitle, AppCompatTextView mBrokerage,
            MarqueeTextView mChildBdSalaryTitle, AppCompatTextView mCurrentBdLevelDesc,
            AppCompatImageView mCurrentBdLevelIcon, AppCompatTextView mCurrentBdLevelTips,
            AppCompatTextView mFilterText, AppCompatImageView mHelp,
            AppCompatImageView mIconCrystal, BLTextView mInviteAgent,
            AppCompatTextView mInviteAgentPerformanceTips, BLTextView mInviteAnchor,
            AppCompatTextView mLeftTips, BLConstraintLayout mLiveDataLayout,
            ConstraintLayout mMyAgentCommissionLayout, ConstraintLayout mMyCommissionLayout,
            AppCompatTextView mNextBdLevelDesc, AppCompatImageView mNextBdLevelIcon,
            AppCompatTextView mNextBdLevelTips, Group mNextGroup, AppCompatTextView mNextLevelTips,
            AppCompatTextView mPerformance, ProgressBar mProgress, AppCompatTextView mRightTips,
            AppCompatImageView mTotalCommissionIcon, ConstraintLayout mTotalCommissionLayout,
            AppCompatTextView mTotalCommissionTitle, AppCompatTextView mTotalCommissionValue,
            AppCompatTextView mTotalPerformance, LinearLayoutCompat mTotalPerformanceLayout) {
        // Plain reference copies with no checks. Non-null is guaranteed by bind, the only caller,
        // not by this constructor.
        this.rootView = rootView;
        this.mAgent = mAgent;
        this.mAgentCommissionIcon = mAgentCommissionIcon;
        this.mAgentCommissionTitle = mAgentCommissionTitle;
        this.mAgentCommissionValue = mAgentCommissionValue;
        this.mAgentCount = mAgentCount;
        this.mAgentIncomeCount = mAgentIncomeCount;
        this.mAgentIncomeLayout = mAgentIncomeLayout;
        this.mAgentPerformanceAmount = mAgentPerformanceAmount;
        this.mAgentPerformanceLayout = mAgentPerformanceLayout;
        this.mAnchor = mAnchor;
        this.mAnchorCommissionIcon = mAnchorCommissionIcon;
        this.mAnchorCommissionTitle = mAnchorCommissionTitle;
        this.mAnchorCommissionValue = mAnchorCommissionValue;
        this.mAnchorCount = mAnchorCount;
        this.mAnchorIncomeCount = mAnchorIncomeCount;
        this.mAnchorIncomeLayout = mAnchorIncomeLayout;
        this.mAnchorPerformanceAmount = mAnchorPerformanceAmount;
        this.mAnchorPerformanceLayout = mAnchorPerformanceLayout;
        this.mAnchorPerformanceTips = mAnchorPerformanceTips;
        this.mBanner = mBanner;
        this.mBdLayout = mBdLayout;
        this.mBdLevel = mBdLevel;
        this.mBdLevelLayout = mBdLevelLayout;
        this.mBdLevelTips = mBdLevelTips;
        this.mBdProgress = mBdProgress;
        this.mBdProgressIcon = mBdProgressIcon;
        this.mBdProgressTips = mBdProgressTips;
        this.mBdSalary = mBdSalary;
        this.mBdSalaryHelp = mBdSalaryHelp;
        this.mBdSalaryLayout = mBdSalaryLayout;
        this.mBdSalaryTips = mBdSalaryTips;
        this.mBdSalaryTitle = mBdSalaryTitle;
        this.mBrokerage = mBrokerage;
        this.mChildBdSalaryTitle = mChildBdSalaryTitle;
        this.mCurrentBdLevelDesc = mCurrentBdLevelDesc;
        this.mCurrentBdLevelIcon = mCurrentBdLevelIcon;
        this.mCurrentBdLevelTips = mCurrentBdLevelTips;
        this.mFilterText = mFilterText;
        this.mHelp = mHelp;
        this.mIconCrystal = mIconCrystal;
        this.mInviteAgent = mInviteAgent;
        this.mInviteAgentPerformanceTips = mInviteAgentPerformanceTips;
        this.mInviteAnchor = mInviteAnchor;
        this.mLeftTips = mLeftTips;
        this.mLiveDataLayout = mLiveDataLayout;
        this.mMyAgentCommissionLayout = mMyAgentCommissionLayout;
        this.mMyCommissionLayout = mMyCommissionLayout;
        this.mNextBdLevelDesc = mNextBdLevelDesc;
        this.mNextBdLevelIcon = mNextBdLevelIcon;
        this.mNextBdLevelTips = mNextBdLevelTips;
        this.mNextGroup = mNextGroup;
        this.mNextLevelTips = mNextLevelTips;
        this.mPerformance = mPerformance;
        this.mProgress = mProgress;
        this.mRightTips = mRightTips;
        this.mTotalCommissionIcon = mTotalCommissionIcon;
        this.mTotalCommissionLayout = mTotalCommissionLayout;
        this.mTotalCommissionTitle = mTotalCommissionTitle;
        this.mTotalCommissionValue = mTotalCommissionValue;
        this.mTotalPerformance = mTotalPerformance;
        this.mTotalPerformanceLayout = mTotalPerformanceLayout;
    }

    /**
     * Returns the same root instance on every call. The covariant return type lets callers use the
     * layout's own methods without a cast.
     */
    @Override
    public BLConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout parameters are not resolved against any
     * container until the caller adds it somewhere.
     */
    public static GuildDistBinding inflate(LayoutInflater inflater) {
        // The null parent is safe here only because attachToParent is false, so the addView branch
        // in the three-argument overload is skipped.
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, because parent.addView is then called on
     * it.
     */
    public static GuildDistBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The tree is always inflated with attachToRoot set to false. With a non-null parent, the
        // inflater can still build the root's layout parameters from the parent, but it returns
        // the root itself rather than the parent. That is why bind can take the result directly.
        View root = inflater.inflate(R.layout.include_guild_dist, parent, false);
        // Attaching is done here by hand and only on request. That keeps the returned root equal
        // to the layout's own top view in both branches.
        if (attachToParent) {
            parent.addView(root);
        }
        // The binding is built after any attach, so if a lookup fails, the view has already been
        // added to parent by the time bind throws.
        return bind(root);
    }

    /**
     * Also usable on a view that was inflated elsewhere, as long as its root is the expected
     * layout class and has every required ID among its descendants. Otherwise the call throws and
     * returns nothing.
     */
    public static GuildDistBinding bind(View rootView) {
        // Each required view is looked up in turn; the first one missing is reported by its ID.
        int id;
        // Labeled block: each failed lookup breaks out of it, past the return, to the throw below.
        // The local variable with the same name at the end lives in a separate namespace from the
        // label, so the two do not clash.
        missingId: {
            // id is assigned before each lookup so that, when a break happens, it still holds the
            // ID that just failed. The throw relies on this.
            id = R.id.mAgent;
            // ViewBindings.findChildViewById searches beneath rootView for the ID and returns null
            // when nothing matches. Its return type is inferred from the variable, so a view of
            // the wrong class surfaces as a ClassCastException on this assignment, not as a null.
            BLView mAgent = ViewBindings.findChildViewById(rootView, id);
            // A null here stops the process at once. Lookups after this one never run, so only the
            // first missing ID is reported, even if several are absent.
            if (mAgent == null) {
                break missingId;
            }

            id = R.id.mAgentCommissionIcon;
            AppCompatImageView mAgentCommissionIcon = ViewBindings.findChildViewById(rootView, id);
            if (mAgentCommissionIcon == null) {
                break missingId;
            }

            id = R.id.mAgentCommissionTitle;
            AppCompatTextView mAgentCommissionTitle = ViewBindings.findChildViewById(rootView, id);
            if (mAgentCommissionTitle == null) {
                break missingId;
            }

            id = R.id.mAgentCommissionValue;
            AppCompatTextView mAgentCommissionValue = ViewBindings.findChildViewById(rootView, id);
            if (mAgentCommissionValue == null) {
                break missingId;
            }

            id = R.id.mAgentCount;
            AppCompatTextView mAgentCount = ViewBindings.findChildViewById(rootView, id);
            if (mAgentCount == null) {
                break missingId;
            }

            id = R.id.mAgentIncomeCount;
            AppCompatTextView mAgentIncomeCount = ViewBindings.findChildViewById(rootView, id);
            if (mAgentIncomeCount == null) {
                break missingId;
            }

            id = R.id.mAgentIncomeLayout;
            LinearLayoutCompat mAgentIncomeLayout = ViewBindings.findChildViewById(rootView, id);
            if (mAgentIncomeLayout == null) {
                break missingId;
            }

            id = R.id.mAgentPerformanceAmount;
            AppCompatTextView mAgentPerformanceAmount = ViewBindings.findChildViewById(rootView, id);
            if (mAgentPerformanceAmount == null) {
                break missingId;
            }

            id = R.id.mAgentPerformanceLayout;
            LinearLayoutCompat mAgentPerformanceLayout = ViewBindings.findChildViewById(rootView, id);
            if (mAgentPerformanceLayout == null) {
                break missingId;
            }

            id = R.id.mAnchor;
            BLView mAnchor = ViewBindings.findChildViewById(rootView, id);
            if (mAnchor == null) {
                break missingId;
            }

            id = R.id.mAnchorCommissionIcon;
            AppCompatImageView mAnchorCommissionIcon = ViewBindings.findChildViewById(rootView, id);
            if (mAnchorCommissionIcon == null) {
                break missingId;
            }

            id = R.id.mAnchorCommissionTitle;
            AppCompatTextView mAnchorCommissionTitle = ViewBindings.findChildViewById(rootView, id);
            if (mAnchorCommissionTitle == null) {
                break missingId;
            }

            id = R.id.mAnchorCommissionValue;
            AppCompatTextView mAnchorCommissionValue = ViewBindings.findChildViewById(rootView, id);
            if (mAnchorCommissionValue == null) {
                break missingId;
            }

            id = R.id.mAnchorCount;
            AppCompatTextView mAnchorCount = ViewBindings.findChildViewById(rootView, id);
            if (mAnchorCount == null) {
                break missingId;
            }

            id = R.id.mAnchorIncomeCount;
            AppCompatTextView mAnchorIncomeCount = ViewBindings.findChildViewById(rootView, id);
            if (mAnchorIncomeCount == null) {
                break missingId;
            }

            id = R.id.mAnchorIncomeLayout;
            LinearLayoutCompat mAnchorIncomeLayout = ViewBindings.findChildViewById(rootView, id);
            if (mAnchorIncomeLayout == null) {
                break missingId;
            }

            id = R.id.mAnchorPerformanceAmount;
            AppCompatTextView mAnchorPerformanceAmount = ViewBindings.findChildViewById(rootView, id);
            if (mAnchorPerformanceAmount == null) {
                break missingId;
            }

            id = R.id.mAnchorPerformanceLayout;
            LinearLayoutCompat mAnchorPerformanceLayout = ViewBindings.findChildViewById(rootView, id);
            if (mAnchorPerformanceLayout == null) {
                break missingId;
            }

            id = R.id.mAnchorPerformanceTips;
            AppCompatTextView mAnchorPerformanceTips = ViewBindings.findChildViewById(rootView, id);
            if (mAnchorPerformanceTips == null) {
                break missingId;
            }

            // Example: if every ID up to here is found but this one is missing, id holds
            // R.id.mBanner when the break jumps out. The resulting message then ends with the
            // resource name for mBanner, and the later lookups such as mBdLayout are skipped.
            id = R.id.mBanner;
            Banner mBanner = ViewBindings.findChildViewById(rootView, id);
            if (mBanner == null) {
                break missingId;
            }

            id = R.id.mBdLayout;
            BLView mBdLayout = ViewBindings.findChildViewById(rootView, id);
            if (mBdLayout == null) {
                break missingId;
            }

            id = R.id.mBdLevel;
            AppCompatTextView mBdLevel = ViewBindings.findChildViewById(rootView, id);
            if (mBdLevel == null) {
                break missingId;
            }

            id = R.id.mBdLevelLayout;
            LinearLayoutCompat mBdLevelLayout = ViewBindings.findChildViewById(rootView, id);
            if (mBdLevelLayout == null) {
                break missingId;
            }

            id = R.id.mBdLevelTips;
            AppCompatTextView mBdLevelTips = ViewBindings.findChildViewById(rootView, id);
            if (mBdLevelTips == null) {
                break missingId;
            }

            // Lookups run in the same sorted order as the fields. Which ID gets reported when
            // several are missing depends on this order.
            id = R.id.mBdProgress;
            ProgressBar mBdProgress = ViewBindings.findChildViewById(rootView, id);
            if (mBdProgress == null) {
                break missingId;
            }

            id = R.id.mBdProgressIcon;
            AppCompatImageView mBdProgressIcon = ViewBindings.findChildViewById(rootView, id);
            if (mBdProgressIcon == null) {
                break missingId;
            }

            id = R.id.mBdProgressTips;
            AppCompatTextView mBdProgressTips = ViewBindings.findChildViewById(rootView, id);
            if (mBdProgressTips == null) {
                break missingId;
            }

            id = R.id.mBdSalary;
            AppCompatTextView mBdSalary = ViewBindings.findChildViewById(rootView, id);
            if (mBdSalary == null) {
                break missingId;
            }

            id = R.id.mBdSalaryHelp;
            AppCompatImageView mBdSalaryHelp = ViewBindings.findChildViewById(rootView, id);
            if (mBdSalaryHelp == null) {
                break missingId;
            }

            id = R.id.mBdSalaryLayout;
            LinearLayoutCompat mBdSalaryLayout = ViewBindings.findChildViewById(rootView, id);
            if (mBdSalaryLayout == null) {
                break missingId;
            }

            id = R.id.mBdSalaryTips;
            AppCompatTextView mBdSalaryTips = ViewBindings.findChildViewById(rootView, id);
            if (mBdSalaryTips == null) {
                break missingId;
            }

            id = R.id.mBdSalaryTitle;
            AppCompatTextView mBdSalaryTitle = ViewBindings.findChildViewById(rootView, id);
            if (mBdSalaryTitle == null) {
                break missingId;
            }

            id = R.id.mBrokerage;
            AppCompatTextView mBrokerage = ViewBindings.findChildViewById(rootView, id);
            if (mBrokerage == null) {
                break missingId;
            }

            // The only lookup whose inferred type comes from this package's own widget class, not
            // from a platform or library view.
            id = R.id.mChildBdSalaryTitle;
            MarqueeTextView mChildBdSalaryTitle = ViewBindings.findChildViewById(rootView, id);
            if (mChildBdSalaryTitle == null) {
                break missingId;
            }

            id = R.id.mCurrentBdLevelDesc;
            AppCompatTextView mCurrentBdLevelDesc = ViewBindings.findChildViewById(rootView, id);
            if (mCurrentBdLevelDesc == null) {
                break missingId;
            }

            id = R.id.mCurrentBdLevelIcon;
            AppCompatImageView mCurrentBdLevelIcon = ViewBindings.findChildViewById(rootView, id);
            if (mCurrentBdLevelIcon == null) {
                break missingId;
            }

            id = R.id.mCurrentBdLevelTips;
            AppCompatTextView mCurrentBdLevelTips = ViewBindings.findChildViewById(rootView, id);
            if (mCurrentBdLevelTips == null) {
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

            id = R.id.mIconCrystal;
            AppCompatImageView mIconCrystal = ViewBindings.findChildViewById(rootView, id);
            if (mIconCrystal == null) {
                break missingId;
            }

            id = R.id.mInviteAgent;
            BLTextView mInviteAgent = ViewBindings.findChildViewById(rootView, id);
            if (mInviteAgent == null) {
                break missingId;
            }

            id = R.id.mInviteAgentPerformanceTips;
            AppCompatTextView mInviteAgentPerformanceTips = ViewBindings.findChildViewById(rootView, id);
            if (mInviteAgentPerformanceTips == null) {
                break missingId;
            }

            id = R.id.mInviteAnchor;
            BLTextView mInviteAnchor = ViewBindings.findChildViewById(rootView, id);
            if (mInviteAnchor == null) {
                break missingId;
            }

            id = R.id.mLeftTips;
            AppCompatTextView mLeftTips = ViewBindings.findChildViewById(rootView, id);
            if (mLeftTips == null) {
                break missingId;
            }

            id = R.id.mLiveDataLayout;
            BLConstraintLayout mLiveDataLayout = ViewBindings.findChildViewById(rootView, id);
            if (mLiveDataLayout == null) {
                break missingId;
            }

            id = R.id.mMyAgentCommissionLayout;
            ConstraintLayout mMyAgentCommissionLayout = ViewBindings.findChildViewById(rootView, id);
            if (mMyAgentCommissionLayout == null) {
                break missingId;
            }

            id = R.id.mMyCommissionLayout;
            ConstraintLayout mMyCommissionLayout = ViewBindings.findChildViewById(rootView, id);
            if (mMyCommissionLayout == null) {
                break missingId;
            }

            id = R.id.mNextBdLevelDesc;
            AppCompatTextView mNextBdLevelDesc = ViewBindings.findChildViewById(rootView, id);
            if (mNextBdLevelDesc == null) {
                break missingId;
            }

            id = R.id.mNextBdLevelIcon;
            AppCompatImageView mNextBdLevelIcon = ViewBindings.findChildViewById(rootView, id);
            if (mNextBdLevelIcon == null) {
                break missingId;
            }

            id = R.id.mNextBdLevelTips;
            AppCompatTextView mNextBdLevelTips = ViewBindings.findChildViewById(rootView, id);
            if (mNextBdLevelTips == null) {
                break missingId;
            }

            // A Group is itself a view in the tree, so it is found by ID like any other and can be
            // missing in the same way.
            id = R.id.mNextGroup;
            Group mNextGroup = ViewBindings.findChildViewById(rootView, id);
            if (mNextGroup == null) {
                break missingId;
            }

            id = R.id.mNextLevelTips;
            AppCompatTextView mNextLevelTips = ViewBindings.findChildViewById(rootView, id);
            if (mNextLevelTips == null) {
                break missingId;
            }

            id = R.id.mPerformance;
            AppCompatTextView mPerformance = ViewBindings.findChildViewById(rootView, id);
            if (mPerformance == null) {
                break missingId;
            }

            // Found independently of mBdProgress. Neither ProgressBar lookup depends on the
            // other's result.
            id = R.id.mProgress;
            ProgressBar mProgress = ViewBindings.findChildViewById(rootView, id);
            if (mProgress == null) {
                break missingId;
            }

            id = R.id.mRightTips;
            AppCompatTextView mRightTips = ViewBindings.findChildViewById(rootView, id);
            if (mRightTips == null) {
                break missingId;
            }

            id = R.id.mTotalCommissionIcon;
            AppCompatImageView mTotalCommissionIcon = ViewBindings.findChildViewById(rootView, id);
            if (mTotalCommissionIcon == null) {
                break missingId;
            }

            id = R.id.mTotalCommissionLayout;
            ConstraintLayout mTotalCommissionLayout = ViewBindings.findChildViewById(rootView, id);
            if (mTotalCommissionLayout == null) {
                break missingId;
            }

            id = R.id.mTotalCommissionTitle;
            AppCompatTextView mTotalCommissionTitle = ViewBindings.findChildViewById(rootView, id);
            if (mTotalCommissionTitle == null) {
                break missingId;
            }

            id = R.id.mTotalCommissionValue;
            AppCompatTextView mTotalCommissionValue = ViewBindings.findChildViewById(rootView, id);
            if (mTotalCommissionValue == null) {
                break missingId;
            }

            id = R.id.mTotalPerformance;
            AppCompatTextView mTotalPerformance = ViewBindings.findChildViewById(rootView, id);
            if (mTotalPerformance == null) {
                break missingId;
            }

            // This is the last check: reaching the return below proves that every local variable
            // in this block is non-null.
            id = R.id.mTotalPerformanceLayout;
            LinearLayoutCompat mTotalPerformanceLayout = ViewBindings.findChildViewById(rootView, id);
            if (mTotalPerformanceLayout == null) {
                break missingId;
            }

            // The cast to BLConstraintLayout happens only here, after all lookups have succeeded.
            // A missing view is therefore reported before a wrong root class. The arguments are
            // positional and must keep the constructor's order.
            return new GuildDistBinding((BLConstraintLayout) rootView, mAgent, mAgentCommissionIcon,
                    mAgentCommissionTitle, mAgentCommissionValue, mAgentCount, mAgentIncomeCount,
                    mAgentIncomeLayout, mAgentPerformanceAmount, mAgentPerformanceLayout, mAnchor,
                    mAnchorCommissionIcon, mAnchorCommissionTitle, mAnchorCommissionValue,
                    mAnchorCount, mAnchorIncomeCount, mAnchorIncomeLayout, mAnchorPerformanceAmount,
                    mAnchorPerformanceLayout, mAnchorPerformanceTips, mBanner, mBdLayout, mBdLevel,
                    mBdLevelLayout, mBdLevelTips, mBdProgress, mBdProgressIcon, mBdProgressTips,
                    mBdSalary, mBdSalaryHelp, mBdSalaryLayout, mBdSalaryTips, mBdSalaryTitle,
                    mBrokerage, mChildBdSalaryTitle, mCurrentBdLevelDesc, mCurrentBdLevelIcon,
                    mCurrentBdLevelTips, mFilterText, mHelp, mIconCrystal, mInviteAgent,
                    mInviteAgentPerformanceTips, mInviteAnchor, mLeftTips, mLiveDataLayout,
                    mMyAgentCommissionLayout, mMyCommissionLayout, mNextBdLevelDesc, mNextBdLevelIcon,
                    mNextBdLevelTips, mNextGroup, mNextLevelTips, mPerformance, mProgress,
                    mRightTips, mTotalCommissionIcon, mTotalCommissionLayout, mTotalCommissionTitle,
                    mTotalCommissionValue, mTotalPerformance, mTotalPerformanceLayout);
        }
        // Reached only by a break, with id set to the failed lookup's ID. getResourceName turns it
        // into a full name of the form package:id/entry, which makes the message readable. It
        // needs the same resources that produced the ID, which holds here because the ID comes
        // from R.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown, not a null result, so callers never receive a partly
        // filled binding. The message names the first required ID that was absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
