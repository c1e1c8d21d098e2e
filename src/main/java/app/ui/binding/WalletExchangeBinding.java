/*
 * Binds the activity_wallet_exchange layout to twenty typed fields: an app bar with a collapsing
 * toolbar, balance and tip texts, several images, an exchange button, and a paged list inside a
 * StateLayout and PageRefreshLayout. Every instance comes from bind. The inflate overloads build
 * the tree and hand over its root, and bind can also wrap a tree inflated elsewhere. bind resolves
 * each child in field-name order and stops at the first missing one, so a returned binding never
 * holds a null view.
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

import com.drake.brv.PageRefreshLayout;
import com.drake.statelayout.StateLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuImageView;
import com.calmedor.live.widget.PiuPrimaryButton;

public final class WalletExchangeBinding implements ViewBinding {
    /**
     * The outer view passed to bind and returned by getRoot. It is a different object from
     * mRootLayout, although both are ConstraintLayouts.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout mAppBarLayout;

    @NonNull
    public final AppCompatImageView mBack;

    @NonNull
    public final AppCompatTextView mBalance;

    @NonNull
    public final AppCompatTextView mBalanceSubTips;

    @NonNull
    public final AppCompatTextView mBalanceTips;

    @NonNull
    public final PiuImageView mBg;

    @NonNull
    public final CollapsingToolbarLayout mCollapsingToolbarLayout;

    @NonNull
    public final AppCompatTextView mDollar;

    @NonNull
    public final PiuPrimaryButton mExchange;

    @NonNull
    public final PiuImageView mExchangeBg;

    @NonNull
    public final PiuImageView mIcon;

    @NonNull
    public final PageRefreshLayout mPageRefreshLayout;

    @NonNull
    public final AppCompatImageView mRecord;

    @NonNull
    public final RecyclerView mRecyclerView;

    /**
     * Found by its own ID among the descendants of rootView. findChildViewById searches only the
     * root's children and below, never the root itself.
     */
    @NonNull
    public final ConstraintLayout mRootLayout;

    @NonNull
    public final StateLayout mStateLayout;

    @NonNull
    public final BLTextView mSubTitle;

    @NonNull
    public final AppCompatTextView mTips;

    @NonNull
    public final BLView mTipsLayout;

    @NonNull
    public final AppCompatTextView mTitle;

    /**
     * Private, so bind is the only caller, and every argument has already passed its null check.
     * Parameters follow field order. Several neighbours share a type, such as mExchangeBg and
     * mIcon as PiuImageView or the run of AppCompatTextView parameters, so a swapped argument
     * would still compile and wire the wrong view.
     */
    private WalletExchangeBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout mAppBarLayout, @NonNull AppCompatImageView mBack,
            @NonNull AppCompatTextView mBalance, @NonNull AppCompatTextView mBalanceSubTips,
            @NonNull AppCompatTextView mBalanceTips, @NonNull PiuImageView mBg,
            @NonNull CollapsingToolbarLayout mCollapsingToolbarLayout,
            @NonNull AppCompatTextView mDollar, @NonNull PiuPrimaryButton mExchange,
            @NonNull PiuImageView mExchangeBg, @NonNull PiuImageView mIcon,
            @NonNull PageRefreshLayout mPageRefreshLayout, @NonNull AppCompatImageView mRecord,
            @NonNull RecyclerView mRecyclerView, @NonNull ConstraintLayout mRootLayout,
            @NonNull StateLayout mStateLayout, @NonNull BLTextView mSubTitle,
            @NonNull AppCompatTextView mTips, @NonNull BLView mTipsLayout,
            @NonNull AppCompatTextView mTitle) {
        this.rootView = rootView;
        this.mAppBarLayout = mAppBarLayout;
        this.mBack = mBack;
        this.mBalance = mBalance;
        this.mBalanceSubTips = mBalanceSubTips;
        this.mBalanceTips = mBalanceTips;
        this.mBg = mBg;
        this.mCollapsingToolbarLayout = mCollapsingToolbarLayout;
        this.mDollar = mDollar;
        this.mExchange = mExchange;
        this.mExchangeBg = mExchangeBg;
        this.mIcon = mIcon;
        this.mPageRefreshLayout = mPageRefreshLayout;
        this.mRecord = mRecord;
        this.mRecyclerView = mRecyclerView;
        this.mRootLayout = mRootLayout;
        this.mStateLayout = mStateLayout;
        this.mSubTitle = mSubTitle;
        this.mTips = mTips;
        this.mTipsLayout = mTipsLayout;
        this.mTitle = mTitle;
    }

    /**
     * Returns the outer ConstraintLayout, which is the view to hand to whatever displays this
     * layout; every field view is a descendant of it.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WalletExchangeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment here, so nothing inserts the new tree anywhere, and its root
        // gets layout params only once some container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WalletExchangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching, which leaves the attach to the addView below. The
        // parent argument still lets inflate create layout params that match the parent's type.
        View root = inflater.inflate(R.layout.activity_wallet_exchange, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WalletExchangeBinding bind(@NonNull View rootView) {
        int id;
        // Twenty lookups run inside this labeled block in alphabetical field order. Any null
        // result breaks to the throw after the block and skips the constructor, and id keeps the
        // ID of the lookup that failed.
        missingId: {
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

            id = R.id.mBalance;
            AppCompatTextView mBalance = ViewBindings.findChildViewById(rootView, id);
            if (mBalance == null) {
                break missingId;
            }

            id = R.id.mBalanceSubTips;
            AppCompatTextView mBalanceSubTips = ViewBindings.findChildViewById(rootView, id);
            if (mBalanceSubTips == null) {
                break missingId;
            }

            id = R.id.mBalanceTips;
            AppCompatTextView mBalanceTips = ViewBindings.findChildViewById(rootView, id);
            if (mBalanceTips == null) {
                break missingId;
            }

            id = R.id.mBg;
            PiuImageView mBg = ViewBindings.findChildViewById(rootView, id);
            if (mBg == null) {
                break missingId;
            }

            id = R.id.mCollapsingToolbarLayout;
            CollapsingToolbarLayout mCollapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (mCollapsingToolbarLayout == null) {
                break missingId;
            }

            id = R.id.mDollar;
            AppCompatTextView mDollar = ViewBindings.findChildViewById(rootView, id);
            if (mDollar == null) {
                break missingId;
            }

            id = R.id.mExchange;
            PiuPrimaryButton mExchange = ViewBindings.findChildViewById(rootView, id);
            if (mExchange == null) {
                break missingId;
            }

            id = R.id.mExchangeBg;
            PiuImageView mExchangeBg = ViewBindings.findChildViewById(rootView, id);
            if (mExchangeBg == null) {
                break missingId;
            }

            id = R.id.mIcon;
            PiuImageView mIcon = ViewBindings.findChildViewById(rootView, id);
            if (mIcon == null) {
                break missingId;
            }

            id = R.id.mPageRefreshLayout;
            PageRefreshLayout mPageRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (mPageRefreshLayout == null) {
                break missingId;
            }

            // Worked case: if the layout had no mRecord view, the twelve lookups above succeed, id
            // becomes R.id.mRecord, the null check breaks out, and the exception message ends with
            // that resource's name.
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

            id = R.id.mRootLayout;
            ConstraintLayout mRootLayout = ViewBindings.findChildViewById(rootView, id);
            if (mRootLayout == null) {
                break missingId;
            }

            id = R.id.mStateLayout;
            StateLayout mStateLayout = ViewBindings.findChildViewById(rootView, id);
            if (mStateLayout == null) {
                break missingId;
            }

            id = R.id.mSubTitle;
            BLTextView mSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (mSubTitle == null) {
                break missingId;
            }

            id = R.id.mTips;
            AppCompatTextView mTips = ViewBindings.findChildViewById(rootView, id);
            if (mTips == null) {
                break missingId;
            }

            id = R.id.mTipsLayout;
            BLView mTipsLayout = ViewBindings.findChildViewById(rootView, id);
            if (mTipsLayout == null) {
                break missingId;
            }

            // mTitle is the last lookup; getting past this check means all twenty children were
            // found under rootView.
            id = R.id.mTitle;
            AppCompatTextView mTitle = ViewBindings.findChildViewById(rootView, id);
            if (mTitle == null) {
                break missingId;
            }

            // The top-level view of the inflated or supplied tree must be a ConstraintLayout; a
            // root of another type throws ClassCastException instead of the missing-view
            // exception.
            return new WalletExchangeBinding((ConstraintLayout) rootView, mAppBarLayout, mBack,
                    mBalance, mBalanceSubTips, mBalanceTips, mBg, mCollapsingToolbarLayout, mDollar,
                    mExchange, mExchangeBg, mIcon, mPageRefreshLayout, mRecord, mRecyclerView,
                    mRootLayout, mStateLayout, mSubTitle, mTips, mTipsLayout, mTitle);
        }
        // getResourceName turns the int ID into its package-qualified name, so the message
        // identifies the view by its XML ID. The failure surfaces as a NullPointerException, so
        // code that wants to handle a missing view must catch that type.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
