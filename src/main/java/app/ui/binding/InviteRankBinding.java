/*
 * Binds the fragment_invite_rank layout: an app bar with a collapsing toolbar, a header section, a
 * paging refresh layout, a recycler view and a state layout. bind finds each child by id in a
 * fixed order. The header is found as a plain view and then wrapped in its own
 * InviteRankHeaderBinding, so the result nests one binding inside another. Any absent id ends the
 * lookups and raises NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.viewbinding.RootProvider;

import com.drake.brv.PageRefreshLayout;
import com.drake.statelayout.StateLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.calmedor.live.R;

public final class InviteRankBinding implements RootProvider {
    private final ConstraintLayout rootView;

    public final AppBarLayout mAppBarLayout;

    public final CollapsingToolbarLayout mCollapsingToolbarLayout;

    /**
     * Holds a binding object built from the header view rather than the view itself.
     */
    public final InviteRankHeaderBinding mHeaderLayout;

    public final PageRefreshLayout mPageRefreshLayout;

    public final RecyclerView mRecyclerView;

    public final StateLayout mStateLayout;

    private InviteRankBinding(ConstraintLayout rootView, AppBarLayout mAppBarLayout,
            CollapsingToolbarLayout mCollapsingToolbarLayout, InviteRankHeaderBinding mHeaderLayout,
            PageRefreshLayout mPageRefreshLayout, RecyclerView mRecyclerView,
            StateLayout mStateLayout) {
        this.rootView = rootView;
        this.mAppBarLayout = mAppBarLayout;
        this.mCollapsingToolbarLayout = mCollapsingToolbarLayout;
        this.mHeaderLayout = mHeaderLayout;
        this.mPageRefreshLayout = mPageRefreshLayout;
        this.mRecyclerView = mRecyclerView;
        this.mStateLayout = mStateLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static InviteRankBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static InviteRankBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Root is inflated against parent but never attached by the inflater. The explicit addView
        // below does that, only when attachToParent is true, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_invite_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static InviteRankBinding bind(View rootView) {
        // id keeps the last looked-up view id so a missing view can be reported below.
        int id;
        missingId: {
            id = R.id.mAppBarLayout;
            AppBarLayout mAppBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (mAppBarLayout == null) {
                break missingId;
            }

            id = R.id.mCollapsingToolbarLayout;
            CollapsingToolbarLayout mCollapsingToolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
            if (mCollapsingToolbarLayout == null) {
                break missingId;
            }

            id = R.id.mHeaderLayout;
            // Kept as a plain View because it is only used as input to the nested bind call below.
            View mHeaderLayout = ViewBindings.findChildViewById(rootView, id);
            if (mHeaderLayout == null) {
                break missingId;
            }
            // Runs only after the null check, so the nested bind always receives the found header
            // view. Any failure inside it comes from that binding, not from the missingId path
            // here.
            InviteRankHeaderBinding binding_mHeaderLayout = InviteRankHeaderBinding.bind(mHeaderLayout);

            id = R.id.mPageRefreshLayout;
            PageRefreshLayout mPageRefreshLayout = (PageRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (mPageRefreshLayout == null) {
                break missingId;
            }

            id = R.id.mRecyclerView;
            RecyclerView mRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerView == null) {
                break missingId;
            }

            id = R.id.mStateLayout;
            StateLayout mStateLayout = (StateLayout) ViewBindings.findChildViewById(rootView, id);
            if (mStateLayout == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded; the root must be a ConstraintLayout or
            // the cast throws.
            return new InviteRankBinding((ConstraintLayout) rootView, mAppBarLayout, mCollapsingToolbarLayout, binding_mHeaderLayout, mPageRefreshLayout, mRecyclerView, mStateLayout);
        }
        // id holds whichever lookup failed, e.g. R.id.mPageRefreshLayout if the header bound but
        // the refresh layout is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
