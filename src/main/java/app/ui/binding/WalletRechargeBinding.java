/*
 * Binds the activity_wallet_recharge layout to eighteen typed child views plus its
 * ConstraintLayout root. The children include an AppBarLayout with a CollapsingToolbarLayout,
 * balance texts, several image views, a PageRefreshLayout, a RecyclerView, a StateLayout, and
 * buttons and labels. inflate creates the view tree and hands it to bind, which must find every
 * child or throw. The resulting instance holds non-null references that never change, and getRoot
 * returns the root view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.drake.statelayout.StateLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;
import com.calmedor.live.widget.PiuPrimaryButton;

public final class WalletRechargeBinding implements ViewBinding {
    /**
     * The inflated root, cast to ConstraintLayout. Unlike the public child fields, it is exposed
     * only through getRoot.
     */
    private final ConstraintLayout rootView;

    public final BLTextView mAgent;

    public final AppBarLayout mAppBarLayout;

    public final AppCompatImageView mBack;

    public final AppCompatTextView mBalance;

    public final AppCompatTextView mBalanceTips;

    public final PiuImageView mBg;

    public final CollapsingToolbarLayout mCollapsingToolbarLayout;

    public final PiuImageView mIcon;

    /**
     * Found by ID beneath the root. Here this refresh layout is a child, unlike in
     * RoomLiveManageUserBinding, where it is the root.
     */
    public final PageRefreshLayout mPageRefreshLayout;

    public final PiuPrimaryButton mRecharge;

    public final PiuImageView mRechargeBg;

    public final AppCompatImageView mRecord;

    public final RecyclerView mRecyclerView;

    /**
     * A ConstraintLayout found by ID beneath the root, so it is a separate view from rootView even
     * though both have the same type.
     */
    public final ConstraintLayout mRootLayout;

    public final StateLayout mStateLayout;

    public final BLTextView mSubTitle;

    public final BLView mTipsLayout;

    public final AppCompatTextView mTitle;

    /**
     * Takes views that bind has already resolved as non-null, and being private it can only be
     * reached through bind. Several neighbouring parameters share a type: three PiuImageView,
     * three AppCompatTextView, two BLTextView and two AppCompatImageView. Swapping arguments of
     * the same type would still compile but would bind the wrong views.
     */
    private WalletRechargeBinding(ConstraintLayout rootView, BLTextView mAgent, AppBarLayout mAppBarLayout,
            AppCompatImageView mBack, AppCompatTextView mBalance, AppCompatTextView mBalanceTips, PiuImageView mBg,
            CollapsingToolbarLayout mCollapsingToolbarLayout, PiuImageView mIcon, PageRefreshLayout mPageRefreshLayout,
            PiuPrimaryButton mRecharge, PiuImageView mRechargeBg, AppCompatImageView mRecord,
            RecyclerView mRecyclerView, ConstraintLayout mRootLayout, StateLayout mStateLayout,
            BLTextView mSubTitle, BLView mTipsLayout, AppCompatTextView mTitle) {
        this.rootView = rootView;
        this.mAgent = mAgent;
        this.mAppBarLayout = mAppBarLayout;
        this.mBack = mBack;
        this.mBalance = mBalance;
        this.mBalanceTips = mBalanceTips;
        this.mBg = mBg;
        this.mCollapsingToolbarLayout = mCollapsingToolbarLayout;
        this.mIcon = mIcon;
        this.mPageRefreshLayout = mPageRefreshLayout;
        this.mRecharge = mRecharge;
        this.mRechargeBg = mRechargeBg;
        this.mRecord = mRecord;
        this.mRecyclerView = mRecyclerView;
        this.mRootLayout = mRootLayout;
        this.mStateLayout = mStateLayout;
        this.mSubTitle = mSubTitle;
        this.mTipsLayout = mTipsLayout;
        this.mTitle = mTitle;
    }

    /**
     * Looks up eighteen IDs in alphabetical order of their names, each check nested inside the
     * previous one, so a lookup runs only after every earlier view was found. Before each lookup,
     * id is set to the ID about to be checked, and that is the value the error path reports.
     */
    public static WalletRechargeBinding bind(View rootView) {
        int id;
        missingId: {
            // For example, if both mBalance and mTitle are absent, the chain stops at the fourth
            // check with id equal to R.id.mBalance. mTitle is never looked up, so the error names
            // only mBalance.
            id = R.id.mAgent;
            BLTextView mAgent = ViewBindings.findChildViewById(rootView, id);
            if (mAgent != null) {
                id = R.id.mAppBarLayout;
                AppBarLayout mAppBarLayout = ViewBindings.findChildViewById(rootView, id);
                if (mAppBarLayout != null) {
                    id = R.id.mBack;
                    AppCompatImageView mBack = ViewBindings.findChildViewById(rootView, id);
                    if (mBack != null) {
                        id = R.id.mBalance;
                        AppCompatTextView mBalance = ViewBindings.findChildViewById(rootView, id);
                        if (mBalance != null) {
                            id = R.id.mBalanceTips;
                            AppCompatTextView mBalanceTips = ViewBindings.findChildViewById(rootView, id);
                            if (mBalanceTips != null) {
                                id = R.id.mBg;
                                PiuImageView mBg = ViewBindings.findChildViewById(rootView, id);
                                if (mBg != null) {
                                    id = R.id.mCollapsingToolbarLayout;
                                    CollapsingToolbarLayout mCollapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
                                    if (mCollapsingToolbarLayout != null) {
                                        id = R.id.mIcon;
                                        PiuImageView mIcon = ViewBindings.findChildViewById(rootView, id);
                                        if (mIcon != null) {
                                            id = R.id.mPageRefreshLayout;
                                            PageRefreshLayout mPageRefreshLayout = ViewBindings.findChildViewById(rootView, id);
                                            if (mPageRefreshLayout != null) {
                                                id = R.id.mRecharge;
                                                PiuPrimaryButton mRecharge = ViewBindings.findChildViewById(rootView, id);
                                                if (mRecharge != null) {
                                                    id = R.id.mRechargeBg;
                                                    PiuImageView mRechargeBg = ViewBindings.findChildViewById(rootView, id);
                                                    if (mRechargeBg != null) {
                                                        id = R.id.mRecord;
                                                        AppCompatImageView mRecord = ViewBindings.findChildViewById(rootView, id);
                                                        if (mRecord != null) {
                                                            id = R.id.mRecyclerView;
                                                            RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
                                                            if (mRecyclerView != null) {
                                                                id = R.id.mRootLayout;
                                                                // This lookup searches beneath rootView and skips
                                                                // the root itself, so the layout needs a nested view
                                                                // carrying this ID.
                                                                ConstraintLayout mRootLayout = ViewBindings.findChildViewById(rootView, id);
                                                                if (mRootLayout != null) {
                                                                    id = R.id.mStateLayout;
                                                                    StateLayout mStateLayout = ViewBindings.findChildViewById(rootView, id);
                                                                    if (mStateLayout != null) {
                                                                        id = R.id.mSubTitle;
                                                                        BLTextView mSubTitle = ViewBindings.findChildViewById(rootView, id);
                                                                        if (mSubTitle != null) {
                                                                            id = R.id.mTipsLayout;
                                                                            BLView mTipsLayout = ViewBindings.findChildViewById(rootView, id);
                                                                            if (mTipsLayout != null) {
                                                                                id = R.id.mTitle;
                                                                                AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                if (mTitle != null) {
                                                                                    // Reached only after all eighteen lookups succeed.
                                                                                    // The root cast throws ClassCastException if the top
                                                                                    // view is not a ConstraintLayout, and that type is
                                                                                    // never checked earlier.
                                                                                    return new WalletRechargeBinding((ConstraintLayout) rootView, mAgent, mAppBarLayout, 
                                                                                        mBack, mBalance, mBalanceTips, 
                                                                                        mBg, mCollapsingToolbarLayout, mIcon, 
                                                                                        mPageRefreshLayout, mRecharge, mRechargeBg, 
                                                                                        mRecord, mRecyclerView, 
                                                                                        mRootLayout, mStateLayout, 
                                                                                        mSubTitle, mTipsLayout, 
                                                                                        mTitle);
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
            }
            // Any null lookup falls out of its if chain to here, so all eighteen failures share
            // one error path.
            break missingId;
        }
        // getResourceName returns the package-qualified name of the failing ID, turning a raw
        // integer into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Because this is an unchecked exception, a layout change that drops or renames any of
        // these IDs only shows up here, at runtime.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static WalletRechargeBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-derived layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    public static WalletRechargeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the call returns the layout root rather than parent. A
        // non-null parent still supplies the layout params, and attaching happens afterwards
        // through addView.
        View root = inflater.inflate(R.layout.activity_wallet_recharge, parent, false);
        // A true attachToParent requires a non-null parent, since parent.addView is then called
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }

        // bind runs after the optional addView, so a missing ID throws after the root has already
        // been added to parent.
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the same root instance on every call, and because the fields are final, the
        // binding always refers to one view tree.
        return rootView;
    }
}
