/*
 * Binds the fragment_live_salary_task layout to seventeen typed child fields: text views, image
 * views, two RecyclerViews, a ProgressBar, a PageRefreshLayout and several views from the
 * com.noober.background library. Callers get an instance either through inflate, which inflates
 * the resource detached, optionally attaches it and then calls bind, or through bind alone on a
 * view they already inflated. bind walks the ids in a fixed order, nests each lookup inside the
 * previous one's success and throws on the first absence, so a returned binding never holds a null
 * field. The root is exposed through getRoot as a ConstraintLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;

public final class FragmentLiveSalaryTaskBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout only after all seventeen children have
     * been found.
     */
    private final ConstraintLayout rootView;

    public final AppCompatTextView mCurrentIncome;

    public final PiuImageView mCurrentLevelIcon;

    public final AppCompatTextView mCurrentTargetIncome;

    public final AppCompatTextView mCurrentTargetSalary;

    /**
     * mLevelList and mRecyclerView are both RecyclerViews with separate ids, and bind requires
     * both of them.
     */
    public final RecyclerView mLevelList;

    public final PiuImageView mNextLevelIcon;

    public final AppCompatTextView mNextTargetIncome;

    public final AppCompatTextView mNextTargetSalary;

    /**
     * Found by id anywhere under the root, like every other field; bind does not check whether
     * mRecyclerView or any other view sits inside it.
     */
    public final PageRefreshLayout mPageRefreshLayout;

    public final ProgressBar mProgress;

    public final RecyclerView mRecyclerView;

    /**
     * The BL-prefixed types here and below are checked by cast, so the layout must use that exact
     * class or a subclass. Any other view type under the same id throws ClassCastException in
     * bind.
     */
    public final BLConstraintLayout mSalaryLevelLayout;

    public final BLConstraintLayout mTaskCountdown;

    public final AppCompatImageView mTaskCountdownIcon;

    public final BLTextView mTaskCountdownTips;

    public final BLView mTaskLayout;

    public final AppCompatTextView mTips;

    /**
     * Arguments arrive in the same order as the fields are declared. Adjacent pairs such as
     * mNextTargetIncome and mNextTargetSalary, or mSalaryLevelLayout and mTaskCountdown, share a
     * type, so reordering them would compile yet bind the wrong views.
     */
    private FragmentLiveSalaryTaskBinding(ConstraintLayout rootView, AppCompatTextView mCurrentIncome,
            PiuImageView mCurrentLevelIcon, AppCompatTextView mCurrentTargetIncome,
            AppCompatTextView mCurrentTargetSalary, RecyclerView mLevelList, PiuImageView mNextLevelIcon,
            AppCompatTextView mNextTargetIncome, AppCompatTextView mNextTargetSalary,
            PageRefreshLayout mPageRefreshLayout, ProgressBar mProgress, RecyclerView mRecyclerView,
            BLConstraintLayout mSalaryLevelLayout, BLConstraintLayout mTaskCountdown,
            AppCompatImageView mTaskCountdownIcon, BLTextView mTaskCountdownTips, BLView mTaskLayout,
            AppCompatTextView mTips) {
        this.rootView = rootView;
        this.mCurrentIncome = mCurrentIncome;
        this.mCurrentLevelIcon = mCurrentLevelIcon;
        this.mCurrentTargetIncome = mCurrentTargetIncome;
        this.mCurrentTargetSalary = mCurrentTargetSalary;
        this.mLevelList = mLevelList;
        this.mNextLevelIcon = mNextLevelIcon;
        this.mNextTargetIncome = mNextTargetIncome;
        this.mNextTargetSalary = mNextTargetSalary;
        this.mPageRefreshLayout = mPageRefreshLayout;
        this.mProgress = mProgress;
        this.mRecyclerView = mRecyclerView;
        this.mSalaryLevelLayout = mSalaryLevelLayout;
        this.mTaskCountdown = mTaskCountdown;
        this.mTaskCountdownIcon = mTaskCountdownIcon;
        this.mTaskCountdownTips = mTaskCountdownTips;
        this.mTaskLayout = mTaskLayout;
        this.mTips = mTips;
    }

    public static FragmentLiveSalaryTaskBinding bind(View view) {
        // Overwritten before each lookup; the value it holds when control falls out of the nested
        // checks is the id that failed.
        int id;
        id = R.id.mCurrentIncome;
        // The cast runs before the null test. That is harmless for null, but a view of the wrong
        // class under this id throws ClassCastException here instead of reaching the missing-view
        // message.
        AppCompatTextView mCurrentIncome = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
        if (mCurrentIncome != null) {
            id = R.id.mCurrentLevelIcon;
            PiuImageView mCurrentLevelIcon = (PiuImageView) ViewBindings.findChildViewById(view, id);
            if (mCurrentLevelIcon != null) {
                id = R.id.mCurrentTargetIncome;
                AppCompatTextView mCurrentTargetIncome = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (mCurrentTargetIncome != null) {
                    id = R.id.mCurrentTargetSalary;
                    AppCompatTextView mCurrentTargetSalary = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                    if (mCurrentTargetSalary != null) {
                        id = R.id.mLevelList;
                        RecyclerView mLevelList = (RecyclerView) ViewBindings.findChildViewById(view, id);
                        if (mLevelList != null) {
                            id = R.id.mNextLevelIcon;
                            PiuImageView mNextLevelIcon = (PiuImageView) ViewBindings.findChildViewById(view, id);
                            if (mNextLevelIcon != null) {
                                id = R.id.mNextTargetIncome;
                                AppCompatTextView mNextTargetIncome = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                if (mNextTargetIncome != null) {
                                    id = R.id.mNextTargetSalary;
                                    AppCompatTextView mNextTargetSalary = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                    if (mNextTargetSalary != null) {
                                        id = R.id.mPageRefreshLayout;
                                        PageRefreshLayout mPageRefreshLayout = (PageRefreshLayout) ViewBindings.findChildViewById(view, id);
                                        if (mPageRefreshLayout != null) {
                                            id = R.id.mProgress;
                                            // ProgressBar is the platform widget, so any
                                            // ProgressBar subclass used in the layout passes this
                                            // cast.
                                            ProgressBar mProgress = (ProgressBar) ViewBindings.findChildViewById(view, id);
                                            if (mProgress != null) {
                                                id = R.id.mRecyclerView;
                                                RecyclerView mRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                                if (mRecyclerView != null) {
                                                    id = R.id.mSalaryLevelLayout;
                                                    BLConstraintLayout mSalaryLevelLayout = (BLConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                    if (mSalaryLevelLayout != null) {
                                                        id = R.id.mTaskCountdown;
                                                        BLConstraintLayout mTaskCountdown = (BLConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                        if (mTaskCountdown != null) {
                                                            id = R.id.mTaskCountdownIcon;
                                                            AppCompatImageView mTaskCountdownIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                                            if (mTaskCountdownIcon != null) {
                                                                id = R.id.mTaskCountdownTips;
                                                                BLTextView mTaskCountdownTips = (BLTextView) ViewBindings.findChildViewById(view, id);
                                                                if (mTaskCountdownTips != null) {
                                                                    id = R.id.mTaskLayout;
                                                                    BLView mTaskLayout = (BLView) ViewBindings.findChildViewById(view, id);
                                                                    if (mTaskLayout != null) {
                                                                        id = R.id.mTips;
                                                                        AppCompatTextView mTips = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                                        if (mTips != null) {
                                                                            return new FragmentLiveSalaryTaskBinding((ConstraintLayout) view, mCurrentIncome, mCurrentLevelIcon, mCurrentTargetIncome, mCurrentTargetSalary, mLevelList, mNextLevelIcon, mNextTargetIncome, mNextTargetSalary, mPageRefreshLayout, mProgress, mRecyclerView, mSalaryLevelLayout, mTaskCountdown, mTaskCountdownIcon, mTaskCountdownTips, mTaskLayout, mTips);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the layout lacks mTaskCountdownIcon, the thirteen lookups before it succeed
        // and id is left at R.id.mTaskCountdownIcon. getResourceName turns that id into a
        // package-qualified name for the message, and mTaskCountdownTips, mTaskLayout and mTips
        // are never tried.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    public static FragmentLiveSalaryTaskBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes have no ViewGroup from which to
        // produce layout parameters.
        return inflate(inflater, null, false);
    }

    public static FragmentLiveSalaryTaskBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // When parent is given, it still guides the creation of layout parameters even though
        // attach is false, and the inflater returns the layout root, which is what bind needs.
        View v = inflater.inflate(R.layout.fragment_live_salary_task, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent fails here with NullPointerException, after
            // inflation but before bind.
            parent.addView(v);
        }
        return bind(v);
    }

    @Override
    public ConstraintLayout getRoot() {
        // Covariant override of ViewBinding.getRoot, so callers get a ConstraintLayout without
        // casting.
        return this.rootView;
    }
}
