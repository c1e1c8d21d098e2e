/*
 * Turns the invite-friends screen layout into an object whose public fields point straight at its
 * views, so callers skip repeated lookups and casts. Both inflate overloads build the view tree
 * and pass it to bind. bind looks up each required view by ID in a fixed order and calls the
 * private constructor only after all of them are found, so an instance exists only when every view
 * is present. Two entries, mInviteBanlanceLayout and mInviteUserLayout, are wrapped in their own
 * binding classes rather than exposed as raw views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.calmedor.live.R;
import com.calmedor.live.widget.MarqueeTextView;
import com.calmedor.live.widget.PiuImageView;

public final class ActivityInviteFriendsBinding implements RootProvider {

    /**
     * Top-level view handed to bind and cast to ConstraintLayout there; a root of another type
     * fails that cast with ClassCastException, but only after every child lookup has succeeded.
     */
    private final ConstraintLayout rootView;

    public final AppBarLayout mAppBarLayout;

    public final AppCompatImageView mBack;

    public final CollapsingToolbarLayout mCollapsingToolbarLayout;

    public final AppCompatImageView mFans;

    public final BLConstraintLayout mFilterTime;

    public final AppCompatImageView mFilterTimeIcon;

    public final BLTextView mFilterTimeText;

    public final PiuImageView mHeaderBg;

    public final AppCompatImageView mHelp;

    /**
     * Holds the object returned by InviteBalanceBinding.bind for the view with ID
     * mInviteBanlanceLayout, not that view itself.
     */
    public final InviteBalanceBinding mInviteBanlanceLayout;

    public final InviteUserBinding mInviteUserLayout;

    public final PageRefreshLayout mPageRefreshLayout;

    public final MarqueeTextView mRanking;

    public final RecyclerView mRecyclerView;

    /**
     * Found by searching below the root, so it is a different view from the one getRoot returns,
     * even though both are ConstraintLayouts.
     */
    public final ConstraintLayout mRootLayout;

    public final StateLayout mStateLayout;

    public final AppCompatTextView mTitle;

    public final BLLinearLayout mTopTip;

    /**
     * Private so that instances come only from bind, which has already rejected every null; the
     * constructor itself only stores references and checks nothing.
     */
    private ActivityInviteFriendsBinding(ConstraintLayout rootView, AppBarLayout mAppBarLayout,
            AppCompatImageView mBack, CollapsingToolbarLayout mCollapsingToolbarLayout,
            AppCompatImageView mFans, BLConstraintLayout mFilterTime,
            AppCompatImageView mFilterTimeIcon, BLTextView mFilterTimeText,
            PiuImageView mHeaderBg, AppCompatImageView mHelp,
            InviteBalanceBinding mInviteBanlanceLayout, InviteUserBinding mInviteUserLayout,
            PageRefreshLayout mPageRefreshLayout, MarqueeTextView mRanking,
            RecyclerView mRecyclerView, ConstraintLayout mRootLayout, StateLayout mStateLayout,
            AppCompatTextView mTitle, BLLinearLayout mTopTip) {
        this.rootView = rootView;
        this.mAppBarLayout = mAppBarLayout;
        this.mBack = mBack;
        this.mCollapsingToolbarLayout = mCollapsingToolbarLayout;
        this.mFans = mFans;
        this.mFilterTime = mFilterTime;
        this.mFilterTimeIcon = mFilterTimeIcon;
        this.mFilterTimeText = mFilterTimeText;
        this.mHeaderBg = mHeaderBg;
        this.mHelp = mHelp;
        this.mInviteBanlanceLayout = mInviteBanlanceLayout;
        this.mInviteUserLayout = mInviteUserLayout;
        this.mPageRefreshLayout = mPageRefreshLayout;
        this.mRanking = mRanking;
        this.mRecyclerView = mRecyclerView;
        this.mRootLayout = mRootLayout;
        this.mStateLayout = mStateLayout;
        this.mTitle = mTitle;
        this.mTopTip = mTopTip;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater cannot turn the root's layout_ attributes into LayoutParams, so
     * a caller that later adds this root somewhere may have to supply them.
     */
    public static ActivityInviteFriendsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityInviteFriendsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Always passes false and attaches manually below, so the parent is used only to build
        // LayoutParams for the root; the inflater then returns the root itself rather than the
        // parent, which is what bind needs.
        View root = inflater.inflate(R.layout.activity_invite_friends, parent, false);
        // Passing true together with a null parent fails here with NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any already-inflated tree, for example one from setContentView, as long as it holds
     * the required IDs.
     */
    public static ActivityInviteFriendsBinding bind(View rootView) {
        int id;
        // Labeled block: id is set before each lookup, so a break leaves it holding the ID that
        // was not found. The error path after the block is reached only through a break, since
        // success returns from inside the block.
        missingId: {
            id = R.id.mAppBarLayout;
            // The cast throws ClassCastException when a view with this ID exists but has another
            // type; only a view that is absent reaches the missing-view message.
            AppBarLayout mAppBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (mAppBarLayout == null) {
                break missingId;
            }

            id = R.id.mBack;
            AppCompatImageView mBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (mBack == null) {
                break missingId;
            }

            id = R.id.mCollapsingToolbarLayout;
            CollapsingToolbarLayout mCollapsingToolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
            if (mCollapsingToolbarLayout == null) {
                break missingId;
            }

            // Lookups follow the field order and stop at the first miss; if both mFans and mTitle
            // were absent, only mFans would be reported and mTitle would never be searched.
            id = R.id.mFans;
            AppCompatImageView mFans = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (mFans == null) {
                break missingId;
            }

            id = R.id.mFilterTime;
            BLConstraintLayout mFilterTime = (BLConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (mFilterTime == null) {
                break missingId;
            }

            id = R.id.mFilterTimeIcon;
            AppCompatImageView mFilterTimeIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (mFilterTimeIcon == null) {
                break missingId;
            }

            id = R.id.mFilterTimeText;
            BLTextView mFilterTimeText = (BLTextView) ViewBindings.findChildViewById(rootView, id);
            if (mFilterTimeText == null) {
                break missingId;
            }

            id = R.id.mHeaderBg;
            PiuImageView mHeaderBg = (PiuImageView) ViewBindings.findChildViewById(rootView, id);
            if (mHeaderBg == null) {
                break missingId;
            }

            id = R.id.mHelp;
            AppCompatImageView mHelp = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (mHelp == null) {
                break missingId;
            }

            id = R.id.mInviteBanlanceLayout;
            // Kept as a plain View because its own binding class, not this one, decides which
            // typed children it must contain.
            View mInviteBanlanceLayout = ViewBindings.findChildViewById(rootView, id);
            if (mInviteBanlanceLayout == null) {
                break missingId;
            }
            // Runs only after the null check, so the nested bind never receives null; anything it
            // throws passes straight out of this method.
            InviteBalanceBinding binding_mInviteBanlanceLayout = InviteBalanceBinding.bind(mInviteBanlanceLayout);

            id = R.id.mInviteUserLayout;
            View mInviteUserLayout = ViewBindings.findChildViewById(rootView, id);
            if (mInviteUserLayout == null) {
                break missingId;
            }
            InviteUserBinding binding_mInviteUserLayout = InviteUserBinding.bind(mInviteUserLayout);

            id = R.id.mPageRefreshLayout;
            PageRefreshLayout mPageRefreshLayout = (PageRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (mPageRefreshLayout == null) {
                break missingId;
            }

            id = R.id.mRanking;
            MarqueeTextView mRanking = (MarqueeTextView) ViewBindings.findChildViewById(rootView, id);
            if (mRanking == null) {
                break missingId;
            }

            id = R.id.mRecyclerView;
            RecyclerView mRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerView == null) {
                break missingId;
            }

            id = R.id.mRootLayout;
            ConstraintLayout mRootLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (mRootLayout == null) {
                break missingId;
            }

            id = R.id.mStateLayout;
            StateLayout mStateLayout = (StateLayout) ViewBindings.findChildViewById(rootView, id);
            if (mStateLayout == null) {
                break missingId;
            }

            id = R.id.mTitle;
            AppCompatTextView mTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (mTitle == null) {
                break missingId;
            }

            id = R.id.mTopTip;
            BLLinearLayout mTopTip = (BLLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (mTopTip == null) {
                break missingId;
            }

            // Reached only after every lookup has returned a non-null view, which is why all
            // public fields are non-null.
            return new ActivityInviteFriendsBinding((ConstraintLayout) rootView, mAppBarLayout, mBack,
                    mCollapsingToolbarLayout, mFans, mFilterTime, mFilterTimeIcon, mFilterTimeText,
                    mHeaderBg, mHelp, binding_mInviteBanlanceLayout, binding_mInviteUserLayout,
                    mPageRefreshLayout, mRanking, mRecyclerView, mRootLayout, mStateLayout, mTitle,
                    mTopTip);
        }
        // Turns the numeric ID into its resource name; a missing mBack, for instance, yields
        // "Missing required view with ID: <package>:id/mBack".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
