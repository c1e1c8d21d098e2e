/*
 * Binds the views of fragment_room_live: a ConstraintLayout root and eighteen required child
 * views, including app bar, banner, refresh, state and list widgets. The inflate overloads create
 * the tree and optionally add it to a parent, and both end in bind. bind resolves each child id in
 * declaration order and stops at the first that is absent, throwing with that id's resource name.
 * Only a fully resolved tree produces an instance, whose public final fields then give direct
 * access to each view and whose getRoot returns the root.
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
import com.calmedor.live.R;
import com.calmedor.live.widget.PiuRecyclerView;
import com.youth.banner.Banner;

public final class RoomLiveFragmentBinding implements RootProvider {

    /**
     * Kept private and exposed only through getRoot, which returns it as ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    /*
     * @id R.id.mAppBarLayout
     */
    public final AppBarLayout mAppBarLayout;

    /*
     * @id R.id.mBanner
     */
    public final Banner mBanner;

    /*
     * @id R.id.mCateList
     */
    public final PiuRecyclerView mCateList;

    /*
     * @id R.id.mCollapsingToolbarLayout
     */
    public final CollapsingToolbarLayout mCollapsingToolbarLayout;

    /*
     * @id R.id.mFilterCournty
     */
    public final AppCompatImageView mFilterCournty;

    /*
     * @id R.id.mFilterIcon
     */
    public final AppCompatImageView mFilterIcon;

    /*
     * @id R.id.mFilterLayout
     */
    public final ConstraintLayout mFilterLayout;

    /*
     * @id R.id.mFilterTips
     */
    public final AppCompatTextView mFilterTips;

    /*
     * @id R.id.mLiveIcon
     */
    public final AppCompatImageView mLiveIcon;

    /*
     * @id R.id.mLiveLayout
     */
    public final BLConstraintLayout mLiveLayout;

    /*
     * @id R.id.mLiveText
     */
    public final AppCompatTextView mLiveText;

    /*
     * @id R.id.mPageRefreshLayout
     */
    public final PageRefreshLayout mPageRefreshLayout;

    /*
     * @id R.id.mPopular
     */
    public final RecyclerView mPopular;

    /*
     * @id R.id.mRecommend
     */
    public final PiuRecyclerView mRecommend;

    /*
     * @id R.id.mRecommendLayout
     */
    public final ConstraintLayout mRecommendLayout;

    /*
     * @id R.id.mRecommendTips
     */
    public final AppCompatTextView mRecommendTips;

    /*
     * @id R.id.mStateLayout
     */
    public final StateLayout mStateLayout;

    /*
     * @id R.id.mStatusBar
     */
    public final View mStatusBar;

    /**
     * Parameters follow the field order exactly; bind passes the eighteen located views
     * positionally, so the constructor and the call in bind must change together.
     */
    private RoomLiveFragmentBinding(ConstraintLayout rootView, AppBarLayout mAppBarLayout,
                                    Banner mBanner, PiuRecyclerView mCateList,
                                    CollapsingToolbarLayout mCollapsingToolbarLayout,
                                    AppCompatImageView mFilterCournty,
                                    AppCompatImageView mFilterIcon,
                                    ConstraintLayout mFilterLayout, AppCompatTextView mFilterTips,
                                    AppCompatImageView mLiveIcon, BLConstraintLayout mLiveLayout,
                                    AppCompatTextView mLiveText, PageRefreshLayout mPageRefreshLayout,
                                    RecyclerView mPopular, PiuRecyclerView mRecommend,
                                    ConstraintLayout mRecommendLayout,
                                    AppCompatTextView mRecommendTips, StateLayout mStateLayout,
                                    View mStatusBar) {
        this.rootView = rootView;
        this.mAppBarLayout = mAppBarLayout;
        this.mBanner = mBanner;
        this.mCateList = mCateList;
        this.mCollapsingToolbarLayout = mCollapsingToolbarLayout;
        this.mFilterCournty = mFilterCournty;
        this.mFilterIcon = mFilterIcon;
        this.mFilterLayout = mFilterLayout;
        this.mFilterTips = mFilterTips;
        this.mLiveIcon = mLiveIcon;
        this.mLiveLayout = mLiveLayout;
        this.mLiveText = mLiveText;
        this.mPageRefreshLayout = mPageRefreshLayout;
        this.mPopular = mPopular;
        this.mRecommend = mRecommend;
        this.mRecommendLayout = mRecommendLayout;
        this.mRecommendTips = mRecommendTips;
        this.mStateLayout = mStateLayout;
        this.mStatusBar = mStatusBar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static RoomLiveFragmentBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given layout params from a
        // parent; the caller decides where it goes.
        return inflate(inflater, null, false);
    }

    public static RoomLiveFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                  boolean attachToParent) {
        // false stops the inflater from attaching, which keeps the returned root the inflated
        // layout rather than the parent; the conditional addView below does the attaching.
        View root = inflater.inflate(R.layout.fragment_room_live, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    public static RoomLiveFragmentBinding bind(View rootView) {
        // id is rewritten before each lookup, so whenever control leaves the labeled block by a
        // break it identifies the view that was missing.
        int id;
        missingId: {
            id = R.id.mAppBarLayout;
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // returns null for a rootView that is not a ViewGroup, so such a root fails at this
            // first lookup.
            AppBarLayout mAppBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (mAppBarLayout == null) {
                break missingId;
            }

            id = R.id.mBanner;
            // Each lookup starts again from rootView, so a view nested inside another bound
            // container is still found.
            Banner mBanner = ViewBindings.findChildViewById(rootView, id);
            if (mBanner == null) {
                break missingId;
            }

            id = R.id.mCateList;
            PiuRecyclerView mCateList = ViewBindings.findChildViewById(rootView, id);
            if (mCateList == null) {
                break missingId;
            }

            id = R.id.mCollapsingToolbarLayout;
            // The generic lookup casts at this assignment; a view with this id that is not a
            // CollapsingToolbarLayout throws ClassCastException instead of breaking out.
            CollapsingToolbarLayout mCollapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (mCollapsingToolbarLayout == null) {
                break missingId;
            }

            id = R.id.mFilterCournty;
            AppCompatImageView mFilterCournty = ViewBindings.findChildViewById(rootView, id);
            if (mFilterCournty == null) {
                break missingId;
            }

            id = R.id.mFilterIcon;
            AppCompatImageView mFilterIcon = ViewBindings.findChildViewById(rootView, id);
            if (mFilterIcon == null) {
                break missingId;
            }

            id = R.id.mFilterLayout;
            // Typed as plain ConstraintLayout, so any ConstraintLayout subclass with this id
            // passes this check.
            ConstraintLayout mFilterLayout = ViewBindings.findChildViewById(rootView, id);
            if (mFilterLayout == null) {
                break missingId;
            }

            id = R.id.mFilterTips;
            AppCompatTextView mFilterTips = ViewBindings.findChildViewById(rootView, id);
            if (mFilterTips == null) {
                break missingId;
            }

            id = R.id.mLiveIcon;
            AppCompatImageView mLiveIcon = ViewBindings.findChildViewById(rootView, id);
            if (mLiveIcon == null) {
                break missingId;
            }

            id = R.id.mLiveLayout;
            // Must be a BLConstraintLayout, which is narrower than the ConstraintLayout accepted
            // for mFilterLayout above.
            BLConstraintLayout mLiveLayout = ViewBindings.findChildViewById(rootView, id);
            if (mLiveLayout == null) {
                break missingId;
            }

            id = R.id.mLiveText;
            AppCompatTextView mLiveText = ViewBindings.findChildViewById(rootView, id);
            if (mLiveText == null) {
                break missingId;
            }

            id = R.id.mPageRefreshLayout;
            // PageRefreshLayout and StateLayout come from the BRV and StateLayout libraries; here
            // they are only located and stored, and nothing in this class configures them.
            PageRefreshLayout mPageRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (mPageRefreshLayout == null) {
                break missingId;
            }

            id = R.id.mPopular;
            RecyclerView mPopular = ViewBindings.findChildViewById(rootView, id);
            if (mPopular == null) {
                break missingId;
            }

            id = R.id.mRecommend;
            // mRecommend and mCateList share the PiuRecyclerView type, while mPopular is a plain
            // RecyclerView, so each id must point at a view of its declared type.
            PiuRecyclerView mRecommend = ViewBindings.findChildViewById(rootView, id);
            if (mRecommend == null) {
                break missingId;
            }

            id = R.id.mRecommendLayout;
            ConstraintLayout mRecommendLayout = ViewBindings.findChildViewById(rootView, id);
            if (mRecommendLayout == null) {
                break missingId;
            }

            id = R.id.mRecommendTips;
            AppCompatTextView mRecommendTips = ViewBindings.findChildViewById(rootView, id);
            if (mRecommendTips == null) {
                break missingId;
            }

            id = R.id.mStateLayout;
            StateLayout mStateLayout = ViewBindings.findChildViewById(rootView, id);
            if (mStateLayout == null) {
                break missingId;
            }

            id = R.id.mStatusBar;
            // Declared as View, so any view type with this id is accepted; only its absence breaks
            // out.
            View mStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (mStatusBar == null) {
                // The eighteenth and last check. With several ids missing, only the first in this
                // order is reported, for example mAppBarLayout before mStatusBar.
                break missingId;
            }

            // Runs only when all eighteen lookups succeeded; the root cast throws
            // ClassCastException if the layout root is not a ConstraintLayout.
            return new RoomLiveFragmentBinding((ConstraintLayout) rootView, mAppBarLayout, mBanner,
                    mCateList, mCollapsingToolbarLayout, mFilterCournty, mFilterIcon, mFilterLayout,
                    mFilterTips, mLiveIcon, mLiveLayout, mLiveText, mPageRefreshLayout, mPopular,
                    mRecommend, mRecommendLayout, mRecommendTips, mStateLayout, mStatusBar);
        }
        // getResourceName converts the failed id to its package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so a layout missing only mBanner produces a message
        // ending in ":id/mBanner".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
